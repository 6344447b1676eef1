/*
 * Detail screen for a single malfunction record that arrives as a Parcelable Intent extra. It
 * shows the device name, MAC, time and content, and lists the record's photos through
 * DevicePhotoAdapter. initView sets the title and layout manager first, then initData fills the
 * views from the extra.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrivia.qiannianguoyi.Bean.MalfunctionRecordingBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.DevicePhotoAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MalfunctionDetailActivity extends BaseActivity {
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.DeviceName_tv)
    TextView DeviceNameTv;
    @BindView(R.id.DeviceMac_tv)
    TextView DeviceMacTv;
    @BindView(R.id.Time_tv)
    TextView TimeTv;
    @BindView(R.id.Content_tv)
    TextView ContentTv;
    @BindView(R.id.DevicePhoto_rv)
    RecyclerView DevicePhotoRv;
    /**
     * Photo URLs fed to the adapter. Starts empty and is filled at most once, in initData.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_malfunctiondetail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        MalfunctionRecordingBean.LsListBean intentextra = getIntent().getParcelableExtra("deviceinfo");
        // Without a "deviceinfo" extra the fields stay empty and the list gets no adapter.
        if (intentextra != null) {
            DeviceNameTv.setText(intentextra.getDevice().getDeviceName());
            DeviceMacTv.setText(intentextra.getDevice().getMac());
            TimeTv.setText(intentextra.getAddTime());
            ContentTv.setText(intentextra.getContent());
            if (!TextUtils.isEmpty(intentextra.getPicUrl())) {
                // The URLs are stored comma-separated. For example, "a.jpg,b.jpg" gives two
                // entries. An empty or null value leaves the list empty, but the adapter is still
                // attached.
                list.addAll(Arrays.asList(intentextra.getPicUrl().split(",")));
            }
            DevicePhotoAdapter devicePhotoAdapter = new DevicePhotoAdapter(MalfunctionDetailActivity.this, list);
            DevicePhotoRv.setAdapter(devicePhotoAdapter);
        }
    }

    private void initView() {
        TitleTv.setText("详情");
        BackIv.setVisibility(View.VISIBLE);
        // The layout manager is set here, before initData attaches the adapter, so the
        // RecyclerView can lay out rows as soon as it has data.
        DevicePhotoRv.setLayoutManager(new LinearLayoutManager(MalfunctionDetailActivity.this));
    }

    @OnClick(R.id.Back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
        }
    }

}

/*
 * Shows the details of one seller order. initData reads a SellerHomeBean passed in the launching
 * Intent under the key "Info". It puts the bean's user name and phone into two text views and
 * lists its devices in a vertical RecyclerView. onCreate binds the views with ButterKnife before
 * initView and initData run, because both methods use the bound fields.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrivia.qiannianguoyi.Bean.SellerHomeBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.SellerOrderDetailAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;

/**
 * @描述 订单详情
 */
public class SellerOrderDetailActivity extends BaseActivity {
	@BindView(R.id.Back_iv)
	ImageView BackIv;
	@BindView(R.id.Title_tv)
	TextView TitleTv;
	@BindView(R.id.Name_tv)
	TextView NameTv;
	@BindView(R.id.PhoneNum_tv)
	TextView PhoneNumTv;
	@BindView(R.id.Device_rv)
	RecyclerView DeviceRv;
	private SellerHomeBean bean;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sellerorderdetail);
		ButterKnife.bind(this);
		initView();
		initData();
	}
	
	private void initView() {
		TitleTv.setText("详情");
		BackIv.setVisibility(View.VISIBLE);
		DeviceRv.setLayoutManager(new LinearLayoutManager(this));
		// Fixed size tells the list that its own size does not depend on its contents. Turning off
		// nested scrolling leaves scrolling to any scrolling parent.
		DeviceRv.setHasFixedSize(true);
		DeviceRv.setNestedScrollingEnabled(false);
	}
	
	private void initData() {
		bean = getIntent().getParcelableExtra("Info");
		// If the extra is missing, the views keep their layout defaults. If the device list is
		// null, the RecyclerView gets no adapter and shows nothing.
		if (bean != null) {
			NameTv.setText(bean.getUserName());
			PhoneNumTv.setText(bean.getTel());
			if (bean.getDevices() != null) {
				SellerOrderDetailAdapter adapter = new SellerOrderDetailAdapter(bean.getDevices());
				DeviceRv.setAdapter(adapter);
			}
		}
	}
	
	@OnClick(R.id.Back_iv)
	public void onViewClicked() {
		finish();
	}
}

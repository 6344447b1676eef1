/*
 * Home screen with two tabs over a non-swiping pager (device page, user page), an image banner and
 * a QR scan button. onCreateView binds the views and attaches this fragment to a new carousel
 * presenter. It then reads the stored Guid and calls initView, which builds the pager, shows a
 * placeholder banner and asks the presenter for carousel data. Results come back through
 * onSuccess, onError and onBinDingSuccess. Tab taps move the pager and record the page in
 * lastButton. Activity results are forwarded to the child page at that index. A scanned code is
 * sent to the presenter with the Guid for binding. onDestroyView detaches the presenter and
 * unbinds the views.
 */
package com.elrivia.qiannianguoyi.ui.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.LocalImageInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.elrivia.qiannianguoyi.Bean.LunBoBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.mViewPagerAdapter;
import com.elrivia.qiannianguoyi.base.BaseFragment;
import com.elrivia.qiannianguoyi.http.mvp.module.HomeLunBoModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.HomeLunBoPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.HomeLunBoContract;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.elrivia.qiannianguoyi.view.CustomRoundAngleImageView;
import com.elrivia.qiannianguoyi.view.NoScrollViewPager;
import com.elrivia.qiannianguoyi.view.dialog.BaseDialog;
import com.elrivia.qiannianguoyi.view.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class BossHomeFragment extends BaseFragment implements HomeLunBoContract.HomeLunBoContractView {
    Unbinder unbinder;
    @BindView(R.id.DeviceTable_tv)
    TextView DeviceTableTv;
    @BindView(R.id.UserTable_tv)
    TextView UserTableTv;
    @BindView(R.id.mViewpager)
    NoScrollViewPager mViewpager;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.ScanCode_iv)
    ImageView ScanCode_iv;
    @BindView(R.id.Title_ll)
    LinearLayout TitleLl;
    /**
     * Index 0 is the device page and index 1 the user page. These indices match the values of
     * lastButton.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Selected tab and pager page, starting at 0 to match the pager's first page. It also chooses
     * which child receives forwarded results.
     */
    private int lastButton  = 0;

    private HomeLunBoPresenterIml presenterIml;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout params declared on the XML root are not applied.
        View view = inflater.inflate(R.layout.fragment_boss_home, null);
        // Must run before initView, which reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        presenterIml = new HomeLunBoPresenterIml(new HomeLunBoModuleIml());
        // Attached before initView because initView starts the carousel request whose callbacks
        // come back to this view.
        presenterIml.attachView(this);
        rxPermissions = new RxPermissions(this);
        // Read on each view creation and sent with every scanned code in binDing.
        guid = ChySpUtils.getInstance(getActivity()).getStringParams("Guid");
        initView();
        return view;
    }

    private void initView() {
        ScanCode_iv.setVisibility(View.VISIBLE);
        TitleLl.setBackgroundColor(BossHomeFragment.this.getResources().getColor(R.color.white));
        // The fragment object can outlive its view, so this list survives a recreated view. The
        // guard keeps it at exactly two pages instead of adding duplicates.
        if (fragments.isEmpty()) {
            HomeDeviceFragment deviceFragment =new HomeDeviceFragment();
            HomeUserFragment userFragment =new HomeUserFragment();
            fragments.add(deviceFragment);
            fragments.add(userFragment);
        }
        // The child fragment manager ties both pages to this fragment's own lifecycle.
        mViewPagerAdapter myFragmentPagerAdapter = new mViewPagerAdapter(getChildFragmentManager(), fragments);
        mViewpager.setAdapter(myFragmentPagerAdapter);

        // A single local image is shown until carousel data arrives; onSuccess replaces it when
        // the list is non-empty.
        List<LocalImageInfo> list = new ArrayList<>();
        list.add(new LocalImageInfo(R.drawable.default_banner_img));
        xbanner.setBannerData(R.layout.layout_fresco_imageview, list);//全局设置自定义布局,只加载图片
        // The cast requires the item view of layout_fresco_imageview to be a
        // CustomRoundAngleImageView.
        xbanner.loadImage((banner, model, view, position) -> ((CustomRoundAngleImageView) view).setImageResource(((LocalImageInfo) model).getXBannerUrl()));

        //轮播图
        presenterIml.qryCarousel(-1,1,10);
    }

    @OnClick({R.id.DeviceTable_tv, R.id.ScanCode_iv,R.id.UserTable_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.DeviceTable_tv: {
                // Tapping the tab that is already selected does nothing. Example: with lastButton
                // 1, tapping the device tab sets it to 0, swaps the highlight background and text
                // colours, and shows page 0.
                if (lastButton!=0){
                    lastButton = 0;
                    DeviceTableTv.setBackground(getResources().getDrawable(R.drawable.rec_round_yellow_20dp));
                    UserTableTv.setBackground(null);
                    DeviceTableTv.setTextColor(getResources().getColor(R.color.white));
                    UserTableTv.setTextColor(getResources().getColor(R.color.color_666666));
                    mViewpager.setCurrentItem(lastButton);
                }
            }
            break;
            case R.id.UserTable_tv: {
                if (lastButton!=1){
                    lastButton = 1;
                    DeviceTableTv.setBackground(null);
                    UserTableTv.setBackground(getResources().getDrawable(R.drawable.rec_round_yellow_20dp));
                    DeviceTableTv.setTextColor(getResources().getColor(R.color.color_666666));
                    UserTableTv.setTextColor(getResources().getColor(R.color.white));
                    mViewpager.setCurrentItem(lastButton);
                }
            }
            break;
            case R.id.ScanCode_iv:
                startScanCode();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with code 200 go to the current child whatever the request code; the size check
        // keeps lastButton a valid index.
        if (resultCode == 200){
            if (fragments!=null && fragments.size() > lastButton){
                fragments.get(lastButton).onActivityResult(requestCode,resultCode,data);
            }
        }

        // The scanner returns its text under "codedContent". Its outcome arrives later in
        // onBinDingSuccess or onError.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("codedContent");
            L.e("扫描结果为：" + result);

            presenterIml.binDing(guid,result,1);
        }

        // RESULT_OK is -1, so this branch never overlaps the 200 branch above and a result is
        // forwarded at most once.
        if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            if (fragments!=null && fragments.size() > lastButton){
                fragments.get(lastButton).onActivityResult(requestCode,resultCode,data);
            }
        }
    }

    private String guid;
    @Override
    public void onSuccess(LunBoBean bean) {
        // A null or empty list leaves the placeholder banner in place.
        if (bean.getLsList() != null && bean.getLsList().size() > 0){
            // Autoplay only when there is something to rotate: one item stays still, three items
            // cycle.
            xbanner.setAutoPlayAble(bean.getLsList().size() > 1);
            xbanner.setBannerData(R.layout.layout_fresco_imageview,bean.getLsList());//全局设置自定义布局,只加载图片
            // Every item opens the same fixed page, whatever pos or model is.
            xbanner.setOnItemClickListener(new XBanner.OnItemClickListener()
            {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int pos)
                {
                    Intent intent =new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://portal.example/user.html"));
                    // A null resolve means no installed app handles the link. Showing a toast
                    // avoids the ActivityNotFoundException that starting the chooser would
                    // otherwise bring.
                    if (intent.resolveActivity(getActivity().getPackageManager()) != null){
                        L.d("browser = "+intent.resolveActivity(getActivity().getPackageManager()).getClassName()) ;
                        getActivity().startActivity(Intent.createChooser(intent,"请选择浏览器"));
                    }else {
                        ToastUtils.defaultShowMsgShort(getActivity(), "链接错误或无浏览器");
                    }
                }
            });
            // Replaces the placeholder adapter set in initView. Each model is an LsListBean whose
            // pic path is appended to a fixed host, and the default image shows while loading and
            // when loading fails.
            xbanner.loadImage(new XBanner.XBannerAdapter()
            {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position)
                {
                    CustomRoundAngleImageView img = (CustomRoundAngleImageView) view;
                    String imgUrl  = "http://portal.example"+((LunBoBean.LsListBean)model).getPic();
                    Glide.with(getActivity())
                            .load(imgUrl)
                            .apply(new RequestOptions().placeholder(R.drawable.default_banner_img).error(R.drawable.default_banner_img))
                            .into(img);
                }
            });
        }


    }

    @Override
    public void onError(String msg) {
        ToastUtils.defaultShowMsgShort(getActivity(),msg);
    }

    @Override
    public void onBinDingSuccess(String msg) {
        // Tells the current child page, by a synthetic result with REQUEST_CODE_SCAN, result code
        // 202 and an empty intent, that binding succeeded.
        fragments.get(lastButton).onActivityResult(REQUEST_CODE_SCAN,202,new Intent());
        ToastUtils.defaultShowMsgShort(getActivity(),"绑定成功");
    }

    @Override
    public void setPresenter(HomeLunBoContract.HomeLunBoContractPresenter presenter) {
        // Attaches this view to the presenter passed in, which is separate from presenterIml.
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each new view from onCreateView gets its own presenter, so the old one is detached here
        // together with the views.
        presenterIml.detachView();
        unbinder.unbind();
    }

    private RxPermissions rxPermissions;
    /**
     * Passed to startActivityForResult and matched again in onActivityResult.
     */
    private int REQUEST_CODE_SCAN = 111;
    private void startScanCode() {
        // RxPermissions emits a single combined result, which is true only when both permissions
        // are granted.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (!granted){
                MessageDialog.Builder builder = new MessageDialog.Builder(getActivity())
                        .setTitle(getResources().getString(R.string.QuanXian))
                        .setMessage(getResources().getString(R.string.QuanXianDetail))
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setCanceledOnTouchOutside(false);
                // The dialog cannot be closed by back or an outside touch; only its confirm or
                // cancel buttons act on it.
                builder.setCancelable(false);
                builder.setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Confirm opens this app's page in system settings, where the user can
                        // grant the permissions by hand.
                        Intent intent = new Intent( android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS );
                        intent.setData( Uri.parse( "package:" +getActivity().getPackageName() ));
                        startActivity( intent );
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
            }else {
                // 二维码扫码
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                // The config travels under the "zxingConfig" key for CaptureActivity to read.
                config.setFullScreenScan(false);
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        });
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }
}

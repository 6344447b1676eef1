/*
 * Lets the user report a fault on one of their devices: pick a device from a wheel picker filled
 * by the presenter, type a reason, add one to three gallery images, then save. Save checks these
 * three inputs and runs ConfirmDeviceMalfunction, which uploads the images one after another
 * through OkGo. It joins the returned strings with commas in avatar and, only after the last
 * upload, passes device, reason and that string to presenterIml.AddDeviceFault. The presenter
 * answers through the DeviceFaultContractView callbacks. Picked images build up in selectList,
 * which both the upload chain and the grid adapter read.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.AddDeviceMalfunctionImageAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.base.BaseResult;
import com.elrivia.qiannianguoyi.http.mvp.module.DeviceFaultModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.DeviceFaultPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.DeviceFaultContract;
import com.elrivia.qiannianguoyi.util.GlideCacheEngine;
import com.elrivia.qiannianguoyi.util.GlideEngine;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 故障上报
 */
public class MalfunctionReportActivity extends BaseActivity implements DeviceFaultContract.DeviceFaultContractView {

    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.DeviceName_tv)
    TextView DeviceNameTv;
    @BindView(R.id.SelectDevice_ll)
    LinearLayout SelectDeviceLl;
    @BindView(R.id.DeviceMac_tv)
    TextView DeviceMacTv;
    @BindView(R.id.MalfunctionReason_et)
    EditText MalfunctionReasonEt;
    @BindView(R.id.SelectPhoto_ll)
    LinearLayout SelectPhotoLl;
    @BindView(R.id.DevicePhoto_rv)
    RecyclerView DevicePhotoRv;
    @BindView(R.id.Save_tv)
    TextView SaveTv;

    /**
     * Created and attached in onCreate and detached in onDestroy; its answers arrive in the
     * onSuccess, onError and onDeviceFault methods below.
     */
    private DeviceFaultPresenterIml presenterIml;
    /**
     * Devices returned by getMyDevice, also handed to the picker, so the picker's first option
     * index maps straight into this list.
     */
    private List<BossHomeDeviceBean.LsListBean> lsListBeans = new ArrayList<>();
    /**
     * Device confirmed in the picker; null until the user picks one, which is what the Save check
     * tests.
     */
    private BossHomeDeviceBean.LsListBean mDeviceBean;
    /**
     * Built on the first non-empty device list, then reused on later clicks.
     */
    private OptionsPickerView pvOptions;
    private AddDeviceMalfunctionImageAdapter adapter;
    /**
     * All images picked so far, in pick order; indexes 0 to 2 set the upload order.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Comma-joined upload results, e.g. two uploads returning "a" and "b" give "a,b"; the first
     * upload's success replaces it and later ones append.
     */
    private String avatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_malfunctionreport);
        ButterKnife.bind(this);
        // The presenter is attached before initView so any callback it fires already has a view to
        // reach.
        presenterIml = new DeviceFaultPresenterIml(new DeviceFaultModuleIml());
        presenterIml.attachView(this);
        initView();
        // Builds the picker style up front, since selectPhoto passes mPictureParameterStyle to the
        // selector on every click.
        getWhiteStyle();
    }

    private void initView() {
        TitleTv.setText("上报故障");
        BackIv.setVisibility(View.VISIBLE);
        // Three columns, matching the three-image limit, so all images fit on one row.
        DevicePhotoRv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AddDeviceMalfunctionImageAdapter(this);
        adapter.seImageSizeListener(new AddDeviceMalfunctionImageAdapter.onImageSizeListener() {
            @Override
            public void onSelectList(int ImgSize) {
                // Shows the add-photo row again whenever the adapter reports fewer than three
                // images, undoing the GONE that upLoadImg sets at exactly three.
                if (ImgSize < 3) {
                    SelectPhotoLl.setVisibility(View.VISIBLE);
                }
            }
        });
        DevicePhotoRv.setAdapter(adapter);
    }

    @OnClick({R.id.Back_iv, R.id.Save_tv, R.id.SelectDevice_ll, R.id.SelectPhoto_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.Save_tv:
                // Checks run in the order device, reason, images, and the first missing one stops
                // with its own toast.
                if (mDeviceBean != null) {
                    if (TextUtils.isEmpty(MalfunctionReasonEt.getText().toString())) {
                        ToastUtils.defaultShowMsgShort(this, "请选择设备具体故障原因");
                    } else {
                        // Only non-empty is required here; the upload chain handles one, two or
                        // three images.
                        if (selectList.size() != 0) {
                            ConfirmDeviceMalfunction();
                        } else {
                            ToastUtils.defaultShowMsgShort(this, "请选择设备故障图片");
                        }

                    }
                } else {
                    ToastUtils.defaultShowMsgShort(this, "请选择设备名称");
                }
                break;
            case R.id.SelectDevice_ll:
                // With a loaded list the existing picker opens at once; otherwise the first page
                // of 20 devices is requested, and onSuccess builds and shows the picker when the
                // answer arrives.
                if (lsListBeans.size() > 0) {
                    pvOptions.show();
                } else {
                    presenterIml.getMyDevice(1, 20);
                }

                break;
            case R.id.SelectPhoto_ll:
                selectPhoto();
                break;
        }
    }

    /**
     * Uploads are nested callbacks: each success with return code "200" stores its data and starts
     * the next image, and the step after the last image calls AddDeviceFault. Any error or other
     * return code calls onUploadFailed and ends the chain, so no fault is added with a partial
     * image set. With two images: upload 0 sets avatar to its data, upload 1 appends ",data", size
     * is not above 2, so AddDeviceFault runs from the second callback.
     */
    private void ConfirmDeviceMalfunction() {
        // The loading view stays up through all uploads until onUploadFailed or a presenter
        // callback dismisses it.
        showView();
        if (selectList.size() > 0) {
            File file = null;
            // Path order: compressed file first, then the Android Q path when non-empty, then the
            // plain path; images 1 and 2 use the same order.
            if (selectList.get(0).isCompressed()) {
                file = new File(selectList.get(0).getCompressPath());
            } else if (!TextUtils.isEmpty(selectList.get(0).getAndroidQToPath())) {
                file = new File(selectList.get(0).getAndroidQToPath());
            } else {
                file = new File(selectList.get(0).getPath());
            }
            // 依次上传图片，全部成功后提交故障
            PostRequest request = OkGo.<String>post("http://api.example/api/common/upload")
                    .params("file", file)
                    .params("fileName", "qngy_android", new boolean[0])
                    .isMultipart(true);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    Gson gson = new Gson();
                    BaseResult baseResult = gson.fromJson(response.body(), BaseResult.class);
                    if ("200".equals(baseResult.getReturnCode())) {
                        // Plain assignment, not append, so a repeated Save starts a fresh string
                        // instead of adding to the previous attempt.
                        avatar = baseResult.getData().toString();
                        if (selectList.size() > 1) {
                            File file2 = null;
                            if (selectList.get(1).isCompressed()) {
                                file2 = new File(selectList.get(1).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(1).getAndroidQToPath())) {
                                file2 = new File(selectList.get(1).getAndroidQToPath());
                            } else {
                                file2 = new File(selectList.get(1).getPath());
                            }
                            PostRequest request = OkGo.<String>post("http://api.example/api/common/upload")
                                    .params("file", file2)
                                    .params("fileName", "qngy_android", new boolean[0])
                                    .isMultipart(true);
                            request.execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    Gson gson = new Gson();
                                    BaseResult baseResult = gson.fromJson(response.body(), BaseResult.class);
                                    if ("200".equals(baseResult.getReturnCode())) {
                                        avatar += "," + baseResult.getData().toString();
                                        if (selectList.size() > 2) {
                                            File file3 = null;
                                            if (selectList.get(2).isCompressed()) {
                                                file3 = new File(selectList.get(2).getCompressPath());
                                            } else if (!TextUtils.isEmpty(selectList.get(2).getAndroidQToPath())) {
                                                file3 = new File(selectList.get(2).getAndroidQToPath());
                                            } else {
                                                file3 = new File(selectList.get(2).getPath());
                                            }
                                            PostRequest request = OkGo.<String>post("http://api.example/api/common/upload")
                                                    .params("file", file3)
                                                    .params("fileName", "qngy_android", new boolean[0])
                                                    .isMultipart(true);
                                            request.execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    Gson gson = new Gson();
                                                    BaseResult baseResult = gson.fromJson(response.body(), BaseResult.class);
                                                    if ("200".equals(baseResult.getReturnCode())) {
                                                        avatar += "," + baseResult.getData().toString();
                                                        // Third image uploaded, so avatar now holds three
                                                        // comma-joined values.
                                                        presenterIml.AddDeviceFault(mDeviceBean.getGuid(), MalfunctionReasonEt.getText().toString(), avatar, mDeviceBean.getGuid());
                                                    } else {
                                                        onUploadFailed();
                                                    }
                                                }

                                                @Override
                                                public void onError(Response<String> response) {
                                                    onUploadFailed();
                                                }
                                            });
                                        } else {
                                            presenterIml.AddDeviceFault(mDeviceBean.getGuid(), MalfunctionReasonEt.getText().toString(), avatar, mDeviceBean.getGuid());
                                        }
                                    } else {
                                        onUploadFailed();
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    onUploadFailed();
                                }
                            });
                        } else {
                            // Single-image case: avatar holds only the first upload's value.
                            presenterIml.AddDeviceFault(mDeviceBean.getGuid(), MalfunctionReasonEt.getText().toString(), avatar, mDeviceBean.getGuid());
                        }
                    } else {
                        onUploadFailed();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    onUploadFailed();
                }
            });
        }
    }

    /**
     * One image per pick, compressed at quality 20; repeated picks add to selectList through
     * upLoadImg, and request code 188 is the one onActivityResult handles.
     */
    private void selectPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(1)
                .compress(true)
                .synOrAsy(true)
                .compressQuality(20)
                .setPictureStyle(mPictureParameterStyle)
                .forResult(188);
    }

    @Override
    public void onSuccess(BossHomeDeviceBean deviceBean) {
        // Cleared first so a repeated load replaces the list instead of doubling it.
        lsListBeans.clear();
        lsListBeans.addAll(deviceBean.getLsList());
        if (lsListBeans != null) {
            if (lsListBeans.size() > 0) {
                // Built only once; initOptionPicker also opens it, so the first successful load
                // shows the picker straight away.
                if (pvOptions == null) {
                    initOptionPicker();
                }
            } else {
                ToastUtils.defaultShowMsgShort(this, "暂无设备");
            }

        } else {
            ToastUtils.defaultShowMsgShort(this, "暂无设备");
        }

    }

    private void initOptionPicker() {
        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String data = lsListBeans.get(options1).getPickerViewText();
                // Only the first wheel holds data, so options1 indexes lsListBeans directly;
                // storing the bean here is what lets Save pass its device check.
                mDeviceBean = lsListBeans.get(options1);
                DeviceNameTv.setText(data);
                DeviceMacTv.setText(lsListBeans.get(options1).getMac());
            }
        })
                .setTitleText("")
                .setContentTextSize(16)//设置滚轮文字大小
                .setDividerColor(getResources().getColor(R.color.red))//设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(getResources().getColor(R.color.red))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setLineSpacingMultiplier(3f)
                .isRestoreItem(false)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")//设置选择的三级单位
                .setDividerType(WheelView.DividerType.WRAP)//设置分割线的样式
                .build();
        // Loads the device list as the picker's single level; the selection listener above reads
        // back from the same list by index.
        pvOptions.setPicker(lsListBeans);
        pvOptions.show();

    }

    @Override
    public void onError(String errMag) {
        // Error from the device list request; only a toast, and the picker is left as it was.
        ToastUtils.defaultShowMsgShort(this, errMag);
    }

    @Override
    public void onDeviceFaultSuccess(String s) {
        dismissView();
        // The presenter's result string decides the outcome: "0" counts as failure and keeps the
        // form open for another try, any other value as success.
        if (!"0".equals(s)) {
            ToastUtils.defaultShowMsgShort(this, "添加成功");
            // Result code 200 tells the caller a fault was added, before this screen opens
            // H5Activity and closes itself.
            setResult(200);
            startActivity(new Intent(this, H5Activity.class));
            finish();
        } else {
            ToastUtils.defaultShowMsgShort(this, "添加失败");
        }
    }

    @Override
    public void onDeviceFaultError(String errMag) {
        dismissView();
        ToastUtils.defaultShowMsgShort(this, errMag);
    }

    /**
     * Shared end of every failed upload step: closes the loading view opened by
     * ConfirmDeviceMalfunction and tells the user.
     */
    private void onUploadFailed() {
        dismissView();
        ToastUtils.defaultShowMsgShort(this, "图片上传失败");
    }

    @Override
    public void setPresenter(DeviceFaultContract.DeviceFaultContractPresenter presenter) {
        // Attaches this activity to whatever presenter is handed in, in addition to the one
        // onCreate attached.
        presenter.attachView(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches so presenter answers arriving after destruction no longer reach this activity.
        presenterIml.detachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188, the one selectPhoto uses, is handled.
        switch (requestCode) {
            case 188:
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The local selectList hides the field; this loop only logs each image's paths and
                // flags, and upLoadImg then appends the images to the field.
                for (LocalMedia media : selectList) {
                    L.i("img", "是否压缩:" + media.isCompressed());
                    L.i("img", "压缩:" + media.getCompressPath());
                    L.i("img", "原图:" + media.getPath());
                    L.i("img", "是否裁剪:" + media.isCut());
                    L.i("img", "裁剪:" + media.getCutPath());
                    L.i("img", "是否开启原图:" + media.isOriginal());
                    L.i("img", "原图路径:" + media.getOriginalPath());
                    L.i("img", "Android Q 特有Path:" + media.getAndroidQToPath());
                    L.i("img", "Size: " + media.getSize());
                    L.i("img", "FileName: " + media.getFileName());
                }
                upLoadImg(selectList);
                break;
        }

    }

    private void upLoadImg(List<LocalMedia> list) {
        // Appends rather than replaces, so each pick adds to earlier ones; with single picks the
        // count grows by one each time.
        selectList.addAll(list);
        // Exactly three hides the add-photo row; the adapter's size listener shows it again when
        // the count drops below three.
        if (selectList.size() == 3) {
            SelectPhotoLl.setVisibility(View.GONE);
        }
        // The adapter is given the same list object the upload chain reads.
        adapter.setList(selectList);
        adapter.notifyDataSetChanged();
    }

    private void getWhiteStyle() {
        // A new style on each call; the fields below set status bar, title bar, checkbox and
        // button colours and icons for the selector's white theme.
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = true;
        // 是否开启右下角已完成(0/9)风格(仿微信) 而非/
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF");
        // 标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");
        // 标题下拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.ic_orange_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.ic_orange_arrow_down;
        // 相册列表文件夹右侧Check图标
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.ic_back_arrow;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.black);
        // 相册右侧按钮字体颜色 || 右侧mFontColor
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.black);
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa);
        // 相册选中与预览Num数字背景颜色、预览选中
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底部预览按钮可点击时的字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 相册列表底部预览按钮不可点击时的字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 相册列表底部已完成按钮字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 相册列表底部已完成按钮不可点击字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_53575e);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
    }

    /**
     * Returns the activity itself, used as the Context for the colour lookups in getWhiteStyle.
     */
    public Context getContext() {
        return this;
    }
}

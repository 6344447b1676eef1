/*
 * Shows and edits the signed-in user's profile: name, sex, age, region and avatar, all first read
 * from ChySpUtils preferences. On first use, region selection parses a province/city/area JSON
 * asset on a background thread. The main-thread Handler then opens a three-level picker, and the
 * chosen item sets provinceName, cityName and areaName. Choosing an avatar opens PictureSelector;
 * its result arrives in onActivityResult and is uploaded at once, and the server path that comes
 * back replaces avatar. Confirm checks the inputs and sends the whole profile through the
 * presenter, and onSuccess writes the same fields back to preferences and finishes with result
 * code 200.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.elrivia.qiannianguoyi.Bean.JsonBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.base.BaseResult;
import com.elrivia.qiannianguoyi.http.mvp.module.UserInfoModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.UserInfoPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.UserInfoContract;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.GetJsonDataUtil;
import com.elrivia.qiannianguoyi.util.GlideCacheEngine;
import com.elrivia.qiannianguoyi.util.GlideEngine;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.elrivia.qiannianguoyi.view.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class UserInfoActivity extends BaseActivity implements UserInfoContract.UserInfoContractView {

    //解析省市区数据
    private static final int MSG_LOAD_DATA = 0x0001;
    /**
     * Sent from the parsing thread once all three option lists are filled; the Handler then shows
     * the picker and marks the data as loaded.
     */
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    /**
     * Sent by parseData when the asset text cannot be read as a JSON array of objects; the Handler
     * only shows a toast for it.
     */
    private static final int MSG_LOAD_FAILED = 0x0003;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Avatar_iv)
    RoundImageView AvatarIv;
    @BindView(R.id.SelectAvatar_ll)
    LinearLayout SelectAvatarLl;
    @BindView(R.id.UserName_et)
    EditText UserNameEt;
    @BindView(R.id.Man_rb)
    RadioButton ManRb;
    @BindView(R.id.Woman_rb)
    RadioButton WomanRb;
    @BindView(R.id.ManOrWoman_rg)
    RadioGroup ManOrWomanRg;
    @BindView(R.id.Age_et)
    EditText AgeEt;
    @BindView(R.id.Address_tv)
    TextView AddressTv;
    @BindView(R.id.SelectAddress_ll)
    LinearLayout SelectAddressLl;
    @BindView(R.id.RoleName_tv)
    TextView RoleNameTv;
    @BindView(R.id.Confirm_tv)
    TextView ConfirmTv;

    private UserInfoPresenterIml presenterIml;
    private RequestOptions options;

    /**
     * Working copy of the profile: filled from preferences in initData, changed by the radio
     * group, the region picker and the avatar upload, then sent as it stands by Confirm and saved
     * by onSuccess.
     */
    private String guid,avatar,userName,sexNo,provinceName,cityName,areaName;
    private int age;

    /**
     * Assigned on the first MSG_LOAD_DATA; once it is non-null, later messages cannot start a
     * second parse while the first one is still running.
     */
    private Thread thread;
    /**
     * Set on the main thread after parsing; from then on, taps on the address row open the picker
     * directly instead of posting MSG_LOAD_DATA.
     */
    private boolean isLoaded = false;
    /**
     * Picker columns kept as parallel lists: options2Items.get(p) holds the city names of province
     * p, and options3Items.get(p).get(c) holds the area names of city c in province p, so all
     * three must stay index-aligned.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * 图片选择器 全局样式配置
     */
    private PictureParameterStyle mPictureParameterStyle;


    /**
     * Created during construction on the main thread without an explicit Looper, so it is bound to
     * the main looper; this lets the worker thread hand results to UI code by sending messages.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {
                        thread = new Thread(() -> initJsonData());
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    showPickerView();
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    Toast.makeText(UserInfoActivity.this, "查找地址失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    /**
     * Order matters: the views must be bound before initView and initData touch them, and
     * getWhiteStyle builds the style object that selectAvatar later passes to PictureSelector.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiy_userinfo);
        ButterKnife.bind(this);
        // The presenter is attached here and detached in onDestroy; its results come back through
        // onSuccess and onError below.
        presenterIml = new UserInfoPresenterIml(new UserInfoModuleIml());
        presenterIml.attachView(this);
        // The default avatar drawable is shown while the image loads and also when the load fails.
        options = new RequestOptions().placeholder(R.drawable.default_userimg).error(R.drawable.default_userimg);
        initView();
        getWhiteStyle();
        initData();
    }

    private void initData() {
        // These keys are the same ones onSuccess writes back, so a successful save shows up the
        // next time this screen opens.
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        avatar = ChySpUtils.getInstance(this).getStringParams("Avatar");
        userName = ChySpUtils.getInstance(this).getUserName();
        sexNo = ChySpUtils.getInstance(this).getStringParams("SexNo");
        age = ChySpUtils.getInstance(this).getIntParams("Age");
        provinceName = ChySpUtils.getInstance(this).getStringParams("ProvinceName");
        cityName = ChySpUtils.getInstance(this).getStringParams("CityName");
        areaName = ChySpUtils.getInstance(this).getStringParams("AreaName");
        String roleName = ChySpUtils.getInstance(this).getRoleName();

        // The stored avatar is a server-relative path, so it is prefixed with the server base
        // address; when no avatar is stored, the layout's own image stays in place.
        if (!TextUtils.isEmpty(avatar)){
            String url = "http://app-server.example"+avatar;
            L.e(url);
            Glide.with(this).load(url).apply(options).into(AvatarIv);
        }
        UserNameEt.setText(userName);
        // Any sexNo other than 男, including an empty or null value, checks the woman button.
        if ("男".equals(sexNo)){
            ManRb.setChecked(true);
            WomanRb.setChecked(false);
        }else {
            ManRb.setChecked(false);
            WomanRb.setChecked(true);
        }
        // Concatenated into a String so setText receives text; passing the int directly would make
        // Android treat it as a resource id. A stored age of 0 shows as "0".
        AgeEt.setText(""+age);
        // The region parts are joined with single spaces, so 广东省, 广州市 and 天河区 show as one line
        // "广东省 广州市 天河区".
        AddressTv.setText(provinceName + " " + cityName + " " + areaName);
        RoleNameTv.setText(roleName);
        // The listener is attached after the initial setChecked calls, so filling the form does
        // not run it; after this, each user switch rewrites sexNo.
        ManOrWomanRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.Man_rb://男
                    sexNo = "男";
                    break;
                case R.id.Woman_rb://女
                    sexNo = "女";
                    break;
            }
        });
    }

    private void initView() {
        BackIv.setVisibility(View.VISIBLE);
        TitleTv.setText("个人信息");
    }

    /**
     * Reached through the debouncing listeners set up by the binding class; each case switches on
     * the clicked view's id.
     */
    @OnClick({R.id.Back_iv, R.id.SelectAvatar_ll, R.id.SelectAddress_ll,R.id.Confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv://返回
                finish();
                break;
            case R.id.SelectAvatar_ll://选择头像
                selectAvatar();
                break;
            case R.id.SelectAddress_ll://选择省市区
                // The first tap posts MSG_LOAD_DATA, and the picker appears only when parsing
                // finishes; later taps reuse the loaded lists.
                if (isLoaded) {
                    showPickerView();
                } else {
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.Confirm_tv://确定保存
                // The name is checked before the age, so when both are empty only the name prompt
                // appears; these checks accept input made only of spaces.
                if (!TextUtils.isEmpty(UserNameEt.getText().toString())){
                    if (!TextUtils.isEmpty(AgeEt.getText().toString())){
                        Confirm();
                    }else{
                        ToastUtils.defaultShowMsgShort(this,"请输入年龄");
                    }
                }else {
                    ToastUtils.defaultShowMsgShort(this,"请输入姓名");
                }
                break;
        }
    }

    /**
     * Reads the edited name and age, then sends the whole profile; avatar, sex and region come
     * from fields that the other controls have already updated.
     */
    private void Confirm() {
        userName = UserNameEt.getText().toString();
        try {
            // A non-numeric age such as "12a", or one beyond int range such as "99999999999", ends
            // here with a toast, and no request is sent.
            age = Integer.parseInt(AgeEt.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtils.defaultShowMsgShort(this,"年龄输入异常");
            return;
        }
        presenterIml.modifyMyUserInfo(guid,userName,avatar,sexNo,age,provinceName, cityName,areaName);
    }

    /**
     * Builds a new picker over the three lists on every call; the selection callback turns the
     * chosen indices back into names.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String tx = "";
            String opt1tx, opt2tx, opt3tx;
            // Each level falls back to an empty string when its list is empty, so a province with
            // no cities gives empty city and area names.
            if (options1Items.size() > 0) {
                opt1tx = options1Items.get(options1).getPickerViewText();
            } else {
                opt1tx = "";
            }

            if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                opt2tx = options2Items.get(options1).get(options2);
            } else {
                opt2tx = "";
            }

            if (options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0) {
                // For example, indices 1, 0 and 2 read options3Items.get(1).get(0).get(2), the
                // third area of the first city of the second province.
                opt3tx = options3Items.get(options1).get(options2).get(options3);
            } else {
                opt3tx = "";
            }

            tx = opt1tx + opt2tx + opt3tx;
            // The chosen names only replace the working fields; they reach the server when Confirm
            // is pressed.
            provinceName = opt1tx;
            cityName = opt2tx;
            areaName = opt3tx;
            AddressTv.setText(provinceName + " " + cityName + " " + areaName);
            AddressTv.setTextColor(getResources().getColor(R.color.color_333333));
        })
                .setTitleText("")
                .setDividerColor(getResources().getColor(R.color.red))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(16)
                .setLineSpacingMultiplier(3)
                .setOutSideCancelable(false)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setSubmitColor(getResources().getColor(R.color.red))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .build();
        // The lists are passed by reference, so they must be fully built first, which is why the
        // picker is shown only after MSG_LOAD_SUCCESS.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * 选择图片
     */
    private void selectAvatar() {
        // Opens a single-image picker with square crop and compression; the result returns to
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_white_style)//主题样式设置
                .isWithVideoImage(true)//图片和视频是否可以同选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(1)
                .minSelectNum(1)//最少选择数量
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .selectionMode(PictureConfig.SINGLE)//单选
                .isSingleDirectReturn(true)//单选并返回
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .cutOutQuality(20)// 裁剪输出质量
                .compressQuality(20)
                .minimumCompressSize(10)// 小于10kb的图片不压缩
                .setPictureStyle(mPictureParameterStyle)//动态自定义相册主题
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调
    }

    //选择图片回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is matched here; the list from obtainMultipleResult goes straight
        // to upLoadImg, which handles an empty or null list.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Logs the paths of each selected item for diagnosis; only the first item is uploaded.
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
        }
    }

    /**
     * 上传图片
     */
    private void upLoadImg(List<LocalMedia> pathSelectList) {
        // Does nothing for a null or empty list. The file is chosen in this order: the compressed
        // path if compressed, otherwise the Android Q copy path when it is non-empty, otherwise
        // the original path.
        if (pathSelectList != null && pathSelectList.size() > 0) {
            File file;
            if (pathSelectList.get(0).isCompressed()){
                file = new File(pathSelectList.get(0).getCompressPath());
            }else {
                if (!TextUtils.isEmpty(pathSelectList.get(0).getAndroidQToPath())){
                    file = new File(pathSelectList.get(0).getAndroidQToPath());
                }else{
                    file = new File(pathSelectList.get(0).getPath());
                }
            }
            // Multipart POST that sends the chosen file together with a fixed fileName field.
            PostRequest request = OkGo.<String>post("http://app-server.example/api/common/upload").params("file", file)
                    .params("fileName", "qngy_android", new boolean[0])
                    .isMultipart(true);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    L.e(response.body());
                    // Stops if the activity was destroyed before the response arrived, because
                    // Glide cannot load into a destroyed activity.
                    if (isDestroyed()) return;
                    // The local file is shown as soon as any response arrives, but avatar changes
                    // only when the return code is 200.
                    Glide.with(UserInfoActivity.this).load(file).into(AvatarIv);
                    BaseResult result = new Gson().fromJson(response.body(), BaseResult.class);
                    if (result!=null && "200".equals(result.getReturnCode())){
                        // The stored value is later prefixed by initData with the server base
                        // address, and Confirm sends it as the new avatar.
                        avatar = result.getData().toString();
                    } else {
                        ToastUtils.defaultShowMsgShort(UserInfoActivity.this, "头像上传失败");
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    // Network failures leave avatar unchanged, so a later Confirm still sends the
                    // previous image path.
                    ToastUtils.defaultShowMsgShort(UserInfoActivity.this, "头像上传失败");
                }
            });
        }
    }



    /**
     * Runs on the worker thread: reads province.json, converts it to JsonBean entries, and builds
     * the city and area name lists level by level.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;
        // For a province with 2 cities that have 3 and 1 areas, cityList gets 2 names and
        // province_AreaList gets lists of sizes 3 and 1, keeping index c aligned across both
        // levels.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）


            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

        // Passing control back through the Handler keeps picker creation and the isLoaded change
        // on the main thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Parses each array element separately with Gson; on any failure it posts MSG_LOAD_FAILED and
     * returns the entries parsed so far, possibly none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // A non-object element makes optJSONObject return null; the exception that follows
                // is caught below and ends the loop.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    /**
     * Any msg other than "0" counts as success: the working fields are saved under the same keys
     * initData reads, and the caller receives result code 200.
     */
    @Override
    public void onSuccess(String msg) {
        if (!"0".equals(msg)){
            ToastUtils.defaultShowMsgShort(this,"修改成功");
            ChySpUtils.getInstance(this).setIntParams("Age",age);
            ChySpUtils.getInstance(this).setStringParams("SexNo",sexNo);
            ChySpUtils.getInstance(this).setStringParams("ProvinceName",provinceName);
            ChySpUtils.getInstance(this).setStringParams("CityName",cityName);
            ChySpUtils.getInstance(this).setStringParams("AreaName",areaName);
            ChySpUtils.getInstance(this).setUserName(userName);
            ChySpUtils.getInstance(this).setStringParams("Avatar",avatar);
            setResult(200);
            finish();
        }else{
            ToastUtils.defaultShowMsgShort(this,"修改失败");
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.defaultShowMsgShort(this,msg);
    }

    /**
     * Attaches this activity as the view of the given presenter.
     */
    @Override
    public void setPresenter(UserInfoContract.UserInfoContractPresenter presenter) {
        presenter.attachView(this);
    }

    /**
     * Detaches this view from the presenter attached in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterIml.detachView();
    }

    /**
     * 获取全局样式
     */
    private void getWhiteStyle() {
        // 白色主题风格ARGB色值
        mPictureParameterStyle = new PictureParameterStyle();

        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = true;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");
        // 相册标题栏展开/收起箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.ic_orange_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.ic_orange_arrow_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.ic_back_arrow;
        // 相册列表标题栏文字颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.black);
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.black);
        // 图片列表勾选样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览及已完成按钮字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 原图按钮勾选样式  needScaleBig 仅显示在预览界面
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
        // 原图文字颜色 needScaleBig 仅显示在预览界面
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_53575e);
        // 外部预览界面删除按钮样式 isExternalPreview为true生效
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
        // 外部预览界面是否显示删除按钮 isExternalPreview为true生效
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
    }

    /**
     * Returns this activity; the ContextCompat colour lookups in getWhiteStyle use it.
     */
    public Context getContext() {
        return this;
    }
}

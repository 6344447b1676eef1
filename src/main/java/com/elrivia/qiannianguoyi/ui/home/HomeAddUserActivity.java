/*
 * Shows a form for adding a person, or editing one passed in as a "UserInfo" parcelable extra, and
 * submits it through the presenter's addUser. Prefill, the radio listeners and the birthday picker
 * keep the fields avatar, birthday, sex, isPublic and isFamily in step with the views, and Confirm
 * reads those fields plus the EditTexts. The avatar is picked with PictureSelector under request
 * code 188, and onActivityResult passes the pick to upLoadImg. upLoadImg uploads it with OkGo and,
 * on a "200" return code, stores the server path in avatar. The presenter reports back through
 * onSuccess or onError, and a success returns result code 200 to the caller.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.base.BaseResult;
import com.elrivia.qiannianguoyi.http.mvp.module.HomeAddUserModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.HomeAddUserPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.HomeAddUserContract;
import com.elrivia.qiannianguoyi.util.AgeByBirthdayUtil;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.GlideCacheEngine;
import com.elrivia.qiannianguoyi.util.GlideEngine;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.elrivia.qiannianguoyi.view.RoundImageView;

import java.io.File;
import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

public class HomeAddUserActivity extends BaseActivity implements HomeAddUserContract.HomeAddUserContractView {

    @BindView(R.id.Avatar_iv)
    RoundImageView AvatarIv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Birthday_tv)
    TextView BirthdayTt;
    @BindView(R.id.BodyWeight_et)
    EditText BodyWeightEt;
    @BindView(R.id.Confirm_tv)
    TextView ConfirmTv;
    @BindView(R.id.FamilyBind_ll)
    LinearLayout FamilyBindLl;
    @BindView(R.id.Family_et)
    EditText FamilyEt;
    @BindView(R.id.Family_rg)
    RadioGroup FamilyRg;
    @BindView(R.id.Height_et)
    EditText HeightEt;
    @BindView(R.id.IsFamily_rb)
    RadioButton IsFamilyRb;
    @BindView(R.id.ManOrWoman_rg)
    RadioGroup ManOrWomanRg;
    @BindView(R.id.Man_rb)
    RadioButton ManRb;
    @BindView(R.id.NoFamily_rb)
    RadioButton NoFamilyRb;
    @BindView(R.id.NoPublic_iv)
    ImageView NoPublicIv;
    @BindView(R.id.NoPublic_ll)
    LinearLayout NoPublicLl;
    @BindView(R.id.Public_iv)
    ImageView PublicIv;
    @BindView(R.id.Public_ll)
    LinearLayout PublicLl;
    @BindView(R.id.SelectAvatar_ll)
    LinearLayout SelectAvatarLl;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.UserName_et)
    EditText UserNameEt;
    @BindView(R.id.UserPhoneNum_et)
    EditText UserPhoneNumEt;
    @BindView(R.id.Woman_rb)
    RadioButton WomanRb;

    /**
     * Created and attached in onCreate and detached in onDestroy, so it only delivers results
     * while this activity is alive.
     */
    private HomeAddUserPresenterIml presenterIml;
    private TimePickerView pvCustomTime;
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * avatar holds the server-side path, set either by prefill or by a "200" upload, and Confirm
     * refuses an empty one. birthday holds the date string that is sent, while BirthdayTt only
     * shows the computed age.
     */
    private String avatar = "", birthday = "";
    /**
     * Each flag is 1 for yes and 0 for no, and both start at 1 until prefill or a click changes
     * them.
     */
    private int isPublic = 1, isFamily = 1;
    /**
     * Updated by the ManOrWomanRg listener and sent as-is, as one of the two literal strings used
     * there.
     */
    private String sex = "男";
    /**
     * guid is read from shared preferences under "Guid". AddUserGuid stays empty for a new person
     * and takes the passed record's guid when editing, and it is always sent with addUser.
     */
    private String guid, AddUserGuid = "";
    private BossHomeUserBean.LsListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_adduser);
        // Binding must come before initView and initData, because both use the bound views and
        // would hit null references otherwise.
        ButterKnife.bind(this);
        presenterIml = new HomeAddUserPresenterIml(new HomeAddUserModuleIml());
        presenterIml.attachView(this);
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");

        // initView registers the radio listeners before initData checks buttons, so a prefill that
        // changes the checked state also runs them. For example, checking NoFamilyRb sets isFamily
        // to 0 and hides FamilyBindLl.
        initView();
        initData();
        // Must run before any avatar tap, since selectAvatar hands mPictureParameterStyle to the
        // picker.
        getWhiteStyle();
    }

    private void initData() {
        bean = getIntent().getParcelableExtra("UserInfo");
        if (null != bean) {
            AddUserGuid=bean.getGuid();
            avatar=bean.getAvatar();
            // The stored avatar is a path relative to the server host, so it is prefixed before
            // loading. The placeholder drawable also covers load failures.
            Glide.with(this).load("http://web.app.example" + avatar)
                    .apply(new RequestOptions().placeholder(R.drawable.zanweitu_tx).error(R.drawable.zanweitu_tx))
                    .into(AvatarIv);
            UserNameEt.setText(bean.getUserName());
            UserPhoneNumEt.setText(bean.getTelPhone());

            // The value from getAge is treated as a birth date string: it is parsed and turned
            // into an age for display, and kept unchanged as birthday for submission.
            birthday=bean.getAge();
            // Concatenating with "" turns the numeric value into editable text.
            HeightEt.setText(""+bean.getHeight());
            BodyWeightEt.setText(""+bean.getWeight0());
            if (!TextUtils.isEmpty(birthday)) {
                try {
                    int age = AgeByBirthdayUtil.getAgeByBirth(AgeByBirthdayUtil.parse(birthday));
                    // -1 is the util's signal for a birthday after today. In that case BirthdayTt
                    // keeps its old text, while birthday already holds the rejected date.
                    if (age != -1) {
                        BirthdayTt.setText("" + age);
                        BirthdayTt.setTextColor(getResources().getColor(R.color.color_333333));
                    } else {
                        ToastUtils.defaultShowMsgShort(this,"生日不能大于当前时间");
                    }
                } catch (ParseException e) {
                    // An unparsable date only prints a stack trace and leaves BirthdayTt
                    // untouched.
                    e.printStackTrace();
                }
            }
            // Any value other than "女", including null, selects the man button.
            if ("女".equals(bean.getSexNo())){
                WomanRb.setChecked(true);
            }else {
                ManRb.setChecked(true);
            }
            isFamily=bean.getIsFamilyMember();
            // Only 1 counts as a family member, and any other value checks NoFamilyRb.
            if (isFamily==1){
                IsFamilyRb.setChecked(true);
            }else {
                NoFamilyRb.setChecked(true);
            }
            isPublic=bean.getIsPublic();
            // The two images act as one indicator, with exactly one visible; any value other than
            // 1 shows the non-public image.
            if (isPublic==1){
                PublicIv.setVisibility(View.VISIBLE);
                NoPublicIv.setVisibility(View.INVISIBLE);
            }else {
                PublicIv.setVisibility(View.INVISIBLE);
                NoPublicIv.setVisibility(View.VISIBLE);
            }

            // The memo is copied only when non-empty, so FamilyEt keeps its layout text otherwise.
            if (!TextUtils.isEmpty(bean.getMemo()))FamilyEt.setText(bean.getMemo());
        }
    }

    private void initView() {
        TitleTv.setText("新增人员");
        BackIv.setVisibility(View.VISIBLE);
        // Keeps isFamily in step with the radio group, and shows the relation input row only for
        // family members.
        FamilyRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.IsFamily_rb:
                    isFamily = 1;
                    FamilyBindLl.setVisibility(View.VISIBLE);
                    break;
                case R.id.NoFamily_rb:
                    isFamily = 0;
                    FamilyBindLl.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });
        // Unknown ids fall through to default, so sex keeps its last value.
        ManOrWomanRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.Man_rb:
                    sex = "男";
                    break;
                case R.id.Woman_rb:
                    sex = "女";
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * One handler serves all six clickable views, dispatched by view id.
     */
    @OnClick({R.id.Back_iv, R.id.Birthday_tv, R.id.SelectAvatar_ll, R.id.Public_ll, R.id.NoPublic_ll, R.id.Confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.Birthday_tv:
                showBirthdayPop();
                break;
            case R.id.SelectAvatar_ll:
                selectAvatar();
                break;
            case R.id.Public_ll:
                // The guard skips work when the choice is already active. Each branch keeps
                // exactly one of PublicIv and NoPublicIv visible.
                if (isPublic != 1) {
                    isPublic = 1;
                    PublicIv.setVisibility(View.VISIBLE);
                    NoPublicIv.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.NoPublic_ll:
                if (isPublic == 1) {
                    isPublic = 0;
                    PublicIv.setVisibility(View.INVISIBLE);
                    NoPublicIv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.Confirm_tv:
                // Checks run in this order, and the first failure toasts and returns. Only
                // emptiness is tested, so any non-empty phone text passes.
                if (TextUtils.isEmpty(avatar)) {
                    ToastUtils.defaultShowMsgShort(this, "请选择头像");
                    return;
                }
                if (TextUtils.isEmpty(UserNameEt.getText().toString())) {
                    ToastUtils.defaultShowMsgShort(this, "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(UserPhoneNumEt.getText().toString())) {
                    ToastUtils.defaultShowMsgShort(this, "请输入正确手机号");
                    return;
                }
                // Both must be set: a future date sets birthday but leaves BirthdayTt unchanged,
                // so that state is caught here only if BirthdayTt is still empty.
                if (TextUtils.isEmpty(birthday) || TextUtils.isEmpty(BirthdayTt.getText().toString())) {
                    ToastUtils.defaultShowMsgShort(this, "请选择生日");
                    return;
                }
                if (TextUtils.isEmpty(HeightEt.getText().toString())) {
                    ToastUtils.defaultShowMsgShort(this, "请输入身高");
                    return;
                }
                if (TextUtils.isEmpty(BodyWeightEt.getText().toString())) {
                    ToastUtils.defaultShowMsgShort(this, "请输入体重");
                    return;
                }
                // Family members must give a relation memo. Height goes through Integer.parseInt,
                // so text like "170.5" throws NumberFormatException, while weight is sent as raw
                // text.
                if (isFamily == 1) {
                    if (TextUtils.isEmpty(FamilyEt.getText().toString())) {
                        ToastUtils.defaultShowMsgShort(this, "请填写家庭关系");
                    } else {
                        presenterIml.addUser(UserPhoneNumEt.getText().toString(), UserNameEt.getText().toString(), sex, avatar, birthday
                                , Integer.parseInt(HeightEt.getText().toString()), BodyWeightEt.getText().toString(), isPublic, isFamily
                                , FamilyEt.getText().toString(),AddUserGuid);
                    }
                } else {
                    // Non-members always send an empty memo, whatever FamilyEt contains.
                    presenterIml.addUser(UserPhoneNumEt.getText().toString(), UserNameEt.getText().toString(), sex, avatar, birthday
                            , Integer.parseInt(HeightEt.getText().toString()), BodyWeightEt.getText().toString(), isPublic, isFamily, "", AddUserGuid);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择头像
     */
    private void selectAvatar() {
        // Opens the image picker for a single picture with a square crop and compression, and
        // delivers the result to onActivityResult under code 188.
        PictureSelector.create(HomeAddUserActivity.this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .theme(R.style.picture_white_style)// 主题样式设置
                .isWithVideoImage(true)// 图片和视频是否可以同选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 获取图片资源缓存
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(true)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .cutOutQuality(20)// 裁剪图片输出质量
                .compressQuality(20)// 图片压缩后输出质量 0~ 100
                .minimumCompressSize(10)// 小于多少kb的图片不压缩
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so a return with no selection also arrives here, and
        // upLoadImg ignores an empty list.
        if (requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The loop only logs each item; only the first item is used, inside upLoadImg.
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
     * 根据content Uri来获取绝对地址
     * context: 上下文
     * uriString: content Uri字符串
     */
    public static File getAbPath(Context context, String uriString) {
        //uri对象
        Uri uri = Uri.parse(uriString);
        //投影字段,返回结果集包含的数据字段
        String[] proj = {MediaStore.Images.Media.DATA};
        //内容提供者查询对象
        ContentResolver resolver = context.getContentResolver();
        //查询游标对象
        Cursor cursor = resolver.query(uri, proj, null, null, null);
        //查询列索引
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        //移动光标至首行
        cursor.moveToFirst();
        //通过列索引获得绝对地址
        String actual_image_path = cursor.getString(columnIndex);
        // getColumnIndexOrThrow throws if the DATA column is absent, and the read assumes the
        // query returned at least one row. The string is read before closing because the cursor is
        // unusable afterwards.
        cursor.close();
        //创建file对象
        File file = new File(actual_image_path);
        // Returns a File for the absolute path stored in the first row's DATA column.
        return file;
    }

    private void upLoadImg(List<LocalMedia> selectList) {
        if (selectList != null && selectList.size() > 0) {
            File file;
            // File choice order: the compressed output first; then, when an Android Q path exists,
            // getPath is treated as a content Uri and resolved through getAbPath; otherwise
            // getPath is used directly as a file path.
            if (selectList.get(0).isCompressed()) {
                file = new File(selectList.get(0).getCompressPath());
            } else if (!TextUtils.isEmpty(selectList.get(0).getAndroidQToPath())) {
                file = getAbPath(this, selectList.get(0).getPath());
            } else {
                file = new File(selectList.get(0).getPath());
            }
            // A final copy is kept so the anonymous callback can show the local file after the
            // upload.
            final File avatarFile=file;
            // Sends a multipart POST carrying the file and a fixed fileName field.
            OkGo.<String>post("http://web.app.example/api/common/upload")
                    .params("file", file)
                    .params("fileName", "app_android")
                    .isMultipart(true)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The response can arrive after the activity is finished, so view and
                            // field updates are skipped then.
                            if (isDestroyed()) return;
                            // Gson returns null for an empty body, which the next check guards
                            // against.
                            BaseResult result = new Gson().fromJson(response.body(), BaseResult.class);
                            if (result != null) {
                                // Only returnCode "200" replaces avatar with the server's path. On
                                // any other code the failure is toasted and avatar keeps its
                                // previous value, so an empty avatar still blocks Confirm. The
                                // preview shows the local file, not the server path.
                                if ("200".equals(result.getReturnCode())) {
                                    avatar = result.getData().toString();
                                    Glide.with(HomeAddUserActivity.this)
                                            .load(avatarFile)
                                            .into(AvatarIv);
                                } else {
                                    ToastUtils.defaultShowMsgShort(HomeAddUserActivity.this, "头像上传失败");
                                }
                                // Logs avatar on both branches, so a failure logs the previous
                                // value.
                                L.e(avatar);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Network or HTTP failures only toast here and leave avatar unchanged,
                            // like a non-200 code does.
                            ToastUtils.defaultShowMsgShort(HomeAddUserActivity.this, "头像上传失败");
                        }
                    });
        }
    }

    @Override
    public void onSuccess(String success) {
        // Only the exact string "0" means failure, and any other value is treated as success.
        // setResult(200) tells the caller that a record was added.
        if (!"0".equals(success)) {
            ToastUtils.defaultShowMsgShort(this, "添加成功");
            setResult(200);
            finish();
        } else {
            ToastUtils.defaultShowMsgShort(this, "添加失败");
        }
    }

    @Override
    public void onError(String error) {
        // Shows the presenter's error text as-is and keeps the form open so the user can retry.
        ToastUtils.defaultShowMsgShort(this, error);
    }

    @Override
    public void upLoadImageSuccess(String success) {
        // Image upload in this screen goes through upLoadImg, and this callback only logs what it
        // receives.
        L.e(success);
    }

    @Override
    public void upLoadImageError(String error) {
        // Shows the presenter's upload error text as-is.
        ToastUtils.defaultShowMsgShort(this, error);
    }

    @Override
    public void setPresenter(HomeAddUserContract.HomeAddUserContractPresenter presenter) {
        // Attaches this view to whatever presenter is passed in. onCreate builds and attaches its
        // own, separately.
        presenter.attachView(this);
    }

    public Context getContext() {
        // Returns the activity itself, and getWhiteStyle resolves its colors through it.
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate so the presenter stops addressing this view.
        presenterIml.detachView();
    }

    private void showBirthdayPop() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based. This is 1 January 1930, and the next line is 7 August
        // 1998. endDate is today, so the range ends at the current date.
        startDate.set(1930, Calendar.JANUARY, 1);
        selectedDate.set(1998, 7, 7);
        // Stored in the field because the custom layout's button lambdas below refer to
        // pvCustomTime. The select callback builds birthday without zero padding, adding 1 to the
        // zero-based month. For example, a picked date with YEAR 1998, MONTH 7 and DAY_OF_MONTH 7
        // becomes "1998-8-7", which then gets the same age check as prefill.
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            birthday = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
            try {
                int age = AgeByBirthdayUtil.getAgeByBirth(AgeByBirthdayUtil.parse(birthday));
                if (age != -1) {
                    BirthdayTt.setText("" + age);
                    BirthdayTt.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    ToastUtils.defaultShowMsgShort(this,"生日不能大于当前时间");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }).isDialog(true)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.layout_timer_picker, v -> {
                    // The custom layout replaces the picker's default buttons, so their clicks are
                    // wired here.
                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(v1 -> {
                        // returnData fires the select callback above with the current wheel date
                        // before the dialog closes. Cancel only dismisses, so birthday stays
                        // unchanged.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    tvCancel.setOnClickListener(v12 -> pvCustomTime.dismiss());
                })
                .setContentTextSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(2)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(true)
                .setDividerColor(getResources().getColor(R.color.red))
                .setOutSideCancelable(false)
                .build();
        // A new picker is built on every tap, starting at the fixed default date rather than the
        // last choice.
        pvCustomTime.show();
    }
    /**
     * 白色主题
     */
    private void getWhiteStyle() {
        //白色样式
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = true;
        // 是否开启右下角已完成(0/9)右滑返回
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择框的风格
        mPictureParameterStyle.isOpenCheckNumStyle = false;

        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF");

        // 相册标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");

        // 相册标题栏箭头样式
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.ic_orange_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.ic_orange_arrow_down;
        // 选择相册文件夹列表样式,勾选图标右侧点样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册标题栏左侧返回按钮图标
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.ic_back_arrow;
        // getContext() returns this activity, so the colors resolve against its resources and
        // theme.
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.black);
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.black);
        // 勾选对勾样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 描述：底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa);
        // 选择框勾选背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览文字颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(),
                R.color.picture_color_fa632d);
        // 不可预览文字颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(),
                R.color.picture_color_9b);
        // 已完成文字颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(),
                R.color.picture_color_fa632d);
        // 未完成文字颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(),
                R.color.picture_color_9b);
        // 预览底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(),
                R.color.picture_color_white);
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
        // 原始图字体颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(),
                R.color.app_color_53575e);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
    }
}

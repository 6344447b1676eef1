/*
 * Gathers a treatment record before a device is used. The device arrives in the launching intent,
 * a user is picked from a list the presenter loads, and three label groups filled by three status
 * requests let the operator tick entries. On confirm, the ticked label texts of each group are
 * joined with commas, the presenter is asked whether the device is usable, and the success
 * callback opens UseDeviceActivity with all values as extras. Results come back through the
 * contract-view callbacks, so the fields set on confirm must survive until that callback reads
 * them.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.Bean.WriteUserSymptomInfoBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.WriteUserSymptomInfoModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.WriteUserSymptomInfoPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.WriteUserSymptomInfoContract;
import com.elrivia.qiannianguoyi.util.AgeByBirthdayUtil;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.TimeTools;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.elrivia.qiannianguoyi.view.AutoLabel.AutoLabelUI;
import com.elrivia.qiannianguoyi.view.AutoLabel.Label;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class WriteUserSymptomInfoActivity extends BaseActivity implements WriteUserSymptomInfoContract.WriteUserSymptomInfoContractView {
    @BindView(R.id.SelectDevice_ll)
    LinearLayout SelectDeviceLl;
    @BindView(R.id.DeviceName_tv)
    TextView DeviceNameTv;
    @BindView(R.id.DeviceMac_tv)
    TextView DeviceMacTv;
    @BindView(R.id.UseTime_tv)
    TextView UseTimeTv;
    @BindView(R.id.SelectUserName_ll)
    LinearLayout SelectUserNameLl;
    @BindView(R.id.label_like)
    AutoLabelUI labelLike;
    @BindView(R.id.SelectUserPhoneNum_ll)
    LinearLayout SelectUserPhoneNumLl;
    @BindView(R.id.Confirm_tv)
    TextView ConfirmTv;
    @BindView(R.id.lxlabel_like)
    AutoLabelUI lxlabelLike;
    @BindView(R.id.xwlabel_like)
    AutoLabelUI xwlabelLike;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.RightText_tv)
    TextView RightTextTv;
    @BindView(R.id.UserName_tv)
    TextView UserNameTv;
    @BindView(R.id.UserPhoneNum_tv)
    TextView UserPhoneNumTv;
    @BindView(R.id.ManOrWoman_tv)
    TextView ManOrWomanTv;
    @BindView(R.id.Age_tv)
    TextView AgeTv;
    @BindView(R.id.Height_tv)
    TextView HeightTv;
    @BindView(R.id.BodyWeight_tv)
    TextView BodyWeightTv;


    String[] symptomNames = new String[]{"咳嗽", "发烧", "感冒", "哮喘", "慢性支气管炎", "失眠", "心悸", "心肌缺血",
            "子宫肌瘤", "卵巢囊肿", "月经后期", "月经先期", "痛经", "妇科炎症", "盆腔积液", "不孕症",
            "前列腺炎", "劲椎病", "腰椎病", "风湿病", "类风湿", "肩周炎", "胃脘痛", "胃胀", "便秘",
            "便溏", "气郁症", "癫痫积聚"};

    String[] acupointNames = new String[]{"肺俞穴位", "肝俞穴位", "中脘穴位", "膻中穴位", "心俞穴位",
            "命门穴位", "关元穴位", "百合穴位", "风府穴位", "阿是穴位", "其他"};

    String[] effectLevels = new String[]{"无效", "显效果（症状减轻30%）", "有效（症状减轻30%）", "特效（症状减轻80%）", "痊愈"};
    /**
     * These three hold the comma-joined label texts between the confirm tap and
     * getDeviceIsUsableSuccess, which sends them as extras.
     */
    private String mBingZhong;
    private String mXueQu;
    private String mLiaoXiao;
    /**
     * These keys go to getStatusInfo and come back in getStatusInfoSuccess, where they select
     * which label group is filled.
     */
    private String Type1 = "bingZhong";
    private String Type2 = "xueQu";
    private String Type3 = "liaoXiao";
    private List<BossHomeDeviceBean.LsListBean> lsListBeans = new ArrayList<>();
    /**
     * The user list is cached from getUserSuccess. Once it is non-empty, later taps on the name
     * row open the picker without another request.
     */
    private List<BossHomeUserBean.LsListBean> huListBeans = new ArrayList<>();
    /**
     * Confirm goes ahead only when both mUserBean and mDeviceBean are non-null.
     */
    private BossHomeUserBean.LsListBean mUserBean;
    private BossHomeDeviceBean.LsListBean mDeviceBean;
    private String guid;


    private WriteUserSymptomInfoPresenterIml presenterIml;

    /**
     * Holds the device type's duration in minutes and stays -1 until a device is known.
     */
    private int duration = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writeusersymptominfo);
        ButterKnife.bind(this);
        // attachView runs before the first requests, so their callbacks have a view to reach.
        presenterIml = new WriteUserSymptomInfoPresenterIml(new WriteUserSymptomInfoModuleIml());
        // The guid is read from the shared-preference key "Guid" and passed to getUser when users
        // are requested.
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        mDeviceBean = getIntent().getParcelableExtra("deviceInfo");
        presenterIml.attachView(this);
        // Each request asks for page 1 with 20 entries. Replies are routed by their type string,
        // so the groups fill correctly whichever reply arrives first.
        presenterIml.getStatusInfo(Type1, 1, 20);
        presenterIml.getStatusInfo(Type2, 1, 20);
        presenterIml.getStatusInfo(Type3, 1, 20);
        initView();
    }

    private void initView() {

        TitleTv.setText("填写信息");
        BackIv.setVisibility(View.VISIBLE);
        if (mDeviceBean != null) {
            DeviceNameTv.setText(mDeviceBean.getDeviceName());
            DeviceMacTv.setText(mDeviceBean.getDeviceNo());
            // The minutes are converted to milliseconds for display. For example, 30 becomes
            // 30*60*1000 = 1,800,000 ms.
            duration = mDeviceBean.getDeviceType().getDuration();
            UseTimeTv.setText(TimeTools.getCountTimeByLong(duration*60*1000));
        }


        // All three groups get the same checked and unchecked backgrounds, padding, text size and
        // colours, and are made clickable. Their click listeners are attached later, in
        // getStatusInfoSuccess, once labels exist.
        labelLike.setIsCheck(R.drawable.rec_round_qred_16dp);
        labelLike.setNoCheck(R.drawable.rec_line_round_hui_16dp);
        labelLike.setLabelPadding(R.dimen.padding5, R.dimen.padding12);
        labelLike.setTextSize(R.dimen.text13);
        labelLike.setCheck_text_color(R.color.red);
        labelLike.setUncheck_text_color(R.color.color_999999);
        labelLike.setLabelsClickables(true);

        xwlabelLike.setIsCheck(R.drawable.rec_round_qred_16dp);
        xwlabelLike.setNoCheck(R.drawable.rec_line_round_hui_16dp);
        xwlabelLike.setLabelPadding(R.dimen.padding5, R.dimen.padding12);
        xwlabelLike.setTextSize(R.dimen.text13);
        xwlabelLike.setCheck_text_color(R.color.red);
        xwlabelLike.setUncheck_text_color(R.color.color_999999);
        xwlabelLike.setLabelsClickables(true);

        lxlabelLike.setIsCheck(R.drawable.rec_round_qred_16dp);
        lxlabelLike.setNoCheck(R.drawable.rec_line_round_hui_16dp);
        lxlabelLike.setLabelPadding(R.dimen.padding5, R.dimen.padding12);
        lxlabelLike.setTextSize(R.dimen.text13);
        lxlabelLike.setCheck_text_color(R.color.red);
        lxlabelLike.setUncheck_text_color(R.color.color_999999);
        lxlabelLike.setLabelsClickables(true);
    }

    @OnClick({R.id.Back_iv, R.id.Confirm_tv, R.id.SelectUserName_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.SelectUserName_ll:
                // When users are already cached, every entry is passed setUser(true) before the
                // picker opens.
                if (huListBeans.size() > 0) {
                    for (BossHomeUserBean.LsListBean lsListBean : huListBeans) {
                        lsListBean.setUser(true);
                    }
                    initOptionPicker("user");
                } else {
                    // With no cached users this requests page 1 of 30 for guid. getUserSuccess
                    // then opens the picker or shows a toast if the list is empty.
                    presenterIml.getUser("", guid, 1, 30, -1);
                }
                break;
            case R.id.Confirm_tv:
                // User is checked first, then device. Each missing choice shows its own toast, and
                // nothing is sent.
                if (mUserBean != null) {
                    if (mDeviceBean != null) {
                        // Only labels whose isHave is 1 are joined. For example, labels A, B and C
                        // with A and C ticked give "A,C", and no ticked labels give "". The two
                        // loops below build the other groups the same way.
                        String bingZhong = "";
                        for (int i = 0; i < labelLike.getLabels().size(); i++) {
                            if (labelLike.getLabels().get(i).getIsHave() == 1) {
                                if (TextUtils.isEmpty(bingZhong)) {
                                    bingZhong = labelLike.getLabel(i).getText();
                                } else {
                                    bingZhong = bingZhong + "," + labelLike.getLabel(i).getText();
                                }
                            }
                        }
                        String xueQu = "";
                        for (int i = 0; i < xwlabelLike.getLabels().size(); i++) {
                            if (xwlabelLike.getLabels().get(i).getIsHave() == 1) {
                                if (TextUtils.isEmpty(xueQu)) {
                                    xueQu = xwlabelLike.getLabel(i).getText();
                                } else {
                                    xueQu = xueQu + "," + xwlabelLike.getLabel(i).getText();
                                }
                            }
                        }
                        String liaoXiao = "";
                        for (int i = 0; i < lxlabelLike.getLabels().size(); i++) {
                            if (lxlabelLike.getLabels().get(i).getIsHave() == 1) {
                                if (TextUtils.isEmpty(liaoXiao)) {
                                    liaoXiao = lxlabelLike.getLabel(i).getText();
                                } else {
                                    liaoXiao = liaoXiao + "," + lxlabelLike.getLabel(i).getText();
                                }
                            }
                        }
                        // An exception from any step in this block shows the format-error toast,
                        // and no usability request is made.
                        try {
                            duration = mDeviceBean.getDeviceType().getDuration();
                            mBingZhong = bingZhong;
                            mXueQu = xueQu;
                            mLiaoXiao = liaoXiao;
                            // Only the device number is sent here. The label strings wait in the
                            // fields for getDeviceIsUsableSuccess.
                            presenterIml.getDeviceIsUsable(mDeviceBean.getDeviceNo());
                        } catch (Exception e) {
                            ToastUtils.defaultShowMsgShort(this, "输入时长格式错误");
                        }
                    } else {
                        ToastUtils.defaultShowMsgShort(this, "请选择设备");
                    }
                } else {
                    ToastUtils.defaultShowMsgShort(this, "请选择姓名");
                }
                break;
            case R.id.Back_iv:
                finish();
                break;
        }
    }

    @Override
    public void getStatusInfoSuccess(String type, WriteUserSymptomInfoBean bean) {
        if (Type1.equals(type) && bean != null && bean.getLsList() != null) {
            for (int i = 0; i < bean.getLsList().size(); i++) {
                // Each label gets the status name, the status number and 0. A reply with a null
                // bean or a null list adds nothing.
                labelLike.addLabel(bean.getLsList().get(i).getSName(), bean.getLsList().get(i).getSStatusNo(),0);
            }
            // In this group a click calls setCheck on every label whose isHave is 1 and then on
            // the clicked label. The other two groups call setCheck only on the clicked label.
            labelLike.setOnLabelClickListener(label -> {
                for (Label l : labelLike.getLabels()) {
                    if (l.getIsHave() == 1) {
                        l.setCheck(labelLike.getIsCheck(), labelLike.getNoCheck(), labelLike.getCheck_text_color(), labelLike.getUncheck_text_color());
                    }
                }
                label.setCheck(labelLike.getIsCheck(), labelLike.getNoCheck(), labelLike.getCheck_text_color(), labelLike.getUncheck_text_color());
            });
        }
        if (Type2.equals(type) && bean != null && bean.getLsList() != null) {
            for (int i = 0; i < bean.getLsList().size(); i++) {
                xwlabelLike.addLabel(bean.getLsList().get(i).getSName(), bean.getLsList().get(i).getSStatusNo(),0);
            }
            xwlabelLike.setOnLabelClickListener(label -> label.setCheck(xwlabelLike.getIsCheck(), xwlabelLike.getNoCheck(), xwlabelLike.getCheck_text_color(), xwlabelLike.getUncheck_text_color()));
        }
        if (Type3.equals(type) && bean != null && bean.getLsList() != null) {
            for (int i = 0; i < bean.getLsList().size(); i++) {
                lxlabelLike.addLabel(bean.getLsList().get(i).getSName(), bean.getLsList().get(i).getSStatusNo(),0);
            }
            lxlabelLike.setOnLabelClickListener(label -> label.setCheck(lxlabelLike.getIsCheck(), lxlabelLike.getNoCheck(), lxlabelLike.getCheck_text_color(), lxlabelLike.getUncheck_text_color()));
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.defaultShowMsgShort(this, message);
    }


    @Override
    public void getUserSuccess(BossHomeUserBean bean) {
        // The cache is replaced rather than appended to. addAll needs bean and its list to be
        // non-null.
        huListBeans.clear();
        huListBeans.addAll(bean.getLsList());
        if (huListBeans.size() > 0) {
            initOptionPicker("user");
        } else {
            ToastUtils.defaultShowMsgShort(this, "请先添加用户");
        }
    }

    @Override
    public void getDeviceIsUsableSuccess(String result) {
        // This callback follows the confirm path, which has already checked that mUserBean and
        // mDeviceBean are set.
        Intent intent = new Intent(WriteUserSymptomInfoActivity.this, UseDeviceActivity.class);
        intent.putExtra("deviceInfo", mDeviceBean);
        intent.putExtra("userGuid", mUserBean.getGuid());
        intent.putExtra("bingZhong", mBingZhong);
        intent.putExtra("xueQu", mXueQu);
        intent.putExtra("liaoXiao", mLiaoXiao);
        // The request code is 201, but onActivityResult tests only resultCode. So any child screen
        // that returns 201 closes this one.
        startActivityForResult(intent, 201);
    }

    @Override
    public void setPresenter(WriteUserSymptomInfoContract.WriteUserSymptomInfoContractPresenter presenter) {
        // This attaches the view to whichever presenter is passed in, which is separate from the
        // one attachView binds in onCreate.
        presenter.attachView(this);
    }

    @Override
    public void uploadDeviceUseRecord(String result) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 201) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the attachView call in onCreate.
        presenterIml.detachView();
    }

    /**
     * Builds a single-column picker. Its confirm callback uses options1 as an index into the list
     * named by type, and setPicker below supplies that same list, so the indices line up.
     */
    private void initOptionPicker(String type) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            switch (type) {
                case "device":
                    mDeviceBean = lsListBeans.get(options1);
                    DeviceNameTv.setText(lsListBeans.get(options1).getPickerViewText());
                    DeviceNameTv.setTextColor(getResources().getColor(R.color.color_333333));
                    DeviceMacTv.setText(lsListBeans.get(options1).getMac());
                    break;
                case "user":
                    // The picked user fills name and phone (set to the darker colour), sex, height
                    // with "cm" and weight with "kg". For example, a height of 170 shows as
                    // "170cm".
                    mUserBean = huListBeans.get(options1);
                    UserNameTv.setText(mUserBean.getUserName());
                    UserNameTv.setTextColor(getResources().getColor(R.color.color_333333));
                    UserPhoneNumTv.setText(mUserBean.getTelPhone());
                    UserPhoneNumTv.setTextColor(getResources().getColor(R.color.color_333333));
                    ManOrWomanTv.setText(mUserBean.getSexNo());
                    HeightTv.setText(mUserBean.getHeight() + "cm");
                    BodyWeightTv.setText(mUserBean.getWeight0() + "kg");
                    String age = mUserBean.getAge();
                    if (!TextUtils.isEmpty(age)) {
                        // longer values are birth dates, shorter ones are the age itself
                        if (age.length() > 3) {
                            AgeTv.setText("");
                            try {
                                int ageByBirth = AgeByBirthdayUtil.getAgeByBirth(AgeByBirthdayUtil.parse(age));
                                // The age text is cleared first, so a result of -1 or a parse
                                // error (which is only logged) leaves it empty.
                                if (ageByBirth != -1) {
                                    AgeTv.setText(ageByBirth + "");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            AgeTv.setText(age);
                        }
                    }

                    break;

                default:
                    break;
            }
        })
                .setTitleText("")
                .setContentTextSize(16)//设置滚轮文字大小
                .setDividerColor(getResources().getColor(R.color.red))//设置分割线的颜色
                .setSelectOptions(0)//设置选择的默认位置
                .setBgColor(0xffffffff)
                .setTitleBgColor(0xffffffff)
                .setTitleColor(0xffffffff)
                .setSubmitColor(getResources().getColor(R.color.red))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_999999))//取消按钮文字颜色
                .setLineSpacingMultiplier(3.0f)
                .isRestoreItem(false)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false)
                .setLabels("", "", "")//设置选择的三级单位
                .setDividerType(WheelView.DividerType.WRAP)//设置分割线的样式
                .build();

        // The list given here must be the one the confirm callback indexes for the same type;
        // otherwise options1 would point at the wrong entry.
        switch (type) {
            case "user":
                pvOptions.setPicker(huListBeans);
                break;
            case "device":
                pvOptions.setPicker(lsListBeans);
                break;
            case "phone":
                pvOptions.setPicker(huListBeans);
                break;

            default:
                break;
        }
        // The picker is built anew on every call and shown at once, starting at position 0 as
        // setSelectOptions sets.
        pvOptions.show();
    }

}

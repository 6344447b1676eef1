/*
 * Collects a staff member's name, phone, password, sex and province/city/area and submits them
 * through the member presenter, filling the form first when a member is passed in. onCreate builds
 * the presenter over its module and attaches this activity as its view, so the save result comes
 * back in onSuccess or onError. The address data is read from the province.json asset on a worker
 * thread the first time the address row is tapped. The handler then opens the picker on the main
 * thread, and later taps reuse the loaded lists. The chosen sex and address are kept in fields and
 * read when Confirm sends the request.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.elrivia.qiannianguoyi.Bean.JsonBean;
import com.elrivia.qiannianguoyi.Bean.MyMemberBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.AddOrEitMemberModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.AddOrEitMemberPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.AddOrEitMemberContract;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.GetJsonDataUtil;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 添加/编辑成员（店员）
 * With the extra "MyMemberInfo" the member is edited, otherwise a new one is added. A save
 * returns result 200, on which the member lists reload.
 */
public class AddMyMemberActivity extends BaseActivity implements AddOrEitMemberContract.AddOrEitMemberContractView {
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.UserName_et)
    EditText UserNameEt;//姓名
    @BindView(R.id.UserPhoneNum_tv)
    EditText UserPhoneNumTv;//手机号（登录账号）
    @BindView(R.id.UserPassWord_et)
    EditText UserPassWordEt;//密码，为空时不提交
    @BindView(R.id.Man_rb)
    RadioButton ManRb;
    @BindView(R.id.Woman_rb)
    RadioButton WomanRb;
    @BindView(R.id.ManOrWoman_rg)
    RadioGroup ManOrWomanRg;
    @BindView(R.id.Address_tv)
    TextView AddressTv;//省市区
    @BindView(R.id.SelectAddress_ll)
    LinearLayout SelectAddressLl;
    @BindView(R.id.RoleName_tv)
    TextView RoleNameTv;
    @BindView(R.id.Confirm_tv)
    TextView ConfirmTv;

    /**
     * Created in onCreate and detached in onDestroy; every save goes through it.
     */
    private AddOrEitMemberPresenterIml presenterIml;

    /**
     * Read once from the "Guid" shared preference and sent as shopManagerId on both add and edit.
     */
    private String guid;//店长Guid
    private MyMemberBean.LsListBean bean;//不为null时为编辑成员

    /**
     * Defaults to 男, which stays when an edited member has no sex set; afterwards only the radio
     * group listener changes it.
     */
    private String sexNo = "男";
    /**
     * Address parts start empty, so an add without a picked address sends empty strings rather
     * than null.
     */
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";

    /**
     * Codes for mHandler: start parsing, parsing finished, parsing failed.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * The worker that parses province.json; once set it is never cleared, so parsing starts at
     * most once per activity.
     */
    private Thread thread;
    /**
     * Becomes true only when MSG_LOAD_SUCCESS is handled; until then a tap on the address row asks
     * the handler to load instead of opening the picker.
     */
    private boolean isLoaded = false;

    /**
     * Parallel lists as in AddOrEditAddressActivity: provinces, the cities of each province and
     * the areas of each city.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Created during field initialisation on the main thread, so it handles messages there and the
     * picker and toast run on the UI thread even though the worker posts them.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA://将json文件解析放置于子线程中
                    // A second tap while parsing is still running sends MSG_LOAD_DATA again; this
                    // null check ignores it, and the picker opens once when parsing ends.
                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // The picker opens by itself after the first load, so the tap that started
                    // loading still gets its picker.
                    showPickerView();
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    Toast.makeText(AddMyMemberActivity.this, "查找地址失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addmymember);
        ButterKnife.bind(this);
        // The presenter needs its view before any save, since results come back through this
        // activity's onSuccess and onError.
        presenterIml = new AddOrEitMemberPresenterIml(new AddOrEitMemberModuleIml());
        presenterIml.attachView(this);
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        initView();
    }

    /**
     * 控件初始化
     */
    private void initView() {
        BackIv.setVisibility(View.VISIBLE);
        RoleNameTv.setText("店员");
        // A member passed under MyMemberInfo fills the form; its stored password is put back in
        // the field, so saving without touching it sends that password again.
        bean = getIntent().getParcelableExtra("MyMemberInfo");
        if (bean != null) {
            TitleTv.setText("编辑成员");
            ConfirmTv.setText("保存");
            UserNameEt.setText(bean.getUserName());
            UserPhoneNumTv.setText(bean.getTelPhone());
            UserPassWordEt.setText(bean.getPassword());
            if (!TextUtils.isEmpty(bean.getSexNo())) {
                sexNo = bean.getSexNo();
            }
            // Null parts become "" and the address text is shown only when a province is present;
            // e.g. province "A", city null, area "B" gives the text "A  B".
            provinceName = bean.getProvinceName() == null ? "" : bean.getProvinceName();
            cityName = bean.getCityName() == null ? "" : bean.getCityName();
            areaName = bean.getAreaName() == null ? "" : bean.getAreaName();
            if (!TextUtils.isEmpty(provinceName)) {
                AddressTv.setText(provinceName + " " + cityName + " " + areaName);
                AddressTv.setTextColor(getResources().getColor(R.color.color_333333));
            }
        } else {
            TitleTv.setText("添加成员");
        }
        // Any value other than 女, an unknown one included, checks 男; the listener is registered
        // after this, so only user taps change sexNo.
        if ("女".equals(sexNo)) {
            WomanRb.setChecked(true);
        } else {
            ManRb.setChecked(true);
        }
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

    @OnClick({R.id.Back_iv, R.id.SelectAddress_ll, R.id.Confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.SelectAddress_ll://选择省市区
                //如果键盘弹起就关闭键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // peekDecorView returns null when the window has no decor yet, and hiding the
                // keyboard is then skipped.
                View mCurrentView = getWindow().peekDecorView();
                if (mCurrentView != null) {
                    inputMethodManager.hideSoftInputFromWindow(mCurrentView.getWindowToken(), 0);
                }
                if (isLoaded) {
                    showPickerView();
                } else {
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.Confirm_tv://确认
                String userName = UserNameEt.getText().toString();
                String phone = UserPhoneNumTv.getText().toString();
                // The name is checked before the phone, so with both empty only the name prompt
                // shows; password and address are not required.
                if (!TextUtils.isEmpty(userName)) {
                    if (!TextUtils.isEmpty(phone)) {
                        AddOrEditMember(userName, phone);
                    } else {
                        ToastUtils.defaultShowMsgShort(this, "请输入手机号");
                    }
                } else {
                    ToastUtils.defaultShowMsgShort(this, "请输入姓名");
                }
                break;
        }
    }

    /**
     * 请求网络数据添加或编辑成员
     * The phone number is also the login number. An edit keeps the member's role, avatar, status
     * and Guid; an add leaves role and avatar to the server and starts with status "1".
     */
    private void AddOrEditMember(String userName, String phone) {
        String password = UserPassWordEt.getText().toString();
        if (bean != null) {
            // The order must match the contract's thirteen Strings: shopManagerId, loginNo,
            // telPhone, userName, password, sex, province, city, area, roleId, avatar, statusNo,
            // guid.
            presenterIml.AddOrEditMember(guid, phone, phone, userName, password, sexNo, provinceName, cityName, areaName,
                    bean.getRoleId(), bean.getAvatar(), bean.getStatusNo(), bean.getGuid());
        } else {
            // Role and avatar are sent empty and so left out per the contract; the empty guid,
            // unlike an edit's member guid, marks this as an add.
            presenterIml.AddOrEditMember(guid, phone, phone, userName, password, sexNo, provinceName, cityName, areaName,
                    "", "", "1", "");
        }
    }

    @Override
    public void onSuccess(String result) {
        // As in AddOrEditAddressActivity, only "0" counts as failure.
        if (!"0".equals(result)) {
            // E.g. a result of "1" or even "" closes the screen with code 200, while "0" keeps it
            // open and shows the toast.
            setResult(200);
            finish();
        } else {
            ToastUtils.defaultShowMsgShort(this, "添加失败");
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.defaultShowMsgShort(this, error);
    }

    @Override
    public void setPresenter(AddOrEitMemberContract.AddOrEitMemberContractPresenter presenter) {
        // Attaches this activity to the presenter it is handed; onCreate does not go through here
        // but attaches presenterIml directly.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the span between attachView and detachView in which the presenter holds this
        // activity as its view.
        presenterIml.detachView();
    }

    private void showPickerView() {// 弹出选择器
        // A fresh picker is built on each call; the three selected positions index options1Items,
        // then that province's cities, then that city's areas.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";
                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";
                provinceName = opt1tx;
                cityName = opt2tx;
                areaName = opt3tx;
                AddressTv.setText(provinceName + " " + cityName + " " + areaName);
                AddressTv.setTextColor(getResources().getColor(R.color.color_333333));
            }
        })
                .setTitleText("")
                .setDividerColor(getResources().getColor(R.color.red))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(16)
                .setLineSpacingMultiplier(3.0f)
                .setOutSideCancelable(false)
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setSubmitColor(getResources().getColor(R.color.red))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .build();
        // The three wheels are filled from the parallel lists, which initJsonData must already
        // have built.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 解析数据
     * 子线程中解析省市区数据
     */
    private void initJsonData() {
        // Runs on the worker thread; the whole file is read and parsed before any list is changed.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        // options1Items is replaced while the other two lists are appended to, so index i in all
        // three is the same province; e.g. a province at 0 with two cities puts two names in
        // options2Items.get(0) and two area lists in options3Items.get(0).
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getCityList().get(c).getName());//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        // Posted only after all three lists are filled, so the picker never opens on half-built
        // lists.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Gson 解析: each array element separately; an error keeps the entries read so far and posts
     * MSG_LOAD_FAILED.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            // Elements are parsed one at a time from their JSON text; an element that is not an
            // object makes optJSONObject return null, whose toString throws and ends the loop in
            // the catch.
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The failure goes through the handler so that its toast shows on the main thread.
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }
}

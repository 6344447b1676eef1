/*
 * Lets a user add a delivery address, or edit one passed in as the "AddressBean" parcelable extra,
 * and submits it through the presenter. onCreate binds the views, creates and attaches a
 * presenter, reads the user Guid from ChySpUtils and fills the form when editing. Tapping the
 * address row hides the keyboard and either shows a three-level province, city and area picker or,
 * on first use, sends MSG_LOAD_DATA so a worker thread parses province.json into three option
 * lists and posts MSG_LOAD_SUCCESS back to show it. Confirm checks the input, then calls the
 * presenter; onSuccess finishes with result code 200 unless the result is "0".
 */
package com.elrivia.qiannianguoyi.ui.home;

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
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.elrivia.qiannianguoyi.Bean.AddressBean;
import com.elrivia.qiannianguoyi.Bean.JsonBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.http.mvp.module.AddOrEitAddressModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.AddOrEitAddressPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.AddOrEitAddressContract;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.GetJsonDataUtil;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 添加前端收货地址
 */

@SuppressWarnings("ALL")
public class AddOrEditAddressActivity extends BaseActivity implements AddOrEitAddressContract.AddOrEitAddressContractView {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and must not be read before it runs.
     */
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.UserName_et)
    EditText UserNameEt;//收件人姓名
    @BindView(R.id.UserPhoneNum_et)
    EditText UserPhoneNumEt;//收件人手机号
    @BindView(R.id.Address_tv)
    TextView AddressTv;//收件地址（省市区）
    @BindView(R.id.SelectAddress_ll)
    LinearLayout SelectAddressLl;//选择地址（省市区）
    @BindView(R.id.AddressDetail_et)
    EditText AddressDetailEt;//收件详细地址
    @BindView(R.id.IsDefaultAddress_sw)
    Switch IsDefaultAddressSw;//是否是默认地址（0不是  1是）
    @BindView(R.id.Confirm_tv)
    TextView ConfirmTv;

    /**
     * Created and attached in onCreate, detached in onDestroy; its answers come back through
     * onSuccess and onError.
     */
    private AddOrEitAddressPresenterIml presenterIml;//业务处理类

    /**
     * Read from ChySpUtils under the key "Guid" and sent as the owner id with every add or edit
     * request.
     */
    private String guid;//用户Guid

    /**
     * Besides choosing the mode, its getGuid value is sent as the address id when editing, while
     * adding sends an empty string.
     */
    private AddressBean bean;//当传入的bean不为null，为编辑收货地址，否则添加收货地址
    /**
     * Region parts sent with the request; they start empty, so Confirm reports "请选择地址" until the
     * picker or an edited bean sets provinceName, which is the only one checked.
     */
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";

    /**
     * Message codes for mHandler: start the parse, parse finished, parse failed.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Worker that runs initJsonData; it is created at most once, on the first MSG_LOAD_DATA.
     */
    private Thread thread;

    /**
     * Set after the picker is first shown from loaded data; later taps show the picker directly
     * instead of sending MSG_LOAD_DATA again.
     */
    private boolean isLoaded = false;

    /**
     * Picker data built by initJsonData: options2Items.get(i) holds the city names of province i
     * and options3Items.get(i).get(c) the areas of city c in that province, so the three lists
     * must stay aligned by index.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Created with the activity on the main thread, so handleMessage runs there; the worker thread
     * posts results here instead of touching views itself.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA://将json文件解析放置于子线程中
                    // Since thread stays set, another MSG_LOAD_DATA while a parse runs or after it
                    // ends does nothing.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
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
                    // Opens the picker at once, so the tap that started the load ends with the
                    // picker shown.
                    showPickerView();
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    // Sent by parseData when it catches an exception.
                    Toast.makeText(AddOrEditAddressActivity.this, "查找地址失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addoreditaddress);
        ButterKnife.bind(this);
        // The presenter exists before initView, so no click can reach AddOrEditAddress without it.
        presenterIml = new AddOrEitAddressPresenterIml(new AddOrEitAddressModuleIml());
        presenterIml.attachView(this);//跟显示器建立关系
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        initView();
    }

    /**
     * 控件初始化
     */
    private void initView() {
        BackIv.setVisibility(View.VISIBLE);
        // Null when the caller passes no "AddressBean" extra; that null later selects add mode in
        // AddOrEditAddress.
        bean = getIntent().getParcelableExtra("AddressBean");
        if (bean != null) {
            TitleTv.setText("修改收货地址");
            ConfirmTv.setText("保存");
            UserNameEt.setText(bean.getRecUserName());//收件人姓名
            UserPhoneNumEt.setText(bean.getRecUserTel());//收件人手机号
            //区域
            provinceName = bean.getProvinceName();
            cityName = bean.getCityName();
            areaName = bean.getAreaName();
            // Example: province A, city B and area C show as "A B C", the same format the picker
            // writes after a selection.
            AddressTv.setText(provinceName + " " + cityName + " " + areaName);
            AddressDetailEt.setText(bean.getAddress());//详细地址
            // Only the value 1 turns the switch on; any other value leaves it off.
            if (bean.getIsDefault() == 1) {//是否为默认收货地址
                IsDefaultAddressSw.setChecked(true);
            } else {
                IsDefaultAddressSw.setChecked(false);
            }
        } else {
            TitleTv.setText("新增收货地址");
        }
    }


    @OnClick({R.id.Back_iv, R.id.SelectAddress_ll, R.id.Confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.SelectAddress_ll://选择地址
                //如果键盘弹起就关闭键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // peekDecorView returns null when the window has no decor view yet, so the
                // keyboard is hidden only when one exists.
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
                // Text is read as typed; TextUtils.isEmpty rejects only empty text, so text made
                // of spaces passes the checks below.
                String RecUserName = UserNameEt.getText().toString();//收件人姓名
                String RecUserPhone = UserPhoneNumEt.getText().toString();//收件人手机号
                String AddressDetail = AddressDetailEt.getText().toString();//收货的详细地址
                // Checks run in the order name, phone, region, detail, and only the first one that
                // fails is shown as a toast.
                if (!TextUtils.isEmpty(RecUserName)) {//判断收货姓名是否为空
                    if (!TextUtils.isEmpty(RecUserPhone)) {//判断收货手机号是否为空
                        if (!TextUtils.isEmpty(provinceName)) {//判断选择收货地址（省市区）是否为空
                            if (!TextUtils.isEmpty(AddressDetail)) {//判断填写收货详细住址是否为空
                                AddOrEditAddress(RecUserName, RecUserPhone, AddressDetail);//请求网络数据添加地址或编辑地址
                            } else {
                                ToastUtils.defaultShowMsgShort(this, "请填写详细地址");
                            }
                        } else {
                            ToastUtils.defaultShowMsgShort(this, "请选择地址");
                        }
                    } else {
                        ToastUtils.defaultShowMsgShort(this, "请输入手机号");
                    }
                } else {
                    ToastUtils.defaultShowMsgShort(this, "请输入姓名");
                }
                break;
        }
    }


    /***
     * 请求网络数据添加地址或编辑地址
     */
    private void AddOrEditAddress(String RecUserName, String RecUserPhone, String AddressDetail) {
        // Both branches send the same fields and map the switch to 1 when checked or 0 otherwise;
        // only the last argument differs, the bean's Guid for edit and "" for add.
        if (bean != null) {//编辑收货地址
            presenterIml.AddOrEditAddress(RecUserName, RecUserPhone, provinceName, cityName, areaName, AddressDetail, IsDefaultAddressSw.isChecked() ? 1 : 0, guid, bean.getGuid());
        } else {//添加收货地址
            presenterIml.AddOrEditAddress(RecUserName, RecUserPhone, provinceName, cityName, areaName, AddressDetail, IsDefaultAddressSw.isChecked() ? 1 : 0, guid, "");
        }
    }

    @Override
    public void onSuccess(String result) {
        // Any result other than "0" counts as success; result code 200 is set for the calling
        // screen before finishing.
        if (!"0".equals(result)) {
            setResult(200);
            finish();
        } else {
            ToastUtils.defaultShowMsgShort(this, "添加失败");
        }
    }

    @Override
    public void onError(String error) {
        // Shows the error text exactly as the presenter passes it.
        ToastUtils.defaultShowMsgShort(this, error);
    }

    @Override
    public void setPresenter(AddOrEitAddressContract.AddOrEitAddressContractPresenter presenter) {
        // Attaches whichever presenter is given; onCreate attaches its own presenter directly
        // rather than through here.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call made in onCreate.
        presenterIml.detachView();
    }

    private void showPickerView() {// 弹出选择器
        // Builds a new picker on each call from the current option lists; it cannot be closed by
        // tapping outside it.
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
                String tx = opt1tx + opt2tx + opt3tx;
                // A selection replaces all three region parts at once.
                provinceName = opt1tx;
                cityName = opt2tx;
                areaName = opt3tx;
                AddressTv.setText(provinceName + " " + cityName + " " + areaName);
                // Changes the label's color to color_333333 once an address has been picked.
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
        // The three lists are set as linked levels, so the second and third columns follow the
        // item chosen in the first.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 解析数据
     * 子线程中解析省市区数据
     */
    private void initJsonData() {//解析数据
        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        // Gets back an empty list, or the entries read before an error, when parsing fails.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;
        // Example: a province with city X (areas a, b) and city Y (area c) adds ["X","Y"] to
        // options2Items and [[a,b],[c]] to options3Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Posted to the main-thread handler, which shows the picker and sets isLoaded.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    /**
     * Turns a JSON array text into JsonBean objects one element at a time with Gson; an exception,
     * including one from an element that is not an object, stops the loop, keeps the entries read
     * so far and sends MSG_LOAD_FAILED.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


}

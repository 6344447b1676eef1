/*
 * Shows one urine-test report: it reads a comma-separated result string and user and device data
 * from the launching Intent, and fills one label per test item plus a colour-coded score. On a
 * first view with a device present, it first asks the presenter to record the device use; the
 * returned usage number drives initData, which uploads the report, and the record query that
 * follows fills bean1. On every open it also loads a goods grid whose items launch a WeChat mini
 * program, and, given a ticket, it fetches nine command values that go to the connected BLE
 * device. Each step reports its outcome to the caller through setResult codes 404, 405 or 406, and
 * a later call replaces an earlier one.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.Bean.GoodsBean;
import com.elrivia.qiannianguoyi.Bean.TestingqBean;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.GoodsAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.bluetooth.ble.BleControlHelper;
import com.elrivia.qiannianguoyi.http.mvp.module.MyReportDetailModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.MyReportDetailPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.MyReportDetailContract;
import com.elrivia.qiannianguoyi.util.AgeByBirthdayUtil;
import com.elrivia.qiannianguoyi.util.ByteUtils;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.ToastUtils;

/**
 * Acts as the view of the report-detail contract: the presenter calls back into the *Success and
 * onError methods, and all state below is filled either from the Intent or from those callbacks.
 */
public class MyReportDetailActivity extends BaseActivity implements MyReportDetailContract.MyReportDetailContractView {
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Title_ll)
    LinearLayout TitleLl;
    @BindView(R.id.RedPoint_iv)
    ImageView RedPointIv;
    @BindView(R.id.RightImage_fl)
    FrameLayout RightImageFl;
    @BindView(R.id.RightText_tv)
    TextView RightTextTv;
    @BindView(R.id.UserInfo_tv)
    TextView UserInfoTv;
    @BindView(R.id.Score_tv)
    TextView ScoreTv;
    @BindView(R.id.QX_tv)
    TextView QXTv;
    @BindView(R.id.DHS_tv)
    TextView DHSTv;
    @BindView(R.id.TT_tv)
    TextView TTTv;
    @BindView(R.id.NDB_tv)
    TextView NDBTv;
    @BindView(R.id.PH_tv)
    TextView PHTv;
    @BindView(R.id.NDY_tv)
    TextView NDYTv;
    @BindView(R.id.YXSY_tv)
    TextView YXSYTv;
    @BindView(R.id.PTT_tv)
    TextView PTTTv;
    @BindView(R.id.NBZ)
    TextView NBZ;
    @BindView(R.id.BXB_tv)
    TextView BXBTv;
    @BindView(R.id.WSSC_tv)
    TextView WSSCTv;
    @BindView(R.id.Shop_rv)
    RecyclerView ShopRv;
    @BindView(R.id.QX_ll)
    LinearLayout QXLl;
    @BindView(R.id.DHS_ll)
    LinearLayout DHSLl;
    @BindView(R.id.TT_ll)
    LinearLayout TTLl;
    @BindView(R.id.NDB_ll)
    LinearLayout NDBLl;
    @BindView(R.id.PH_ll)
    LinearLayout PHLl;
    @BindView(R.id.NDY_ll)
    LinearLayout NDYLl;
    @BindView(R.id.YXSY_ll)
    LinearLayout YXSYLl;
    @BindView(R.id.NBZ_ll)
    LinearLayout NBZLl;
    @BindView(R.id.PTT_ll)
    LinearLayout PTTLl;
    @BindView(R.id.BXB_ll)
    LinearLayout BXBLl;
    @BindView(R.id.WSSC_ll)
    LinearLayout WSSCLl;
    @BindView(R.id.Score_ll)
    LinearLayout ScoreLl;
    /**
     * Created and attached in onCreate and detached in onDestroy, so every request below must be
     * issued between those two points.
     */
    private MyReportDetailPresenterIml presenterIml;
    private BossHomeUserBean.LsListBean mUserInfoBean;
    /**
     * Read from shared preferences under the key "Guid" and passed as the last argument of the
     * device-use upload.
     */
    private String guid;
    private BossHomeDeviceBean.LsListBean mDeviceBean;
    /**
     * False means a fresh test: the device use is uploaded first and initData then uploads the
     * report. True means an already-saved report is being reopened, so mUseNo and bean1 come from
     * the Intent instead.
     */
    private boolean isNoFirst;
    /**
     * mUseNo identifies the usage record the report belongs to; msg is the raw comma-separated
     * result string, which needs at least 17 fields for initData to reach the score at index 16.
     */
    private String mUseNo, msg;
    /**
     * Detailed usage record passed on to UrineTestStandardActivity; it stays null until it arrives
     * in the Intent or from onSuccess, and while null the item rows ignore taps.
     */
    private UsageRecordBean.LsListBean bean1;
    /**
     * Shared BLE helper instance, used only to forward the command bytes from TestingqSuccess.
     */
    private BleControlHelper bleControlHelper;
    /**
     * When this Intent extra is non-empty, initView requests device command values with it.
     */
    private String ticket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout and the @BindView fields stay null until then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycalreportdetail);
        ButterKnife.bind(this);
        guid = ChySpUtils.getInstance(this).getStringParams("Guid");
        // The view is attached before any request is made, so callbacks arriving from the requests
        // below already have a view to reach.
        presenterIml = new MyReportDetailPresenterIml(new MyReportDetailModuleIml());
        presenterIml.attachView(this);
        mUserInfoBean = getIntent().getParcelableExtra("userInfo");
        mDeviceBean = getIntent().getParcelableExtra("deviceInfo");//用户正在使用的检测仪
        ticket = getIntent().getStringExtra("ticket");
        msg = getIntent().getStringExtra("msg");
        isNoFirst = getIntent().getBooleanExtra("isNoFirst", false);
        // Goods load on every open, independent of the report mode, and show up through
        // qryGoodsSuccess.
        presenterIml.qryGoods(null, 1, 10);
        initView();
        // Fresh test with a known device: the usage number does not exist yet, so initData runs
        // only after uploadDeviceUseRecordSuccess supplies it. This branch reads
        // mUserInfoBean.getGuid(), so the "userInfo" extra must be present here.
        if (!isNoFirst && mDeviceBean != null) {
            presenterIml.uploadDeviceUseRecord(mDeviceBean.getGuid(), mUserInfoBean.getGuid(), mDeviceBean.getDeviceType().getDuration()
                    , ",", "", "", guid);
        } else {
            // Covers a reopened report, or a fresh test without device data; in both cases the
            // usage number and any detail record must already be in the Intent.
            mUseNo = getIntent().getStringExtra("mUseNo");
            bean1 = getIntent().getParcelableExtra("detail_bean");
            initData();
        }
    }

    /**
     * Sets the fixed title bar, a two-column grid for goods and the user summary line, then
     * triggers the device-command request when a ticket is present.
     */
    private void initView() {
        TitleTv.setText("查看报告");
        BackIv.setVisibility(View.VISIBLE);
        RightTextTv.setText("历史报告");
        RightTextTv.setVisibility(View.VISIBLE);
        ShopRv.setLayoutManager(new GridLayoutManager(this, 2));
        if (mUserInfoBean != null) {
            try {
                // Builds "memo(sex,age岁,name)", where age is computed from the stored birth date;
                // an empty memo or birth date leaves that part blank, and if anything in here
                // throws, the label keeps its layout text.
                UserInfoTv.setText(new StringBuilder()
                        .append(TextUtils.isEmpty(mUserInfoBean.getMemo()) ? "" : mUserInfoBean.getMemo()).append("(")
                        .append(mUserInfoBean.getSexNo()).append(",")
                        .append(TextUtils.isEmpty(mUserInfoBean.getAge()) ? ""
                                : AgeByBirthdayUtil.getAgeByBirth(AgeByBirthdayUtil.parse(mUserInfoBean.getAge())))
                        .append("岁,").append(mUserInfoBean.getUserName())
                        .append(")").toString());
            } catch (Exception e) {
            }

        }
        // Fetched here rather than in TestingqSuccess so the helper already exists when the
        // command reply arrives.
        bleControlHelper = BleControlHelper.getInstance();
        if (!TextUtils.isEmpty(ticket))
            presenterIml.testingq(ticket, 7, 1);
    }

    /**
     * Back closes the screen and the right text opens the report history; every other row opens
     * the standard page for one test item, but only once bean1 is set.
     */
    @OnClick({R.id.Back_iv, R.id.RightText_tv, R.id.QX_ll, R.id.DHS_ll, R.id.TT_ll, R.id.NDB_ll, R.id.PH_ll,
            R.id.NDY_ll, R.id.YXSY_ll, R.id.NBZ_ll, R.id.PTT_ll, R.id.BXB_ll, R.id.WSSC_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.RightText_tv:
                startActivity(new Intent(this, HistoricalReportActivity.class));
                break;
            // Each Position equals the row's zero-based index in initData's result list plus one:
            // NDY is index 0 and sends 1, QX sends 2, and so on up to WSSC at index 10, which
            // sends 11.
            case R.id.QX_ll:
                if (bean1 != null)
                    startActivity(new Intent(this, UrineTestStandardActivity.class)
                            .putExtra("bean", bean1).putExtra("Position", 2));
                break;
            case R.id.DHS_ll:
                if (bean1 != null)
                    startActivity(new Intent(this, UrineTestStandardActivity.class)
                            .putExtra("bean", bean1).putExtra("Position", 3));
                break;
            case R.id.TT_ll:
                if (bean1 != null)
                    startActivity(new Intent(this, UrineTestStandardActivity.class)
                            .putExtra("bean", bean1).putExtra("Position", 4));
                break;
            case R.id.NDB_ll:
                if (bean1 != null)
                    startActivity(new Intent(this, UrineTestStandardActivity.class)
                            .putExtra("bean", bean1).putExtra("Position", 7));
                break;
            case R.id.PH_ll:
                if (bean1 != null)
                    startActivity(new Intent(this, UrineTestStandardActivity.class)
                            .putExtra("bean", bean1).putExtra("Position", 8));
                break;
            case R.id.NDY_ll:
                if (bean1 != null)
                    startActivity(new Intent(this, UrineTestStandardActivity.class)
                            .putExtra("bean", bean1).putExtra("Position", 1));
                break;
            case R.id.YXSY_ll:
                if (bean1 != null)
                    startActivity(new Intent(this, UrineTestStandardActivity.class)
                            .putExtra("bean", bean1).putExtra("Position", 9));
                break;
            case R.id.NBZ_ll:
                if (bean1 != null)
                    startActivity(new Intent(this, UrineTestStandardActivity.class)
                            .putExtra("bean", bean1).putExtra("Position", 10));
                break;
            case R.id.PTT_ll:
                if (bean1 != null)
                    startActivity(new Intent(this, UrineTestStandardActivity.class)
                            .putExtra("bean", bean1).putExtra("Position", 6));
                break;
            case R.id.BXB_ll:
                if (bean1 != null)
                    startActivity(new Intent(this, UrineTestStandardActivity.class)
                            .putExtra("bean", bean1).putExtra("Position", 5));
                break;
            case R.id.WSSC_ll:
                if (bean1 != null)
                    startActivity(new Intent(this, UrineTestStandardActivity.class)
                            .putExtra("bean", bean1).putExtra("Position", 11));
                break;
        }
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.defaultShowMsgShort(this, errorMsg);
    }

    /**
     * On code 0, the reply's nine numbered fields become a nine-byte command that goes to the BLE
     * device; any other code is only logged.
     */
    @Override
    public void TestingqSuccess(TestingqBean testingqBean) {
        if (testingqBean != null) {
            if (testingqBean.getCode() == 0) {
                TestingqBean.MsgBean msgBean = testingqBean.getMsg();
                // Each cast keeps only the low 8 bits of its value, so for example 0x1A5 becomes
                // the byte 0xA5; the field order get_$0 to get_$8 is the byte order sent.
                byte[] msg = {(byte) msgBean.get_$0(), (byte) msgBean.get_$1(),
                        (byte) msgBean.get_$2(), (byte) msgBean.get_$3(), (byte) msgBean.get_$4(),
                        (byte) msgBean.get_$5(), (byte) msgBean.get_$6(), (byte) msgBean.get_$7(),
                        (byte) msgBean.get_$8()};
                L.e("尿液检测获取的硬件指令: >>>>>>>>>>>>>>>>" + ByteUtils.bytes2Hex(msg));
                // When no device is connected, the command is logged and then dropped, with no
                // retry or message to the user.
                if (bleControlHelper != null && bleControlHelper.isConnected()) {
                    bleControlHelper.send(msg);
                }
            } else {
                L.e("666", "returnTestingq: >>>>>>>>>>>>" + testingqBean.getMsg());
            }
        }
    }

    /**
     * Runs only in the fresh-test path. The new usage number must be stored before initData,
     * because initData passes it both to uploadReport and to the result Intent.
     */
    @Override
    public void uploadDeviceUseRecordSuccess(String mUseNo) {
        this.mUseNo = mUseNo;
        initData();
        // Closes the usage session only after initData has queued the report upload, and the
        // result of the close is not acted on.
        presenterIml.endUse(mUseNo);
    }

    /**
     * Sets result code 404 for the caller, and the screen stays open with its labels empty.
     */
    @Override
    public void uploadDeviceUseRecordError(String error) {
        setResult(404);
    }

    @Override
    public void endUseSuccess(String error) {

    }

    /**
     * Once the report is stored, the full record is fetched for the first page (page 1, size 10,
     * type "1002") so that the item rows become clickable; this is skipped when bean1 already came
     * from the Intent.
     */
    @Override
    public void uploadReportSuccess(String result) {
        if (bean1 == null)
            presenterIml.memberUseRecord(mUserInfoBean.getGuid(), mUseNo, "1002", null, null, 1, 10);
    }

    /**
     * An empty or null list leaves the grid without an adapter, so nothing is shown.
     */
    @Override
    public void qryGoodsSuccess(GoodsBean bean) {
        if (bean.getLsList() != null && bean.getLsList().size() > 0) {
            GoodsAdapter goodsAdapter = new GoodsAdapter(this, bean.getLsList());
            // i is the tapped position in the adapter, used to pick the matching goods item's
            // path.
            goodsAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                // An empty path opens the mini program's home page, as the inline note says.
                req.path = bean.getLsList().get(i).getSkipPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            });
            ShopRv.setAdapter(goodsAdapter);
        }
    }

    /**
     * Only the first record of the returned page is used. The 406 result repeats msg and mUseNo
     * and adds the record, so the caller can reopen this report later with all three extras.
     */
    @Override
    public void onSuccess(UsageRecordBean bean) {
        if (bean.getLsList() != null && bean.getLsList().size() > 0) {
            bean1 = bean.getLsList().get(0);
            Intent intent = new Intent();
            intent.putExtra("msg", msg);
            intent.putExtra("mUseNo", mUseNo);
            intent.putExtra("detail_bean", bean1);
            setResult(406, intent);
        }
    }

    /**
     * Attaches this view to whatever presenter is handed in; the presenter used for requests is
     * still the one created in onCreate.
     */
    @Override
    public void setPresenter(MyReportDetailContract.MyReportDetailContractPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy stops later replies from updating views that are being
        // torn down.
        presenterIml.detachView();
    }

    /**
     * Turns the raw result string into labels and colours, sets result 405 and starts the next
     * upload or query; it does nothing when msg is null or empty.
     */
    private void initData() {
        if (!TextUtils.isEmpty(msg)) {
            // msg 中下标 5~16 为各项检测结果，下标 16 为评分
            String[] msgs = msg.split(",");
            // result gathers the 12 values msgs[5] to msgs[16] as a new comma list; for example
            // "a,b,c,d,e,1,0,..." makes result start with "1,0".
            StringBuilder result = new StringBuilder();
            // i runs from 1 to 12, so i + 4 reads indices 5 through 16; the comma is added only
            // before the second and later values, so there is no leading comma.
            for (int i = 1; i <= 12; ++i) {
                if (i == 1) {
                    result.append(msgs[i + 4]);
                } else {
                    result.append(",").append(msgs[i + 4]);
                }
            }
            // Result 405 carries the raw string and usage number, and a later 406 from onSuccess
            // replaces it once the detail record loads.
            Intent intent = new Intent();
            intent.putExtra("msg", msg);
            intent.putExtra("mUseNo", mUseNo);
            setResult(405, intent);
            // A fresh test uploads the 12 values; a reopened report with no detail record fetches
            // it directly instead, and one that already has bean1 sends no request.
            if (!isNoFirst)
                presenterIml.uploadReport(mUseNo, result.toString());
            else if (bean1 == null)
                presenterIml.memberUseRecord(mUserInfoBean.getGuid(), mUseNo, "1002", null, null, 1, 10);
            // Splitting result again gives str[k] = msgs[k + 5], so the switch index k selects the
            // test item and str[k] holds its code.
            String[] str = result.toString().split(",");
            for (int i = 0; i < str.length; ++i) {
                // In every item, code "0" is the only value shown in green; every other code is
                // yellow, and any code not listed falls to the default, which shows the highest
                // level.
                switch (i) {
                    case 0:
                        switch (str[i]) {
                            case "0":
                                NDYTv.setText("正常");
                                NDYTv.setTextColor(getResources().getColor(R.color.green_health));
                                break;
                            case "1":
                                NDYTv.setText("+");
                                NDYTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "2":
                                NDYTv.setText("++");
                                NDYTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "3":
                                NDYTv.setText("+++");
                                NDYTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            default:
                                NDYTv.setText("++++");
                                NDYTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                        }
                        break;
                    // QX treats codes 4 to 6 like 1 to 3, so "5" shows "++", while "7" or any
                    // unlisted code shows "++++".
                    case 1:
                        switch (str[i]) {
                            case "0":
                                QXTv.setText("正常");
                                QXTv.setTextColor(getResources().getColor(R.color.green_health));
                                break;
                            case "1":
                            case "4":
                                QXTv.setText("+");
                                QXTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "2":
                            case "5":
                                QXTv.setText("++");
                                QXTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "3":
                            case "6":
                                QXTv.setText("+++");
                                QXTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            default:
                                QXTv.setText("++++");
                                QXTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                        }
                        break;
                    case 2:
                        switch (str[i]) {
                            case "0":
                                DHSTv.setText("正常");
                                DHSTv.setTextColor(getResources().getColor(R.color.green_health));
                                break;
                            case "1":
                                DHSTv.setText("+");
                                DHSTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "2":
                                DHSTv.setText("++");
                                DHSTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "3":
                                DHSTv.setText("+++");
                                DHSTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            default:
                                DHSTv.setText("++++");
                                DHSTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                        }
                        break;
                    case 3:
                        switch (str[i]) {
                            case "0":
                                TTTv.setText("正常");
                                TTTv.setTextColor(getResources().getColor(R.color.green_health));
                                break;
                            case "1":
                                TTTv.setText("+");
                                TTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "2":
                                TTTv.setText("++");
                                TTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "3":
                                TTTv.setText("+++");
                                TTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            default:
                                TTTv.setText("++++");
                                TTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                        }
                        break;
                    case 4:
                        // This scale uses words instead of plus signs, from 微量 for "1" to 大量 for
                        // anything above "3".
                        switch (str[i]) {//白细胞
                            case "0":
                                BXBTv.setText("正常");
                                BXBTv.setTextColor(getResources().getColor(R.color.green_health));
                                break;
                            case "1":
                                BXBTv.setText("微量");
                                BXBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "2":
                                BXBTv.setText("少量");
                                BXBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "3":
                                BXBTv.setText("中量");
                                BXBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            default:
                                BXBTv.setText("大量");
                                BXBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                        }
                        break;
                    case 5:
                        // This item starts with "±" at code "1", so each plus level sits one code
                        // higher than in NDY: "2" is "+" and "4" is "+++".
                        switch (str[i]) {
                            case "0":
                                PTTTv.setText("正常");
                                PTTTv.setTextColor(getResources().getColor(R.color.green_health));
                                break;
                            case "1"://±
                                PTTTv.setText("±");
                                PTTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "2":
                                PTTTv.setText("+");
                                PTTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "3":
                                PTTTv.setText("++");
                                PTTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "4":
                                PTTTv.setText("+++");
                                PTTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            default:
                                PTTTv.setText("++++");
                                PTTTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                        }
                        break;
                    case 6:
                        // Uses the same scale as PTT: "1" is "±" and "5" or any unlisted code is
                        // "++++".
                        switch (str[i]) {
                            case "0":
                                NDBTv.setText("正常");
                                NDBTv.setTextColor(getResources().getColor(R.color.green_health));
                                break;
                            case "1"://±
                                NDBTv.setText("±");
                                NDBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "2":
                                NDBTv.setText("+");
                                NDBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "3":
                                NDBTv.setText("++");
                                NDBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "4":
                                NDBTv.setText("+++");
                                NDBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            default:
                                NDBTv.setText("++++");
                                NDBTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                        }
                        break;
                    case 7://尿酸碱度
                        // Shows a number instead of a sign: code n maps to n + 5 for n from 0 to
                        // 3, so "2" shows "7"; any other code shows "9".
                        switch (str[i]) {
                            case "0":
                                PHTv.setText("5");
                                PHTv.setTextColor(getResources().getColor(R.color.green_health));
                                break;
                            case "1":
                                PHTv.setText("6");
                                PHTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "2":
                                PHTv.setText("7");
                                PHTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "3":
                                PHTv.setText("8");
                                PHTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            default:
                                PHTv.setText("9");
                                PHTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                        }
                        break;
                    //亚硝酸盐
                    case 8:
                        // Has only three outcomes: "0", "1", and anything else, which shows 强阳性.
                        switch (str[i]) {
                            case "0":
                                YXSYTv.setText("正常");
                                YXSYTv.setTextColor(getResources().getColor(R.color.green_health));
                                break;
                            case "1":
                                YXSYTv.setText("弱阳性");
                                YXSYTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            default:
                                YXSYTv.setText("强阳性");
                                YXSYTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                        }
                        break;
                    case 9://尿比重
                        // Code n shows 1.000 + 0.005 × n for n from 0 to 5, so "3" shows "1.015";
                        // any other code shows "1.030".
                        switch (str[i]) {
                            case "0":
                                NBZ.setText("1.000");
                                NBZ.setTextColor(getResources().getColor(R.color.green_health));
                                break;
                            case "1":
                                NBZ.setText("1.005");
                                NBZ.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "2":
                                NBZ.setText("1.010");
                                NBZ.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "3":
                                NBZ.setText("1.015");
                                NBZ.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "4":
                                NBZ.setText("1.020");
                                NBZ.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "5":
                                NBZ.setText("1.025");
                                NBZ.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            default:
                                NBZ.setText("1.030");
                                NBZ.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                        }
                        break;
                    case 10:
                        // Codes 0 to 3 show fixed values 0, 0.6, 1.4 and 2.8 that follow no single
                        // formula; any other code shows 5.6.
                        switch (str[i]) {
                            case "0":
                                WSSCTv.setText("0");
                                WSSCTv.setTextColor(getResources().getColor(R.color.green_health));
                                break;
                            case "1":
                                WSSCTv.setText("0.6");
                                WSSCTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "2":
                                WSSCTv.setText("1.4");
                                WSSCTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            case "3":
                                WSSCTv.setText("2.8");
                                WSSCTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                            default:
                                WSSCTv.setText("5.6");
                                WSSCTv.setTextColor(getResources().getColor(R.color.yellow_health));
                                break;
                        }
                        break;
                    case 11:
                        // The score must parse as an int or this throws. For example, 85 gives the
                        // jiankang background, 80 or 60 gives jinggao, and 59 gives weixian,
                        // because only scores above 80 count as the first band.
                        if (Integer.parseInt(msgs[16]) > 80) {
                            ScoreLl.setBackground(getResources().getDrawable(R.drawable.jiankang_bg));
                        } else if (Integer.parseInt(msgs[16]) >= 60) {
                            ScoreLl.setBackground(getResources().getDrawable(R.drawable.jinggao_bg));
                        } else {
                            ScoreLl.setBackground(getResources().getDrawable(R.drawable.weixian_bg));
                        }
                        ScoreTv.setText(msgs[16]);
                        break;

                }
            }
        }
    }
}

/*
 * Home screen with two tabs, shown only to a user who already has a stored token; anyone else is
 * sent to login. Fragments for both tabs are picked from the stored role and paged by a ViewPager
 * kept in step with a bottom navigation bar. lastShowFragment tracks the visible tab and decides
 * which fragment receives forwarded activity results. A presenter is attached at creation, fetches
 * a secret key and the latest APK info, and reports back through the contract callbacks. It is
 * detached on destroy.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elrivia.qiannianguoyi.Bean.ApkInfoBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.adapter.mViewPagerAdapter;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.base.BaseFragment;
import com.elrivia.qiannianguoyi.http.mvp.module.MainModuleIml;
import com.elrivia.qiannianguoyi.http.mvp.presenter.MainPresenterIml;
import com.elrivia.qiannianguoyi.http.mvp.view.MainContract;
import com.elrivia.qiannianguoyi.ui.home.fragment.BossHomeFragment;
import com.elrivia.qiannianguoyi.ui.home.fragment.BossMyFragment;
import com.elrivia.qiannianguoyi.ui.home.fragment.SellerHomeFragment;
import com.elrivia.qiannianguoyi.ui.home.fragment.SellerMyFragment;
import com.elrivia.qiannianguoyi.ui.home.fragment.StaffMyFragment;
import com.elrivia.qiannianguoyi.ui.login.LoginActivity;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.PackageUtils;
import com.elrivia.qiannianguoyi.util.ToastUtils;
import com.elrivia.qiannianguoyi.view.dialog.BaseDialog;
import com.elrivia.qiannianguoyi.view.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainActivity extends BaseActivity implements MainContract.MainContractView {
    @BindView(R.id.mViewpager)
    ViewPager mViewpager;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;
    /**
     * Index 0 is the home tab and index 1 is the "my" tab. Both the navigation listener and
     * onActivityResult index into this list by that convention.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    private MainPresenterIml presenterIml;
    private int lastShowFragment = 0;
    /**
     * Returns true so the bar marks the item as selected. The guards skip work when the tab is
     * already showing.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        switch (item.getItemId()) {
            case R.id.item_home:
                if (lastShowFragment != 0) {
                    lastShowFragment = 0;
                    mViewpager.setCurrentItem(lastShowFragment);
                }
                return true;
            case R.id.item_my:
                if (lastShowFragment != 1) {
                    lastShowFragment = 1;
                    // Each time the "my" tab is newly chosen, its fragment receives a fixed
                    // request/result pair with an empty Intent, before the pager moves to it.
                    fragments.get(1).onActivityResult(404, 405, new Intent());
                    mViewpager.setCurrentItem(lastShowFragment);
                }
                return true;
        }
        return false;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no token the activity finishes without a layout or a presenter. That is why
        // onDestroy checks presenterIml for null.
        if (TextUtils.isEmpty(ChySpUtils.getInstance(this).getUserToken())) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            setContentView(R.layout.activity_main);
            ButterKnife.bind(this);
            // The view is attached before the two requests, so their success or error callbacks
            // can reach this activity.
            presenterIml = new MainPresenterIml(new MainModuleIml());
            presenterIml.attachView(this);
            //  获取秘钥
            presenterIml.getSecretkey();
            //  检查更新
            presenterIml.qryApkInfo();
            initView();
        }
    }

    private void initView() {
        // A null tint list lets the menu icons keep their own colours instead of the default tint.
        bottomNavigation.setItemIconTintList(null);
        bottomNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        initFragments();
    }

    private void initFragments() {
        BaseFragment tabFragment1;
        BaseFragment tabFragment2;
        // "ShopManager" gets the boss pair and "Salesman" gets the seller pair. Any other value,
        // including null, gets BossHomeFragment together with StaffMyFragment.
        String rolNo = ChySpUtils.getInstance(this).getRoleNo();
        if ("ShopManager".equals(rolNo)) {
            tabFragment1 = new BossHomeFragment();
            tabFragment2 = new BossMyFragment();
        } else if ("Salesman".equals(rolNo)) {
            tabFragment1 = new SellerHomeFragment();
            tabFragment2 = new SellerMyFragment();
        } else {
            tabFragment1 = new BossHomeFragment();
            tabFragment2 = new StaffMyFragment();
        }
        fragments.add(tabFragment1);
        fragments.add(tabFragment2);
        mViewPagerAdapter adapter = new mViewPagerAdapter(getSupportFragmentManager(), fragments);
        mViewpager.setAdapter(adapter);
        mViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selecting the item by id runs the navigation listener. That listener is what
                // updates lastShowFragment after a swipe. For example, swiping from page 0 to page
                // 1 sets it to 1 and forwards the fixed result to the "my" fragment.
                bottomNavigation.setSelectedItemId(position == 0 ? R.id.item_home : R.id.item_my);
            }
        });
    }

    /**
     * fragment、Actiity中使用
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is -1, so this branch and the two below can never fire together. Each result
        // reaches the visible fragment at most once.
        if (resultCode == 200) {
            fragments.get(lastShowFragment).onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 111 && resultCode == RESULT_OK) {
            fragments.get(lastShowFragment).onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 112 && resultCode == RESULT_OK) {
            fragments.get(lastShowFragment).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void getSecretkeySuccess(String data) {
        if (!TextUtils.isEmpty(data)) {
            // A body with no '{' is taken to be the key itself and saved under "mSecretkey". Any
            // JSON body is treated as a server reply, and nothing is stored from it.
            if (!data.contains("{")) {
                ChySpUtils.getInstance(MainActivity.this).setStringParams("mSecretkey", data);
            } else {
                //服务器返回错误时数据为：{"code":-1,"message":...}
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int codeResult = jsonObject.getInt("code");
                    // Only code -1 shows a message. A JSON body with any other code, such as 0, is
                    // dropped silently. Parse errors are only printed.
                    if (codeResult == -1) {
                        String messageResult = jsonObject.getString("message");
                        ToastUtils.defaultShowMsgShort(MainActivity.this, messageResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void getSecretkeyError(String error) {
        ToastUtils.defaultShowMsgShort(MainActivity.this, error);
    }

    /**
     * 检查版本更新接口
     */
    @Override
    public void qryApkInfoSuccess(ApkInfoBean data) {
        if (data != null && data.getLsList() != null && data.getLsList().size() > 0) {
            // Only the first entry of the list is compared. For example, an installed version code
            // of 5 against 6 shows the dialog, while 6 against 6 shows nothing.
            if (PackageUtils.getVersionCode(MainActivity.this) < data.getLsList().get(0).getVersionCode()) {
                new MessageDialog.Builder(MainActivity.this)
                        .setTitle("发现新版本,是否前往更新?")
                        .setMessage("1")
                        .setMessageVOG(false)
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(data.getLsList().get(0).getDownloadUrl());
                                intent.setData(content_url);
                                // The download URL opens through a chooser only if some activity
                                // can handle the VIEW intent. Otherwise a toast is shown.
                                if (intent.resolveActivity(MainActivity.this.getPackageManager()) != null) {
                                    ComponentName componentName = intent.resolveActivity(MainActivity.this.getPackageManager());
                                    L.d("tester = " + componentName.getClassName());
                                    startActivity(Intent.createChooser(intent, "请选择浏览器"));
                                } else {
                                    ToastUtils.defaultShowMsgShort(MainActivity.this, "链接错误或无浏览器");
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
            }
        }
    }

    @Override
    public void qryApkInfoError(String error) {
        L.e(error);
    }

    @Override
    public void setPresenter(MainContract.MainContractPresenter presenter) {
        // Attaches this activity to whatever presenter it is given, in addition to the one created
        // in onCreate.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenterIml != null) {
            // Detaching stops presenter callbacks from reaching this activity after it has been
            // destroyed.
            presenterIml.detachView();
        }
    }

    private void PrivacyAgreementDialog() {
        boolean agreeProtocol = ChySpUtils.getInstance(MainActivity.this).getBooleanParams("AgreeProtocol");
        if (!agreeProtocol) {
            final BaseDialog.Builder builder = new BaseDialog.Builder(MainActivity.this)
                    .setContentView(R.layout.dialog_privacyagreement)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false);
            final View rootView = builder.getContentView();
            TextView Content_tv = (TextView) rootView.findViewById(R.id.Content_tv);
            TextView Disagree_tv = (TextView) rootView.findViewById(R.id.Disagree_tv);
            TextView Agree_tv = (TextView) rootView.findViewById(R.id.Agree_tv);

            Disagree_tv.setOnClickListener(v -> builder.dismiss());
            Agree_tv.setOnClickListener(v -> {
                ChySpUtils.getInstance(MainActivity.this).setBooleanParams("AgreeProtocol", true);
                builder.dismiss();
            });
            builder.show();
        }
    }
}

/*
 * Shows a web page in a WebView under a title bar, with back navigation through the page history.
 * onCreate sets the layout, binds the views with ButterKnife and then runs initView, which
 * configures the WebView and starts the load. The hardware back key steps back through the WebView
 * history before closing the screen. The title bar back icon closes it at once.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;

public class H5Activity extends BaseActivity {

    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.QieHuan_iv)
    ImageView QieHuanIv;
    @BindView(R.id.RightText_tv)
    TextView RightTextTv;
    @BindView(R.id.ScanCode_iv)
    ImageView ScanCodeIv;
    @BindView(R.id.RedPoint_iv)
    ImageView RedPointIv;
    @BindView(R.id.RightImage_fl)
    FrameLayout RightImageFl;
    @BindView(R.id.Title_ll)
    LinearLayout TitleLl;
    @BindView(R.id.WebView_wb)
    WebView WebViewWb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        // Binding must follow setContentView so the ids resolve, and must precede initView, which
        // dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The title reads "售后" (after-sales); the other title bar views are left in their layout
        // state.
        TitleTv.setText("售后");
        BackIv.setVisibility(View.VISIBLE);
        WebViewWb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        WebSettings webSettings = WebViewWb.getSettings();
        // 开启 JavaScript 支持
        webSettings.setJavaScriptEnabled(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 使用宽视口
        webSettings.setUseWideViewPort(true);
        // URLs starting with "http" return false, so the WebView loads them itself and links
        // inside the page keep working; any other scheme returns true, so the WebView does not
        // load it and the page stays put.
        WebViewWb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    return false; // 返回false，让H5跳转生效
                } else {
                    // 非http链接不交给WebView加载
                    return true;
                }

            }
        });

        // 启用localStorage
        WebViewWb.getSettings().setDomStorageEnabled(true);
        // loadUrl 目标链接，从这里开始加载
        WebViewWb.loadUrl("http://aftersale.example/YOUR_SHOP_ID/index");
    }



    /**
     * Closes the screen directly and ignores any WebView history, unlike the back key below.
     */
    @OnClick(R.id.Back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Both branches return true, so the back key is always consumed here: a page with
                // history goes back one step, and only an empty history finishes the activity.
                if (WebViewWb.canGoBack()) {
                    WebViewWb.goBack();
                    return true;
                } else {
                    finish();
                    return true;
                }
        }
        // Other keys return false without calling the superclass, which reports them as unhandled.
        return false;
    }
}

/*
 * Shows the answer to one common problem. The HTML text passed in the intent extra "String" goes
 * through HtmlFormat.getNewContent and is loaded into a WebView. Links tapped in the page open
 * through an external app chooser instead of inside the WebView. onCreate must set the layout and
 * call ButterKnife.bind before initView, because initView uses the bound fields. The back icon
 * closes the screen, and the two feedback labels only show a toast.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.elrivia.qiannianguoyi.util.HtmlFormat;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.ToastUtils;

public class CommonProblemDetailActivity extends BaseActivity {

    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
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
    @BindView(R.id.YouYong_tv)
    TextView YouYong_tv;
    @BindView(R.id.WuYong_tv)
    TextView WuYong_tv;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonproblemdetail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        BackIv.setVisibility(View.VISIBLE);
        TitleTv.setText("问题详情");

        // This is null when the extra is missing, and it is passed to HtmlFormat without a check.
        String content = getIntent().getStringExtra("String");

        WebSettings webSettings = WebViewWb.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 去除缩放按钮
        webSettings.setDisplayZoomControls(false);

        WebViewWb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 链接交给外部浏览器打开
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // resolveActivity returns null when no installed app handles the URI, for example
                // an unknown scheme; the toast branch avoids startActivity throwing
                // ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    L.d("suyan = " + intent.resolveActivity(getPackageManager()).getClassName());
                    startActivity(Intent.createChooser(intent, "请选择浏览器"));
                } else {
                    ToastUtils.defaultShowMsgShort(CommonProblemDetailActivity.this, "链接错误或无浏览器");
                }
                // Returning true in both branches stops the WebView from loading the link itself.
                return true;
            }
        });
        // With a null base URL, relative links in the content are not resolved against any site;
        // the content is read as UTF-8 HTML.
        WebViewWb.loadDataWithBaseURL(null, HtmlFormat.getNewContent(content), "text/html", "UTF-8", null);
    }

    /**
     * These ids must match the three views that the binding class gives click listeners, or a tap
     * never reaches this method.
     */
    @OnClick({R.id.Back_iv, R.id.WuYong_tv,R.id.YouYong_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back_iv:
                finish();
                break;
            case R.id.WuYong_tv:
                ToastUtils.defaultShowMsgShort(CommonProblemDetailActivity.this, "很抱歉该问题没有帮助到您，我们会继续完善");
                break;
            case R.id.YouYong_tv:
                ToastUtils.defaultShowMsgShort(CommonProblemDetailActivity.this, "很高兴该问题能帮到您");
                break;
            default:
                break;
        }
    }

}

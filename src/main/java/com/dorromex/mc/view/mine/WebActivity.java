/*
 * Shows a page whose title and URL arrive as intent extras, in a WebView with JavaScript on and a
 * plain WebViewClient. The back button walks the WebView's history before it closes the screen,
 * and the WebView is destroyed when the activity is.
 */
package com.dorromex.mc.view.mine;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.utils.Constant;

//网页(隐私政策、授权、合同、保险)
public class WebActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText(getIntent().getStringExtra(Constant.INTENT_TITLE));
        // Links open inside this page instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        // Pages loaded here may run their scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra(Constant.INTENT_URL);
        // When isEmpty rejects the URL nothing is loaded, and only the title is shown.
        if (!isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        // Back steps through visited pages first: after following two links, two taps go back and
        // a third closes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}

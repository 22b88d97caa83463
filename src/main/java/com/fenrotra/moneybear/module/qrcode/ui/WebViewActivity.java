/*
 * Opens a page in a WebView, taking the address from the "web_url" extra and the header text from
 * "web_title". onCreate wires the back icon and the title, then init configures the WebView
 * settings and clients and loads the address. The inner client classes override callbacks but pass
 * each one straight to the default implementation.
 */
package com.fenrotra.moneybear.module.qrcode.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fenrotra.moneybear.R;

public class WebViewActivity extends AppCompatActivity {
    private String mUrl;
    private String mTitle;
    private WebView wv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        mUrl = getIntent().getStringExtra("web_url");
        mTitle = getIntent().getStringExtra("web_title");
        // An empty or missing URL returns here, leaving the inflated layout with no back listener,
        // no title and no page loaded.
        if (TextUtils.isEmpty(mUrl)) return;
        // A missing or empty title falls back to a default label rather than leaving the header
        // blank.
        if (TextUtils.isEmpty(mTitle)) mTitle = "网页";
        findViewById(R.id.iv_web_view_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_web_view_title)).setText(mTitle);
        init();
    }

    /**
     * Runs only from onCreate after the URL check, so loadUrl always receives a non-empty string.
     * Clearing the cache first means each opening does not reuse cached resources.
     */
    private void init() {
        wv_content = (WebView) findViewById(R.id.web_common);
        wv_content.clearCache(true);
        wv_content.getSettings().setUseWideViewPort(true);//设置使用宽视角
        wv_content.getSettings().setDisplayZoomControls(false);
        wv_content.getSettings().setDomStorageEnabled(true);
        wv_content.getSettings().setLoadWithOverviewMode(true);//设置自适应宽度
        wv_content.getSettings().setAllowFileAccess(true);
        wv_content.getSettings().setJavaScriptEnabled(true);//开启JS支持
        //默认文本编码
        wv_content.getSettings().setDefaultTextEncodingName("utf-8");

        wv_content.setWebChromeClient(new CustomWebChromeClient());
        // Both clients are set before loadUrl so their callbacks already apply to this first load.
        wv_content.setWebViewClient(new CustomWebClient());
        wv_content.loadUrl(mUrl);
    }


    public class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    public class CustomWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}

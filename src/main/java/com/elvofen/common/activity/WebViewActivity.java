/*
 * Screen that loads the URL passed in its intent into a WebView and shows each page's title in the
 * title bar.
 */
package com.elvofen.common.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvofen.common.R;

/**
 * 网页：加载 url，标题取网页标题
 */
public class WebViewActivity extends AbsActivity {

    private WebView mWebView;

    public static void forward(Context context, String url) {
        // The address travels in the intent extra "url", which main reads back with the same key.
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void main() {
        mWebView = findViewById(R.id.webView);
        // Setting a WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Goes through AbsActivity.setTitle, so the title shows only when the layout
                // includes titleView.
                setTitle(title);
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity finishes tearing down so it releases its
        // resources.
        mWebView.destroy();
        super.onDestroy();
    }
}

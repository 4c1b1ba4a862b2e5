/*
 * Shows one platform notice on a detail screen. The static launcher copies the notice fields into
 * Intent extras, and main() reads them back to fill the title, time, a colored type tag, an
 * optional action button and a WebView body. The body text is wrapped in a fixed HTML page with
 * inline styles. Both the action button and any link tapped in the body go through openExternal,
 * which hands only http or https URLs to another app. mActionUrl is set in main() before
 * bindAction reads it, and onDestroy clears and destroys the WebView.
 */
package com.elvofen.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.utils.ScreenDimenUtil;
import com.elvofen.im.R;
import com.elvofen.im.bean.SystemMessageBean;

public class SystemMessageDetailActivity extends AbsActivity {

    /**
     * These keys are shared by forward and main; renaming one on only one side makes that field
     * arrive as null.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_TYPE_LABEL = "type_label";
    private static final String EXTRA_CONTENT = "content";
    private static final String EXTRA_TIME = "time";
    private static final String EXTRA_ACTION_TEXT = "action_text";
    private static final String EXTRA_ACTION_URL = "action_url";

    private WebView mWebView;
    private String mActionUrl;

    /**
     * The bean must not be null, since each of its getters is called before the activity starts.
     */
    public static void forward(Context context, SystemMessageBean bean) {
        Intent intent = new Intent(context, SystemMessageDetailActivity.class);
        intent.putExtra(EXTRA_TITLE, bean.getTitle());
        intent.putExtra(EXTRA_TYPE, bean.getType());
        intent.putExtra(EXTRA_TYPE_LABEL, bean.getTypeLabel());
        intent.putExtra(EXTRA_CONTENT, bean.getContent());
        intent.putExtra(EXTRA_TIME, bean.getAddtime());
        intent.putExtra(EXTRA_ACTION_TEXT, bean.getActionText());
        intent.putExtra(EXTRA_ACTION_URL, bean.getActionUrl());
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sys_msg_detail;
    }

    @Override
    protected void main() {
        // Sizes the spacer to the status bar height so the header content starts below the status
        // bar.
        View statusSpace = findViewById(R.id.status_bar_space);
        ViewGroup.LayoutParams params = statusSpace.getLayoutParams();
        params.height = ScreenDimenUtil.getInstance().getStatusBarHeight();
        statusSpace.setLayoutParams(params);

        findViewById(R.id.btn_back).setOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE);
        String type = intent.getStringExtra(EXTRA_TYPE);
        String typeLabel = intent.getStringExtra(EXTRA_TYPE_LABEL);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String time = intent.getStringExtra(EXTRA_TIME);
        String actionText = intent.getStringExtra(EXTRA_ACTION_TEXT);
        // Kept in a field because bindAction and the button's click listener read it after main
        // returns.
        mActionUrl = intent.getStringExtra(EXTRA_ACTION_URL);

        ((TextView) findViewById(R.id.notice_title)).setText(TextUtils.isEmpty(title) ? "平台通知" : title);
        ((TextView) findViewById(R.id.notice_time)).setText(time);
        bindType((TextView) findViewById(R.id.type_label), type, typeLabel);
        bindAction((TextView) findViewById(R.id.action_button), actionText);

        // Null or empty content falls back to fixed placeholder text, so the page body is never
        // empty.
        initWebView(TextUtils.isEmpty(content) ? "查看通知详情" : content);
    }

    /**
     * Any type other than the three matched values, including null, keeps the system background,
     * color and label. For example, type "account" with an empty typeLabel gets the account
     * background, the blue color and the account default label, while a non-empty typeLabel always
     * replaces the default text.
     */
    private void bindType(TextView view, String type, String typeLabel) {
        int backgroundRes = R.drawable.bg_notice_tag_system;
        int textColor = Color.parseColor("#7014E2");
        String defaultLabel = "系统";

        if ("transaction".equals(type)) {
            backgroundRes = R.drawable.bg_notice_tag_transaction;
            textColor = Color.parseColor("#178A55");
            defaultLabel = "交易";
        } else if ("account".equals(type)) {
            backgroundRes = R.drawable.bg_notice_tag_account;
            textColor = Color.parseColor("#3579D6");
            defaultLabel = "账户";
        } else if ("activity".equals(type)) {
            backgroundRes = R.drawable.bg_notice_tag_activity;
            textColor = Color.parseColor("#D47816");
            defaultLabel = "活动";
        }

        view.setBackgroundResource(backgroundRes);
        view.setTextColor(textColor);
        view.setText(TextUtils.isEmpty(typeLabel) ? defaultLabel : typeLabel);
    }

    /**
     * The button is shown only when an action URL exists; actionText alone never makes it visible.
     */
    private void bindAction(TextView view, String actionText) {
        if (TextUtils.isEmpty(mActionUrl)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(TextUtils.isEmpty(actionText) ? "查看详情" : actionText);
        view.setOnClickListener(v -> openExternal(mActionUrl));
    }

    private void initWebView(String content) {
        mWebView = findViewById(R.id.content_web);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebView.setBackgroundColor(Color.WHITE);
        // Links inside the message open outside the app instead of in this WebView
        mWebView.setWebViewClient(new WebViewClient() {
            // Returning true keeps the WebView from loading the tapped URL itself, even when
            // openExternal ignores it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                openExternal(url);
                return true;
            }
        });

        // Content is inserted unescaped into the body, so it is rendered as HTML markup; the
        // max-width rules keep images and wide elements within the screen width.
        String html = "<!DOCTYPE html><html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no\">"
                + "<style>html,body{margin:0;padding:0;background:#fff;}body{padding:18px;font-size:15px;line-height:1.75;color:#3d3741;word-break:break-word;}"
                + "img{max-width:100%;height:auto;border-radius:10px;}p{margin:0 0 12px;}a{color:#7014E2;text-decoration:none;}"
                + "*{box-sizing:border-box;max-width:100%;}</style>"
                + "</head><body>" + content + "</body></html>";
        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private void openExternal(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return;
        }
        try {
            // Any exception, such as no app being able to handle the URL, is swallowed, so the tap
            // simply does nothing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Replaces the page with empty content before destroy, and the field is nulled so a
            // second onDestroy skips this block.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}

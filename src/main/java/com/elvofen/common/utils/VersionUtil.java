/*
 * Checks the installed app version against a remote version string and runs an in-app update
 * dialog. Version strings are normalized (trimmed, a leading v or V dropped, digits and dots only)
 * and then compared part by part as big integers, against the local versionName that getVersion
 * reads once and caches. showDialog renders release notes in a WebView, downloads the APK through
 * DownloadUtil when the user confirms, and hands the file to the package installer. A weak
 * reference to the last shown dialog lets isUpdateDialogShowing report its state without keeping
 * the dialog alive.
 */
package com.elvofen.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.elvofen.common.CommonAppContext;
import com.elvofen.common.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigInteger;

public class VersionUtil {
    /**
     * Cached local versionName, filled by getVersion and read again while it is empty.
     */
    private static String sVersion;
    /**
     * Assigned only at the end of showDialog; it is weak so that a dismissed dialog can still be
     * collected.
     */
    private static WeakReference<Dialog> sUpdateDialogRef;

    public static boolean isUpdateDialogShowing() {
        Dialog dialog = sUpdateDialogRef == null ? null : sUpdateDialogRef.get();
        return dialog != null && dialog.isShowing();
    }

    /**
     * Unparsable versions count as latest, so a bad remote or local string never prompts an
     * update; remote "1.2" against local "1.2.0" gives 0, which also counts as latest.
     */
    public static boolean isLatest(String remoteVersion) {
        Integer result = compareRemoteVersion(remoteVersion);
        return result == null || result <= 0;
    }

    public static Integer compareRemoteVersion(String remoteVersion) {
        return compareVersions(remoteVersion, getVersion());
    }

    /**
     * Returns the sign from BigInteger.compareTo, remote relative to local, or null when either
     * side fails normalization. Missing trailing parts count as zero: "v1.10" against "1.9.5"
     * compares 1 with 1, then 10 with 9, and returns a positive value.
     */
    public static Integer compareVersions(String remoteVersion, String localVersion) {
        String remote = normalizeVersion(remoteVersion);
        String local = normalizeVersion(localVersion);
        if (remote == null || local == null) {
            return null;
        }
        String[] remoteParts = remote.split("\\.");
        String[] localParts = local.split("\\.");
        int length = Math.max(remoteParts.length, localParts.length);
        for (int i = 0; i < length; i++) {
            // BigInteger lets very long numeric parts compare without overflow, and the regex in
            // normalizeVersion guarantees that every part parses.
            BigInteger remotePart = i < remoteParts.length ? new BigInteger(remoteParts[i]) : BigInteger.ZERO;
            BigInteger localPart = i < localParts.length ? new BigInteger(localParts[i]) : BigInteger.ZERO;
            int result = remotePart.compareTo(localPart);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    /**
     * Returns null for null, blank, a lone "v", and anything with letters, empty parts or
     * suffixes, such as "1.2-beta" or "1..2".
     */
    private static String normalizeVersion(String version) {
        if (TextUtils.isEmpty(version)) {
            return null;
        }
        String normalized = version.trim();
        if (normalized.startsWith("v") || normalized.startsWith("V")) {
            normalized = normalized.substring(1);
        }
        if (TextUtils.isEmpty(normalized) || !normalized.matches("\\d+(\\.\\d+)*")) {
            return null;
        }
        return normalized;
    }

    /**
     * Only http or https with a non-empty authority passes; an ftp address or a bare host and path
     * with no scheme return false.
     */
    public static boolean isValidDownloadUrl(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(downloadUrl.trim());
            String scheme = uri.getScheme();
            return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                    && !TextUtils.isEmpty(uri.getAuthority());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The dialog cannot be cancelled, so only the confirm button acts on it; the downloading flag
     * and the finished file are local to each call and shared only by that dialog's callbacks.
     */
    public static void showDialog(final Context context, String version, String updateContent, final String downloadUrl) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_version_update);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView versionView = dialog.findViewById(R.id.tv_version);
        // When version is empty the label keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(version)) {
            versionView.setText("V" + version);
            versionView.setVisibility(View.VISIBLE);
        }

        final WebView web = dialog.findViewById(R.id.content_web);
        WebSettings settings = web.getSettings();
        // Notes render with scripts, file access and content access off; compatibility mode for
        // mixed content lets http images load under an https base.
        settings.setJavaScriptEnabled(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        web.setBackgroundColor(Color.TRANSPARENT);
        String content = TextUtils.isEmpty(updateContent)
                ? context.getString(R.string.version_update_default_tip) : updateContent;
        // The base is the root of the download host, so relative image paths in the notes resolve
        // against that server.
        web.loadDataWithBaseURL(resolveBaseUrl(downloadUrl), wrapHtml(content), "text/html", "utf-8", null);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // Blanks the page before destroy so the WebView is released with the dialog;
                    // errors are swallowed because the dialog is already closing.
                    web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                    web.destroy();
                } catch (Exception e) {
                }
            }
        });

        TextView btnConfirm = dialog.findViewById(R.id.btn_confirm);
        // 防重复下载标识，用数组包装以便在匿名回调中修改。
        final boolean[] downloading = new boolean[1];
        // 已下载完成的 APK 文件，再次点击时直接安装。
        final File[] apkFile = new File[1];
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during a download are ignored until onSuccess or onError clears the flag.
                if (downloading[0]) {
                    return;
                }
                // After a finished download, a later tap installs the same file again instead of
                // fetching it.
                if (apkFile[0] != null && apkFile[0].exists()) {
                    installApk(context, apkFile[0]);
                    return;
                }
                if (TextUtils.isEmpty(downloadUrl)) {
                    ToastUtil.show(R.string.version_download_url_error);
                    return;
                }
                downloading[0] = true;
                btnConfirm.setText(context.getString(R.string.version_downloading, 0));
                // Uses app-specific external storage and falls back to an "apk" folder in the
                // internal cache when getExternalFilesDir returns null.
                File dir = context.getExternalFilesDir("apk");
                if (dir == null) {
                    dir = new File(context.getCacheDir(), "apk");
                }
                // The file name embeds the version, for example "update_2.3.1.apk", or becomes
                // "update_new.apk" when no version was given.
                new DownloadUtil().download("versionUpdateApk", dir,
                        "update_" + (TextUtils.isEmpty(version) ? "new" : version) + ".apk",
                        downloadUrl, new DownloadUtil.Callback() {
                    @Override
                    public void onSuccess(File file) {
                        downloading[0] = false;
                        apkFile[0] = file;
                        btnConfirm.setText(R.string.version_download_complete);
                        installApk(context, file);
                    }

                    @Override
                    public void onProgress(int progress) {
                        btnConfirm.setText(context.getString(R.string.version_downloading, progress));
                    }

                    @Override
                    public void onError(Throwable e) {
                        downloading[0] = false;
                        // Restores the idle label so the user can tap again to retry.
                        btnConfirm.setText(R.string.version_immediate_use);
                        ToastUtil.show(R.string.version_download_fail);
                    }
                });
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // The width is capped at 336dp and leaves at least 16dp on each side; on a 360dp-wide
            // screen, min(336, 360 − 32) gives 328dp.
            int panelWidth = Math.min(DpUtil.dp2px(336), screenWidth - DpUtil.dp2px(32));
            window.setLayout(panelWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        sUpdateDialogRef = new WeakReference<>(dialog);
    }

    /**
     * From Android N on, a FileProvider content URI with read permission is used, because exposing
     * a file URI to another app throws there; older versions pass the plain file URI. Any failure
     * shows an install-failure toast.
     */
    private static void installApk(Context context, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, WordUtil.getString(R.string.FILE_PROVIDER), file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show(R.string.version_install_fail);
        }
    }

    /**
     * After normalization, content that looks like HTML is inserted as is; anything else is
     * HTML-escaped, with CRLF, CR and LF each turned into a br tag. The stylesheet keeps images,
     * video and tables within the view width.
     */
    private static String wrapHtml(String html) {
        html = normalizeVersionContent(html);
        return "<!doctype html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no\">"
                + "<style>"
                + "html,body{margin:0;padding:0;background:transparent;}"
                + "body{font-size:14px;line-height:1.7;color:#4b4753;word-break:break-word;overflow-wrap:anywhere;"
                + "font-family:-apple-system,BlinkMacSystemFont,'PingFang SC','Microsoft YaHei',sans-serif;}"
                + "img,video{display:block;max-width:100%;height:auto;margin:8px auto;border-radius:8px;}"
                + "p{margin:0 0 7px;}p:last-child{margin-bottom:0;}"
                + "h1,h2,h3,h4{margin:8px 0 6px;color:#302c38;line-height:1.4;}"
                + "h1{font-size:19px}h2{font-size:17px}h3,h4{font-size:15px}"
                + "ul,ol{margin:5px 0 8px;padding-left:22px;}li{margin:3px 0;}"
                + "blockquote{margin:8px 0;padding:8px 10px;border-left:3px solid #8d55f6;"
                + "border-radius:0 7px 7px 0;background:#f2ecff;color:#625b70;}"
                + "a{color:#7437e8;text-decoration:none;}strong,b{color:#302c38;}"
                + "table{width:100%;border-collapse:collapse;margin:8px 0;}"
                + "th,td{padding:6px;border:1px solid #e5def1;text-align:left;}"
                + "hr{height:1px;border:0;background:#e9e3f2;margin:10px 0;}"
                + "*{max-width:100%;box-sizing:border-box;}"
                + "</style></head><body>"
                + (looksLikeHtml(html) ? html : TextUtils.htmlEncode(html).replace("\r\n", "\n")
                .replace("\r", "\n")
                .replace("\n", "<br>"))
                + "</body></html>";
    }

    /**
     * Decodes at most twice, and only while the text has escaped tags but no real ones, which
     * covers double-escaped input: "&amp;lt;p&amp;gt;" becomes "&lt;p&gt;" after the first pass
     * and "<p>" after the second.
     */
    private static String normalizeVersionContent(String content) {
        if (content == null) {
            return "";
        }
        String result = content.trim();
        for (int i = 0; i < 2; i++) {
            if (looksLikeHtml(result) || !containsEncodedTag(result)) {
                break;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY).toString();
            } else {
                result = Html.fromHtml(result).toString();
            }
        }
        return result;
    }

    private static boolean containsEncodedTag(String content) {
        return content.contains("&lt;")
                || content.contains("&amp;lt;")
                || content.contains("&#60;")
                || content.contains("&#x3c;")
                || content.contains("&#x3C;");
    }

    /**
     * True only when a tag from the fixed list appears, matched case-insensitively and across
     * lines; "a < b" or an unlisted tag such as "<custom>" does not count.
     */
    private static boolean looksLikeHtml(String content) {
        return !TextUtils.isEmpty(content)
                && content.matches("(?is).*<\\s*/?\\s*(p|div|span|strong|b|em|i|u|br|h[1-6]|ul|ol|li|img|a|blockquote|table|thead|tbody|tr|th|td|hr|video)\\b[^>]*>.*");
    }

    /**
     * Keeps only the scheme and authority (host, plus any port or user info) followed by a slash,
     * so path and query are dropped; any other input gives null, and the WebView then uses its
     * default base.
     */
    private static String resolveBaseUrl(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return null;
        }
        try {
            Uri uri = Uri.parse(downloadUrl);
            String scheme = uri.getScheme();
            String authority = uri.getAuthority();
            if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                    && !TextUtils.isEmpty(authority)) {
                return scheme + "://" + authority + "/";
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Reads versionName lazily from the package manager; if that fails the cache stays empty and
     * the next call tries again.
     */
    public static String getVersion() {
        if (TextUtils.isEmpty(sVersion)) {
            try {
                sVersion = CommonAppContext.sInstance.getPackageManager()
                        .getPackageInfo(CommonAppContext.sInstance.getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sVersion;
    }
}

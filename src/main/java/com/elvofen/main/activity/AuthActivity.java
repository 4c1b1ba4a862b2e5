/*
 * Screen where the user picks a video, a cover image and a voice clip, copies each into the app
 * cache, uploads them and submits the resulting remote references for review. Each pick returns
 * through onActivityResult, which stores the cached file in mFiles at the index equal to the
 * request code and shows its name on the matching button. Submitting runs a chain: video and cover
 * upload together, then the voice file uploads, then setAuth sends all three references. Any
 * failure along the chain dismisses the loading dialog and shows a toast.
 */
package com.elvofen.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.utils.DialogUitl;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.R;
import com.elvofen.main.http.MainHttpUtil;
import com.elvofen.video.upload.FileUploadBean;
import com.elvofen.video.upload.FileUploadCallback;
import com.elvofen.video.upload.FileUploadServerImpl;
import com.elvofen.video.upload.VideoUploadBean;
import com.elvofen.video.upload.VideoUploadCallback;
import com.elvofen.video.upload.VideoUploadServerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/**
 * 资料认证（EditProfileActivity 同一界面）：选择视频及其封面、语音，上传后提交审核。
 * extra authStatus：0 未提交 1 审核中 2 已通过 3 未通过
 */
public class AuthActivity extends AbsActivity {

    /**
     * Request codes double as indexes into mFiles, so they must stay within 1 to 3 for the
     * four-slot array.
     */
    private static final int REQUEST_VIDEO = 1;
    private static final int REQUEST_COVER = 2;
    private static final int REQUEST_VOICE = 3;
    /**
     * Indexed directly by the authStatus value, so the entries must stay in order 0 to 3.
     */
    private static final int[] STATUS = {R.string.auth_status_0, R.string.auth_status_1, R.string.auth_status_2, R.string.auth_status_3};

    private final File[] mFiles = new File[4];
    private VideoUploadServerImpl mVideoUpload;
    private FileUploadServerImpl mFileUpload;
    private Dialog mLoading;

    public static void forward(Context context, int authStatus) {
        context.startActivity(new Intent(context, AuthActivity.class).putExtra("authStatus", authStatus));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.auth_title));
        // Defaults to 0 when the extra is absent; values outside the STATUS table show an empty
        // label instead of indexing out of bounds.
        int status = getIntent().getIntExtra("authStatus", 0);
        ((TextView) findViewById(R.id.auth_status)).setText(status >= 0 && status < STATUS.length ? WordUtil.getString(STATUS[status]) : "");
    }

    public void authClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_video) {
            pick("video/*", REQUEST_VIDEO);
        } else if (i == R.id.btn_cover) {
            pick("image/*", REQUEST_COVER);
        } else if (i == R.id.btn_voice) {
            pick("audio/*", REQUEST_VOICE);
        } else if (i == R.id.btn_submit) {
            submit();
        }
    }

    private void pick(String type, int requestCode) {
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream, which
        // copyToCache then reads.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without a Uri is ignored, and any earlier choice for that
        // slot stays.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The base name is fixed per slot, e.g. auth_1 for the video, so picking again with the
        // same extension overwrites the earlier copy.
        File file = copyToCache(data.getData(), "auth_" + requestCode);
        if (file == null) {
            ToastUtil.show(R.string.auth_file_error);
            return;
        }
        mFiles[requestCode] = file;
        // Any code other than video or cover maps to the voice button.
        int viewId = requestCode == REQUEST_VIDEO ? R.id.btn_video : requestCode == REQUEST_COVER ? R.id.btn_cover : R.id.btn_voice;
        ((TextView) findViewById(viewId)).setText(file.getName());
    }

    /**
     * 把选中的内容复制成本地文件，扩展名取自类型或原文件名
     */
    private File copyToCache(Uri uri, String name) {
        // When the content type yields no extension, the Uri text is tried next; if neither gives
        // one, the file is saved without an extension.
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        if (TextUtils.isEmpty(ext)) {
            ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        File file = new File(getCacheDir(), TextUtils.isEmpty(ext) ? name : name + "." + ext);
        // Both streams close automatically; any error, including a null input stream, is caught
        // and turned into a null result.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            // read returns at least one byte until the end of the stream, where it returns -1,
            // which ends the copy.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    private void submit() {
        // All three slots are checked before anything uploads, even though the voice file is only
        // needed in the second stage.
        if (mFiles[REQUEST_VIDEO] == null || mFiles[REQUEST_COVER] == null || mFiles[REQUEST_VOICE] == null) {
            ToastUtil.show(R.string.auth_choose_all);
            return;
        }
        // The dialog stays up across both uploads and the final request; each success or failure
        // path dismisses it.
        mLoading = DialogUitl.loadingDialog(mContext);
        mLoading.show();
        mVideoUpload = new VideoUploadServerImpl();
        mVideoUpload.upload(new VideoUploadBean(mFiles[REQUEST_VIDEO], mFiles[REQUEST_COVER]), new VideoUploadCallback() {
            @Override
            public void onSuccess(VideoUploadBean bean) {
                // The remote video and cover URLs are carried into the voice stage as parameters.
                uploadVoice(bean.getResultVideoUrl(), bean.getResultImageUrl());
            }

            @Override
            public void onFailure() {
                failure();
            }
        });
    }

    private void uploadVoice(final String video, final String videoThumb) {
        mFileUpload = new FileUploadServerImpl();
        mFileUpload.upload(Collections.singletonList(new FileUploadBean(mFiles[REQUEST_VOICE])), new FileUploadCallback() {
            @Override
            public void onSuccess(List<FileUploadBean> list) {
                // Exactly one file was uploaded, so the first result is the voice file.
                MainHttpUtil.setAuth(video, videoThumb, list.get(0).getRemoteFileName(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        mLoading.dismiss();
                        ToastUtil.show(msg);
                        // On a non-zero code, the server message is shown and the screen stays
                        // open with the chosen files kept.
                        if (code == 0) {
                            finish();
                        }
                    }

                    @Override
                    public void onError() {
                        failure();
                    }
                });
            }

            @Override
            public void onFailure() {
                failure();
            }
        });
    }

    private void failure() {
        mLoading.dismiss();
        ToastUtil.show(R.string.auth_upload_failed);
    }

    @Override
    protected void onDestroy() {
        // Either uploader is null if submit never ran, or if it failed before the voice stage.
        if (mVideoUpload != null) {
            mVideoUpload.cancel();
        }
        if (mFileUpload != null) {
            mFileUpload.cancel();
        }
        // Cancels any pending request with the setAuth tag.
        MainHttpUtil.cancel("setAuth");
        if (mLoading != null) {
            mLoading.dismiss();
        }
        super.onDestroy();
    }
}

/*
 * Runs the liveness-resource step as a small state machine held in mVerifyStatus. onStart moves it
 * from IDLE to PREPARE and starts a load that shows a loading dialog. On the main thread the load
 * then counts cameras, marks the status ERROR and posts an error dialog. The dialog's confirm
 * button sets PREPARE and loops back through retryFlow into a fresh load, while its cancel button
 * reports a failed result to the verification SDK and closes the activity. The dialog fields are
 * read and replaced by callbacks that run on the main looper.
 */
package com.tencent.cloud.huiyansdk.ui.fragment;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.common.KycConfig;
import com.tencent.cloud.huiyansdkface.facelight.common.KycWaSDK;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.CustomDialog;
import com.tencent.cloud.huiyansdkface.facelivesdk.R;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import java.util.UUID;

public class FaceFragment extends Fragment {

    private static final String TAG = "FaceFragment";
    /** 活体资源加载失败 */
    private static final String CODE_FLASH_RES_FAILED = "41101";

    /**
     * Bound to the main looper so the load step and the error dialog run on the UI thread, each
     * after the current message finishes, which lets the loading dialog appear before the failure
     * replaces it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final KycConfig mConfig = KycConfig.getInstance();
    /**
     * onStart only loads while this reads IDLE, so once it leaves IDLE a later onStart, for
     * example after returning from the background, does not start another load.
     */
    private final FaceVerifyStatus mVerifyStatus = new FaceVerifyStatus();
    /**
     * Non-null while an error dialog exists; ErrorDialogTask reuses it instead of building a
     * second one, and retryFlow and quitWithError clear it.
     */
    CustomDialog mErrorDialog;
    CustomDialog mLoadingDialog;
    CustomDialog mTipDialog;
    /**
     * Set by the retry button and cleared by the next load attempt after being logged, so only an
     * attempt started from the retry button logs true.
     */
    boolean mRetrying;

    @Override
    public void onStart() {
        super.onStart();
        if (mVerifyStatus.getStatus() == FaceVerifyStatus.IDLE) {
            mVerifyStatus.updateStatus(FaceVerifyStatus.PREPARE);
            loadFlashRes();
        }
    }

    /**
     * 加载活体检测资源：要有摄像头和活体模型，这里都没有，所以总是失败
     */
    private void loadFlashRes() {
        // A new loading dialog is created on every attempt, including each retry; ErrorDialogTask
        // dismisses and clears it when the error shows.
        mLoadingDialog = new CustomDialog(getActivity()).setMessage(mConfig.getStrings().kyc_loading);
        mLoadingDialog.show();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been detached between posting and running; without an
                // activity there is no context for the camera service or dialogs.
                if (getActivity() == null) {
                    return;
                }
                int cameras = countCameras();
                WLogger.d(TAG, "flash res failed, cameras=" + cameras + ", retrying=" + mRetrying);
                mRetrying = false;
                // Status goes to ERROR before the dialog is posted, so it stays ERROR until the
                // user picks retry (PREPARE) or quit (FINISHED).
                mVerifyStatus.updateStatus(FaceVerifyStatus.ERROR);
                // Example: a device reporting two camera ids gives 2 and the resource-failure
                // text; no ids, no camera service or an access error gives 0 and the no-camera
                // text.
                String message = cameras == 0 ? mConfig.getStrings().kyc_no_camera
                        : mConfig.getStrings().kyc_res_failed;
                // Posted rather than run directly, so the dialog is built on a later main-loop
                // pass; each attempt gets a fresh random sequence id, which only reaches the log
                // in quitWithError.
                mHandler.post(new ErrorDialogTask(FaceFragment.this, message, CODE_FLASH_RES_FAILED,
                        UUID.randomUUID().toString(), "cameras=" + cameras));
            }
        });
    }

    /**
     * Returns the number of camera ids the system reports, counting a missing service or a
     * CameraAccessException as zero; it needs an attached activity, which its caller checks first.
     */
    private int countCameras() {
        CameraManager manager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            return manager == null ? 0 : manager.getCameraIdList().length;
        } catch (CameraAccessException e) {
            return 0;
        }
    }

    void retryFlow() {
        // Cleared before loading so the next ErrorDialogTask builds a new dialog with the new
        // message rather than reusing the dismissed one.
        mErrorDialog = null;
        loadFlashRes();
    }

    /**
     * Ends the flow: marks FINISHED, dismisses any error dialog, hands the SDK a failure result
     * whose error text is msg, then finishes the activity if still attached; code, seq and extra
     * are only logged.
     */
    void quitWithError(String code, String seq, String msg, String extra) {
        WLogger.d(TAG, "quit, code=" + code + ", seq=" + seq + ", extra=" + extra);
        mVerifyStatus.updateStatus(FaceVerifyStatus.FINISHED);
        if (mErrorDialog != null) {
            mErrorDialog.dismiss();
            mErrorDialog = null;
        }
        WbCloudFaceVerifySdk.getInstance().finishVerify(new WbFaceVerifyResult(false, new WbFaceError(msg)));
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 启动错误提示弹窗
     */
    class ErrorDialogTask implements Runnable {

        /**
         * Kept so the listener can reach the fragment's fields and methods; the other fields carry
         * this attempt's details to quitWithError on cancel.
         */
        final FaceFragment fragment;
        final String message;
        final String code;
        final String sequence;
        final String extra;

        ErrorDialogTask(FaceFragment fragment, String message, String code, String sequence, String extra) {
            this.fragment = fragment;
            this.message = message;
            this.code = code;
            this.sequence = sequence;
            this.extra = extra;
        }


        @Override
        public void run() {
            if (getActivity() == null) {
                return;
            }
            // If a dialog already exists it is shown again as it is, keeping its earlier message.
            if (mErrorDialog == null) {
                // Only one dialog shows at a time: loading and tip dialogs are dismissed and
                // cleared before the error dialog is built.
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog = null;
                }
                if (mTipDialog != null) {
                    mTipDialog.dismiss();
                    mTipDialog = null;
                }
                mErrorDialog = new CustomDialog(getActivity()).setTitle(mConfig.getStrings().kyc_internet_error)
                        .setMessage(message)
                        .setConfirmText(mConfig.getStrings().kyc_try_again)
                        .setCancelText(mConfig.getStrings().kyc_no_more);
                mErrorDialog.getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
                mErrorDialog.setOnDialogListener(new ErrorDialogListener(this));

            }
            // Checked again because showing a dialog on a finishing activity can fail.
            if (getActivity() != null && !getActivity().isFinishing()) {
                WLogger.d(TAG, "mDialog.show()");
                mErrorDialog.show();
            }
        }

        class ErrorDialogListener implements CustomDialog.OnDialogListener {

            final ErrorDialogTask task;

            ErrorDialogListener(ErrorDialogTask task) {
                this.task = task;
            }

            @Override
            public void onCancel() {
                KycWaSDK.getInstance()
                        .trackCustomKVEvent(task.fragment.getActivity(), "facepage_get_flash_res_quit", null,
                                null);
                // The failure is reported once here, and the activity is then closed.
                task.fragment.quitWithError(task.code, task.sequence, task.message, task.extra);
            }

            @Override
            public void onConfirm() {
                WLogger.d(TAG, "click try again");
                if (task.fragment.mErrorDialog != null) {
                    task.fragment.mErrorDialog.dismiss();
                }
                KycWaSDK.getInstance()
                        .trackCustomKVEvent(task.fragment.getActivity(), "facepage_get_flash_res_retry", null,
                                null);
                // The flag and PREPARE status are set before retryFlow starts a new load, which
                // logs the flag, clears it and sets ERROR again when the load fails.
                task.fragment.mRetrying = true;
                task.fragment.mVerifyStatus.updateStatus(FaceVerifyStatus.PREPARE);
                task.fragment.retryFlow();
            }
        }

    }
}

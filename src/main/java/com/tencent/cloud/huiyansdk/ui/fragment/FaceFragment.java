package com.tencent.cloud.huiyansdk.ui.fragment;

import com.tencent.cloud.huiyansdkface.facelight.common.KycWaSDK;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.CustomDialog;
import com.tencent.cloud.huiyansdkface.facelivesdk.R;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

class FaceFragment {

    /**
     * 启动错误提示弹窗
     */
    class ErrorDialogTask implements Runnable {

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
            if (mErrorDialog == null) {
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
                task.fragment.mRetrying = true;
                task.fragment.mPresenter.updateStatus(2);
                task.fragment.retryFlow();
            }
        }

    }
}

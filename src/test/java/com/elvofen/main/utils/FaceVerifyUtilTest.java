/*
 * Drives the face-verification entry point inside Robolectric, where no camera exists, from launch
 * to the user quitting. The util is started from a plain host activity, the intent it starts is
 * replayed to build the face activity, and the dialogs that activity raises are driven by clicking
 * their confirm and cancel views. The callback's arguments are captured so the test can check that
 * only the quit reports anything.
 */
package com.elvofen.main.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.cloud.huiyansdk.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdk.ui.fragment.FaceFragment;
import com.tencent.cloud.huiyansdkface.facelivesdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FaceVerifyUtilTest {

    /** No camera here: the face screen shows its error, retry shows it anew, quit reports the message. */
    @Test
    public void faceCheckFailsWithRetryAndQuit() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The lambda cannot assign locals, so slot 0 takes the success flag and slot 1 the
        // message; slot 0 stays null until the callback runs.
        final Object[] result = new Object[2];
        FaceVerifyUtil.start(host, "face1", "order1", "app1", "1.0.0", "nonce1", "u1", "sign1", "licence1",
                (success, errMsg) -> {
                    result[0] = success;
                    result[1] = errMsg;
                });
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records the start request on the host, so the face screen runs only
        // once it is built from this intent.
        Intent intent = shadowOf(host).getNextStartedActivity();
        FaceVerifyActivity face = Robolectric.buildActivity(FaceVerifyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(face.getSupportFragmentManager().getFragments().get(0) instanceof FaceFragment);

        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        String message = ((TextView) first.findViewById(R.id.wbcf_dialog_message)).getText().toString();
        assertFalse(message.isEmpty());

        first.findViewById(R.id.wbcf_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog second = ShadowDialog.getLatestDialog();
        // Retry must raise a new dialog rather than show the first one again, hence the identity
        // check.
        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        assertNull(result[0]);

        second.findViewById(R.id.wbcf_dialog_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, result[0]);
        // The reported message equals the first dialog's text, so the retry leaves the error text
        // unchanged.
        assertEquals(message, result[1]);
        assertTrue(face.isFinishing());
    }
}

/*
 * Drives the settings and youth-mode screens against the back end. The first test checks several
 * things: each settings row opens its screen, the version check first reports the app as current,
 * and it offers an update once the server's version rises. It also checks that the update hands a
 * package to the installer and that logout clears the uid and finishes the screen. The second test
 * sets a youth-mode PIN through two prompts, sees a mismatch rejected, and turns the mode off only
 * with the right PIN. answer fills and confirms whichever dialog is the latest.
 */
package com.elvofen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elvofen.common.BackendTest;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.utils.VersionUtil;
import com.elvofen.common.utils.YouthModeUtil;
import com.elvofen.main.activity.ChangeMobileActivity;
import com.elvofen.main.activity.ChangePasswordActivity;
import com.elvofen.main.activity.SettingActivity;
import com.elvofen.main.activity.YouthModeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingTest extends BackendTest {

    @Test
    public void rowsOpenTheirScreensCheckTheVersionAndLogOut() {
        assertEquals(0, login("13800000001", "123456"));
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1.0.0", ((TextView) a.findViewById(R.id.version)).getText().toString());
        a.findViewById(R.id.btn_change_pass).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.btn_change_mobile).performClick();
        assertEquals(ChangeMobileActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.findViewById(R.id.btn_youth_mode).performClick();
        assertEquals(YouthModeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.findViewById(R.id.btn_version).performClick();
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Raising the server's version above the installed 1.0.0 makes the next check show the
        // update dialog instead of the toast.
        mServer.data().getJSONObject("config").put("version", "1.2.0");
        a.findViewById(R.id.btn_version).performClick();
        waitFor(VersionUtil::isUpdateDialogShowing);
        // 立即更新 downloads the back end's package and hands it to the installer
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The download finishes asynchronously, so the test peeks until an intent with the
        // package-archive MIME type is queued. The following call then removes that intent from
        // the queue.
        waitFor(() -> {
            Intent install = shadowOf(a).peekNextStartedActivity();
            return install != null && "application/vnd.android.package-archive".equals(install.getType());
        });
        shadowOf(a).getNextStartedActivity();

        a.findViewById(R.id.btn_logout).performClick();
        // Logout leaves the uid as an empty string, not null.
        assertEquals("", CommonAppConfig.getInstance().getUid());
        assertTrue(a.isFinishing());
    }

    @Test
    public void youthModePinIsSetConfirmedAndTurnedOff() {
        YouthModeActivity a = Robolectric.buildActivity(YouthModeActivity.class).setup().get();
        a.findViewById(R.id.btn_youth_action).performClick();
        // Setting a PIN asks twice. A confirmation that differs from the first entry gives the
        // mismatch toast, so the action is started again.
        answer("1234");
        answer("1235");
        assertEquals(getString(R.string.youth_mode_password_mismatch), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.btn_youth_action).performClick();
        answer("1234");
        answer("1234");
        assertTrue(YouthModeUtil.isEnabled());
        assertTrue(a.isFinishing());

        a = Robolectric.buildActivity(YouthModeActivity.class).setup().get();
        a.findViewById(R.id.btn_youth_action).performClick();
        // A wrong PIN keeps the mode on; only the PIN that was set turns it off.
        answer("0000");
        assertTrue(YouthModeUtil.isEnabled());
        a.findViewById(R.id.btn_youth_action).performClick();
        answer("1234");
        assertTrue(!YouthModeUtil.isEnabled());
    }

    private static void answer(String pin) {
        // Works on the most recent dialog, so each call answers the prompt opened by the step
        // before it. Idling the main looper lets the posted button handler run before the next
        // prompt is looked up.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(pin);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String getString(int id) {
        return androidx.test.core.app.ApplicationProvider.getApplicationContext().getString(id);
    }
}

/*
 * Checks push registration and notification handling against the test backend. After privacy
 * consent a registration id is kept locally, logging in through the real login screen copies it to
 * user 10001's backend record, and a notification-clicked broadcast opens the launcher.
 */
package com.elvofen.phonelive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.elvofen.common.BackendTest;
import com.elvofen.common.utils.SpUtil;
import com.elvofen.main.R;
import com.elvofen.main.activity.LauncherActivity;
import com.elvofen.main.activity.LoginActivity;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@Config(application = AppContext.class)
public class PushTest extends BackendTest {

    @Test
    public void registrationIdIsKeptAndSyncedAndANotificationClickOpensTheApp() {
        // as in the app: consent (push registers before anyone is logged in), then the login screen
        AppContext.sInstance.initAfterPrivacyConsent();
        // Login starts only after the id exists, so an id is present when the login runs.
        waitFor(() -> !SpUtil.getInstance().getStringValue("vivoPushRegId").isEmpty());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_mobile)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edit_pass)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The wait ends once the backend's vivo_regid for 10001 equals the locally kept id.
        waitFor(() -> SpUtil.getInstance().getStringValue("vivoPushRegId").equals(user("10001").getString("vivo_regid")));

        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery to the app's own receivers, and the message id is passed as a
        // long.
        app.sendBroadcast(new Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE).setPackage(app.getPackageName())
                .putExtra(OpenClientPushMessageReceiver.EXTRA_COMMAND, OpenClientPushMessageReceiver.COMMAND_NOTIFICATION_CLICKED)
                .putExtra(OpenClientPushMessageReceiver.EXTRA_MSG_ID, 7L));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // Only the class name is compared, so extras on the opened intent are not checked.
        assertEquals(LauncherActivity.class.getName(), opened.getComponent().getClassName());
    }
}

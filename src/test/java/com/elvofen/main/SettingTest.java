package com.elvofen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.elvofen.common.BackendTest;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.utils.VersionUtil;
import com.elvofen.main.activity.ChangeMobileActivity;
import com.elvofen.main.activity.ChangePasswordActivity;
import com.elvofen.main.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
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

        a.findViewById(R.id.btn_version).performClick();
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        mServer.data().getJSONObject("config").put("version", "1.2.0");
        a.findViewById(R.id.btn_version).performClick();
        waitFor(VersionUtil::isUpdateDialogShowing);

        a.findViewById(R.id.btn_logout).performClick();
        assertEquals("", CommonAppConfig.getInstance().getUid());
        assertTrue(a.isFinishing());
    }
}

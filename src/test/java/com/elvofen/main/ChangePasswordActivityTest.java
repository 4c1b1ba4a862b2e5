/*
 * Signs in and opens ChangePasswordActivity. A 5-character password and a mismatched confirmation
 * are both stopped with field errors, and the activity stays open. The old password still logs in,
 * so nothing was sent. A matching pair finishes the activity, after which the old password gets
 * 1001 and the new one logs in.
 */
package com.elvofen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elvofen.common.BackendTest;
import com.elvofen.main.activity.ChangePasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ChangePasswordActivityTest extends BackendTest {

    @Test
    public void changesThePasswordOnTheBackEnd() {
        assertEquals(0, login("13800000001", "123456"));
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)).setup().get();
        assertEquals("修改密码", ((TextView) a.findViewById(R.id.titleView)).getText().toString());
        EditText pass = a.findViewById(R.id.edit_pass);
        EditText confirm = a.findViewById(R.id.edit_pass_confirm);

        // too short, then a mismatch: both stopped on the screen, nothing sent
        pass.setText("12345");
        confirm.setText("12345");
        a.findViewById(R.id.btn_submit).performClick();
        // Five characters is below the 6–20 range, so the error sits on the password field.
        assertEquals("密码长度为6-20位", pass.getError().toString());
        pass.setText("654321");
        confirm.setText("654320");
        a.findViewById(R.id.btn_submit).performClick();
        // A mismatch puts its error on the confirmation field instead.
        assertEquals("两次输入的密码不一致", confirm.getError().toString());
        assertFalse(a.isFinishing());
        // The old password still works, showing neither bad submit reached the back end.
        assertEquals(0, login("13800000001", "123456"));

        confirm.setText("654321");
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(a::isFinishing);
        // The old password is now refused with 1001, and the new one is accepted.
        assertEquals(1001, login("13800000001", "123456"));
        assertEquals(0, login("13800000001", "654321"));
    }
}

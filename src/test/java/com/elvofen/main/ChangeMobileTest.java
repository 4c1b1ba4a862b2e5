/*
 * Signs in as 13800000001 and changes its mobile. Asking for a code for 13800000002 leaves the
 * button enabled. A new number gets the code in a toast, disables the button and is saved as
 * lastLoginMobile. A wrong code keeps the screen open and the right one finishes it. Afterwards
 * only the new number logs in.
 */
package com.elvofen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.elvofen.common.BackendTest;
import com.elvofen.common.utils.SpUtil;
import com.elvofen.main.activity.ChangeMobileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChangeMobileTest extends BackendTest {

    private ChangeMobileActivity mActivity;

    /**
     * Resets toasts first so waitFor only sees the toast caused by this click, then returns its
     * text.
     */
    private String click(int id) {
        ShadowToast.reset();
        mActivity.findViewById(id).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private void type(int id, String text) {
        ((EditText) mActivity.findViewById(id)).setText(text);
    }

    @Test
    public void changesTheMobileWithTheCodeItSent() {
        assertEquals(0, login("13800000001", "123456"));
        mActivity = Robolectric.buildActivity(ChangeMobileActivity.class).setup().get();
        type(R.id.edit_phone, "13800000002");
        click(R.id.btn_get_code);
        assertTrue(mActivity.findViewById(R.id.btn_get_code).isEnabled());

        type(R.id.edit_phone, "13900000009");
        String sent = click(R.id.btn_get_code);
        assertTrue(sent, sent.contains("验证码为："));
        assertFalse(mActivity.findViewById(R.id.btn_get_code).isEnabled());
        assertEquals("13900000009", SpUtil.getInstance().getStringValue("lastLoginMobile"));
        // The code is whatever follows the full-width colon in the toast.
        String code = sent.substring(sent.indexOf("：") + 1).trim();

        // Chooses whichever of two fixed codes differs from the real one, so the attempt is sure
        // to be wrong.
        type(R.id.edit_code, code.equals("000000") ? "111111" : "000000");
        click(R.id.btn_submit);
        assertFalse(mActivity.isFinishing());
        type(R.id.edit_code, code);
        click(R.id.btn_submit);
        assertTrue(mActivity.isFinishing());

        // The old number now fails with 1001.
        assertEquals(1001, login("13800000001", "123456"));
        assertEquals(0, login("13900000009", "123456"));
    }
}

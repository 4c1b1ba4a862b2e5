/*
 * Checks the customer-contact screen against the back end: the e-mail set in the back end's config
 * is shown, the copy button puts it on the clipboard, and the send button starts an ACTION_SENDTO
 * intent with a mailto URI for that address.
 */
package com.elvofen.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvofen.common.BackendTest;
import com.elvofen.main.activity.HuaweiCustomerContactActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HuaweiCustomerContactActivityTest extends BackendTest {

    @Test
    public void showsCopiesAndMailsTheConfiguredContact() {
        // The config is changed before the activity is built, so the address the screen loads is
        // this one.
        mServer.data().getJSONObject("config").put("customer_service_email", "help@phonelive.local");
        HuaweiCustomerContactActivity a = Robolectric.buildActivity(HuaweiCustomerContactActivity.class).setup().get();
        assertEquals("联系客服", ((TextView) a.findViewById(R.id.titleView)).getText().toString());
        TextView email = a.findViewById(R.id.customer_email);
        // The address reaches the view asynchronously, so the test polls for it before checking
        // the send button and clicking.
        waitFor(() -> email.getText().toString().equals("help@phonelive.local"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_send_email).getVisibility());

        a.findViewById(R.id.btn_copy_email).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("help@phonelive.local", cm.getPrimaryClip().getItemAt(0).getText().toString());

        a.findViewById(R.id.btn_send_email).performClick();
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@phonelive.local", mail.getData().toString());
    }
}

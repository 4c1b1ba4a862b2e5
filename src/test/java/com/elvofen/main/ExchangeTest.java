/*
 * Signs in as user 10002, whose exchange record list starts empty. Option "1" succeeds and leaves
 * votes at 2000 and coin at 110 on the server, while option "3" is refused with 1001. Reopening
 * the records shows exactly one successful row in green with no reason line.
 */
package com.elvofen.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.common.BackendTest;
import com.elvofen.main.activity.ExchangeRecordActivity;
import com.elvofen.main.http.MainHttpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ExchangeTest extends BackendTest {

    /**
     * Loading ends either with the empty view shown or with at least one row laid out; the wait
     * accepts whichever comes.
     */
    private ExchangeRecordActivity openRecords() {
        ExchangeRecordActivity a = Robolectric.buildActivity(ExchangeRecordActivity.class).setup().get();
        waitFor(() -> a.findViewById(R.id.empty).getVisibility() == View.VISIBLE
                || ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildCount() > 0);
        return a;
    }

    @Test
    public void exchangedPointsShowInTheRecords() {
        assertEquals(0, login("13800000002", "123456"));
        assertEquals(View.VISIBLE, openRecords().findViewById(R.id.empty).getVisibility());

        Reply r = new Reply();
        // Reply collects the HTTP result, and await() blocks until it is there.
        MainHttpUtil.exchangeCoin("1", r);
        assertEquals(0, r.await().code);
        assertEquals(2000, user("10002").getIntValue("votes"));
        assertEquals(110, user("10002").getIntValue("coin"));
        Reply poor = new Reply();
        MainHttpUtil.exchangeCoin("3", poor);
        // The second exchange is refused with code 1001.
        assertEquals(1001, poor.await().code);

        ExchangeRecordActivity a = openRecords();
        assertEquals(View.GONE, a.findViewById(R.id.empty).getVisibility());
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = rv.getChildAt(0);
        assertEquals("兑换钻石", ((TextView) row.findViewById(R.id.title)).getText().toString());
        TextView status = row.findViewById(R.id.status);
        assertEquals("成功", status.getText().toString());
        // ARGB colour, fully opaque, used for a successful status.
        assertEquals(0xFF2FA36B, status.getCurrentTextColor());
        assertEquals(View.GONE, row.findViewById(R.id.reason).getVisibility());
    }
}

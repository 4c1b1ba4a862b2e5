/*
 * Signs in as 13800000001 and opens the system notice list against the test back end. Rows are
 * read by binding fresh view holders, with unread marked by the dot. Tapping a row must mark it
 * read both on screen and in the server's notice_reads data, and open the detail built from the
 * started intent. Read-all must clear every dot, and the read state must survive opening the list
 * again.
 */
package com.elvofen.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.elvofen.common.BackendTest;
import com.elvofen.im.activity.SystemMessageActivity;
import com.elvofen.im.activity.SystemMessageDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SystemMessageTest extends BackendTest {

    /**
     * Records each controller so the test can close them all at the end. It waits until the
     * adapter holds the four notices the back end serves.
     */
    private static RecyclerView open(List<ActivityController<?>> opened) {
        ActivityController<SystemMessageActivity> c = Robolectric.buildActivity(SystemMessageActivity.class).setup();
        opened.add(c);
        RecyclerView rv = c.get().findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        return rv;
    }

    /** Titles of the rows, with "*" for an unread one. */
    private static List<String> rows(RecyclerView rv) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Binds a new holder per position on a throwaway FrameLayout, so rows that are not
            // laid out on screen are read too.
            RecyclerView.ViewHolder vh = rv.getAdapter().onCreateViewHolder(new FrameLayout(rv.getContext()), 0);
            rv.getAdapter().onBindViewHolder(vh, i);
            rows.add(((TextView) vh.itemView.findViewById(R.id.title)).getText()
                    + (vh.itemView.findViewById(R.id.unread_dot).getVisibility() == View.VISIBLE ? "*" : ""));
        }
        return rows;
    }

    private JSONArray reads() {
        // Notice IDs the back end has stored as read for user 10001.
        return mServer.data().getJSONObject("notice_reads").getJSONArray("10001");
    }

    @Test
    public void noticeListOpensTheDetailMarksReadAndKeepsTheReadState() {
        assertEquals(0, login("13800000001", "123456"));
        List<ActivityController<?>> opened = new ArrayList<>();
        RecyclerView rv = open(opened);
        assertEquals(Arrays.asList("夏日活动开启*", "账号安全提醒", "兑换成功*", "欢迎来到平台"), rows(rv));

        // a tap marks the notice read here and on the back end and opens its detail
        waitFor(() -> rv.findViewHolderForAdapterPosition(2) != null);
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.card).performClick();
        // Notice 2 reaches the server's read list, and its row loses the "*".
        waitFor(() -> reads().contains(2));
        assertEquals("兑换成功", rows(rv).get(2));
        // The detail activity is built from the intent the list activity started.
        Intent detail = shadowOf(opened.get(0).get()).getNextStartedActivity();
        SystemMessageDetailActivity d = Robolectric.buildActivity(SystemMessageDetailActivity.class, detail).setup().get();
        assertEquals("兑换成功", ((TextView) d.findViewById(R.id.notice_title)).getText().toString());
        assertEquals("交易通知", ((TextView) d.findViewById(R.id.type_label)).getText().toString());
        String time = ((TextView) d.findViewById(R.id.notice_time)).getText().toString();
        // Matches a yyyy-MM-dd HH:mm style time.
        assertEquals(true, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals(View.GONE, d.findViewById(R.id.action_button).getVisibility());

        // mark all read, kept when the list is opened again
        opened.get(0).get().findViewById(R.id.btn_read_all).performClick();
        // Read-all clears the dots on screen at once; the server's list only gains the last ID
        // later, hence the wait.
        assertEquals(Arrays.asList("夏日活动开启", "账号安全提醒", "兑换成功", "欢迎来到平台"), rows(rv));
        waitFor(() -> reads().contains(4));
        assertEquals(Arrays.asList("夏日活动开启", "账号安全提醒", "兑换成功", "欢迎来到平台"), rows(open(opened)));
        // Closes both list activities, the first and the reopened one.
        for (ActivityController<?> c : opened) {
            c.close();
        }
    }
}

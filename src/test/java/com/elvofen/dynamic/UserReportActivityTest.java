/*
 * Drives UserReportActivity for peer 10002 after logging in. The list holds five reason rows at
 * positions 0 to 4 and a footer at position 5 with the note field and the report button. Reporting
 * without a reason shows a toast and keeps the screen open. After a reason is chosen and a note
 * typed, the activity finishes and the back end stores one report whose content is the reason and
 * the note joined by a space.
 */
package com.elvofen.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elvofen.common.BackendTest;
import com.elvofen.dynamic.activity.UserReportActivity;
import com.elvofen.video.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class UserReportActivityTest extends BackendTest {

    @Test
    public void reportsTheUserWithTheChosenReason() {
        assertEquals(0, login("13800000001", "123456"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserReportActivity.class).putExtra("toUid", "10002");
        UserReportActivity a = Robolectric.buildActivity(UserReportActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Waits until the footer has a bound holder, so every row exists before anything is
        // clicked.
        waitFor(() -> rv.findViewHolderForAdapterPosition(5) != null);
        assertEquals(6, rv.getAdapter().getItemCount());
        RecyclerView.ViewHolder foot = rv.findViewHolderForAdapterPosition(5);

        // no reason chosen: nothing is sent
        foot.itemView.findViewById(R.id.btn_report).performClick();
        assertEquals("请选择举报理由", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // Each reason row's itemView is itself the TextView.
        TextView reason = (TextView) rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("骚扰谩骂", reason.getText().toString());
        reason.performClick();
        ((EditText) foot.itemView.findViewById(R.id.edit)).setText("深夜连续发消息");
        foot.itemView.findViewById(R.id.btn_report).performClick();
        waitFor(a::isFinishing);

        assertEquals(1, mServer.data().getJSONArray("reports").size());
        JSONObject report = mServer.data().getJSONArray("reports").getJSONObject(0);
        assertEquals("10002", report.getString("touid"));
        assertEquals("骚扰谩骂 深夜连续发消息", report.getString("content"));
    }
}

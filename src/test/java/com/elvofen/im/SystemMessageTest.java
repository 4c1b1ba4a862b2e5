package com.elvofen.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elvofen.common.BackendTest;
import com.elvofen.common.http.HttpClient;
import com.elvofen.im.activity.SystemMessageDetailActivity;
import com.elvofen.im.adapter.SystemMessageAdapter;
import com.elvofen.im.bean.SystemMessageBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class SystemMessageTest extends BackendTest {

    @Test
    public void tappingANoticeMarksItReadAndOpensItsDetail() {
        assertEquals(0, login("13800000001", "123456"));
        Reply r = new Reply();
        HttpClient.post("Im.getSystemMessageList", "getSystemMessageList", r, "p", "1");
        List<SystemMessageBean> list = JSON.parseArray(Arrays.toString(r.await().info), SystemMessageBean.class);
        SystemMessageBean notice = list.get(2);
        assertEquals(2, notice.getId());
        assertFalse(notice.isRead());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SystemMessageAdapter adapter = new SystemMessageAdapter(activity);
        adapter.setList(list);
        RecyclerView.ViewHolder vh = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(vh, 2);
        assertEquals(View.VISIBLE, vh.itemView.findViewById(R.id.unread_dot).getVisibility());
        vh.itemView.findViewById(R.id.card).performClick();
        waitFor(() -> mServer.data().getJSONObject("notice_reads").getJSONArray("10001").contains(2));

        Intent detail = shadowOf(activity).getNextStartedActivity();
        SystemMessageDetailActivity a = Robolectric.buildActivity(SystemMessageDetailActivity.class, detail).setup().get();
        assertEquals("兑换成功", ((TextView) a.findViewById(R.id.notice_title)).getText().toString());
        assertEquals("交易通知", ((TextView) a.findViewById(R.id.type_label)).getText().toString());
        String time = ((TextView) a.findViewById(R.id.notice_time)).getText().toString();
        assertEquals(notice.getAddtime(), time);
        assertEquals(true, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals(View.GONE, a.findViewById(R.id.action_button).getVisibility());
    }
}

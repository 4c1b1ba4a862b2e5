/*
 * Opens the follow-list, fan-list and my-dynamics screens for a logged-in user and checks the rows
 * they build from the back end's data. The open helper starts each screen with a uid extra. It
 * then waits until rows are laid out or the empty view shows, so the assertions never read a list
 * that is still loading. The text helper reads one view from a row that is already attached.
 */
package com.elvofen.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.common.BackendTest;
import com.elvofen.common.CommonAppContext;
import com.elvofen.im.activity.ChatRoomActivity;
import com.elvofen.main.activity.FansActivity;
import com.elvofen.main.activity.FollowActivity;
import com.elvofen.main.activity.MyDynamicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MeListsTest extends BackendTest {

    private RecyclerView open(Class<? extends Activity> screen, String uid) {
        Intent intent = new Intent(CommonAppContext.sInstance, screen).putExtra("uid", uid);
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Either outcome ends the wait. Without the empty-view branch, a user with no entries
        // would never meet the condition.
        waitFor(() -> rv.getChildCount() > 0 || a.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        return rv;
    }

    private static String text(RecyclerView rv, int position, int id) {
        // getChildAt counts only rows attached to the RecyclerView, so position must be among the
        // laid-out rows, not just any adapter position.
        return ((TextView) rv.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void fansAndFollowsOfTheUser() {
        assertEquals(0, login("13800000001", "123456"));
        RecyclerView fans = open(FansActivity.class, "10001");
        assertEquals(4, fans.getAdapter().getItemCount());
        assertEquals("阿杰", text(fans, 0, R.id.name));
        fans.getChildAt(0).findViewById(R.id.btn_pri_msg).performClick();
        // The row's context is the hosting activity, so that activity's shadow records the chat
        // intent started by the private-message button.
        Intent chat = shadowOf((Activity) fans.getContext()).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("阿杰", chat.getStringExtra("toName"));
        RecyclerView follows = open(FollowActivity.class, "10002");
        assertEquals(2, follows.getAdapter().getItemCount());
        assertEquals("小鹿", text(follows, 0, R.id.name));
        assertEquals("糖糖", text(follows, 1, R.id.name));
    }

    @Test
    public void myDynamicsShowCoversAndPlayMarks() {
        assertEquals(0, login("13800000001", "123456"));
        RecyclerView rv = open(MyDynamicActivity.class, null);
        assertEquals(3, rv.getAdapter().getItemCount());
        // The first entry must hide the play icon and the second must show it, so the mark depends
        // on each entry's own data.
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.icon_play).getVisibility());
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.icon_play).getVisibility());
    }
}

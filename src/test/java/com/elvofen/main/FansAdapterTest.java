/*
 * Runs under Robolectric with CommonAppContext and no back end. It binds one user into FansAdapter
 * on a plain Activity and taps the row, then the message button. Both taps must reach the listener
 * with the very same bean, in that order. The pause between taps keeps the adapter's repeat-tap
 * guard from swallowing the second one.
 */
package com.elvofen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.common.CommonAppContext;
import com.elvofen.common.bean.UserBean;
import com.elvofen.main.adapter.FansAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class FansAdapterTest {

    @Test
    public void rowTapOpensTheUserAndTheButtonOpensTheChat() throws Exception {
        // A bare Activity is enough as the adapter's context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserBean bean = new UserBean();
        bean.setId("10002");
        bean.setUserNiceName("阿杰");
        FansAdapter adapter = new FansAdapter(activity);
        adapter.setList(Arrays.asList(bean));
        List<String> events = new ArrayList<>();
        adapter.setActionListener(new FansAdapter.ActionListener() {
            @Override
            public void onItemClick(UserBean b) {
                // assertSame proves the listener gets the bound object itself, not a copy.
                assertSame(bean, b);
                events.add("row");
            }

            @Override
            public void onMsgClick(UserBean b) {
                assertSame(bean, b);
                events.add("msg");
            }
        });
        // The holder is created and bound by hand on a throwaway parent, with no RecyclerView
        // involved.
        RecyclerView.ViewHolder vh = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(vh, 0);
        assertEquals("阿杰", ((TextView) vh.itemView.findViewById(R.id.name)).getText().toString());

        vh.itemView.performClick();
        Thread.sleep(350); // the adapter ignores a second tap within 300 ms
        vh.itemView.findViewById(R.id.btn_pri_msg).performClick();
        // Exactly two events, the row first, so neither tap was dropped or repeated.
        assertEquals(Arrays.asList("row", "msg"), events);
    }
}

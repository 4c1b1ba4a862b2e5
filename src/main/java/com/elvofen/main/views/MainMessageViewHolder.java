/*
 * Messages tab: a system-notice entry showing the latest notice title, above a conversation list
 * built from the IM conversation uids. loadData drops empty and hidden uids, fetches user info for
 * the rest, passes it through getLastMsgInfoList, keeps only entries that have a conversation,
 * then sorts pinned first and newest next. mList is the single list the inline adapter reads, and
 * every change to it ends in sort, which also toggles the empty view and refreshes the adapter.
 * EventBus events trigger reloads or unread refreshes, and a long press opens a menu whose actions
 * change pin, hidden or stored-message state.
 */
package com.elvofen.main.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elvofen.common.glide.ImgLoader;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.im.activity.ChatRoomActivity;
import com.elvofen.im.activity.SystemMessageActivity;
import com.elvofen.im.bean.ImUserBean;
import com.elvofen.im.dialog.ImChatMenuDialog;
import com.elvofen.im.event.ImConversationSyncEvent;
import com.elvofen.im.event.ImMsgRevokeEvent;
import com.elvofen.im.event.ImUnReadCountEvent;
import com.elvofen.im.event.ImUserMsgEvent;
import com.elvofen.im.http.ImHttpUtil;
import com.elvofen.im.utils.ChatListLocalUtil;
import com.elvofen.im.utils.ImMessageUtil;
import com.elvofen.main.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 消息：系统通知入口 + 会话列表（置顶在前，隐藏的不显示），长按打开会话菜单
 */
public class MainMessageViewHolder extends AbsMainViewHolder {

    /**
     * Backing data for the inline adapter; it is cleared and refilled in place, so the adapter
     * keeps reading the same list object.
     */
    private final List<ImUserBean> mList = new ArrayList<>();
    private RecyclerView.Adapter<Vh> mAdapter;
    private View mEmpty;
    private TextView mSystemMsgTitle;

    public MainMessageViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_message;
    }

    @Override
    public void init() {
        mEmpty = findViewById(R.id.empty);
        mSystemMsgTitle = (TextView) findViewById(R.id.system_msg_title);
        findViewById(R.id.btn_system_msg).setOnClickListener(v -> {
            SystemMessageActivity.forward(mContext);
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The adapter reads mList directly, so it must be notified after each change to that list.
        mAdapter = new RecyclerView.Adapter<Vh>() {
            @NonNull
            @Override
            public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_main_message, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Vh vh, int position) {
                vh.setData(mList.get(position));
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        // Registered at the end of init, after the views and adapter that the handlers use exist;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadData() {
        ImHttpUtil.getSystemMessageList(1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    // Only the title of the first returned notice is shown.
                    mSystemMsgTitle.setText(JSON.parseObject(info[0]).getString("title"));
                }
            }
        });
        List<String> uids = new ArrayList<>();
        // The uids come as one comma-joined string; for example "a,,b" splits into a, an empty
        // piece and b, and the empty piece is skipped.
        for (String uid : ImMessageUtil.getInstance().getConversationUids().split(",")) {
            if (!TextUtils.isEmpty(uid) && !ChatListLocalUtil.isHidden(uid)) {
                uids.add(uid);
            }
        }
        // With no uids to fetch, an empty list is shown at once, so the empty view appears without
        // a request.
        if (uids.isEmpty()) {
            showList(new ArrayList<>());
            return;
        }
        // The remaining uids are sent comma-joined in one request, so a single callback rebuilds
        // the whole list.
        ImHttpUtil.getImUserInfo(TextUtils.join(",", uids), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The parsed users pass through getLastMsgInfoList before showList filters
                    // them by isHasConversation.
                    showList(ImMessageUtil.getInstance().getLastMsgInfoList(
                            JSON.parseArray(Arrays.toString(info), ImUserBean.class)));
                }
            }
        });
    }

    /**
     * Replaces mList with the entries of list that have a conversation, then sorts and refreshes;
     * an empty input leaves the empty view showing.
     */
    private void showList(List<ImUserBean> list) {
        mList.clear();
        for (ImUserBean bean : list) {
            if (bean.isHasConversation()) {
                mList.add(bean);
            }
        }
        sort();
    }

    /**
     * 置顶的在前，其余按最后一条消息的时间，新的在前
     */
    private void sort() {
        Collections.sort(mList, (a, b) -> {
            boolean pa = ChatListLocalUtil.isPinned(a.getId());
            boolean pb = ChatListLocalUtil.isPinned(b.getId());
            // Pin state decides first: a pinned entry always sorts before an unpinned one,
            // whatever their times.
            if (pa != pb) {
                return pa ? -1 : 1;
            }
            // Comparing b before a puts larger timestamps first; for example, stamps 100 and 200
            // end up ordered 200 then 100.
            return Long.compare(b.getLastTimeStamp(), a.getLastTimeStamp());
        });
        // sort is the common refresh point, so every path that changes the list updates the empty
        // view here.
        mEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUserMsgEvent(ImUserMsgEvent e) {
        // 新消息让隐藏的会话重新显示
        ChatListLocalUtil.setHidden(e.getUid(), false);
        // A full reload rebuilds the list, including a conversation that was hidden until now.
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationSyncEvent(ImConversationSyncEvent e) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgRevokeEvent(ImMsgRevokeEvent e) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnReadCountEvent(ImUnReadCountEvent e) {
        // Unread counts are updated in place with no reload or resort, so the row order stays the
        // same.
        for (ImUserBean bean : mList) {
            bean.setUnReadCount(ImMessageUtil.getInstance().getUnReadMsgCount(bean.getId()));
        }
        mAdapter.notifyDataSetChanged();
    }

    private void showMenu(final ImUserBean bean) {
        final String uid = bean.getId();
        // Pin state is read once, when the menu opens; onPin flips this captured value.
        final boolean pinned = ChatListLocalUtil.isPinned(uid);
        ImChatMenuDialog.show(mContext, bean, pinned, new ImChatMenuDialog.Listener() {
            @Override
            public void onPin() {
                ChatListLocalUtil.setPinned(uid, !pinned);
                sort();
            }

            @Override
            public void onHide() {
                ChatListLocalUtil.setHidden(uid, true);
                // The bean is dropped locally rather than reloading; loadData would now skip the
                // hidden uid in any case.
                mList.remove(bean);
                sort();
            }

            @Override
            public void onDelete() {
                ImMessageUtil.getInstance().removeConversation(uid);
                // The row is removed locally right after the conversation is removed, then sort
                // refreshes the empty view.
                mList.remove(bean);
                sort();
            }

            @Override
            public void onClearAll() {
                ImMessageUtil.getInstance().removeAllMessage(uid);
                // Clearing messages changes what the row shows, so the list is reloaded rather
                // than edited in place.
                loadData();
            }

            @Override
            public void onClearUnread() {
                // No list refresh happens here; the counts shown change only in
                // onUnReadCountEvent.
                ImMessageUtil.getInstance().markAllMessagesAsRead(uid, true);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops event handlers from calling loadData during teardown.
        EventBus.getDefault().unregister(this);
        ImHttpUtil.cancel("getImUserInfo");
        ImHttpUtil.cancel("getSystemMessageList");
        super.onDestroy();
    }

    /**
     * Row holder; each row stores its bean in the item view's tag, and the click and long-click
     * listeners read it back from there.
     */
    class Vh extends RecyclerView.ViewHolder {
        ImageView mAvatar;
        TextView mName;
        TextView mMsg;
        TextView mTime;
        TextView mRedPoint;

        Vh(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.avatar);
            mName = itemView.findViewById(R.id.name);
            mMsg = itemView.findViewById(R.id.msg);
            mTime = itemView.findViewById(R.id.time);
            mRedPoint = itemView.findViewById(R.id.red_point);
            // Listeners are set once per holder and read the tag, so a recycled row acts on
            // whatever bean setData bound to it last.
            itemView.setOnClickListener(v -> {
                ImUserBean bean = (ImUserBean) v.getTag();
                ChatRoomActivity.forward(mContext, bean.getId(), bean.getUserNiceName(), bean.getAvatar());
            });
            itemView.setOnLongClickListener(v -> {
                showMenu((ImUserBean) v.getTag());
                return true;
            });
        }

        void setData(ImUserBean bean) {
            itemView.setTag(bean);
            // Pinned and unpinned rows get different backgrounds; both colours are set explicitly,
            // so a recycled row never keeps the wrong one.
            itemView.setBackgroundColor(ChatListLocalUtil.isPinned(bean.getId()) ? 0xFFF3EEFC : 0xFFFFFFFF);
            ImgLoader.display(mContext, bean.getAvatar(), mAvatar);
            mName.setText(bean.getUserNiceName());
            mMsg.setText(bean.getLastMessage());
            mTime.setText(bean.getLastTime());
            mRedPoint.setText(String.valueOf(bean.getUnReadCount()));
            // The badge is hidden at zero, so a count of 0 is never displayed.
            mRedPoint.setVisibility(bean.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}

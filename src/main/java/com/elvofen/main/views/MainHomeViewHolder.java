/*
 * Home tab with a horizontal rank strip inside the recommend list's header, above a vertical list
 * of recommended users. init must run before loadData, because loadData's callbacks write into
 * both adapters that init creates. loadData sends two independent requests: the rank list is cut
 * to its first three entries, and the hot list is read from the "list" field of the first info
 * element. Tapping a user opens a chat room. Greeting sends a fixed text message, and a user
 * already recorded as greeted is opened in the chat room instead.
 */
package com.elvofen.main.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.interfaces.OnItemClickListener;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.im.activity.ChatRoomActivity;
import com.elvofen.im.bean.ImMessageBean;
import com.elvofen.im.utils.ImMessageUtil;
import com.elvofen.main.R;
import com.elvofen.main.adapter.MainHomeRecommendAdapter;
import com.elvofen.main.adapter.MainRankAdapter;
import com.elvofen.main.bean.ListBean;
import com.elvofen.main.http.MainHttpUtil;
import com.elvofen.main.utils.GreetRecordUtil;
import com.elvofen.one.bean.ChatLiveBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页：排行榜前三 + 推荐列表，打招呼
 */
public class MainHomeViewHolder extends AbsMainViewHolder implements OnItemClickListener<ChatLiveBean>,
        MainHomeRecommendAdapter.OnGreetClickListener {

    private MainHomeRecommendAdapter mAdapter;
    private MainRankAdapter mRankAdapter;

    public MainHomeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home;
    }

    @Override
    public void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new MainHomeRecommendAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnGreetClickListener(this);
        recyclerView.setAdapter(mAdapter);
        // The rank RecyclerView sits in the recommend adapter's header view, so it can only be
        // looked up after that adapter exists.
        RecyclerView rankList = mAdapter.getHeadView().findViewById(R.id.rank_list);
        rankList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mRankAdapter = new MainRankAdapter(mContext, new ArrayList<ListBean>());
        rankList.setAdapter(mRankAdapter);
    }

    @Override
    public void loadData() {
        MainHttpUtil.getRankList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // 前三名（带皇冠）
                    List<ListBean> list = JSON.parseArray(Arrays.toString(info), ListBean.class);
                    // subList returns a view of the parsed list; with five entries only indices 0
                    // to 2 are shown, and with three or fewer the whole list is shown.
                    mRankAdapter.setList(list.size() > 3 ? list.subList(0, 3) : list);
                }
            }
        });
        MainHttpUtil.getHot(1, (byte) 0, (byte) 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    // Only info[0] is read; an empty info array or a non-zero code leaves the
                    // current list unchanged.
                    mAdapter.setList(JSON.parseArray(JSON.parseObject(info[0]).getString("list"), ChatLiveBean.class));
                }
            }
        });
    }

    @Override
    public void onItemClick(ChatLiveBean bean, int position) {
        ChatRoomActivity.forward(mContext, bean.getUid(), bean.getUserNiceName(), bean.getThumb());
    }

    @Override
    public void onGreetClick(final ChatLiveBean bean) {
        if (GreetRecordUtil.isGreeted(bean.getUid())) {
            // onItemClick ignores the position, so 0 is passed only to reuse the chat-room
            // navigation.
            onItemClick(bean, 0);
            return;
        }
        ImMessageBean message = ImMessageUtil.getInstance().createTextMessage(bean.getUid(),
                WordUtil.getString(R.string.main_home_greet_content));
        // The user is marked greeted only after the send succeeds, so after a failed send the next
        // greet tap tries to send again.
        ImMessageUtil.getInstance().sendMessage(bean.getUid(), message, success -> {
            if (success) {
                GreetRecordUtil.markGreeted(bean.getUid());
                mAdapter.notifyUidChanged(bean.getUid());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Both requests started in loadData are cancelled by name before the base teardown runs.
        MainHttpUtil.cancel("getRankList");
        MainHttpUtil.cancel("getHot");
        super.onDestroy();
    }
}

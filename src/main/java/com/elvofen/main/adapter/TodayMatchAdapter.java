/*
 * Adapter for the today-match avatar grid. It records deselected users instead of selected ones,
 * so every user in a new list counts as selected until tapped. setList copies the list and clears
 * deselections. getSelected walks mList in order and skips the deselected users. A tap toggles the
 * user and updates the check mark in place, without rebinding.
 */
package com.elvofen.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.common.glide.ImgLoader;
import com.elvofen.main.R;
import com.elvofen.one.bean.ChatLiveBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 今日匹配头像宫格：新的一批默认全选，点头像切换选中
 */
public class TodayMatchAdapter extends RecyclerView.Adapter<TodayMatchAdapter.Vh> {

    private Context mContext;
    private List<ChatLiveBean> mList = new ArrayList<>();
    /**
     * Membership follows ChatLiveBean's equals and hashCode, so two entries that compare equal are
     * selected or deselected together.
     */
    private Set<ChatLiveBean> mUnselected = new HashSet<>();

    public TodayMatchAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<ChatLiveBean> list) {
        // Copies the list, so later changes to the caller's list do not change the grid.
        mList = new ArrayList<>(list);
        mUnselected.clear();
        notifyDataSetChanged();
    }

    /**
     * 选中的用户，按宫格顺序
     */
    public List<ChatLiveBean> getSelected() {
        // With 6 users where the 2nd and 5th were tapped once, this returns users 1, 3, 4 and 6 in
        // that order.
        List<ChatLiveBean> selected = new ArrayList<>();
        for (ChatLiveBean bean : mList) {
            if (!mUnselected.contains(bean)) {
                selected.add(bean);
            }
        }
        return selected;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_today_match, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        vh.setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        private ImageView mAvatar;
        private ImageView mCheck;
        private TextView mName;

        Vh(View itemView) {
            super(itemView);
            mAvatar = (ImageView) itemView.findViewById(R.id.avatar);
            mCheck = (ImageView) itemView.findViewById(R.id.check);
            mName = (TextView) itemView.findViewById(R.id.name);
        }

        void setData(final ChatLiveBean bean) {
            ImgLoader.display(mContext, bean.getThumb(), mAvatar);
            mName.setText(bean.getUserNiceName());
            // INVISIBLE keeps the check mark's space, so the layout does not shift on toggle.
            mCheck.setVisibility(mUnselected.contains(bean) ? View.INVISIBLE : View.VISIBLE);
            // The listener is set again on every bind because recycled holders get new beans.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove returns false when the user was selected; then the user is added.
                    // Each tap therefore flips the state.
                    if (!mUnselected.remove(bean)) {
                        mUnselected.add(bean);
                    }
                    mCheck.setVisibility(mUnselected.contains(bean) ? View.INVISIBLE : View.VISIBLE);
                }
            });
        }
    }
}

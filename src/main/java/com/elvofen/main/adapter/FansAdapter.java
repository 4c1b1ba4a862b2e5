/*
 * Binds a fans list on top of RefreshAdapter, which supplies the context, inflater, backing list
 * and canClick. Each row has two click targets: the row itself and the message button. Both are
 * tagged with the bound UserBean and handled by listeners built once in the constructor. Each
 * listener checks canClick, ignores views with no tag and then forwards the bean to the registered
 * ActionListener.
 */
package com.elvofen.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.adapter.RefreshAdapter;
import com.elvofen.common.bean.LevelBean;
import com.elvofen.common.bean.UserBean;
import com.elvofen.common.glide.ImgLoader;
import com.elvofen.main.R;

/**
 * 粉丝列表适配器，私信按钮(btn_pri_msg)点击回调 onMsgClick(bean)。
 */
public class FansAdapter extends RefreshAdapter<UserBean> {

    private ActionListener mActionListener;
    private View.OnClickListener mClickListener;
    private View.OnClickListener mMsgClickListener;

    public FansAdapter(Context context) {
        super(context);
        // Handles taps on the whole row and reports them through onItemClick.
        mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is dropped when canClick() returns false.
                if (!canClick()) {
                    return;
                }
                Object obj = v.getTag();
                // A view that has not been bound yet carries no tag, so the tap is ignored.
                if (obj == null) {
                    return;
                }
                UserBean bean = (UserBean) obj;
                if (null != mActionListener) {
                    mActionListener.onItemClick(bean);
                }
            }
        };
        // Same checks as the row listener, but reports through onMsgClick for the message button.
        mMsgClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) {
                    return;
                }
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                UserBean bean = (UserBean) obj;
                if (null != mActionListener) {
                    mActionListener.onMsgClick(bean);
                }
            }
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_fans, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position));
    }

    /**
     * May be set or replaced at any time, because the listeners read it on each tap; while it is
     * null, taps do nothing.
     */
    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface ActionListener {
        void onItemClick(UserBean bean);

        void onMsgClick(UserBean bean);
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mAvatar;
        TextView mName;
        ImageView mLevel;
        View mBtnMsg;
        View mVip;

        public Vh(@NonNull View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.avatar);
            mName = itemView.findViewById(R.id.name);
            mLevel = itemView.findViewById(R.id.level);
            mBtnMsg = itemView.findViewById(R.id.btn_pri_msg);
            mVip = itemView.findViewById(R.id.vip);
            // Listeners are attached once per holder; rebinding only swaps the tags they read.
            itemView.setOnClickListener(mClickListener);
            mBtnMsg.setOnClickListener(mMsgClickListener);

        }

        void setData(UserBean bean) {
            // Both click targets get the same bean, so either tap reports the user currently shown
            // in this row.
            itemView.setTag(bean);
            mBtnMsg.setTag(bean);
            ImgLoader.displayAvatar(mContext, bean.getAvatar(), mAvatar);
            mName.setText(bean.getUserNiceName());
            //等级
            LevelBean levelBean = CommonAppConfig.getInstance().getLevel(bean.getLevel());
            // The level badge comes from the app-wide level table keyed by the user's level. An
            // unknown level clears the image so a recycled row does not keep the previous user's
            // badge.
            if (levelBean != null) {
                ImgLoader.display(mContext, levelBean.getThumb(), mLevel);
            } else {
                ImgLoader.clear(mContext, mLevel);
            }

            // Visibility is changed only when it differs. Non-VIP rows use INVISIBLE, which keeps
            // the badge's space in the layout, unlike GONE.
            if (bean.isVip()){
                if (mVip.getVisibility() != View.VISIBLE) {
                    mVip.setVisibility(View.VISIBLE);
                }
            }else {
                if (mVip.getVisibility() == View.VISIBLE) {
                    mVip.setVisibility(View.INVISIBLE);
                }
            }
        }

    }
}

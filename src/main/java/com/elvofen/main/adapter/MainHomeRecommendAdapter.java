/*
 * RecyclerView adapter that shows one fixed header view at adapter position 0, followed by one row
 * per ChatLiveBean in mList, so a list index is always the adapter position minus one. Each row
 * shows the avatar, name, sex icon, real-name badge, signature and a joined info line. It also has
 * a greet button whose label and icon depend on GreetRecordUtil.isGreeted. Taps on a row or its
 * greet button read the list index from the view tag set during binding and pass the bean to the
 * matching listener. notifyUidChanged redraws the rows that match a uid.
 */
package com.elvofen.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.common.adapter.RefreshAdapter;
import com.elvofen.common.glide.ImgLoader;
import com.elvofen.common.utils.CommonIconUtil;
import com.elvofen.main.R;
import com.elvofen.main.utils.GreetRecordUtil;
import com.elvofen.one.bean.ChatLiveBean;

public class MainHomeRecommendAdapter extends RefreshAdapter<ChatLiveBean> {

    /**
     * View type codes returned by getItemViewType, where HEAD is used only for position 0.
     */
    private static final int HEAD = 0;
    private static final int ROW = 1;

    /**
     * Inflated once in the constructor and reused for every header holder; getHeadView lets
     * callers fill its contents.
     */
    private View mHeadView;
    private View.OnClickListener mOnClickListener;
    private View.OnClickListener mOnGreetClickListener;
    private OnGreetClickListener mGreetListener;

    public MainHomeRecommendAdapter(Context context) {
        super(context);
        // With a null parent the layout root gets no layout params, so full-width, wrap-height
        // params are set explicitly on the next line.
        mHeadView = mInflater.inflate(R.layout.item_main_home_live_head, null, false);
        mHeadView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both click listeners stop early when the inherited canClick() check fails.
                if (!canClick()) {
                    return;
                }
                Object tag = v.getTag();
                if (tag != null) {
                    // The tag holds the list index (position - 1) written by setData, so it
                    // indexes mList directly.
                    int position = (Integer) tag;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mList.get(position), position);
                    }
                }
            }
        };
        mOnGreetClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) {
                    return;
                }
                Object tag = v.getTag();
                if (tag != null) {
                    int position = (Integer) tag;
                    if (mGreetListener != null) {
                        mGreetListener.onGreetClick(mList.get(position));
                    }
                }
            }
        };
    }

    public void setOnGreetClickListener(OnGreetClickListener greetListener) {
        mGreetListener = greetListener;
    }

    /**
     * Every matching row is refreshed, not only the first. The +1 skips the header, so a bean at
     * list index 2 refreshes adapter position 3. An empty uid or a null list does nothing.
     */
    public void notifyUidChanged(String uid) {
        if (TextUtils.isEmpty(uid) || mList == null) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (uid.equals(mList.get(i).getUid())) {
                notifyItemChanged(i + 1);
            }
        }
    }

    public View getHeadView() {
        return mHeadView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            // The single header view may already sit in a previous parent; it must be detached
            // first, because Android refuses to add a view that already has a parent.
            ViewParent p = mHeadView.getParent();
            if (p != null) {
                ((ViewGroup) p).removeView(mHeadView);
            }
            HeadVh headVh = new HeadVh(mHeadView);
            // Keeps the shared header view out of the recycled-holder pool.
            headVh.setIsRecyclable(false);
            return headVh;
        }
        return new Vh(mInflater.inflate(R.layout.item_main_home_recommend_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header holder needs no binding; rows map adapter position to list index position -
        // 1.
        if (holder instanceof Vh) {
            ((Vh) holder).setData(mList.get(position - 1), position - 1);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so an empty list still yields the header.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEAD;
        }
        return ROW;
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mAvatar;
        ImageView mSex;
        ImageView mOnLine;
        TextView mName;
        TextView mReal;
        TextView mInfo;
        TextView mSign;
        TextView mBtnGreet;

        public Vh(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.iv_avatar);
            mSex = itemView.findViewById(R.id.iv_sex);
            mOnLine = itemView.findViewById(R.id.iv_online);
            mName = itemView.findViewById(R.id.tv_nickname);
            mReal = itemView.findViewById(R.id.tv_real);
            mInfo = itemView.findViewById(R.id.tv_info);
            mSign = itemView.findViewById(R.id.tv_sign);
            mBtnGreet = itemView.findViewById(R.id.btn_greet);
            // The shared listener instances come from the adapter constructor; Vh is an inner
            // class, so it can read them.
            itemView.setOnClickListener(mOnClickListener);
            mBtnGreet.setOnClickListener(mOnGreetClickListener);
        }

        void setData(ChatLiveBean bean, int position) {
            itemView.setTag(position);
            mBtnGreet.setTag(position);
            // A greeted user gets the message label and icon, and any other user gets the greet
            // label and heart icon, drawn above the text.
            boolean greeted = GreetRecordUtil.isGreeted(bean.getUid());
            if (greeted) {
                mBtnGreet.setText(R.string.main_home_msg);
                mBtnGreet.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.drawable.ic_main_greet_msg, 0, 0);
            } else {
                mBtnGreet.setText(R.string.main_home_greet);
                mBtnGreet.setCompoundDrawablesWithIntrinsicBounds(0,
                        R.drawable.ic_main_greet_heart, 0, 0);
            }
            ImgLoader.display(mContext, bean.getThumb(), mAvatar);
            mName.setText(bean.getUserNiceName());
            mSex.setImageResource(CommonIconUtil.getSexIcon(bean.getSex()));
            // The badge shows only when getIsRealName() equals 1; any other value hides it.
            mReal.setVisibility(bean.getIsRealName() == 1 ? View.VISIBLE : View.GONE);
            mSign.setText(bean.getSignature());
            StringBuilder sb = new StringBuilder();
            // Empty age or height pass null, so no lone unit suffix is shown. For example, an
            // empty city and job with age "25" and height "170" give "25岁 | 170cm".
            appendInfo(sb, bean.getCity());
            appendInfo(sb, TextUtils.isEmpty(bean.getAge()) ? null : bean.getAge() + "岁");
            appendInfo(sb, bean.getJob());
            appendInfo(sb, TextUtils.isEmpty(bean.getHeight()) ? null : bean.getHeight() + "cm");
            // The info line is hidden when all four parts are empty.
            if (sb.length() > 0) {
                mInfo.setText(sb.toString());
                mInfo.setVisibility(View.VISIBLE);
            } else {
                mInfo.setVisibility(View.GONE);
            }
            // The online indicator is made visible for every row, whatever the bean holds.
            mOnLine.setVisibility(View.VISIBLE);
        }

        /**
         * Empty parts are skipped, and the separator goes only before a part that follows another,
         * so the text never starts or ends with " | ".
         */
        private void appendInfo(StringBuilder sb, String part) {
            if (TextUtils.isEmpty(part)) {
                return;
            }
            if (sb.length() > 0) {
                sb.append(" | ");
            }
            sb.append(part);
        }
    }

    class HeadVh extends RecyclerView.ViewHolder {

        public HeadVh(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the bean of the row whose greet button was tapped.
     */
    public interface OnGreetClickListener {
        void onGreetClick(ChatLiveBean bean);
    }
}

/*
 * Fills a grid of exchange tiers. When the adapter is in cash mode (type 1) and has non-empty tips
 * text, one extra tips cell is added after the last tier. getItemCount and getItemViewType apply
 * the same condition, so that extra slot is the only position without a backing bean. Clicks on
 * tier cells go through one shared listener. That listener reads the position tag written during
 * binding and passes the bean at that position to the OnItemClickListener. Cards in modes other
 * than type 2 get a highlighted style when the bean is flagged as first.
 */
package com.elvofen.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.common.glide.ImgLoader;
import com.elvofen.common.interfaces.OnItemClickListener;
import com.elvofen.main.R;
import com.elvofen.main.bean.ExchangeTierBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换档位网格适配器。
 * 多档位列表，支持「首充」角标与高亮，提现页底部可附加「兑换提示」项。
 */
public class ExchangeTierAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_TIER = 0;
    private static final int VIEW_TYPE_CASH_TIPS = 1;

    /** 首充档：暖红 */
    private static final int COLOR_COST_FIRST = 0xFFFF6B35;
    /** 默认档：灰 */
    private static final int COLOR_COST_NORMAL = 0xFF969696;

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ExchangeTierBean> mList;
    /**
     * Fixed at construction. It decides the unit and arrival text, whether a tips cell can appear
     * (1 only) and whether first-tier highlighting applies (any value except 2).
     */
    private int mType; // 1:提现  2:兑换金币
    private String mCashTips;
    private OnItemClickListener<ExchangeTierBean> mOnItemClickListener;
    private View.OnClickListener mOnClickListener;

    public ExchangeTierAdapter(Context context, int type) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
        mType = type;
        // One listener instance is shared by all tier cells. It works only because setData tags
        // each cell with its current position; the tips cell never gets this listener.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && mOnItemClickListener != null) {
                    // The tag is the boxed Integer set in TierVh.setData, so the cast unboxes it
                    // back to the adapter position.
                    int position = (int) tag;
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener<ExchangeTierBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Always replaces the whole list; null leaves it empty.
     */
    public void setList(List<ExchangeTierBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * A full refresh is needed because changing the tips can add or remove the trailing cell in
     * cash mode.
     */
    public void setCashTips(String cashTips) {
        mCashTips = cashTips;
        notifyDataSetChanged();
    }

    /** 是否为「兑换提示」位 */
    public boolean isCashTipsPosition(int position) {
        // Delegates to getItemViewType, so it follows the same mode and non-empty checks as the
        // item count.
        return getItemViewType(position) == VIEW_TYPE_CASH_TIPS;
    }

    @Override
    public int getItemCount() {
        // 列表末尾附加一格：提现页且有提示文案时
        return mList.size() + (mType == 1 && !TextUtils.isEmpty(mCashTips) ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // position == mList.size() is the extra slot added by getItemCount. This condition must
        // stay identical to that one, or a tier holder would be bound past the end of mList.
        if (mType == 1 && !TextUtils.isEmpty(mCashTips) && position == mList.size()) {
            return VIEW_TYPE_CASH_TIPS;
        }
        return VIEW_TYPE_TIER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_CASH_TIPS) {
            return new CashTipsVh(mInflater.inflate(R.layout.item_exchange_cash_tips, parent, false));
        }
        return new TierVh(mInflater.inflate(R.layout.item_exchange_tier, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class. The tier branch can index mList directly because the
        // tips cell is the only position at or beyond mList.size().
        if (holder instanceof CashTipsVh) {
            ((CashTipsVh) holder).setData(mCashTips);
        } else {
            ((TierVh) holder).setData(mList.get(position), position);
        }
    }

    class TierVh extends RecyclerView.ViewHolder {
        FrameLayout mCard;
        TextView mAmount;
        TextView mUnit;
        ImageView mCoinIcon;
        ImageView mTierIcon;
        TextView mCost;
        TextView mDesc;
        TextView mFirstTag;

        public TierVh(@NonNull View itemView) {
            super(itemView);
            mCard = itemView.findViewById(R.id.card);
            mAmount = itemView.findViewById(R.id.tv_amount);
            mUnit = itemView.findViewById(R.id.tv_unit);
            mCoinIcon = itemView.findViewById(R.id.iv_coin);
            mTierIcon = itemView.findViewById(R.id.iv_tier_icon);
            mCost = itemView.findViewById(R.id.tv_cost);
            mDesc = itemView.findViewById(R.id.tv_desc);
            mFirstTag = itemView.findViewById(R.id.tv_first_tag);

            // Unit and description are set once when the holder is created, because mType cannot
            // change afterwards; setData never touches them.
            if (mType == 2) { // 兑换金币
                mUnit.setText(R.string.points_mall_unit_coin);
                mDesc.setText(R.string.points_mall_coin_arrival);
            } else { // 提现（非 2 的其余值）
                mUnit.setText(R.string.points_mall_unit_yuan);
                mDesc.setText(R.string.points_mall_cash_arrival);
            }

            // The coin icon is always hidden in this grid.
            mCoinIcon.setVisibility(View.GONE);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(ExchangeTierBean bean, int position) {
            // Records the current position so the shared click listener can look the bean up
            // again.
            itemView.setTag(position);
            mAmount.setText(bean.getAmount());
            // The cost is formatted through a string resource with the bean's votes.
            mCost.setText(mContext.getString(R.string.points_mall_points_spaced, bean.getVotes()));

            // The fallback drawable is applied before any network load, so a recycled cell whose
            // bean has no icon does not keep the previous image.
            mTierIcon.setImageResource(R.drawable.ic_exchange_coin_stack);
            if (!TextUtils.isEmpty(bean.getIcon())) {
                ImgLoader.displayWithError(mContext, bean.getIcon(), mTierIcon,
                        R.drawable.ic_exchange_coin_stack);
            }

            // Highlighting needs both a mode other than 2 and isFirst equal to "1". A mode 2 tier
            // flagged "1" therefore still gets the normal style.
            boolean isFirst = (mType != 2) && "1".equals(bean.getIsFirst());
            if (isFirst) {
                // Each branch sets the background, ripple foreground, cost colour and tag
                // visibility, so a recycled card never mixes the two styles.
                mCard.setBackgroundResource(R.drawable.bg_tier_card_first);
                mCard.setForeground(ContextCompat.getDrawable(mContext, R.drawable.fg_tier_ripple_first));
                mCost.setTextColor(COLOR_COST_FIRST);
                mFirstTag.setVisibility(View.VISIBLE);
            } else {
                mCard.setBackgroundResource(R.drawable.bg_tier_card);
                mCard.setForeground(ContextCompat.getDrawable(mContext, R.drawable.fg_tier_ripple));
                mCost.setTextColor(COLOR_COST_NORMAL);
                mFirstTag.setVisibility(View.GONE);
            }
        }
    }

    /** 兑换提示项 */
    class CashTipsVh extends RecyclerView.ViewHolder {
        TextView mContent;

        public CashTipsVh(@NonNull View itemView) {
            super(itemView);
            mContent = itemView.findViewById(R.id.tv_cash_tips);
        }

        void setData(String tips) {
            // Shows the current tips text, which is non-empty whenever this holder is bound,
            // because the cell exists only in that case.
            mContent.setText(tips);
        }
    }
}

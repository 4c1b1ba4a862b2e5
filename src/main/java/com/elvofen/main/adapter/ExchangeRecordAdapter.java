/*
 * Shows a list of exchange records, where each row has a title, time, amount, status, optional
 * votes and an optional rejection reason. The owner feeds pages of beans through setData, and
 * onBindViewHolder hands each bean to the row holder. The holder styles the row from the bean's
 * type and status strings. The status decides the icon fallback, the status colours and whether
 * the reason appears, so one rule is applied the same way to every row.
 */
package com.elvofen.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.common.glide.ImgLoader;
import com.elvofen.main.R;
import com.elvofen.main.bean.ExchangeRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录列表适配器。
 */
public class ExchangeRecordAdapter extends RecyclerView.Adapter<ExchangeRecordAdapter.Vh> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Owned by the adapter: setData copies the given elements into this list, so later changes to
     * the caller's list object do not alter what is shown.
     */
    private List<ExchangeRecordBean> mList;

    public ExchangeRecordAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
    }

    /**
     * When isRefresh is true the current rows are replaced; when false the new rows are appended,
     * so 10 shown rows plus a page of 10 gives 20. A null list adds nothing, but a refresh still
     * empties the list first.
     */
    public void setData(List<ExchangeRecordBean> list, boolean isRefresh) {
        if (isRefresh) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        // Notifies a full change rather than a range insert, so both the replace and the append
        // paths redraw every visible row.
        notifyDataSetChanged();
    }

    /**
     * Matches getItemCount because this adapter adds no extra rows beyond the records.
     */
    public int getDataCount() {
        return mList.size();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_exchange_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        holder.setData(mList.get(position));
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView mTitle;
        TextView mTime;
        TextView mAmount;
        TextView mVotes;
        TextView mStatus;
        TextView mReason;

        public Vh(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title);
            mTime = itemView.findViewById(R.id.time);
            mAmount = itemView.findViewById(R.id.amount);
            mVotes = itemView.findViewById(R.id.votes);
            mStatus = itemView.findViewById(R.id.status);
            mReason = itemView.findViewById(R.id.reason);
            mIcon = itemView.findViewById(R.id.icon);
        }

        /**
         * Every view is set on each bind, and each visibility flag is set in both directions,
         * because holders are recycled and would otherwise keep the previous row's state.
         */
        void setData(ExchangeRecordBean bean) {
            mTitle.setText(bean.getTitle());
            mTime.setText(bean.getAddtime());
            mAmount.setText(bean.getAmount());
            mStatus.setText(bean.getStatus());

            // 默认图标：type 为 "1" 用现金图标，其余用金币堆图标
            int defaultRes = "1".equals(bean.getType())
                    ? R.drawable.ic_exchange_cash
                    : R.drawable.ic_exchange_coin_stack;
            // The default drawable is set after clearing, so a record with an empty icon URL still
            // shows the type's default rather than a previous row's image.
            ImgLoader.clear(mContext, mIcon);
            mIcon.setImageResource(defaultRes);
            if (!TextUtils.isEmpty(bean.getIcon())) {
                // A non-empty icon URL is loaded over the default, and the same default is passed
                // as the error image.
                ImgLoader.displayWithError(mContext, bean.getIcon(), mIcon, defaultRes);
            }

            // Status is matched against literal display text. Any other value, including null,
            // falls into the success styling: "审核中" gets the pending background and orange text,
            // and everything else gets the success style.
            if ("已驳回".equals(bean.getStatus())) {
                mStatus.setBackgroundResource(R.drawable.bg_exchange_status_rejected);
                mStatus.setTextColor(0xFFE25757);
            } else if ("审核中".equals(bean.getStatus())) {
                mStatus.setBackgroundResource(R.drawable.bg_exchange_status_pending);
                mStatus.setTextColor(0xFFD98200);
            } else {
                mStatus.setBackgroundResource(R.drawable.bg_exchange_status_success);
                mStatus.setTextColor(0xFF2FA36B);
            }

            // The votes line is hidden when the value is null or empty, and it is shown again with
            // the text on rows that have one.
            if (TextUtils.isEmpty(bean.getVotes())) {
                mVotes.setVisibility(View.GONE);
            } else {
                mVotes.setVisibility(View.VISIBLE);
                mVotes.setText(bean.getVotes());
            }

            // The reason is shown only when both conditions hold, so a reason attached to a
            // pending or successful record stays hidden.
            if ("已驳回".equals(bean.getStatus()) && !TextUtils.isEmpty(bean.getReason())) {
                mReason.setVisibility(View.VISIBLE);
                mReason.setText(bean.getReason());
            } else {
                mReason.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Binds notification entries to list cards, each card showing a date header only when its group
 * differs from the previous item, a title, a plain-text summary, a short time, an unread dot and a
 * type icon. Tapping a card marks an unread entry read locally, redraws that row, sends the read
 * mark to the server with no callback, then opens the detail screen. markAllRead changes only the
 * local beans.
 */
package com.elvofen.im.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.common.adapter.RefreshAdapter;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.im.R;
import com.elvofen.im.activity.SystemMessageDetailActivity;
import com.elvofen.im.bean.SystemMessageBean;
import com.elvofen.im.http.ImHttpUtil;

/**
 * 通知列表 Adapter。
 */
public class SystemMessageAdapter extends RefreshAdapter<SystemMessageBean> {

    public SystemMessageAdapter(Context context) {
        super(context);
    }

    /** 全部标记已读（仅本地）。 */
    public void markAllRead() {
        // Each bean is changed in place and every row is redrawn, since any card's unread dot may
        // change.
        for (SystemMessageBean b : mList) b.markRead();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_sys_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Vh) holder).setData(mList.get(position), position);
    }

    public void release() {
        // 无额外资源
    }

    /** 把 HTML 富文本转成纯文本做卡片摘要。 */
    private String plainText(String html) {
        // Null or empty HTML gets a fixed prompt text instead of a blank summary.
        if (TextUtils.isEmpty(html)) return "查看通知详情";
        // On API 24 and above the two-argument form with legacy mode keeps the parsing of the
        // older single-argument call.
        CharSequence plain = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(html);
        // Runs of whitespace, such as the newlines that block tags produce, become single spaces,
        // so "<p>Hi</p><p>there</p>" becomes "Hi there".
        String text = plain == null ? "" : plain.toString().replaceAll("\\s+", " ").trim();
        // Markup with no text, for example only images, yields an empty string and gets the
        // image-notice label.
        return TextUtils.isEmpty(text) ? "[图片通知]" : text;
    }

    /** 归组规则：优先用 dateGroup，否则取 addtime 前 10 位。 */
    private String groupOf(SystemMessageBean bean) {
        if (!TextUtils.isEmpty(bean.getDateGroup())) return bean.getDateGroup();
        String addtime = bean.getAddtime();
        // The first 10 characters are the date part of a "yyyy-MM-dd HH:mm" time; shorter or empty
        // times all fall into one catch-all group.
        return (!TextUtils.isEmpty(addtime) && addtime.length() >= 10) ? addtime.substring(0, 10) : "更早";
    }

    class Vh extends RecyclerView.ViewHolder {
        private final View mCard;
        private final View mUnreadDot;
        private final TextView mDateGroup;
        private final TextView mTitle;
        private final TextView mSummary;
        private final TextView mTime;
        private final ImageView mTypeIcon;
        private SystemMessageBean mBean;

        Vh(View itemView) {
            super(itemView);
            mCard = itemView.findViewById(R.id.card);
            mUnreadDot = itemView.findViewById(R.id.unread_dot);
            mDateGroup = itemView.findViewById(R.id.date_group);
            mTitle = itemView.findViewById(R.id.title);
            mSummary = itemView.findViewById(R.id.summary);
            mTime = itemView.findViewById(R.id.time);
            mTypeIcon = itemView.findViewById(R.id.type_icon);

            mCard.setOnClickListener(v -> openDetail());
        }

        void setData(SystemMessageBean b, int position) {
            mBean = b;

            // 日期分组头：首条 或 与上一条分组不同才显示
            String group = groupOf(b);
            // Only adjacent items are compared, so each group gets a single header only if mList
            // is ordered by group.
            boolean showHeader = position == 0
                    || !TextUtils.equals(group, groupOf(mList.get(position - 1)));
            mDateGroup.setVisibility(showHeader ? View.VISIBLE : View.GONE);
            // The text is set even when the header is hidden, so a recycled view never keeps an
            // old group.
            mDateGroup.setText(group);

            mTitle.setText(TextUtils.isEmpty(b.getTitle()) ? "平台通知" : b.getTitle());
            mSummary.setText(TextUtils.isEmpty(b.getSummary())
                    ? plainText(b.getContent()) : b.getSummary());
            mTime.setText(shortTime(b.getAddtime()));

            mUnreadDot.setVisibility(b.isRead() ? View.GONE : View.VISIBLE);
            bindIcon(b.getType());
        }

        /** "yyyy-MM-dd HH:mm" / 带 T 的 ISO 时间统一取 HH:mm。 */
        private String shortTime(String addtime) {
            if (TextUtils.isEmpty(addtime)) return "";
            // Character 10 must be the space or 'T' between date and time, so
            // "yyyy-MM-ddTHH:mm:ss" yields "HH:mm"; any other format is shown unchanged.
            if (addtime.length() >= 16 && (addtime.charAt(10) == ' ' || addtime.charAt(10) == 'T'))
                return addtime.substring(11, 16);
            return addtime;
        }

        private void bindIcon(String type) {
            // These defaults apply to a null or unrecognised type.
            int icon = R.drawable.ic_notice_system;
            int bg = R.drawable.bg_notice_icon_system;
            if ("transaction".equals(type)) {
                icon = R.drawable.ic_notice_transaction;
                bg = R.drawable.bg_notice_icon_transaction;
            } else if ("account".equals(type)) {
                icon = R.drawable.ic_notice_account;
                bg = R.drawable.bg_notice_icon_account;
            } else if ("activity".equals(type)) {
                icon = R.drawable.ic_notice_activity;
                bg = R.drawable.bg_notice_icon_activity;
            }
            mTypeIcon.setImageResource(icon);
            mTypeIcon.setBackgroundResource(bg);
        }

        /** 进详情：本地置已读 + 单条标记服务端 + 跳详情页。 */
        private void openDetail() {
            if (mBean == null) return;
            // Already-read entries and ids of 0 or below skip both the local and the server read
            // marking.
            if (!mBean.isRead() && mBean.getId() > 0) {
                mBean.markRead();
                // The position is read at click time, not taken from setData, because items may
                // have moved; it is NO_POSITION while a layout is pending.
                int pos = getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) notifyItemChanged(pos);
                ImHttpUtil.markSystemMessageRead(mBean.getId(), CommonHttpUtil.NO_CALLBACK);
            }
            // The detail screen opens whether or not the entry was unread.
            SystemMessageDetailActivity.forward(mContext, mBean);
        }
    }
}

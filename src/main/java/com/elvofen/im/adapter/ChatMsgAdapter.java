/*
 * Binds chat messages into a RecyclerView, aligning the user's own messages to the end and others'
 * to the start, and renders each message type as text or an image. insert, remove,
 * removeByMessageId and refresh find rows by ZIM message ID or by instance and notify only the
 * affected row. Each Vh keeps the bean it is bound to, so click handlers and asynchronous image
 * loads act on the current message. Clicks are passed to the ActionListener given at construction,
 * and text for non-image types comes from getContent, which switches on the type code.
 */
package com.elvofen.im.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.common.adapter.RefreshAdapter;
import com.elvofen.common.bean.ChatReceiveGiftBean;
import com.elvofen.common.glide.ImgLoader;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.im.R;
import com.elvofen.im.bean.ImMessageBean;
import com.elvofen.im.bean.ImMsgLocationBean;
import com.elvofen.im.utils.ImMessageUtil;

import im.zego.zim.entity.ZIMAudioMessage;

/**
 * 聊天消息列表：自己的消息靠右，对方的靠左；文字、图片、语音、位置、礼物、通话记录
 */
public class ChatMsgAdapter extends RefreshAdapter<ImMessageBean> {

    /**
     * Callbacks to the host screen: a tap on a voice message, and a long press on a text or image
     * bubble with the pressed view as anchor.
     */
    public interface ActionListener {
        void onVoiceClick(ImMessageBean bean);

        void onMsgLongClick(View anchor, ImMessageBean bean);
    }

    private final ActionListener mActionListener;

    public ChatMsgAdapter(Context context, ActionListener listener) {
        super(context);
        mActionListener = listener;
    }

    /**
     * 追加一条消息；已在列表中的（同一 messageID）不再添加
     */
    public void insert(ImMessageBean bean) {
        // Duplicates are detected by ZIM message ID; a message whose ID is 0 never matches, so it
        // is always appended.
        if (position(bean.getZegoRawMessage().getMessageID()) >= 0) {
            return;
        }
        mList.add(bean);
        // Notifies only the new last row rather than redrawing the list.
        notifyItemInserted(mList.size() - 1);
    }

    public void remove(ImMessageBean bean) {
        // indexOf relies on ImMessageBean's equals, which that class does not override, so only
        // the same instance is found.
        int position = mList.indexOf(bean);
        if (position >= 0) {
            mList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * 对方撤回的消息从列表中去掉
     */
    public void removeByMessageId(String messageId) {
        // Long.parseLong throws NumberFormatException if the ID string is not a decimal number.
        int position = position(Long.parseLong(messageId));
        if (position >= 0) {
            // Goes through remove so the list change and its notification stay in one place.
            remove(mList.get(position));
        }
    }

    /**
     * Redraws one row after its bean's state changed in place; instances not in the list are
     * ignored.
     */
    public void refresh(ImMessageBean bean) {
        int position = mList.indexOf(bean);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /**
     * Linear scan that returns the first row with this ID, or -1; an ID of 0 is treated as absent
     * and never matches.
     */
    private int position(long messageId) {
        for (int i = 0; i < mList.size(); i++) {
            if (messageId != 0 && mList.get(i).getZegoRawMessage().getMessageID() == messageId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All types share one layout; setData shows or hides views for each message.
        return new Vh(mInflater.inflate(R.layout.item_chat_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Vh) holder).setData(mList.get(position));
    }

    /**
     * Type 3 shows the audio duration and needs the raw message to be a ZIMAudioMessage; 4 shows
     * the address, or an empty string when no location is found; 5 shows the gift name; 6 shows
     * the im_type_chat label plus the content and needs a ChatInfoBean. Type 1 and any other code
     * fall back to the message text; type 2 is shown as an image by setData and never reaches
     * here.
     */
    private String getContent(ImMessageBean bean) {
        ImMessageUtil im = ImMessageUtil.getInstance();
        switch (bean.getType()) {
            case 3:
                return mContext.getString(R.string.chat_voice_duration,
                        ((ZIMAudioMessage) bean.getZegoRawMessage()).getAudioDuration());
            case 4:
                ImMsgLocationBean location = im.getMessageLocation(bean);
                return mContext.getString(R.string.chat_location_text, location == null ? "" : location.getAddress());
            case 5:
                ChatReceiveGiftBean gift = bean.getGiftBean();
                return String.format(WordUtil.getString(R.string.im_type_custom), gift == null ? "" : gift.getGiftname());
            case 6:
                String content = bean.getChatInfoBean().getContent();
                return WordUtil.getString(R.string.im_type_chat) + " " + (content == null ? "" : content);
            default:
                return im.getMessageText(bean);
        }
    }

    class Vh extends RecyclerView.ViewHolder {
        private final TextView mText;
        private final View mVoiceDot;
        private final ImageView mImage;
        /**
         * The bean bound last; listeners read it at event time, so a recycled holder acts on its
         * current message.
         */
        private ImMessageBean mBean;

        Vh(View itemView) {
            super(itemView);
            mText = itemView.findViewById(R.id.text);
            mVoiceDot = itemView.findViewById(R.id.voice_dot);
            mImage = itemView.findViewById(R.id.image);
            // Plain taps act only on voice messages; other types ignore them.
            mText.setOnClickListener(v -> {
                if (mBean.getType() == 3) {
                    mActionListener.onVoiceClick(mBean);
                }
            });
            View.OnLongClickListener longClick = v -> {
                mActionListener.onMsgLongClick(v, mBean);
                // Returning true consumes the long press so no click follows it.
                return true;
            };
            mText.setOnLongClickListener(longClick);
            mImage.setOnLongClickListener(longClick);
        }

        void setData(ImMessageBean bean) {
            mBean = bean;
            boolean self = bean.isFromSelf();
            ((LinearLayout) itemView).setGravity(self ? Gravity.END : Gravity.START);
            mText.setBackgroundResource(self ? R.drawable.bg_chat_msg_self : R.drawable.bg_chat_msg_other);
            mText.setTextColor(self ? Color.WHITE : 0xFF222222);
            // 对方发来、还没播放过的语音带红点
            boolean unreadVoice = bean.getType() == 3 && !self
                    && !"voice_read".equals(bean.getZegoRawMessage().localExtendedData);
            // "voice_read" in the raw message's localExtendedData marks a played voice; any other
            // value, including null, counts as unplayed.
            mVoiceDot.setVisibility(unreadVoice ? View.VISIBLE : View.GONE);
            if (bean.getType() == 2) {
                mText.setVisibility(View.GONE);
                mImage.setVisibility(View.VISIBLE);
                // Clears the old image first because the holder may be reused from another row.
                mImage.setImageDrawable(null);
                ImMessageUtil.getInstance().displayImageFile(mContext, bean, file -> {
                    // Drops the result if no file came back, or if the holder was rebound to
                    // another message while the file loaded.
                    if (file != null && mBean == bean) {
                        ImgLoader.display(mContext, file.getAbsolutePath(), mImage);
                    }
                });
            } else {
                mImage.setVisibility(View.GONE);
                mText.setVisibility(View.VISIBLE);
                // Sets text for every non-image type, replacing whatever a recycled holder showed.
                mText.setText(getContent(bean));
            }
        }
    }
}

/*
 * Shows a user's dynamics as thumbnail cells in a RecyclerView, where each cell shows a cover
 * image, a play icon for videos, or the title text when there is no picture. The adapter inflates
 * one layout per cell and binds the item at each position through the holder's setData. Taps go to
 * an optional listener with the tapped item and its current position. The list is held by
 * reference, so the caller owns any changes to it.
 */
package com.elvofen.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.common.glide.ImgLoader;
import com.elvofen.common.interfaces.OnItemClickListener;
import com.elvofen.dynamic.bean.DynamicBean;
import com.elvofen.main.R;

import java.util.List;

/**
 * 用户首页 动态封面
 */

public class UserHomeDynamicThumbAdapter extends RecyclerView.Adapter<UserHomeDynamicThumbAdapter.Vh> {

    private final LayoutInflater mInflater;
    /**
     * A null list counts as empty in getItemCount, so binding is only reached for a non-null list.
     */
    private final List<DynamicBean> mList;
    private final Context mContext;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnItemClickListener<DynamicBean> mOnItemClickListener;

    public UserHomeDynamicThumbAdapter(Context context, List<DynamicBean> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener<DynamicBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_user_home_dynamic_thumb, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        holder.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView mImg;
        ImageView mIconPlay;
        DynamicBean mBean;
        TextView mTextContent;

        Vh(View itemView) {
            super(itemView);
            mImg = (ImageView) itemView.findViewById(R.id.img);
            mIconPlay = (ImageView) itemView.findViewById(R.id.icon_play);
            mTextContent = (TextView) itemView.findViewById(R.id.text_content);
            // The click handler reads mBean when the tap happens, so a recycled holder reports
            // whichever item was bound to it last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBean != null && mOnItemClickListener != null) {
                        // getAdapterPosition keeps the index current after inserts or removals,
                        // but it can be NO_POSITION (-1) during a pending layout change.
                        mOnItemClickListener.onItemClick(mBean, getAdapterPosition());
                    }
                }
            });
        }

        void setData(DynamicBean bean, int position) {
            mBean = bean;
            String url;
            // type 2 is a video dynamic
            boolean isVideo = bean.getType() == 2;
            // Each view is null-checked because findViewById returns null when the layout lacks
            // that id.
            if (mIconPlay != null) {
                mIconPlay.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            }
            if (isVideo) {
                url = bean.getVideo_thumb();
            } else {
                // A non-video takes the first entry of thumbs; a null or empty thumbs list leaves
                // url null.
                if (bean.getThumbs() != null && bean.getThumbs().size() > 0) {
                    url = bean.getThumbs().get(0);
                } else {
                    url = null;
                }
            }
            // isEmpty is true for both null and "", so a missing video thumbnail also falls back
            // to the title text.
            boolean noPic = TextUtils.isEmpty(url);
            if (mTextContent != null) {
                if (noPic) {
                    mTextContent.setVisibility(View.VISIBLE);
                    mTextContent.setText(bean.getTitle());
                } else {
                    mTextContent.setVisibility(View.GONE);
                }

            }
            if (mImg != null) {
                mImg.setVisibility(noPic ? View.GONE : View.VISIBLE);
            }
            // When there is no picture, loading is skipped and the image view is hidden, so an
            // image left in a recycled view stays out of sight.
            if (!noPic) {
                ImgLoader.display(mContext, url, mImg);
            }
        }
    }


}

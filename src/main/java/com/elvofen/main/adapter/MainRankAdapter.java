/*
 * Shows a ranking as a RecyclerView list of ListBean entries. Each row has an avatar loaded
 * through ImgLoader, and the first three positions also get a fixed background image. The adapter
 * keeps the list given to its constructor. setList replaces that list's contents in place and then
 * redraws every row.
 */
package com.elvofen.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.common.glide.ImgLoader;
import com.elvofen.main.R;
import com.elvofen.main.bean.ListBean;

import java.util.List;

public class MainRankAdapter extends RecyclerView.Adapter<MainRankAdapter.Vh> {
    private Context mContext;
    private List<ListBean> mList;

    public MainRankAdapter(Context mContext, List<ListBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    /**
     * Clears and refills the constructor's list rather than swapping references, so any caller
     * holding that list sees the new contents.
     */
    public void setList(List<ListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_main_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        vh.setData(mList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        private ImageView mAvatar;
        private ImageView mBg;

        public Vh(View itemView) {
            super(itemView);
            mAvatar = (ImageView) itemView.findViewById(R.id.avatar);
            mBg = (ImageView) itemView.findViewById(R.id.bg);
        }

        void setData(ListBean bean,int position) {
            ImgLoader.display(mContext,bean.getAvatarThumb(),mAvatar);
            // Positions 0, 1 and 2 get head_1, head_2 and head_3 respectively; other positions set
            // no background here.
            if (position==0){
                mBg.setImageResource(R.mipmap.head_1);
            }else  if (position==1){
                mBg.setImageResource(R.mipmap.head_2);
            }else  if (position==2){
                mBg.setImageResource(R.mipmap.head_3);
            }
        }
    }
}

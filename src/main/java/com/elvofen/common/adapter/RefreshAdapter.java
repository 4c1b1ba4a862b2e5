/*
 * Base RecyclerView adapter that owns an item list, replaces it wholesale on refresh and offers a
 * click guard plus a typed item click listener for subclasses, which supply the view holders and
 * binding.
 */
package com.elvofen.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 可分页加载的列表适配器基类
 */
public abstract class RefreshAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Never null: created empty in the constructor and only cleared or filled in place afterwards.
     */
    protected List<T> mList;
    protected OnItemClickListener<T> mOnItemClickListener;
    /**
     * Starts at 0, so the first click always passes canClick.
     */
    private long mLastClickTime;

    public RefreshAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 刷新：替换全部数据
     */
    public void setList(List<T> list) {
        // Items are copied into the adapter's own list, so later changes to the caller's list do
        // not show up; a null list leaves the adapter empty.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 防止快速连续点击，300ms 内只响应一次
     */
    protected boolean canClick() {
        // Example: clicks at 1000 ms and 1200 ms, the second is rejected (200 < 300); a click at
        // 1300 ms is accepted, since rejected clicks do not move mLastClickTime.
        long now = System.currentTimeMillis();
        if (now - mLastClickTime < 300) {
            return false;
        }
        mLastClickTime = now;
        return true;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

/*
 * Lists report reasons as single-choice rows followed by one footer row. The footer's button hands
 * the chosen reason, or null when none is chosen, and the trimmed text of its input to the
 * ActionListener. The checked position is the only selection state. Clicking a row moves it and
 * rebinds the old and new rows so that their selected look is redrawn.
 */
package com.elvofen.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.dynamic.bean.DynamicReportBean;
import com.elvofen.video.R;

import java.util.List;

/**
 * 举报理由：单选理由，末尾一项是补充说明输入框和提交按钮
 */
public class DynamicReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 0;
    private static final int FOOT = 1;

    private final LayoutInflater mInflater;
    private final List<DynamicReportBean> mList;
    /**
     * -1 means no reason chosen yet; the footer then reports a null bean.
     */
    private int mCheckedPosition = -1;
    private ActionListener mActionListener;

    public DynamicReportAdapter(Context context, List<DynamicReportBean> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 reasons the count is 4, and position 3 is the footer.
        return position == mList.size() ? FOOT : ITEM;
    }

    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOT) {
            return new FootVh(mInflater.inflate(R.layout.item_report_foot, parent, false));
        }
        return new Vh(mInflater.inflate(R.layout.item_report_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Vh) {
            // The reason layout's root view has to be a TextView, since it is cast here.
            TextView name = (TextView) holder.itemView;
            name.setText(mList.get(position).getName());
            name.setSelected(position == mCheckedPosition);
        }
    }

    class Vh extends RecyclerView.ViewHolder {
        Vh(View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                // The old row is rebound only if one was chosen. Clicking the chosen row again
                // keeps it selected.
                int old = mCheckedPosition;
                mCheckedPosition = getAdapterPosition();
                if (old >= 0) {
                    notifyItemChanged(old);
                }
                notifyItemChanged(mCheckedPosition);
            });
        }
    }

    class FootVh extends RecyclerView.ViewHolder {
        FootVh(View itemView) {
            super(itemView);
            final EditText content = itemView.findViewById(R.id.edit);
            itemView.findViewById(R.id.btn_report).setOnClickListener(v -> {
                // With no listener set, the button does nothing.
                if (mActionListener != null) {
                    DynamicReportBean bean = mCheckedPosition >= 0 ? mList.get(mCheckedPosition) : null;
                    mActionListener.onReportClick(bean, content.getText().toString().trim());
                }
            });
        }
    }

    public interface ActionListener {
        void onReportClick(DynamicReportBean bean, String content);
    }
}

/*
 * Shows a bottom sheet listing the peers of existing conversations so the user can pick one to
 * forward to. Tapping a row opens a confirmation. Only on confirm is the sheet dismissed and the
 * user passed to the caller's `Listener`. The list fills asynchronously: conversation uids come
 * from `ImMessageUtil`, profiles from `ImHttpUtil.getImUserInfo`, and entries with id "admin" are
 * dropped. The sheet is shown right away, and the empty view appears when there are no uids, the
 * request returns a non-zero code or no data, or nothing survives filtering.
 */
package com.elvofen.im.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elvofen.common.glide.ImgLoader;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.utils.DialogUitl;
import com.elvofen.im.R;
import com.elvofen.im.bean.ImUserBean;
import com.elvofen.im.http.ImHttpUtil;
import com.elvofen.im.utils.ImMessageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 转发选择会话对话框
 */
public class ForwardSelectDialog {

    /**
     * Receives the chosen user only after the confirmation dialog's confirm click.
     */
    public interface Listener {
        void onSelect(ImUserBean user);
    }

    public static void show(Context context, Listener listener) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_forward_select, null);
        dialog.setContentView(v);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window spans the full width at the bottom of the screen with content height and
            // a bottom-to-top animation.
            window.setWindowAnimations(R.style.bottomToTopAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }

        final TextView empty = (TextView) v.findViewById(R.id.empty);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter's listener intercepts row taps and asks for confirmation; the caller's
        // listener is invoked only from `onConfirmClick`.
        final Adapter adapter = new Adapter(context, new Listener() {
            @Override
            public void onSelect(final ImUserBean bean) {
                String uname = bean.getUserNiceName();
                // The peer's nickname is formatted into the confirmation message.
                String content = context.getString(R.string.im_msg_forward_confirm, uname);
                DialogUitl.showSimpleDialog(context, content, new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog1, String content1) {
                        // Dismisses the forward sheet itself (`dialog`), not the confirmation
                        // dialog passed in as `dialog1`.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onSelect(bean);
                        }
                    }
                });
            }
        });
        recyclerView.setAdapter(adapter);

        // With an empty uid string no request is made and the empty view is shown at once.
        String uids = ImMessageUtil.getInstance().getConversationUids();
        if (TextUtils.isEmpty(uids)) {
            empty.setVisibility(View.VISIBLE);
        } else {
            ImHttpUtil.getImUserInfo(uids, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // The reply can arrive after the sheet was dismissed or the activity began
                    // finishing; in either case the views are left untouched.
                    if (!dialog.isShowing()) return;
                    if (context instanceof Activity) {
                        Activity act = (Activity) context;
                        if (act.isFinishing() || act.isDestroyed()) return;
                    }
                    if (code == 0 && info != null && info.length > 0) {
                        // `Arrays.toString` joins the elements as "[a, b]", which parses as a JSON
                        // array only if each element is a JSON object string; for example
                        // {"{…}","{…}"} becomes "[{…}, {…}]".
                        List<ImUserBean> data = JSON.parseArray(Arrays.toString(info), ImUserBean.class);
                        List<ImUserBean> list = new ArrayList<>();
                        if (data != null) {
                            for (ImUserBean bean : data) {
                                if (bean == null) continue;
                                // Entries whose id is "admin" are never offered as forward
                                // targets.
                                if ("admin".equals(bean.getId())) continue;
                                list.add(bean);
                            }
                        }
                        if (list.isEmpty()) {
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            adapter.setList(list);
                        }
                    } else {
                        empty.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // Shown before the request completes; `onSuccess` relies on `isShowing()` to detect a
        // sheet closed in the meantime.
        dialog.show();
    }

    /**
     * Keeps its own list, which `setList` replaces wholesale, and reports row taps to the listener
     * it was built with.
     */
    private static class Adapter extends RecyclerView.Adapter<Adapter.Vh> {

        private Context mContext;
        private LayoutInflater mInflater;
        private List<ImUserBean> mList;
        private Listener mListener;

        Adapter(Context context, Listener listener) {
            mList = new ArrayList<>();
            mContext = context;
            mInflater = LayoutInflater.from(context);
            mListener = listener;
        }

        /**
         * Copies the entries into the adapter's list, so later changes to the caller's list do not
         * affect the rows. A null list clears them.
         */
        void setList(List<ImUserBean> list) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Vh(mInflater.inflate(R.layout.item_forward_user, parent, false));
        }

        @Override
        public void onBindViewHolder(Vh vh, int position) {
            vh.setData(mList.get(position));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class Vh extends RecyclerView.ViewHolder {

            ImageView mAvatar;
            TextView mName;

            Vh(View v) {
                super(v);
                mAvatar = (ImageView) v.findViewById(R.id.avatar);
                mName = (TextView) v.findViewById(R.id.name);
            }

            /**
             * The click listener is rebound on every bind because recycled holders must capture
             * the bean of their current position.
             */
            void setData(final ImUserBean bean) {
                ImgLoader.display(mContext, bean.getAvatar(), mAvatar);
                mName.setText(bean.getUserNiceName());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onSelect(bean);
                        }
                    }
                });
            }
        }
    }
}

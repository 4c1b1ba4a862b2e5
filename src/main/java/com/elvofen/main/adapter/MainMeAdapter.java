/*
 * Builds the "me" page list from a flat list of UserItemBean menu entries. setList filters the
 * entries by id, splits them into a grid group and an account group, sorts the account group, and
 * records which card sections exist. The RecyclerView then shows one fixed head view at position
 * 0, followed by one row per non-empty section. Each card holder rebuilds its child views from the
 * matching group on every bind. Clicks on cells and rows go to the ActionListener, which is read
 * at click time and so can be set at any point.
 */
package com.elvofen.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.bean.UserItemBean;
import com.elvofen.common.glide.ImgLoader;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MainMeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the shared head view; it differs from the card types kept in mSections.
     */
    private static final int HEAD = -1;
    private static final int CARD_GRID = 2;
    private static final int CARD_LIST = 3;

    private static final int GRID_COLUMNS = 3;

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Single head view created in the constructor and reused for every head holder; also returned
     * by getHeadView.
     */
    private View mHeadView;
    /**
     * Last list accepted by setList, kept only to detect unchanged input on the next call.
     */
    private List<UserItemBean> mRawList;
    private List<UserItemBean> mGridItems;
    private List<UserItemBean> mListItems;
    /**
     * View types of the card rows after the head, in display order (grid first, then list); an
     * empty group gets no row.
     */
    private List<Integer> mSections;
    private ActionListener mActionListener;

    public MainMeAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's XML layout params are not applied; full width and
        // wrapped height are set explicitly.
        mHeadView = mInflater.inflate(R.layout.item_main_me_head, null);
        mHeadView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mRawList = new ArrayList<>();
        mGridItems = new ArrayList<>();
        mListItems = new ArrayList<>();
        mSections = new ArrayList<>();
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void setList(List<UserItemBean> list) {
        if (list == null) {
            return;
        }
        // When this channel check is true, a customer-service entry (id 17) is added if missing,
        // before the change check, so the comparison sees the same augmented list on every call.
        if (CommonAppConfig.getInstance().isHuaweiChannel()) {
            list = ensureCustomerServiceItem(list);
        }
        boolean isNewList = false;
        // Rebuild only when the size differs or any element at the same index is not equal by
        // equals(); identical input returns without notifying.
        if (mRawList.size() != list.size()) {
            isNewList = true;
        } else {
            for (int i = 0, size = mRawList.size(); i < size; i++) {
                if (!mRawList.get(i).equals(list.get(i))) {
                    isNewList = true;
                    break;
                }
            }
        }
        if (!isNewList) {
            return;
        }
        // Copied, so later edits to the caller's list do not alter the stored copy used for
        // comparison.
        mRawList = new ArrayList<>(list);
        mGridItems.clear();
        mListItems.clear();
        for (UserItemBean bean : list) {
            if (bean == null) {
                continue;
            }
            int id = bean.getId();
            // Id 1 and the ids matched by isReceiveSettingsItem are never shown; every other entry
            // goes to the grid if isGridItem accepts it, otherwise to the account list.
            if (id == 1) {
                continue;
            }
            if (isReceiveSettingsItem(id)) {
                continue;
            }
            if (isGridItem(id)) {
                mGridItems.add(bean);
            } else {
                mListItems.add(bean);
            }
        }
        // Collections.sort is stable, so entries with equal order (every unknown id gets 100) keep
        // their input order; e.g. ids 14, 2, 99 map to 4, 0, 100 and end as 2, 14, 99.
        Collections.sort(mListItems, new Comparator<UserItemBean>() {
            @Override
            public int compare(UserItemBean o1, UserItemBean o2) {
                return getAccountItemOrder(o1.getId()) - getAccountItemOrder(o2.getId());
            }
        });
        mSections.clear();
        if (!mGridItems.isEmpty()) {
            mSections.add(CARD_GRID);
        }
        if (!mListItems.isEmpty()) {
            mSections.add(CARD_LIST);
        }
        // Rebinds every row, which rebuilds both cards' children from the new groups.
        notifyDataSetChanged();
    }

    /**
     * Returns the same list when any non-null entry already has id 17; otherwise returns a new
     * list with a generated id-17 entry at the end, leaving the caller's list unchanged.
     */
    private static List<UserItemBean> ensureCustomerServiceItem(@NonNull List<UserItemBean> list) {
        for (UserItemBean bean : list) {
            if (bean != null && bean.getId() == 17) {
                return list;
            }
        }
        List<UserItemBean> copied = new ArrayList<>(list.size() + 1);
        copied.addAll(list);
        UserItemBean cs = new UserItemBean();
        cs.setId(17);
        cs.setName(WordUtil.getString(com.elvofen.common.R.string.me_customer_service));
        copied.add(cs);
        return copied;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEAD;
        }
        // Position 1 maps to mSections index 0, because position 0 is the head.
        return mSections.get(position - 1);
    }

    @Override
    public int getItemCount() {
        // The head plus at most two cards.
        return mSections.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            // A View can have only one parent, so the shared head is detached from any earlier
            // parent first; the holder is then marked non-recyclable so it is not put in the
            // recycled pool.
            ViewGroup oldParent = (ViewGroup) mHeadView.getParent();
            if (oldParent != null) {
                oldParent.removeView(mHeadView);
            }
            HeadVh headVh = new HeadVh(mHeadView);
            headVh.setIsRecyclable(false);
            return headVh;
        }
        // Both card types share one layout; the subclass sets the title and decides how the
        // children are built.
        View cardView = mInflater.inflate(R.layout.item_me_card, parent, false);
        if (viewType == CARD_GRID) {
            return new GridVh(cardView);
        }
        return new ListVh(cardView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The head holder matches neither type and needs no binding.
        if (holder instanceof GridVh) {
            ((GridVh) holder).bind(mGridItems);
        } else if (holder instanceof ListVh) {
            ((ListVh) holder).bind(mListItems);
        }
    }

    /**
     * Holds the title and child container of item_me_card; subclasses set the title once in their
     * constructor and refill the container on each bind.
     */
    abstract class CardVh extends RecyclerView.ViewHolder {

        TextView mTitle;
        LinearLayout mContainer;

        public CardVh(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.card_title);
            mContainer = itemView.findViewById(R.id.card_container);
        }
    }

    class GridVh extends CardVh {

        public GridVh(@NonNull View itemView) {
            super(itemView);
            mTitle.setText(R.string.me_card_content);
        }

        void bind(List<UserItemBean> list) {
            // Cleared first, so repeated binds do not stack duplicate rows.
            mContainer.removeAllViews();
            int size = list.size();
            LinearLayout row = null;
            for (int i = 0; i < size; i++) {
                // A new horizontal row starts every GRID_COLUMNS items; with 7 items, rows start
                // at indexes 0, 3 and 6.
                if (i % GRID_COLUMNS == 0) {
                    row = new LinearLayout(mContext);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    mContainer.addView(row);
                }
                UserItemBean bean = list.get(i);
                View cell = mInflater.inflate(R.layout.item_me_grid_cell, row, false);
                bindIconAndName(cell, bean);
                // bean is a fresh local on each iteration, so each listener reports its own entry.
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mActionListener != null) {
                            mActionListener.onItemClick(bean);
                        }
                    }
                });
                row.addView(cell);
            }
            // Pads the last row with zero-width, weight-1 filler views; with 7 items rest is 1, so
            // 2 fillers are added, and a full last row gets none.
            int rest = size % GRID_COLUMNS;
            if (rest != 0 && row != null) {
                int fillCount = GRID_COLUMNS - rest;
                for (int i = 0; i < fillCount; i++) {
                    View filler = new View(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 1);
                    lp.weight = 1f;
                    filler.setLayoutParams(lp);
                    row.addView(filler);
                }
            }
        }
    }

    class ListVh extends CardVh {

        public ListVh(@NonNull View itemView) {
            super(itemView);
            mTitle.setText(R.string.me_card_account);
        }

        void bind(List<UserItemBean> list) {
            mContainer.removeAllViews();
            for (UserItemBean bean : list) {
                View row = mInflater.inflate(R.layout.item_me_row, mContainer, false);
                bindIconAndName(row, bean);
                View arrow = row.findViewById(R.id.arrow);
                // Every account row shows its arrow.
                arrow.setVisibility(View.VISIBLE);
                String name = bean.getName();
                // Rows whose name contains either of the two substrings also show the earn_tag
                // view.
                if (name != null && (name.contains("邀请") || name.contains("赚钱"))) {
                    View tag = row.findViewById(R.id.earn_tag);
                    tag.setVisibility(View.VISIBLE);
                }
                // The customer-service row shows the support email in its text view, but only when
                // the same channel check used in setList is true.
                if (bean.getId() == 17 && CommonAppConfig.getInstance().isHuaweiChannel()) {
                    TextView text = row.findViewById(R.id.text);
                    text.setVisibility(View.VISIBLE);
                    text.setText(CommonAppConfig.getCustomerServiceEmail());
                }
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mActionListener != null) {
                            mActionListener.onItemClick(bean);
                        }
                    }
                });
                mContainer.addView(row);
            }
        }
    }

    class HeadVh extends RecyclerView.ViewHolder {

        public HeadVh(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Ids 16 and 17 use bundled drawables; any other id loads its thumb URL through ImgLoader.
     */
    private void bindIconAndName(View root, UserItemBean bean) {
        ImageView thumb = root.findViewById(R.id.thumb);
        if (bean.getId() == 16) {
            thumb.setImageResource(R.drawable.icon_me_chat);
        } else if (bean.getId() == 17) {
            thumb.setImageResource(R.drawable.icon_me_customer_service);
        } else {
            ImgLoader.display(mContext, bean.getThumb(), thumb);
        }
        TextView name = root.findViewById(R.id.name);
        name.setText(bean.getName());
    }

    public View getHeadView() {
        return mHeadView;
    }

    /**
     * Sort order of the items in the account card; unknown ids go last.
     */
    private static int getAccountItemOrder(int id) {
        // Resulting order: 2, 15, 9, 17, 14, then all other ids.
        switch (id) {
            case 2:
                return 0;
            case 15:
                return 1;
            case 9:
                return 2;
            case 17:
                return 3;
            case 14:
                return 4;
            default:
                return 100;
        }
    }

    private static boolean isReceiveSettingsItem(int id) {
        return id == 6
                || id == 7
                || id == 16
                || id == 8;
    }

    /**
     * Items shown as cells of the grid card.
     */
    private static boolean isGridItem(int id) {
        return id == 3
                || id == 4
                || id == 5
                || id == 11
                || id == 12
                || id == 13;
    }

    /**
     * Receives the entry of a tapped grid cell or account row.
     */
    public interface ActionListener {
        void onItemClick(UserItemBean bean);
    }
}

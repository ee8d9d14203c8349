// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter.adapter): a
// RecyclerView adapter over groups, each an optional header, its children and an optional footer,
// with the group-level notify methods and click listeners the app uses.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnFooterClickListener {
        void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    private static final int KIND_HEADER = 0;
    private static final int KIND_CHILD = 1;
    private static final int KIND_FOOTER = 2;

    protected Context mContext;

    private OnHeaderClickListener onHeaderClickListener;
    private OnFooterClickListener onFooterClickListener;
    private OnChildClickListener onChildClickListener;

    /** Per group {header 0/1, children, footer 0/1}, as last reported to the RecyclerView. */
    private final List<int[]> structure = new ArrayList<>();
    /** Adapter view type i stands for viewTypes.get(i) = {kind, the subclass's own view type}. */
    private final List<int[]> viewTypes = new ArrayList<>();

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return 0;
    }

    public int getFooterViewType(int groupPosition) {
        return 0;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return 0;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        onFooterClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    // ---- structure ----

    private int[] currentGroup(int groupPosition) {
        return new int[]{hasHeader(groupPosition) ? 1 : 0, getChildrenCount(groupPosition), hasFooter(groupPosition) ? 1 : 0};
    }

    private void refreshStructure() {
        structure.clear();
        int groups = getGroupCount();
        for (int i = 0; i < groups; i++) structure.add(currentGroup(i));
    }

    private static int size(int[] group) {
        return group[0] + group[1] + group[2];
    }

    /** First adapter position of a group in the last reported structure. */
    private int groupStart(int groupPosition) {
        int position = 0;
        for (int i = 0; i < groupPosition && i < structure.size(); i++) position += size(structure.get(i));
        return position;
    }

    /** {kind, group, child} of an adapter position in the last reported structure. */
    private int[] locate(int position) {
        int start = 0;
        for (int group = 0; group < structure.size(); group++) {
            int[] g = structure.get(group);
            int offset = position - start;
            if (offset < size(g)) {
                if (offset < g[0]) return new int[]{KIND_HEADER, group, -1};
                offset -= g[0];
                if (offset < g[1]) return new int[]{KIND_CHILD, group, offset};
                return new int[]{KIND_FOOTER, group, -1};
            }
            start += size(g);
        }
        return null;
    }

    // ---- notify ----

    public void notifyDataChanged() {
        refreshStructure();
        notifyDataSetChanged();
    }

    public void notifyHeaderChanged(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= structure.size() || structure.get(groupPosition)[0] == 0) return;
        notifyItemChanged(groupStart(groupPosition));
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        if (groupPosition < 0 || groupPosition >= structure.size()) return;
        int[] g = structure.get(groupPosition);
        if (childPosition < 0 || childPosition >= g[1]) return;
        notifyItemChanged(groupStart(groupPosition) + g[0] + childPosition);
    }

    /** The group's children were added (for example the group was expanded). */
    public void notifyChildrenInserted(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= structure.size()) {
            notifyDataChanged();
            return;
        }
        int[] old = structure.get(groupPosition);
        int[] now = currentGroup(groupPosition);
        structure.set(groupPosition, now);
        if (now[1] > old[1]) {
            notifyItemRangeInserted(groupStart(groupPosition) + old[0] + old[1], now[1] - old[1]);
        }
    }

    /** The group's children were taken away (for example the group was collapsed). */
    public void notifyChildrenRemoved(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= structure.size()) {
            notifyDataChanged();
            return;
        }
        int[] old = structure.get(groupPosition);
        int[] now = currentGroup(groupPosition);
        structure.set(groupPosition, now);
        if (now[1] < old[1]) {
            notifyItemRangeRemoved(groupStart(groupPosition) + old[0] + now[1], old[1] - now[1]);
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        refreshStructure();
        int count = 0;
        for (int[] g : structure) count += size(g);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        if (at == null) {
            refreshStructure();
            at = locate(position);
        }
        int kind = at[0];
        int own = kind == KIND_HEADER ? getHeaderViewType(at[1])
                : kind == KIND_FOOTER ? getFooterViewType(at[1]) : getChildViewType(at[1], at[2]);
        for (int i = 0; i < viewTypes.size(); i++) {
            int[] type = viewTypes.get(i);
            if (type[0] == kind && type[1] == own) return i;
        }
        viewTypes.add(new int[]{kind, own});
        return viewTypes.size() - 1;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] type = viewTypes.get(viewType);
        int layout = type[0] == KIND_HEADER ? getHeaderLayout(type[1])
                : type[0] == KIND_FOOTER ? getFooterLayout(type[1]) : getChildLayout(type[1]);
        View view = LayoutInflater.from(mContext != null ? mContext : parent.getContext()).inflate(layout, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                int[] at = locate(position);
                if (at == null) return;
                if (at[0] == KIND_HEADER && onHeaderClickListener != null) {
                    onHeaderClickListener.onHeaderClick(GroupedRecyclerViewAdapter.this, holder, at[1]);
                } else if (at[0] == KIND_FOOTER && onFooterClickListener != null) {
                    onFooterClickListener.onFooterClick(GroupedRecyclerViewAdapter.this, holder, at[1]);
                } else if (at[0] == KIND_CHILD && onChildClickListener != null) {
                    onChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder, at[1], at[2]);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at == null) return;
        if (at[0] == KIND_HEADER) {
            onBindHeaderViewHolder(holder, at[1]);
        } else if (at[0] == KIND_FOOTER) {
            onBindFooterViewHolder(holder, at[1]);
        } else {
            onBindChildViewHolder(holder, at[1], at[2]);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int[] at = locate(position);
                    return at != null && at[0] == KIND_CHILD ? 1 : grid.getSpanCount();
                }
            });
        }
    }
}

// Stand-in for Groupie (com.xwray.groupie): a RecyclerView adapter over a list of groups; each item
// inflates its own layout and binds itself, and group changes reach the RecyclerView as row notifications.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    @Nullable
    private OnItemClickListener onItemClickListener;
    private int spanCount = 1;
    /** The item whose view type was asked last: onCreateViewHolder inflates its layout. */
    @Nullable
    private Item lastItemForViewTypeLookup;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            try {
                return getItem(position).getSpanSize(spanCount, position);
            } catch (IndexOutOfBoundsException e) {
                return spanCount;
            }
        }
    };

    @NonNull
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * This stub has only a click listener; Groupie's GroupAdapter also takes a long-click listener
     * through setOnItemLongClickListener.
     */
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    // Contents

    public void add(@NonNull Group group) {
        add(groups.size(), group);
    }

    public void add(int index, @NonNull Group group) {
        int start = rowsBefore(index);
        groups.add(index, group);
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        if (newGroups.isEmpty()) return;
        int start = getItemCount();
        int count = 0;
        for (Group g : newGroups) {
            groups.add(g);
            g.registerGroupDataObserver(this);
            count += g.getItemCount();
        }
        notifyItemRangeInserted(start, count);
    }

    public void remove(@NonNull Group group) {
        int index = groups.indexOf(group);
        if (index < 0) return;
        int start = rowsBefore(index);
        int count = group.getItemCount();
        groups.remove(index);
        group.unregisterGroupDataObserver(this);
        notifyItemRangeRemoved(start, count);
    }

    public void removeAll(@NonNull Collection<? extends Group> toRemove) {
        for (Group g : new ArrayList<>(toRemove)) remove(g);
    }

    public void clear() {
        for (Group g : groups) g.unregisterGroupDataObserver(this);
        groups.clear();
        notifyDataSetChanged();
    }

    /** Replaces all groups with the given ones. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        // The stub drops all groups, adds the new ones and redraws every row with
        // notifyDataSetChanged. Groupie's update computes a DiffUtil diff and sends only the
        // inserted, removed, moved and changed rows, so row animations and change payloads from an
        // update do not happen here.
        for (Group g : groups) g.unregisterGroupDataObserver(this);
        groups.clear();
        groups.addAll(newGroups);
        for (Group g : groups) g.registerGroupDataObserver(this);
        notifyDataSetChanged();
    }

    public int getGroupCount() {
        return groups.size();
    }

    @NonNull
    public Group getGroup(int index) {
        return groups.get(index);
    }

    @NonNull
    public Group getGroupAtAdapterPosition(int position) {
        int start = 0;
        for (Group g : groups) {
            if (position < start + g.getItemCount()) return g;
            start += g.getItemCount();
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + start + " items");
    }

    @NonNull
    public Item getItem(int position) {
        int start = 0;
        for (Group g : groups) {
            int size = g.getItemCount();
            if (position < start + size) return g.getItem(position - start);
            start += size;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + start + " items");
    }

    @NonNull
    public Item getItem(@NonNull VH holder) {
        Item item = holder.getItem();
        return item != null ? item : getItem(holder.getAdapterPosition());
    }

    /** Adapter row of the item, or -1. */
    public int getAdapterPosition(@NonNull Item item) {
        int start = 0;
        for (Group g : groups) {
            int p = g.getPosition(item);
            if (p >= 0) return start + p;
            start += g.getItemCount();
        }
        return -1;
    }

    private int rowsBefore(int groupIndex) {
        int n = 0;
        for (int i = 0; i < groupIndex; i++) n += groups.get(i).getItemCount();
        return n;
    }

    private int offsetOf(Group group) {
        int index = groups.indexOf(group);
        return index < 0 ? -1 : rowsBefore(index);
    }

    // RecyclerView.Adapter

    @Override
    public int getItemCount() {
        return rowsBefore(groups.size());
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        Item item = getItem(position);
        lastItemForViewTypeLookup = item;
        return item.getViewType();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item item = lastItemForViewTypeLookup;
        if (item == null || item.getViewType() != viewType) {
            item = null;
            for (int i = 0; i < getItemCount(); i++) {
                Item candidate = getItem(i);
                if (candidate.getViewType() == viewType) {
                    item = candidate;
                    break;
                }
            }
            if (item == null) throw new IllegalStateException("Could not find model for view type: " + viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return (VH) item.createViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Item item = getItem(position);
        holder.bind(item, onItemClickListener);
        item.bind(holder, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        Item item = getItem(position);
        holder.bind(item, onItemClickListener);
        item.bind(holder, position, payloads);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull VH holder) {
        Item item = holder.getItem();
        if (item != null) item.unbind(holder);
        holder.unbind();
    }

    // GroupDataObserver: a top-level group changed

    @Override
    public void onChanged(@NonNull Group group) {
        // A whole-group change redraws the entire list in this stub. Groupie's adapter marks only
        // that group's rows as changed, from its adapter position over its item count.
        notifyDataSetChanged();
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemChanged(offset + position);
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemRangeInserted(offset + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemRangeRemoved(offset + positionStart, itemCount);
    }
}

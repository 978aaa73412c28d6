// Stand-in for Groupie (com.xwray.groupie): a group made of other groups; passes their row changes
// up to its own observers with the rows shifted by where each child starts.
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class NestedGroup implements Group, GroupDataObserver {
    private final List<GroupDataObserver> observers = new ArrayList<>();

    /** The child groups in row order (header, body, footer for a Section). */
    @NonNull
    protected abstract List<Group> visibleGroups();

    public abstract int getGroupCount();

    @NonNull
    public abstract Group getGroup(int position);

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group g : visibleGroups()) count += g.getItemCount();
        return count;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int start = 0;
        for (Group g : visibleGroups()) {
            int size = g.getItemCount();
            if (position < start + size) return g.getItem(position - start);
            start += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + start + " items");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int start = 0;
        for (Group g : visibleGroups()) {
            int p = g.getPosition(item);
            if (p >= 0) return start + p;
            start += g.getItemCount();
        }
        return -1;
    }

    /** First row of the child group, or -1 when it is not shown. */
    protected int offsetOf(@NonNull Group group) {
        int start = 0;
        for (Group g : visibleGroups()) {
            if (g == group) return start;
            start += g.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver observer) {
        observers.remove(observer);
    }

    protected void notifyChanged() {
        for (GroupDataObserver o : new ArrayList<>(observers)) o.onChanged(this);
    }

    protected void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (itemCount == 0) return;
        for (GroupDataObserver o : new ArrayList<>(observers)) o.onItemRangeInserted(this, positionStart, itemCount);
    }

    protected void notifyItemRangeRemoved(int positionStart, int itemCount) {
        if (itemCount == 0) return;
        for (GroupDataObserver o : new ArrayList<>(observers)) o.onItemRangeRemoved(this, positionStart, itemCount);
    }

    // Changes inside a child group

    @Override
    public void onChanged(@NonNull Group group) {
        // A whole-group change of any child goes up as a change of this entire group, which
        // GroupAdapter turns into a full refresh. Groupie's NestedGroup reports only a range
        // change over that child's rows.
        notifyChanged();
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        int offset = offsetOf(group);
        if (offset < 0) return;
        for (GroupDataObserver o : new ArrayList<>(observers)) o.onItemChanged(this, offset + position);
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

// Stand-in for Groupie (com.xwray.groupie): a header group that shows its children only while expanded.
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExpandableGroup extends NestedGroup {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded;

    public ExpandableGroup(@NonNull Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(@NonNull Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        if (expandableItem instanceof ExpandableItem) ((ExpandableItem) expandableItem).setExpandableGroup(this);
        expandableItem.registerGroupDataObserver(this);
    }

    @NonNull
    @Override
    protected List<Group> visibleGroups() {
        List<Group> all = new ArrayList<>();
        all.add(parent);
        if (isExpanded) all.addAll(children);
        return all;
    }

    /**
     * Unlike Groupie, where the group count is 1 while collapsed, this stub always counts the
     * header plus every child, and getGroup reaches the children even when they are hidden.
     */
    @Override
    public int getGroupCount() {
        return 1 + children.size();
    }

    @NonNull
    @Override
    public Group getGroup(int position) {
        return position == 0 ? parent : children.get(position - 1);
    }

    private int childRows() {
        int n = 0;
        for (Group g : children) n += g.getItemCount();
        return n;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        if (expanded != isExpanded) onToggleExpanded();
    }

    /** Shows or hides the children below the header. */
    public void onToggleExpanded() {
        int rows = childRows();
        isExpanded = !isExpanded;
        if (isExpanded) notifyItemRangeInserted(parent.getItemCount(), rows);
        else notifyItemRangeRemoved(parent.getItemCount(), rows);
    }

    public void add(@NonNull Group group) {
        int start = parent.getItemCount() + childRows();
        children.add(group);
        group.registerGroupDataObserver(this);
        if (isExpanded) notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        for (Group g : groups) add(g);
    }

    public void remove(@NonNull Group group) {
        int index = children.indexOf(group);
        if (index < 0) return;
        int start = offsetOf(group);
        int count = group.getItemCount();
        children.remove(index);
        group.unregisterGroupDataObserver(this);
        if (isExpanded && start >= 0) notifyItemRangeRemoved(start, count);
    }
}

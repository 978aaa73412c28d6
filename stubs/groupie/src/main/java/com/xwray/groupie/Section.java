// Stand-in for Groupie (com.xwray.groupie): a list of groups with an optional header and footer row group.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section extends NestedGroup {
    private final List<Group> children = new ArrayList<>();
    @Nullable
    private Group header;
    @Nullable
    private Group footer;

    public Section() {
    }

    public Section(@Nullable Group header) {
        this(header, new ArrayList<Group>());
    }

    public Section(@NonNull Collection<? extends Group> children) {
        this(null, children);
    }

    public Section(@Nullable Group header, @NonNull Collection<? extends Group> children) {
        this.header = header;
        if (header != null) header.registerGroupDataObserver(this);
        addAll(children);
    }

    @NonNull
    @Override
    protected List<Group> visibleGroups() {
        List<Group> all = new ArrayList<>(children.size() + 2);
        if (header != null) all.add(header);
        all.addAll(children);
        if (footer != null) all.add(footer);
        return all;
    }

    /** Number of body groups (header and footer not counted). */
    @Override
    public int getGroupCount() {
        // In Groupie's Section, getGroupCount and the positions of getGroup include a shown header
        // and footer. Here both cover only the body, so getGroup(0) is the first body group even
        // when a header is set.
        return children.size();
    }

    @NonNull
    @Override
    public Group getGroup(int position) {
        return children.get(position);
    }

    @NonNull
    public List<Group> getGroups() {
        return new ArrayList<>(children);
    }

    private int bodyStart() {
        return header == null ? 0 : header.getItemCount();
    }

    private int rowsOf(Collection<? extends Group> groups) {
        int n = 0;
        for (Group g : groups) n += g.getItemCount();
        return n;
    }

    public void add(@NonNull Group group) {
        add(children.size(), group);
    }

    public void add(int index, @NonNull Group group) {
        int start = bodyStart() + rowsOf(children.subList(0, index));
        children.add(index, group);
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        addAll(children.size(), groups);
    }

    public void addAll(int index, @NonNull Collection<? extends Group> groups) {
        if (groups.isEmpty()) return;
        int start = bodyStart() + rowsOf(children.subList(0, index));
        children.addAll(index, groups);
        for (Group g : groups) g.registerGroupDataObserver(this);
        notifyItemRangeInserted(start, rowsOf(groups));
    }

    public void remove(@NonNull Group group) {
        int index = children.indexOf(group);
        if (index < 0) return;
        int start = bodyStart() + rowsOf(children.subList(0, index));
        int count = group.getItemCount();
        children.remove(index);
        group.unregisterGroupDataObserver(this);
        notifyItemRangeRemoved(start, count);
    }

    public void removeAll(@NonNull Collection<? extends Group> groups) {
        for (Group g : new ArrayList<>(groups)) remove(g);
    }

    public void clear() {
        if (children.isEmpty()) return;
        int count = rowsOf(children);
        for (Group g : children) g.unregisterGroupDataObserver(this);
        children.clear();
        notifyItemRangeRemoved(bodyStart(), count);
    }

    /** Replaces the body with the given groups. */
    public void update(@NonNull Collection<? extends Group> groups) {
        // This sends one whole-section change, where Groupie's Section.update diffs the old and
        // new body with DiffUtil and reports only the rows that differ.
        List<Group> fresh = new ArrayList<>(groups);
        for (Group g : children) g.unregisterGroupDataObserver(this);
        children.clear();
        children.addAll(fresh);
        for (Group g : children) g.registerGroupDataObserver(this);
        notifyChanged();
    }

    public void setHeader(@NonNull Group header) {
        if (this.header != null) this.header.unregisterGroupDataObserver(this);
        this.header = header;
        header.registerGroupDataObserver(this);
        // This reports a whole-section change, where Groupie's Section reports only the header
        // rows as changed, inserted or removed.
        notifyChanged();
    }

    public void removeHeader() {
        if (header == null) return;
        header.unregisterGroupDataObserver(this);
        header = null;
        notifyChanged();
    }

    public void setFooter(@NonNull Group footer) {
        if (this.footer != null) this.footer.unregisterGroupDataObserver(this);
        this.footer = footer;
        footer.registerGroupDataObserver(this);
        notifyChanged();
    }

    public void removeFooter() {
        if (footer == null) return;
        footer.unregisterGroupDataObserver(this);
        footer = null;
        notifyChanged();
    }
}

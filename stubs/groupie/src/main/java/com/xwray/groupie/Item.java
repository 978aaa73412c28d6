// Stand-in for Groupie (com.xwray.groupie): one row; a group of exactly one item.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    private final long id;
    private GroupDataObserver observer;
    private final Map<String, Object> extras = new HashMap<>();

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    public Item(long id) {
        this.id = id;
    }

    @LayoutRes
    public abstract int getLayout();

    public abstract void bind(@NonNull VH viewHolder, int position);

    public void bind(@NonNull VH viewHolder, int position, @NonNull List<Object> payloads) {
        bind(viewHolder, position);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /** Called when the row's view is recycled. */
    public void unbind(@NonNull VH viewHolder) {
    }

    /** Values a caller keeps on the row (keys of its choice). */
    @NonNull
    public Map<String, Object> getExtras() {
        return extras;
    }

    public long getId() {
        return id;
    }

    /** Columns this row takes in a grid of spanCount columns; a whole row by default. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    /** Rows with the same view type share recycled views; the layout by default. */
    public int getViewType() {
        return getLayout();
    }

    public boolean isClickable() {
        return true;
    }

    /** Asks the adapter to bind this row again. */
    public void notifyChanged() {
        if (observer != null) observer.onItemChanged(this, 0);
    }

    public void notifyChanged(Object payload) {
        notifyChanged();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (position != 0) throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        return this;
    }

    @Override
    public int getPosition(@NonNull Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver observer) {
        this.observer = observer;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver observer) {
        if (this.observer == observer) this.observer = null;
    }
}

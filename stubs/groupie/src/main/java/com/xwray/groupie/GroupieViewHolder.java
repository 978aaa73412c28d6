// Stand-in for Groupie (com.xwray.groupie): the view holder of one row; remembers the item bound to it.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;
    private final Map<String, Object> extras = new HashMap<>();

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    @NonNull
    public View getRoot() {
        return itemView;
    }

    /** Values that decorations and items keep on this row's holder between layouts. */
    @NonNull
    public Map<String, Object> getExtras() {
        return extras;
    }

    @Nullable
    public Item getItem() {
        return item;
    }

    /** Attaches the item and the adapter's click listener; the item's own bind runs after this. */
    public void bind(@NonNull final Item item, @Nullable final OnItemClickListener listener) {
        this.item = item;
        if (listener != null && item.isClickable()) {
            itemView.setOnClickListener(v -> listener.onItemClick(item, v));
        } else {
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
        }
    }

    public void unbind() {
        item = null;
    }
}

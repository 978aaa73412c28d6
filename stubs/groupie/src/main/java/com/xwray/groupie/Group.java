// Stand-in for Groupie (com.xwray.groupie): a run of list rows that an adapter shows.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface Group {
    /** Number of rows this group shows. */
    int getItemCount();

    @NonNull
    Item getItem(int position);

    /** Row index of the item inside this group, or -1. */
    int getPosition(@NonNull Item item);

    void registerGroupDataObserver(@NonNull GroupDataObserver observer);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver observer);
}

// Stand-in for Groupie (com.xwray.groupie): click on a row of a GroupAdapter.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemClickListener {
    void onItemClick(@NonNull Item item, @NonNull View view);
}

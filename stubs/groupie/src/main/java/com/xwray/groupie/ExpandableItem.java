// Stand-in for Groupie (com.xwray.groupie): the header row of an ExpandableGroup; told its group so it can toggle it.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface ExpandableItem {
    void setExpandableGroup(@NonNull ExpandableGroup onToggleListener);
}

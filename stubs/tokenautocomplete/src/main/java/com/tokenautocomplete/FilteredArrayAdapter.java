// Stand-in for TokenAutoComplete (com.tokenautocomplete): an ArrayAdapter whose filter keeps the
// objects that keepObject accepts for the typed text.
package com.tokenautocomplete;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class FilteredArrayAdapter<T> extends ArrayAdapter<T> {
    private final List<T> originals;
    private boolean publishing;

    public FilteredArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, new ArrayList<>(objects));
        originals = new ArrayList<>(objects);
    }

    /** Whether the object is a suggestion for the typed text. */
    protected abstract boolean keepObject(T obj, String mask);

    @Override
    public void add(T object) {
        if (!publishing) originals.add(object);
        super.add(object);
    }

    @Override
    public void addAll(@NonNull Collection<? extends T> collection) {
        if (!publishing) originals.addAll(collection);
        super.addAll(collection);
    }

    @Override
    public void clear() {
        if (!publishing) originals.clear();
        super.clear();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // For a null or empty constraint this stub still calls keepObject with an empty
                // mask, unlike the library's adapter, which then keeps every object without
                // calling keepObject.
                String mask = constraint == null ? "" : constraint.toString();
                List<T> kept = new ArrayList<>();
                for (T o : new ArrayList<>(originals)) if (keepObject(o, mask)) kept.add(o);
                FilterResults results = new FilterResults();
                results.values = kept;
                results.count = kept.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                publishing = true;
                try {
                    FilteredArrayAdapter.super.clear();
                    if (results.values != null) FilteredArrayAdapter.super.addAll((List<T>) results.values);
                } finally {
                    publishing = false;
                }
                notifyDataSetChanged();
            }
        };
    }
}

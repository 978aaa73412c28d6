/*
 * The selection holds product objects from the adapter's list. Taps and the public methods change
 * it, and each change redraws the rows and then passes the listener a copy. Products are matched
 * by id when selecting and by equals when drawing and deselecting.
 */
package com.fenneto.app.data.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenneto.app.R;
import com.fenneto.app.data.models.legacyapi.Product;

import java.util.ArrayList;

/**
 * Product tiles the user selects by tapping; a selected tile shows the "selected" overlay. The
 * listener hears of every change with the current selection.
 */
public class ProductSelectionAdapter extends FavoriteableProductAdapter {

    public interface OnSelectionChangedListener {
        void onSelectionChanged(ArrayList<Product> selection);
    }

    /**
     * Keeps insertion order and never holds a product twice, because selectProduct adds only
     * unselected products and selectAll clears first.
     */
    private final ArrayList<Product> mSelectedProducts = new ArrayList<>();
    private OnSelectionChangedListener mListener;

    public ProductSelectionAdapter(Context context, boolean isOwnFavourites) {
        super(context, isOwnFavourites);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        final Product product = getItem(position);
        if (product == null) {
            return convertView;
        }
        final Holder holder = (Holder) convertView.getTag();
        // Rows are recycled, so the old overlay is cleared before a new one is inflated; otherwise
        // overlays would stack.
        holder.overlay.removeAllViews();
        this.inflater.inflate(R.layout.item_product_selected, holder.overlay);
        holder.overlay.setVisibility(mSelectedProducts.contains(product) ? View.VISIBLE : View.GONE);
        // Toggles the product: a selected one is deselected, and an unselected one is selected.
        convertView.setOnClickListener(v -> selectProduct(product.id, !mSelectedProducts.contains(product)));
        return convertView;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        mListener = listener;
    }

    /**
     * Selects or deselects the listed product with this id; unknown ids are ignored.
     */
    public void selectProduct(String productId, boolean select) {
        for (Product product : mDataList) {
            // Only the first product with this id is considered; the return stops the loop there.
            if (product.id != null && product.id.equals(productId)) {
                // If the state is already as asked, nothing changes: no redraw and no callback.
                if (select != mSelectedProducts.contains(product)) {
                    if (select) {
                        mSelectedProducts.add(product);
                    } else {
                        mSelectedProducts.remove(product);
                    }
                    selectionChanged();
                }
                return;
            }
        }
    }

    public void selectAll() {
        mSelectedProducts.clear();
        // The selection order then follows the list order.
        mSelectedProducts.addAll(mDataList);
        selectionChanged();
    }

    public void deselectAll() {
        mSelectedProducts.clear();
        selectionChanged();
    }

    public boolean allSelected() {
        // Also true for an empty list.
        return mSelectedProducts.containsAll(mDataList);
    }

    /**
     * The selection in the order it was made; a copy.
     */
    public ArrayList<Product> getSelectedProducts() {
        return new ArrayList<>(mSelectedProducts);
    }

    private void selectionChanged() {
        // Redraws first, so the overlays match the new selection before the listener runs.
        notifyDataSetChanged();
        if (mListener != null) {
            mListener.onSelectionChanged(getSelectedProducts());
        }
    }
}

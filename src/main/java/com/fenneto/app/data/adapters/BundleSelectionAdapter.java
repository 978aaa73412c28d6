/*
 * Lets the user choose among the active, unsold, unexpired products; the constructor keeps only
 * those and marks them all selected. Each bound row gets a selection overlay and a footer button
 * that toggles membership in selectedproducts. selectProduct updates the list, the row's views and
 * the listener.
 */
package com.fenneto.app.data.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.data.models.legacyapi.Product;
import com.fenneto.app.data.services.UWText;

import java.util.ArrayList;
import java.util.HashMap;

public class BundleSelectionAdapter extends FavoriteableProductAdapter {
    /**
     * Maps each product id to the Holder currently showing it, so a row can be restyled by id;
     * products never bound have no entry.
     */
    private HashMap<String, BaseProductAdapter.Holder >holders = new HashMap<>();

    ArrayList<Product> selectedproducts = new ArrayList<>();

    private ProductSelectionAdapter.OnSelectionChangedListener listener;

    public BundleSelectionAdapter(Context context, ArrayList<Product> products) {
        super(context, false);
        ArrayList<Product> filteredProducts = new ArrayList<Product>();

        if (products != null) {
            for(Product product : products) {
                if (product.active && product.sold == false && product.expired == false) {
                    selectedproducts.add(product);
                    filteredProducts.add(product);
                }
            }
        }


        this.setContent(filteredProducts);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        convertView = super.getView(position, convertView,parent);

        final Holder holder=(Holder) convertView.getTag();
        final Product product = getItem(position);


        // A recycled holder is first removed under its old id, so each holder maps to one id:
        // holder H moving from "7" to "9" drops "7" and adds "9".
        holders.values().remove(holder);
        holders.put(product.id,holder);

        holder.overlay.removeAllViews();

        // Overlay and footer are rebuilt on every bind, replacing what the base class or an
        // earlier product left there.
        this.inflater.inflate(R.layout.item_product_selected, holder.overlay);
        holder.footer.removeAllViews();
        this.inflater.inflate(R.layout.item_product_footerbutton, holder.footer);


        View.OnClickListener clicklistener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // If its not in the list, we select the product, otherwise we remove it from the
                // selectedproducts, but keep it in the list
                selectProduct(holder,product,selectedproducts.contains(product) == false);
            }
        };

        holder.footer.setOnClickListener(clicklistener);
        // Reapplies the current state; because it matches the list, selectedproducts is not
        // changed and the listener is not called.
        selectProduct(holder,product,selectedproducts.contains(product));

        return convertView;
    }

    public void setOnSelectionChangedListener(ProductSelectionAdapter.OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public void selectProduct(BaseProductAdapter.Holder holder, Product product, boolean select){
        // changed is true only when select differs from current membership; select=true for an
        // already selected product gives false, so this method adds no duplicates.
        boolean changed = select != selectedproducts.contains(product);

        // With a null holder, as for a product never bound, the list is still updated but all view
        // changes are skipped.
        TextView footertext = holder != null ? (TextView) holder.footer.findViewById(R.id.footerbutton_text) : null;
        IconicsImageView actionicon = holder != null ? (IconicsImageView) holder.footer.findViewById(R.id.footerbutton_icon) : null;
        if (select == true){
            if (changed){
                selectedproducts.add(product);
            }

            if (holder != null) holder.overlay.setVisibility(View.VISIBLE);
            if (footertext!= null) footertext.setText(UWText.get("gen_delete"));
            if (actionicon!= null){
                actionicon.getIcon().icon(FontAwesome.Icon.faw_times);
                actionicon.getIcon().color(IconicsColor.colorRes(R.color.CS3));
            }
        }else{
            if (changed) this.selectedproducts.remove(product);


            if (holder != null) holder.overlay.setVisibility(View.GONE);
            if (footertext!= null) footertext.setText(UWText.get("gen_add"));
            if (actionicon!= null){
                actionicon.getIcon().icon(FontAwesome.Icon.faw_plus);
                actionicon.getIcon().color(IconicsColor.colorRes(R.color.CP1));
            }
        }

        if (changed){
            // Called only on a real change and without a null check, so a listener must be set
            // before any toggle changes the selection.
            listener.onSelectionChanged(selectedproducts);
        }
    }

    public void selectProduct(String productId, boolean select){
        // Scans positions in order and stops at the first matching id; an unknown id does nothing.
        for (int i =0; i<this.getCount();i++ ){
            Product product =this.getItem(i);
            if (productId.equals(product.id)){
                this.selectProduct(this.holders.get(productId),product, select);
                return;
            }
        }
    }

    /**
     * Returns the live selection list rather than a copy.
     */
    public ArrayList<Product> getSelectedproducts(){
        return selectedproducts;
    }
}

/*
 * setBids keeps the BidGroup list and the Product list built from it in the same order, so one
 * index reaches both. getView lets the base class draw the product and then overlays the matching
 * bid's overview_label.
 */
package com.fenneto.app.data.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.fenneto.app.R;
import com.fenneto.app.data.models.legacyapi.BidGroup;
import com.fenneto.app.data.models.legacyapi.ClothingSize;
import com.fenneto.app.data.models.legacyapi.Product;

import java.util.ArrayList;

/**
 * Shows bid groups by mapping them to products.
 */
public class BidsAdapter extends BaseProductAdapter {
    private ArrayList<BidGroup> bidList;

    public BidsAdapter(Context context) {
        super(context);
    }

    static Product convertBidToProduct(BidGroup bidGroup) {
        Product product = new Product();
        // An unspecified size with an empty shoe size leaves the size text blank, and the active,
        // unsold, unexpired flags keep the base class from adding a status label.
        product.size = ClothingSize.UNSPECIFIED;
        product.shoe_size = "";
        product.price = bidGroup.amount.floatValue();
        product.id = bidGroup.id;
        product.sold = false;
        product.expired = false;
        product.active = true;

        // Prefers the product image; a null or empty one falls back to bundle_image_url.
        if (bidGroup.product_image_url != null && bidGroup.product_image_url.isEmpty() == false) {
            product.image_url = bidGroup.product_image_url;
        }
        else {
            product.image_url = bidGroup.bundle_image_url;
        }

        return product;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view =  super.getView(position, convertView,parent);

        Holder holder= (Holder) view.getTag();
        BidGroup bid = this.getBid(position);

        // Added after super.getView has emptied the overlay, so rebinding does not stack labels;
        // with no bids set, the label keeps the layout's text.
        final LinearLayout child = (LinearLayout) inflater.inflate(R.layout.item_product_sold, null);
        TextView label= (TextView)child.getChildAt(0);

        holder.overlay.addView(child);
        if (bid != null){
            label.setText(bid.overview_label);
        }
        child.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        return view;
    }

    /**
     * Same sizing as the base loader but without noFade, so Picasso's default fade-in is kept.
     */
    @Override
    protected void loadImage(Holder holder, String imageUrl) {
        RequestCreator requestCreator = Picasso.get().load(imageUrl);
        if (getImageWidth() != 0 && getImageHeight() != 0) {
            requestCreator.resize(getImageWidth(), getImageHeight());
        }
        else {
            requestCreator.fit();
        }

        requestCreator.centerCrop();
        requestCreator.into(holder.imageView);
    }

    /**
     * Returns null until setBids is called; after that, the position must lie within the bid list.
     */
    public BidGroup getBid(int position){
        if (bidList == null) {
            return null;
        }
        return bidList.get(position);
    }

    /**
     * Requires a non-null list; bids are converted in order so indices match getBid.
     */
    public void setBids(ArrayList<BidGroup> bidList) {
        this.bidList = bidList;
        ArrayList<Product> productList = new ArrayList<Product>();

        for (BidGroup bidGroup: bidList) {
            productList.add(convertBidToProduct(bidGroup));
        }

        super.setContent(productList);
        notifyDataSetChanged();
    }
}

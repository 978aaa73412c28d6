/*
 * Binds a list of Product objects to grid rows, with an optional header view at position 0 that
 * shifts every product index down by one. getView reuses rows through a Holder tag and overlays at
 * most one status label. It loads the image with Picasso at a size measured from a laid-out row,
 * and shows a rounded price and a size. Every mutator of the list calls notifyDataSetChanged. The
 * nested Bundler lets icepick save and restore the product list.
 */
package com.fenneto.app.data.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.mikepenz.materialize.util.UIUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.fenneto.app.Application;
import com.fenneto.app.R;
import com.fenneto.app.data.models.legacyapi.ClothingSize;
import com.fenneto.app.data.models.legacyapi.Product;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.helpers.MiscHelper;

import icepick.Bundler;

import java.util.ArrayList;

public class BaseProductAdapter extends BaseAdapter  {
    protected Context mContext;
    /**
     * Can become null through setContent(null); getCount and addContent treat that as empty.
     */
    protected ArrayList<Product> mDataList = new ArrayList<Product>();
    protected LayoutInflater inflater;
    private boolean mHeaderPadding = true;
    protected ViewGroup mHeader;
    /**
     * Cached from the first row whose image view has a non-zero size; while it is 0, loadImage
     * falls back to fit().
     */
    private int mImageHeight;
    private int mImageWidth;

    /**
     * Used by the Bundler; init falls back to the application context when none is given.
     */
    public BaseProductAdapter() {
        init(null);
    }

    public BaseProductAdapter(Context context) {
        init(context);
    }

    public static class BaseProductAdapterBundler implements Bundler<BaseProductAdapter> {
        @Override
        public void put(String key, BaseProductAdapter value, Bundle bundle) {
            // Only the product list is saved, so the header, the padding setting and the cached
            // image size start fresh after restore; Product must be Parcelable.
            bundle.putParcelableArrayList(key, value.getContent());
        }

        @Override
        public BaseProductAdapter get(String key, Bundle bundle) {
            BaseProductAdapter baseProductAdapter = new BaseProductAdapter();
            baseProductAdapter.setContent(bundle.<Product>getParcelableArrayList(key));
            return baseProductAdapter;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        if(mDataList == null){
            return 0;
        }
        // Example: three products plus a header give a count of 4.
        return mDataList.size() + (mHeader != null ? 1 : 0);
    }

    @Override
    public Product getItem(int position) {
        // Turns the adapter position into a list index; with a header, position 0 becomes -1,
        // which marks the header row and returns null.
        if(mHeader != null) position--;

        if(position == -1){
            return null;
        }

        if(mDataList ==null || mDataList.size()<=position){
            return null;
        }
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        Product product = this.getItem(position);

        if(product == null){
            return -1;
        }

        // The header row and ids that cannot be parsed report -1: an id of "123" gives 123, while
        // "abc" throws inside the try and gives -1.
        long id = -1;
        try {
            id = Long.valueOf(product.id);
        } catch (Exception ignored) {
        }

        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // The header is returned as it is and is never bound to a Holder.
        if(position == 0 && mHeader != null) return mHeader;
        if(mHeader != null) position--;

        Holder holder = null;

        // A recycled view without a Holder tag is inflated afresh, so the cast below only sees
        // tagged rows.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.item_product, parent, false);
            holder = new Holder(convertView);
        } else {
            holder = (Holder) convertView.getTag();
        }

        Product product = mDataList.get(position);

        // Recycled rows still carry the previous item's label, so the overlay is emptied before a
        // new one is added.
        holder.overlay.removeAllViews();

        // The three checks exclude one another, so at most one label appears: inactive gives
        // blocked, active and expired gives expired, and active, unexpired and sold gives sold.
        if (product.sold && product.active && !product.expired) {
            setSoldTag(holder);
        }

        if (!product.active) {
            setSoldTag(holder, UWText.get("product_blocked"));
        }

        if (product.expired && product.active) {
            setSoldTag(holder, UWText.get("product_expired"));
        }

        // Captures the size once both values are non-zero; a freshly inflated row measures 0, so
        // the capture is retried on later binds and then kept for every row.
        if(mImageWidth == 0 || mImageHeight == 0){
            mImageWidth = holder.imageView.getWidth();
            mImageHeight = holder.imageView.getHeight();
        }

        loadImage(holder,product.image_url);

        // Rounds to whole units before formatting: 12.5 shows as 13, 12.49 as 12.
        holder.price.setText(MiscHelper.formatPrice(Math.round(product.price)));


        // Clothing size wins unless it is null or UNSPECIFIED; then shoe_size is used, e.g.
        // UNSPECIFIED with shoe_size "42" shows "42"; otherwise the text is empty.
        String sizestring = "";
        if (product.size != null && product.size != ClothingSize.UNSPECIFIED) {
            sizestring = product.size.toString();
        }

        if (sizestring.equals("") && product.shoe_size != null) {
            sizestring = product.shoe_size;
        }

        holder.size.setText(sizestring);

        if (!mHeaderPadding){
            float margin = UIUtils.convertDpToPixel(10,mContext);
            ViewGroup row = (ViewGroup)convertView;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) row.getChildAt(0).getLayoutParams();
            // After the header shift, even indices get a left margin and odd ones a right margin
            // (index 0 left, 1 right); the first child must carry LinearLayout params.
            if (position % 2 == 0) layoutParams.setMargins((int)margin,0,0,0);
            else layoutParams.setMargins(0,0,(int)margin,0);
            row.getChildAt(0).setLayoutParams(layoutParams);
        }

        return convertView;
    }

    public int getImageWidth() {
        return mImageWidth;
    }

    public int getImageHeight() {
        return mImageHeight;
    }

    private void init(Context context) {
        if (context == null){
            context = Application.getAppContext();
        }

        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * When disabled, items get an alternating left or right margin.
     */
    public void setHeaderPadding(boolean enabled) {
        this.mHeaderPadding = enabled;
        notifyDataSetChanged();
    }

    public void setHeader(ViewGroup header) {
        this.mHeader = header;
        notifyDataSetChanged();
    }

    protected void loadImage(Holder holder, String imageUrl) {
        RequestCreator requestCreator = Picasso.get().load(imageUrl);
        // Resizes to the cached dimensions when they are known; otherwise fit() waits for the
        // target view to be measured.
        if (this.mImageWidth != 0 && this.mImageHeight != 0) {
            requestCreator.resize(this.mImageWidth, this.mImageHeight);
        }
        else {
            requestCreator.fit();
        }

        requestCreator.centerCrop();
        requestCreator.noFade().into(holder.imageView);
    }

    public void addContent(ArrayList<Product> products) {
        // Duplicates (by Product.equals) are skipped only when the list already has items: [A,B]
        // plus [B,C] gives [A,B,C], while an empty list takes [A,A] as it is.
        if (mDataList != null && mDataList.size() > 0) {
            for (Product p : products) {
                if (mDataList.contains(p) == false) {
                    mDataList.add(p);
                }
            }
        }
        else {
            if (mDataList == null) {
                mDataList = new ArrayList<Product>();
            }
            mDataList.addAll(products);
        }
        notifyDataSetChanged();
    }

    public void removeContent(Product product) {
        if (mDataList != null) {
            mDataList.remove(product);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list rather than a copy.
     */
    public ArrayList<Product> getContent() {
        return mDataList;
    }

    public void setContent(ArrayList<Product> products) {
        // Keeps the caller's list object itself, so the caller's later changes alter what is
        // shown.
        mDataList = products;
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the list object in place, so a list handed in through setContent is emptied for
        // its owner too.
        mDataList.clear();
        notifyDataSetChanged();
    }

    protected void setSoldTag(Holder holder) {
        setSoldTag(holder, UWText.get("product_sold"));
    }

    protected void setSoldTag(Holder holder, int string) {
        setSoldTag(holder, mContext.getString(string));
    }

    protected void setSoldTag(Holder holder, String string) {
        // Inflated without a parent, so layout params are set after it is added; the layout's
        // first child must be a TextView.
        final LinearLayout child = (LinearLayout) inflater.inflate(R.layout.item_product_sold, null);
        TextView label= (TextView)child.getChildAt(0);
        label.setText(string);
        holder.overlay.addView(child);
        child.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Caches one row's child views and tags the row with itself, which is how getView recognises
     * reusable rows; BundleSelectionAdapter also reads footer.
     */
    public static class Holder {
        View root;
        FrameLayout footer;
        ImageView imageView;
        ViewGroup overlay;
        TextView price;
        TextView size;
        IconicsImageView actionicon;

        public Holder(View v) {
            imageView = v.findViewById(R.id.image);
            overlay = v.findViewById(R.id.overlay);
            price = v.findViewById(R.id.txt_price);
            size = v.findViewById(R.id.txt_size);
            actionicon = v.findViewById(R.id.actionicon);
            footer = v.findViewById(R.id.footer);

            root = v;
            v.setTag(this);
        }
    }
}

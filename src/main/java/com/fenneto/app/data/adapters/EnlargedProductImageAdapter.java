/*
 * Each page is inflated for its position, added to the container and returned as the page object.
 * Picasso loads that position's image into the page, and the loading view hides when the load
 * ends, whether it succeeds or fails.
 */
package com.fenneto.app.data.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.fenneto.app.R;
import com.fenneto.app.helpers.ICacheKeyGenerator;

/**
 * Full-screen image pages: each image is shown whole (scaled inside the page, not cropped), cached
 * under the key generator's key when one is given.
 */
public class EnlargedProductImageAdapter extends ProductImagePagerAdapter {
    private final Context mContext;
    /**
     * Null when built with the one-argument constructor; Picasso then keeps its default cache key.
     */
    private final ICacheKeyGenerator mCacheKeyGenerator;

    public EnlargedProductImageAdapter(Context context) {
        this(context, null);
    }

    public EnlargedProductImageAdapter(Context context, ICacheKeyGenerator cacheKeyGenerator) {
        super(context);
        mContext = context;
        mCacheKeyGenerator = cacheKeyGenerator;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_image_view, container, false);
        ImageView image = layout.findViewById(ca.torratec.app.R.id.imageView);
        final View spinner = layout.findViewById(R.id.loading);

        RequestCreator request = Picasso.get().load(getImage(position));
        if (mCacheKeyGenerator != null) {
            // The stable key replaces the image address in Picasso's cache key, so images the
            // generator maps to one key share one cached copy.
            request = request.stableKey(mCacheKeyGenerator.getCacheKey(getImage(position).toString()));
        }
        // fit waits for the image view to be measured and resizes the image to it. centerInside
        // keeps the whole picture visible.
        request.fit().centerInside().into(image, new Callback() {
            @Override
            public void onSuccess() {
                spinner.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                // Errors also hide the loading view, so a failed page does not show loading
                // forever.
                spinner.setVisibility(View.GONE);
            }
        });

        container.addView(layout);
        // The adapter itself handles the click, and the tag carries the image shown on this page.
        layout.setTag(getImage(position));
        layout.setOnClickListener(this);
        return layout;
    }
}

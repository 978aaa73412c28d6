package com.fenneto.app.data.adapters;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.fenneto.app.R;

/**
 * One image page per Uri in the content array.
 */
public class ProductImagePagerAdapter extends PagerAdapter implements View.OnClickListener {
    private final Context mContext;

    /**
     * Starts empty, so there are no pages until content is set.
     */
    protected Uri[] mContent = new Uri[0];
    private View.OnClickListener onClickListener;

    public ProductImagePagerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mContent.length;
    }

    /**
     * Create the page for the given position.  The adapter is responsible
     * for adding the view to the container given here, although it only
     * must ensure this is done by the time it returns from
     * {@link #finishUpdate(ViewGroup)}.
     *
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be instantiated.
     * @return Returns an Object representing the new page.  This does not
     * need to be a View, but can be some other container of the page.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.item_image_view, container, false);
        ImageView image = layout.findViewById(ca.torratec.app.R.id.imageView);

        final View spinner = layout.findViewById(R.id.loading);

        // fit() waits for layout to size the image. The spinner is hidden on both success and
        // error.
        Picasso.get().load(getImage(position)).fit().into(image, new Callback() {
            @Override
            public void onSuccess() {
                spinner.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                spinner.setVisibility(View.GONE);

            }
        });


        // The page is added to the container before returning, and tagged with its Uri.
        container.addView(layout);
        layout.setTag(getImage(position));
        layout.setOnClickListener(this);

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the inflated layout, so it can be removed directly.
        container.removeView((ViewGroup) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the view itself.
        return view == object;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click only when a listener has been set.
        if (onClickListener != null) onClickListener.onClick(v);
    }

    public Uri[] getImages() {
        return mContent;
    }

    public Uri getImage(int index) {
        return mContent[index];
    }

    public Uri getDefaultImageUri() {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(mContext.getResources().getResourcePackageName(R.drawable.image_fallback))
                .appendPath(mContext.getResources().getResourceTypeName(R.drawable.image_fallback))
                .appendPath(mContext.getResources().getResourceEntryName(R.drawable.image_fallback))
                .build();
    }

    /**
     * Stores the array as given and does not call notifyDataSetChanged.
     */
    public void setContent(Uri[] content) {
        mContent = content;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

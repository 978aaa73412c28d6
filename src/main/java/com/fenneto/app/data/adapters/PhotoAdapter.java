/*
 * Shows a grid of photos with an optional header view at position 0, so every data index is the
 * adapter position minus one while a header is set. Each cell loads the best available image URI,
 * offers a delete icon behind a yes/no dialog, and shows a scale icon only for photos with an
 * original local file. Every change to the data goes through the overridden notifyDataSetChanged,
 * which also posts the current list as a sticky TakenPicturesEvent on the default EventBus. The
 * measured size of the first laid-out image is cached and reused to resize every later load.
 */
package com.fenneto.app.data.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.mikepenz.iconics.view.IconicsImageView;
import com.mikepenz.materialize.util.UIUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.fenneto.app.Application;
import com.fenneto.app.R;
import com.fenneto.app.data.models.legacyapi.Photo;
import com.fenneto.app.data.models.legacyapi.Product;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.events.TakenPicturesEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhotoAdapter extends BaseAdapter {
    protected final LayoutInflater inflater;
    protected List<Photo> mDataList = new ArrayList<>();
    protected Context mContext;

    /**
     * Set from the first image view that reports a non-zero size. Zero means not yet measured.
     */
    private int mImageWidth;
    private int mImageHeight;
    /**
     * True by default; false turns on the per-column side margins in getView.
     */
    private boolean mHeaderPadding = true;
    protected ViewGroup mHeader;


    public PhotoAdapter(Context context) {
        // Falls back to the application context when none is given.
        if (context == null) context = Application.getAppContext();
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One extra slot is counted for the header when it is set.
        return (mDataList == null ? 0 : mDataList.size()) + (mHeader != null ? 1 : 0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Photo getItem(int position) {
        if (mHeader != null) position--;
        // Position -1 is the header slot. An index beyond the list also yields null instead of
        // throwing.
        if (position == -1) return null;
        return mDataList != null && mDataList.size() > position ? mDataList.get(position) : null;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The header is returned as is and never passes through the Holder binding below.
        if (position == 0 && mHeader != null) return mHeader;
        if (mHeader != null) position--;   // Shift position with header size if needed.
        Holder holder;

        // The tag check keeps a recycled header view, which carries no Holder, from being bound as
        // a photo cell.
        if (view == null || !(view.getTag() instanceof Holder)) {
            //Creates a new ViewHolder and inflates the view to a view object
            view = inflater.inflate(R.layout.item_photo, viewGroup, false);
            holder = new Holder(view);
        } else {
            //Gets the ViewHolder back to get fast access to its views
            holder = (Holder) view.getTag();
        }

        final Photo photo = mDataList.get(position);
        holder.photo = photo;

        // Before layout, getWidth and getHeight return 0, so the values are read again on later
        // binds until both are non-zero.
        if (mImageWidth == 0 || mImageHeight == 0) {
            mImageWidth = holder.imageView.getWidth();
            mImageHeight = holder.imageView.getHeight();
        }
        Uri imageUri = null;
        // The cropped local file wins over the original local file, and the original over the CDN
        // file. If all three are null, imageUri stays null.
        if (photo.croppedLocalFile != null) {
            imageUri = photo.croppedLocalFile;
        } else if (photo.originalLocalFile != null) {
            imageUri = photo.originalLocalFile;
        } else if (photo.cdnFile != null) {
            imageUri = photo.cdnFile;
        }


        RequestCreator request = Picasso.get().load(imageUri);
        if (mImageWidth != 0 && mImageHeight != 0) {
            request.resize(mImageWidth, mImageHeight);
        } else {
            // fit() waits until the target view is measured, for cells bound before any size has
            // been cached.
            request.fit();
        }
        request.centerCrop();

        request.into(holder.imageView);
        // Uses the position after the header shift. Data index 0 gets a 10dp left margin, index 1
        // a 10dp right margin, index 2 a left margin again, and so on for two columns.
        if (!mHeaderPadding) {
            final float px = UIUtils.convertDpToPixel(10f, mContext);
            ViewGroup vg = (ViewGroup) view;
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) vg.getChildAt(0).getLayoutParams();
            if (position % 2 == 0) {
                // left child
                llp.setMargins((int) px, 0, 0, 0);
            } else {
                // right child
                llp.setMargins(0, 0, (int) px, 0);
            }
            vg.getChildAt(0).setLayoutParams(llp);

        }


        // Confirming removes this photo from the list and refreshes, which also posts the updated
        // list as an event.
        holder.deleteIcon.setOnClickListener((deleteButton) -> {
            (new MaterialDialog(deleteButton.getContext(), ModalDialog.INSTANCE))
                    .message(null, UWText.get("photos_delete_confirm_q"), null)
                    .negativeButton(null, UWText.get("gen_no"), null)
                    .positiveButton(null, UWText.get("gen_yes"), (dialog) -> {
                        mDataList.remove(photo);
                        notifyDataSetChanged();
                        return null;
                    })
                    .show();
        });

        if (photo.originalLocalFile == null) {
            holder.scaleIcon.setVisibility(View.GONE);
        } else {
            holder.scaleIcon.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (mDataList != null) {
            EventBus.getDefault().postSticky(new TakenPicturesEvent(mDataList));
        }
    }

    public int getImageWidth() {
        return mImageWidth;
    }

    public int getImageHeight() {
        return mImageHeight;
    }

    /**
     * When false, grid images get a side margin depending on their column.
     */
    public void setHeaderPadding(boolean enable) {
        mHeaderPadding = enable;
    }

    /**
     * Calling this with null removes the header slot again.
     */
    public void setHeader(ViewGroup layout) {
        mHeader = layout;
        notifyDataSetChanged();
    }

    /**
     * Wraps the photo in a new list and calls addContent(list);
     * notifyDataSetChanged will be called at the end.
     */
    public void addContent(Photo content) {
        ArrayList<Photo> contentList = new ArrayList<>();
        contentList.add(content);
        addContent(contentList);
    }

    /**
     * Appends the content to the current content.
     * notifyDataSetChanged will be called at the end.
     */
    public void addContent(ArrayList<Photo> newContent) {
        // Duplicates are skipped only when the list already has items. An empty or null list takes
        // newContent whole, including any repeats inside it.
        if (mDataList != null && mDataList.size() > 0) {
            for (Photo p : newContent) {
                if (!mDataList.contains(p)) {
                    mDataList.add(p);
                }
            }
        } else {
            if (mDataList == null) {
                mDataList = new ArrayList<>();
            }
            mDataList.addAll(newContent);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the item from the current content.
     * notifyDataSetChanged will be called at the end.
     */
    public void removeContent(Product item) {
        // remove(Object) uses equals on the stored photos.
        if (mDataList != null) {
            mDataList.remove(item);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Photo> getContent() {
        return mDataList;
    }

    public void setContent(List<Photo> contentList) {
        // Keeps the caller's list object itself, so later changes the caller makes to it show up
        // here.
        this.mDataList = contentList;
        notifyDataSetChanged();
    }

    public void swap(int from, int to) {
        // Collections.swap throws IndexOutOfBoundsException for an index outside the list.
        Collections.swap(mDataList, from, to);
        notifyDataSetChanged();
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Contains references to repeated views in the list.
     */
    public static class Holder {
        public Photo photo;

        ImageView imageView;
        IconicsImageView deleteIcon;
        IconicsImageView scaleIcon;

        /**
         * Stores itself as the view's tag, which is what getView relies on to recognize a reusable
         * cell.
         */
        public Holder(View view) {
            imageView = view.findViewById(com.facebook.R.id.image);
            deleteIcon = view.findViewById(ca.torratec.app.R.id.deleteicon);
            scaleIcon = view.findViewById(ca.torratec.app.R.id.scaleicon);
            view.setTag(this);
        }
    }
}

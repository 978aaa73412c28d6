/*
 * Collects a free-text return reason and up to three photos for one order, then hands the order
 * id, the text and the photo list to ReturnRequestConfirmFragment on submit. Photos live in a
 * fixed list of three slots where null means empty, and a horizontal RecyclerView draws one tile
 * per slot. Tapping an empty tile asks PictureHelper for as many pictures as there are free slots.
 * Results come back either through onActivityResult (picked images) or as a sticky
 * PictureTakenEvent (camera shot), and both fill the first free slots and refresh the adapter.
 * Only the order id is saved and restored with Icepick; the photo list is not.
 */
package com.fenneto.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.IconicsSize;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import com.mikepenz.materialize.util.UIUtils;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.R;
import com.fenneto.app.data.models.legacyapi.Photo;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.events.PictureTakenEvent;
import com.fenneto.app.forms.UWForm;
import com.fenneto.app.fragment.order.MyOrdersFragment;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.helpers.PictureHelper;
import com.fenneto.app.view.RoundedTransform;
import com.fenneto.app.view.UWToolbar;

import icepick.Icepick;
import icepick.State;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnRequestCreateFragment extends BaseHomeFragment {
    /**
     * Set by newInstance and saved/restored through Icepick in onSaveInstanceState and onCreate;
     * onResume leaves the screen when it is still null.
     */
    @State String mOrderId;
    protected UWForm mForm;
    private RecyclerView mPhotoContainer;
    /**
     * Kept across view re-creation because it is a field, so the seeding below only happens the
     * first time a view is built.
     */
    private ArrayList<Photo> mPhotos = new ArrayList<>();
    /**
     * Recreated in every onStart and unregistered in onStop, so camera results are only received
     * while the fragment is started.
     */
    private PictureTakenEvent.PictureTakenEventListener pictureTakenEventListener;

    public static ReturnRequestCreateFragment newInstance(String orderId) {
        ReturnRequestCreateFragment fragment = new ReturnRequestCreateFragment();
        fragment.mOrderId = orderId;
        return fragment;
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mForm = (UWForm) inflater.inflate(R.layout.fragment_return_request_create, container, false);

        // The action button of the form shows a right-angle icon; submitting the form goes through
        // the listener set next.
        mForm.getActionButton().setImageDrawable(
                new IconicsDrawable(getContext())
                        .icon(FontAwesome.Icon.faw_angle_right)
                        .color(IconicsColor.colorRes(R.color.uw_background_primary))
                        .size(IconicsSize.dp(20))
        );

        mForm.setOnSubmitListener(form ->
                NavigationHelper.replaceGoTo((HomeActivity) getActivity(), ReturnRequestConfirmFragment.newInstance(mOrderId, form.getValue(R.id.input_return_request), mPhotos))
        );

        // Seeds three null slots, which fixes the list at three tiles; later code replaces or
        // clears entries with set() and never adds or removes, so the size stays three.
        if (mPhotos.isEmpty()) {
            mPhotos.add(null);
            mPhotos.add(null);
            mPhotos.add(null);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        mPhotoContainer = mForm.findViewById(R.id.photo_container);
        mPhotoContainer.setLayoutManager(layoutManager);
        // Each position maps directly to a slot in mPhotos, so getItemCount is always the slot
        // count.
        mPhotoContainer.setAdapter(new RecyclerView.Adapter<PreviewImage>() {
            @Override
            public PreviewImage onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_preview_image, null);

                return new PreviewImage(v);
            }

            @Override
            public void onBindViewHolder(final PreviewImage holder, final int position) {

                // The listener captures the bound position; every change to mPhotos calls
                // notifyDataSetChanged, so tiles are rebound and positions stay current.
                holder.imageView.setOnClickListener(view -> {
                    if (mPhotos.get(position) == null) {
                        // Counts the filled slots to work out how many pictures may still be
                        // requested, e.g. one filled slot gives 3 - 1 = 2.
                        int counter = 0;
                        for (Photo photo: mPhotos) {
                            if (photo != null) {
                                counter++;
                            }
                        }
                        if (getHomeActivity() != null) {
                            PictureHelper.takePicture(ReturnRequestCreateFragment.this, getHomeActivity(), 3 - counter);
                        }
                    } else {
                        new MaterialDialog(getContext(), ModalDialog.INSTANCE)
                                .title(null, UWText.get("photos_delete_confirm_title"))
                                .message(null, UWText.get("photos_delete_confirm_q"), null)
                                .positiveButton(null, UWText.get("gen_delete"), (dialog) -> {
                                    // Clears the slot rather than removing it, so the tile turns
                                    // back into a camera placeholder and the list keeps three
                                    // entries.
                                    mPhotos.set(position, null);
                                    mPhotoContainer.getAdapter().notifyDataSetChanged();
                                    return null;
                                })
                                .negativeButton(null, UWText.get("gen_cancel"), null)
                                .show();
                    }
                });

                Photo photo = mPhotos.get(position);
                if (photo == null) {
                    IconicsDrawable placeholder = new IconicsDrawable(getActivity(), FontAwesome.Icon.faw_camera)
                            .color(IconicsColor.colorRes(R.color.uw_label_quaternary))
                            .backgroundColor(IconicsColor.colorRes(R.color.uw_background_secondary))
                            .padding(IconicsSize.dp(30))
                            .roundedCorners(IconicsSize.dp(3));
                    holder.imageView.setImageDrawable(placeholder);

                } else {
                    RequestCreator requestCreator = null;
                    // Source preference is the cropped local file, then the original local file,
                    // then the remote filename; a photo with none of these leaves the tile as it
                    // was.
                    if (photo.croppedLocalFile != null || photo.originalLocalFile != null) {
                        requestCreator = Picasso.get().load(photo.croppedLocalFile == null ? photo.originalLocalFile : photo.croppedLocalFile);
                    } else if (photo.filename != null) {
                        requestCreator = Picasso.get().load(photo.filename);
                    }
                    if (requestCreator != null) {
                        requestCreator
                                .fit()
                                .centerCrop()
                                .transform(new RoundedTransform(UIUtils.convertDpToPixel(3, getContext())))
                                .into(holder.imageView);
                    }
                }
            }

            @Override
            public int getItemCount() {
                return mPhotos.size();
            }
        });

        return mForm;
    }

    @Override
    public void onStart() {
        super.onStart();
        pictureTakenEventListener = new PictureTakenEvent.PictureTakenEventListener() {
            @Override
            @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
            public void onPictureTakenEvent(PictureTakenEvent event) {
                // The event is sticky, so registering delivers any event posted while the fragment
                // was stopped; removing it stops it from being delivered again on the next
                // registration.
                EventBus.getDefault().removeStickyEvent(event);
                onPictureTaken(event.picturePath);
            }
        };
        // Guards against registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(pictureTakenEventListener)) {
            EventBus.getDefault().register(pictureTakenEventListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(pictureTakenEventListener);
    }

    @Override
    public String getTitle() {
        return UWText.get("return_request_title", new String[]{"2", "3"});
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without an order id there is nothing to return, so the screen is replaced with the
        // bought-orders list.
        if (mOrderId == null) {
            NavigationHelper.replaceGoTo((HomeActivity) getActivity(), MyOrdersFragment.newInstanceBought());
        }
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only handles successful results with request code 100 that carry data; the picked images
        // arrive under the "ImagePickerImages" extra.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
            if (images.size() >= 1) {
                int index = 0;
                // Fills empty slots in order with the picked images until the images run out.
                // Example: slots [A, null, null] and two images put them in slots 1 and 2; extra
                // images beyond the free slots are ignored.
                for (int i = 0; i < mPhotos.size(); i++) {
                    if (mPhotos.get(i) == null) {
                        Photo photo = new Photo();
                        photo.originalLocalFile = Uri.parse("file://" + images.get(index++).getPath());
                        mPhotos.set(i, photo);

                        if (index >= images.size()) {
                            break;
                        }
                    }
                }
            }
            mPhotoContainer.getAdapter().notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    /**
     * Re-encodes the captured picture as a JPEG at quality 90 into a timestamped file in the
     * public Pictures directory, asks the media scanner to index it, and then stores it in the
     * first free slot. If no slot is free the file is still written but not shown. Any exception
     * is printed and the list is left unchanged.
     */
    public void onPictureTaken(String picturePath) {
        try {
            Uri photoUri = Uri.parse(Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_PICTURES ).getAbsolutePath() + "/Torratec/" + System.currentTimeMillis() + ".jpg");
            File destinationFile = new File(photoUri.toString());
            // Creates the target directory on first use so the FileOutputStream can open the file.
            destinationFile.getParentFile().mkdirs();
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            FileOutputStream fos = new FileOutputStream(destinationFile);
            // The stream is closed in finally so the file handle is released even when compression
            // throws.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            } finally {
                fos.close();
            }

            // Broadcasting the scan request makes the new JPEG visible to gallery apps.
            Intent intent = new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse( "file://" + photoUri.toString() ) );
            getActivity().sendBroadcast( intent );


            for (int i = 0; i < mPhotos.size(); i++) {
                if (mPhotos.get(i) == null) {
                    Photo photo = new Photo();
                    photo.originalLocalFile = Uri.parse("file://" + photoUri.toString());
                    mPhotos.set(i, photo);

                    break;
                }
            }
            mPhotoContainer.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getRawTitle() {
        return "Return request create";
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }

    /**
     * Holds the single image view of a photo tile so onBindViewHolder can set a placeholder or
     * load a picture into it.
     */
    public class PreviewImage extends RecyclerView.ViewHolder {
        protected ImageView imageView;

        public PreviewImage(View v) {
            super(v);
            imageView = v.findViewById(R.id.imageView);
        }
    }
}

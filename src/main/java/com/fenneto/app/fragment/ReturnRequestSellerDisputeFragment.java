/*
 * Lets a seller dispute a return request by entering a comment and attaching up to three photos,
 * then sending both with the order id through a legacy GraphQL mutation. mPhotos is a fixed list
 * of three slots where null marks an empty slot. The horizontal RecyclerView adapter draws each
 * slot, and a tap either opens the picture helper or offers to delete the photo. Picker results in
 * onActivityResult and camera shots delivered as sticky EventBus events both fill the first empty
 * slots. On submit, trySubmit uploads photos that have no server filename one at a time, calling
 * itself again after each upload, and sends the mutation only once every filled slot has a
 * filename.
 */
package com.fenneto.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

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
import com.fenneto.app.LegacyDisputeReturnRequestMutation;
import com.fenneto.app.R;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.models.legacyapi.BaseModel;
import com.fenneto.app.data.models.legacyapi.Photo;
import com.fenneto.app.data.models.legacyapi.ReturnRequestWrapper;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.events.PictureTakenEvent;
import com.fenneto.app.forms.UWForm;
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

public class ReturnRequestSellerDisputeFragment extends BaseHomeFragment {
    /**
     * Set by newInstance, restored in onCreate and saved in onSaveInstanceState by Icepick; its
     * request.order_id is parsed as an integer when the dispute is sent.
     */
    @State ReturnRequestWrapper mReturnRequest;
    protected UWForm mForm;
    private RecyclerView mPhotoContainer;
    /**
     * Holds three slots once UWCreateView has padded it; a null entry is an empty slot, and a
     * Photo gains a filename once it is uploaded.
     */
    private ArrayList<Photo> mPhotos = new ArrayList<>();
    /**
     * Created anew in each onStart and unregistered in onStop, so picture events are handled only
     * while the fragment is started.
     */
    private PictureTakenEvent.PictureTakenEventListener pictureTakenEventListener;

    /**
     * The request is kept in a field, not in the fragment arguments; Icepick saves it with the
     * instance state.
     */
    public static ReturnRequestSellerDisputeFragment newInstance(ReturnRequestWrapper returnRequest) {
        ReturnRequestSellerDisputeFragment fragment = new ReturnRequestSellerDisputeFragment();
        fragment.mReturnRequest = returnRequest;
        return fragment;
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mForm = (UWForm) inflater.inflate(R.layout.fragment_return_request_seller_dispute, container, false);
        mForm.setOnSubmitListener(v -> trySubmit());

        // Pads the list to exactly three slots; because the list is a field, a recreated view
        // keeps photos already chosen and gains no extra slots.
        while (mPhotos.size() < 3)
            mPhotos.add(null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mPhotoContainer = mForm.findViewById(R.id.photo_container);
        mPhotoContainer.setLayoutManager(layoutManager);
        mPhotoContainer.setAdapter(new RecyclerView.Adapter<PreviewImage>() {
            @Override
            public PreviewImage onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview_image, null);
                return new PreviewImage(v);
            }

            @Override
            public void onBindViewHolder(final PreviewImage holder, final int position) {
                // The position is captured at bind time; every change calls notifyDataSetChanged,
                // so all holders are rebound and the captured positions stay current.
                holder.imageView.setOnClickListener(v -> {
                    if (mPhotos.get(position) == null) {
                        // Add a new photo
                        int totalImages = 0;
                        // Counts filled slots so the helper is asked for at most the free ones,
                        // e.g. one photo present gives 3 - 1 = 2.
                        for (Photo p : mPhotos)
                            if (p != null)
                                totalImages++;
                        if (getHomeActivity() != null)
                            PictureHelper.takePicture(ReturnRequestSellerDisputeFragment.this, getHomeActivity(), 3 - totalImages);
                    } else {
                        // Remove photo
                        new MaterialDialog(getContext(), ModalDialog.INSTANCE)
                                .title(null, UWText.get("photos_delete_confirm_title"))
                                .message(null, UWText.get("photos_delete_confirm_q"), null)
                                .negativeButton(null, UWText.get("gen_cancel"), null)
                                .positiveButton(null, UWText.get("gen_delete"), dialog -> {
                                    // Clears the slot instead of removing it, so the list keeps
                                    // three slots and the emptied one shows the camera placeholder
                                    // after the rebind.
                                    mPhotos.set(position, null);
                                    mPhotoContainer.getAdapter().notifyDataSetChanged();
                                    return null;
                                })
                                .show();
                    }
                });

                Photo photo = mPhotos.get(position);
                if (photo == null) {
                    // An empty slot shows a camera icon on a secondary background with 30dp
                    // padding and 3dp rounded corners.
                    IconicsDrawable placeholder = new IconicsDrawable(getActivity(), FontAwesome.Icon.faw_camera).color(IconicsColor.colorRes(R.color.uw_label_quaternary)).backgroundColor(IconicsColor.colorRes(R.color.uw_background_secondary)).padding(IconicsSize.dp(30)).roundedCorners(IconicsSize.dp(3));
                    holder.imageView.setImageDrawable(placeholder);
                } else {
                    RequestCreator req = null;
                    // Prefers the cropped local file, then the original local file, then the
                    // uploaded filename; a photo with none of these leaves the view unchanged.
                    if (photo.croppedLocalFile != null || photo.originalLocalFile != null)
                        req = Picasso.get().load(photo.croppedLocalFile == null ? photo.originalLocalFile : photo.croppedLocalFile);
                    else if (photo.filename != null)
                        req = Picasso.get().load(photo.filename);

                    if (req != null)
                        req.fit().centerCrop().transform(new RoundedTransform(UIUtils.convertDpToPixel(3, getContext()))).into(holder.imageView);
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
    public String getRawTitle() {
        return "Return request seller dispute";
    }

    @Override
    public String getTitle() {
        return UWText.get("return_request_reject_reason");
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription is sticky, so a picture posted while the fragment was stopped is
        // delivered as soon as the listener registers.
        pictureTakenEventListener = new PictureTakenEvent.PictureTakenEventListener() {
            @Override
            @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
            public void onPictureTakenEvent(PictureTakenEvent pictureTakenEvent) {
                // Removing the sticky event before handling it keeps the same picture from being
                // added again when a later onStart registers a new listener.
                EventBus.getDefault().removeStickyEvent(pictureTakenEvent);
                onPictureTaken(pictureTakenEvent.picturePath);
            }
        };
        if (!EventBus.getDefault().isRegistered(pictureTakenEventListener))
            EventBus.getDefault().register(pictureTakenEventListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(pictureTakenEventListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 with RESULT_OK and data is handled here; every result is still
        // passed on to super.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
            // i walks the picked images and j walks the slots, and each empty slot takes the next
            // image until the images run out; with slot 1 filled and two images picked, images 0
            // and 1 go into slots 0 and 2.
            int i = 0;
            if (images.size() >= 1) {
                for (int j = 0; j < mPhotos.size(); j++) {
                    if (mPhotos.get(j) == null) {
                        Photo photo = new Photo();
                        photo.originalLocalFile = Uri.parse("file://" + images.get(i).getPath());
                        mPhotos.set(j, photo);
                        i++;
                        if (i >= images.size())
                            break;
                    }
                }
            }
            mPhotoContainer.getAdapter().notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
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

    private void trySubmit() {
        // The loading dialog stays up across the repeated calls made after each upload; it is
        // hidden on an upload failure or when the mutation answers.
        showLoadingDialog();

        // The array is sized to the filled slots so the comma-joined list has no gaps.
        int total = 0;
        for (Photo photo : mPhotos)
            if (photo != null)
                total++;

        String[] photos = new String[total];
        // Filled photo slots may have empty slots before them, so keep a separate index
        int photoIndex = 0;
        for (int i = 0; i < mPhotos.size(); i++) {
            Photo photo = mPhotos.get(i);
            if (photo != null) {
                // Uploads the first photo that lacks a server filename and returns; on success the
                // filename is stored and trySubmit rescans from the start, so two new photos run
                // as upload, rescan, upload, rescan, send.
                if (photo.filename == null) {
                    // Upload the image
                    final int slotIndex = i;
                    PictureHelper.uploadImage(getContext(), PictureHelper.PictureType.RETURN_REQUEST, mPhotos.get(i), new UWCallback<Photo>() {
                        @Override
                        public void success(Photo data) {
                            // Writes into the slot by index, so on the next pass that Photo has a
                            // filename and is skipped.
                            mPhotos.get(slotIndex).filename = data.filename;
                            trySubmit();
                        }

                        @Override
                        public void failure() {
                            hideLoadingDialog();
                            if (getContext() != null)
                                Toast.makeText(getContext(), UWText.get("add_product_photo_upload_err"), Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                } else
                    photos[photoIndex++] = photo.filename;
            }
        }

        // Reached only when every filled slot has a filename; the names are joined with commas,
        // e.g. a.jpg and b.jpg become "a.jpg,b.jpg".
        GraphQLProvider.INSTANCE.legacyMutation(getActivity(), BaseModel.class, LegacyDisputeReturnRequestMutation.builder()
                        .comments(mForm.getValue(R.id.input_return_request))
                        .images_list(TextUtils.join(",", photos))
                        .order_id(Integer.parseInt(mReturnRequest.request.order_id))
                        .build(),
                LegacyDisputeReturnRequestMutation.Data::legacyDisputeReturnRequest,
                new UWCallback<BaseModel>() {
                    @Override
                    public void success(BaseModel baseWrapper) {
                        hideLoadingDialog();
                        if (baseWrapper.getSuccess()) {
                            // On success the dispute screen is replaced by the return request list
                            // for the same order.
                            NavigationHelper.replaceGoTo((HomeActivity) getActivity(), ReturnRequestListFragment.newInstance(mReturnRequest.request.order_id));
                        } else {
                            Toast.makeText(getContext(), baseWrapper.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure() {
                        // A failed call only hides the loader; no message is shown.
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Called on the main thread from the sticky camera event; re-encodes the picture at path as a
     * JPEG at quality 90 into a timestamped file under the public Pictures directory, asks the
     * media scanner to index it, and puts it in the first empty slot.
     */
    public void onPictureTaken(String path) {
        try {
            Uri uri = Uri.parse(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Torratec/" + System.currentTimeMillis() + ".jpg");
            File file = new File(uri.toString());
            // Creates the target folder if it does not exist yet.
            file.getParentFile().mkdirs();
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + uri.toString()));
            getActivity().sendBroadcast(mediaScanIntent);

            // Only the first empty slot is filled; when all three slots are full, the saved file
            // is not attached.
            for (int i = 0; i < mPhotos.size(); i++) {
                if (mPhotos.get(i) == null) {
                    Photo photo = new Photo();
                    photo.originalLocalFile = Uri.parse("file://" + uri.toString());
                    mPhotos.set(i, photo);
                    break;
                }
            }
            mPhotoContainer.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the ImageView of one photo slot.
     */
    private static class PreviewImage extends RecyclerView.ViewHolder {
        protected ImageView imageView;

        PreviewImage(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(ca.torratec.app.R.id.imageView);
        }
    }
}

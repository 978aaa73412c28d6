/*
 * Lets the current user replace their profile or cover picture from a to-do screen. The view shows
 * the user's current pictures through Picasso, and each camera button stores the chosen kind in
 * mPictureType before starting a capture. A captured image arrives either through a sticky
 * PictureTakenEvent, which is listened for between onStart and onStop, or through the picker
 * result in onActivityResult. Both paths build a Photo and push ImageCropperFragment, which calls
 * back onCropFinished. That method uploads the photo, reloads or reports an error on the main
 * thread, then navigates back.
 */
package com.fenneto.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform;

import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.IconicsSize;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import com.mikepenz.iconics.view.IconicsImageView;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.squareup.picasso.Picasso;
import com.fenneto.app.R;
import com.fenneto.app.data.models.legacyapi.Photo;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.events.PictureTakenEvent;
import com.fenneto.app.helpers.MediaServiceHelper;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.helpers.PictureHelper;
import com.fenneto.app.view.UWToolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own ImageCropperFragment.CropListener, so the cropper it pushes reports the finished
 * Photo straight back to onCropFinished.
 */
public class TodoItemPictureFragment extends BaseHomeFragment implements ImageCropperFragment.CropListener{
    private ImageView mProfilePicture;
    private ImageView mCoverPicture;
    private ImageView mChangeProfilePicture;

    /**
     * Written by the two camera click handlers and read later by the crop-type choice and by
     * onCropFinished. It is null until a button is tapped, and null is treated like COVER because
     * both checks compare only against PROFILE.
     */
    private PictureHelper.PictureType mPictureType;


    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_todo_picture, container, false);
        ScrollView scrollView = mRootView.findViewById(com.facebook.R.id.scrollView);
        // Enables nested scrolling on the scroll view, so it can share scroll gestures with a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(scrollView, true);

        TextView title = mRootView.findViewById(com.facebook.R.id.title);
        TextView text = mRootView.findViewById(R.id.text);
        TextView firstName = mRootView.findViewById(ca.torratec.app.R.id.firstName);
        TextView followers = mRootView.findViewById(R.id.followers);
        mChangeProfilePicture = mRootView.findViewById(R.id.takeProfilePicture);
        IconicsImageView changeCoverPicture = mRootView.findViewById(R.id.changeCoverPicture);
        mCoverPicture = mRootView.findViewById(R.id.coverPicture);
        mProfilePicture = mRootView.findViewById(R.id.profilePicture);
        View actionButton = mRootView.findViewById(R.id.actionButton);

        title.setText(UWText.get("todo_photo_title"));
        text.setText(UWText.get("todo_photo_expl"));
        // The current user is fetched four times here and must be non-null when the view is
        // created.
        firstName.setText(UserProvider.getInstance().getCurrentUser().first_name);
        followers.setText(String.valueOf(UserProvider.getInstance().getCurrentUser().followers));
        Picasso.get().load(UserProvider.getInstance().getCurrentUser().profile_url).transform(new CircleTransform()).into(mProfilePicture);
        Picasso.get().load(UserProvider.getInstance().getCurrentUser().cover_url).fit().centerCrop().into(mCoverPicture);
        actionButton.setOnClickListener(v -> getActivity().onBackPressed());
        // The camera overlay needs the view's real size, so it is drawn on the first layout change
        // rather than at inflation.
        mChangeProfilePicture.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The icon fills the middle third. For a 120 px wide view, padding is 40, the icon
                // is 120 - 80 = 40 px, and it is drawn at (40, 40). It is centred vertically only
                // when the view is square.
                int padding = v.getWidth()/3;
                Bitmap bitmap = new IconicsDrawable(getContext(), FontAwesome.Icon.faw_camera)
                        .color(IconicsColor.colorInt(0xffffffff))
                        .size(IconicsSize.px(v.getWidth() - (padding*2))).toBitmap();

                Bitmap result = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas curCanvas = new Canvas(result);
                // Alpha 100 out of 255 gives a translucent white wash, so the icon stands out over
                // the photo underneath.
                curCanvas.drawARGB(100, 255, 255, 255);
                curCanvas.drawBitmap(bitmap, padding, padding, null);
                CircleTransform circleTransform = new CircleTransform();
                // The overlay is cropped to a circle to match the circular profile picture loaded
                // with the same transform.
                mChangeProfilePicture.setImageBitmap(circleTransform.transform(result));

                // Removing the listener after the first call stops the bitmap from being rebuilt
                // on every later layout pass.
                mChangeProfilePicture.removeOnLayoutChangeListener(this);
            }
        });
        mChangeProfilePicture.setOnClickListener(view -> {
            // This skips the tap when the fragment is detached or the activity is closing, since
            // the permission and capture calls need a live activity.
            if(getActivity() == null || getActivity().isFinishing()) return;
            mPictureType = PictureHelper.PictureType.PROFILE;
            takePicture();
        });

        changeCoverPicture.setOnClickListener(view -> {
            if(getActivity() == null || getActivity().isFinishing()) return;
            mPictureType = PictureHelper.PictureType.COVER;
            takePicture();
        });
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription is sticky, so a PictureTakenEvent posted while this fragment was
        // stopped is still delivered as soon as it registers.
        pictureTakenEventListener=new PictureTakenEvent.PictureTakenEventListener() {
            @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
            @Override
            public void onPictureTakenEvent(PictureTakenEvent event) {
                // Removing the sticky event first prevents the same picture from being delivered
                // again on the next onStart.
                EventBus.getDefault().removeStickyEvent(event);
                onPictureTaken(event.picturePath);
            }
        };
        if (!EventBus.getDefault().isRegistered(pictureTakenEventListener))
            EventBus.getDefault().register(pictureTakenEventListener);
    }


    @Override
    public void onStop() {
        super.onStop();
        // This unregisters the same listener object that onStart stored, so no events reach a
        // stopped fragment.
        EventBus.getDefault().unregister(pictureTakenEventListener);
    }


    @Override
    public String getTitle() {
        return UWText.get("todo_profile_header_photo");
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    /**
     * mPictureType picks the upload call. PROFILE updates the profile photo; any other value,
     * including null, updates the cover.
     */
    @Override
    public void onCropFinished(Photo photo) {
        if(mPictureType == PictureHelper.PictureType.PROFILE)
            MediaServiceHelper.INSTANCE.updateProfilePhoto(getHomeActivity(), photo, success -> {
                // View and Toast work is posted to the main looper because this code does not
                // control which thread runs the callback.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (success) {
                        // This reloads from the current user's profile_url, with the same circle
                        // transform that UWCreateView uses.
                        Picasso.get().load(UserProvider.getInstance().getCurrentUser().profile_url).transform(new CircleTransform()).into(mProfilePicture);
                    } else {
                        Toast.makeText(getContext(), UWText.get("gen_general_error"), Toast.LENGTH_SHORT).show();
                    }
                    // The screen goes back after success and after failure alike. The null check
                    // covers the fragment having detached while the upload ran.
                    if(getHomeActivity() != null) {
                        getHomeActivity().onBackPressed();
                    }
                });
                // The callback's declared return value is ignored here, so null is returned.
                return null;
            });
        else
            MediaServiceHelper.INSTANCE.updateCoverPhoto(getHomeActivity(), photo, success -> {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (success) {
                        Picasso.get().load(UserProvider.getInstance().getCurrentUser().cover_url).fit().centerCrop().into(mCoverPicture);
                    } else {
                        Toast.makeText(getContext(), UWText.get("gen_general_error"), Toast.LENGTH_SHORT).show();
                    }
                    if(getHomeActivity() != null) {
                        getHomeActivity().onBackPressed();
                    }
                });
                return null;
            });
    }

    @Override
    public String getRawTitle() {
        return "Todo picture";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picker result is used only for request code 100 with RESULT_OK and intent data
        // present. Any other result just falls through to super.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
            // Only the first picked image is used; any extra images are ignored.
            if (images.size() >= 1) {
                Photo photo = new Photo();
                photo.originalLocalFile = Uri.parse("file://" + images.get(0).getPath());
                // Profile pictures get a circular crop and everything else a rectangular one, the
                // same rule onPictureTaken applies.
                ImageCropperFragment imageCropperFragment = ImageCropperFragment.newInstance(photo, mPictureType == PictureHelper.PictureType.PROFILE ? ImageCropperFragment.CropType.CIRCLE : ImageCropperFragment.CropType.RECTANGLE, this);
                NavigationHelper.pushStackGoTo(getHomeActivity(), imageCropperFragment);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }


    /**
     * When permissions are granted, capture starts at once. Otherwise takePictureWithPermissions
     * is handed to the permission request to run afterwards.
     */
    private void takePicture(){
        if(PictureHelper.hasPicturePermissions(getActivity())) takePictureWithPermissions();
        else{
            PictureHelper.requestPicturePermissions(getActivity(), this::takePictureWithPermissions);
        }
    }

    private void takePictureWithPermissions(){
        PictureHelper.takePicture(this, getHomeActivity(), 1);
    }

    /**
     * Kept in a field so that onStop can unregister exactly the instance that onStart registered.
     */
    private PictureTakenEvent.PictureTakenEventListener pictureTakenEventListener;

    /**
     * Handle picture taken.
     *
     * @param picturePath the file path of the picture
     */
    public void onPictureTaken(String picturePath) {
        // The picture at picturePath is decoded and re-encoded as JPEG at quality 90 into a new
        // gallery file. The file is then announced to the media scanner and opened in the cropper.
        // If decodeFile returns null, compress throws; that and any I/O failure end in the catch,
        // which shows the generic error.
        try {
            // The file goes to the public Pictures/Torratec folder. The millisecond timestamp keeps
            // the names of successive shots distinct.
            Uri originalUri = Uri.parse(Environment
                    .getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getAbsolutePath()
                    + "/Torratec/" + System.currentTimeMillis() + ".jpg");
            // originalUri has no scheme, so its string is the plain absolute path that File and
            // FileOutputStream expect.
            File file = new File(originalUri.toString());
            // Creates the Torratec folder on first use.
            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
            Bitmap bitmap=BitmapFactory.decodeFile(picturePath);
            FileOutputStream out = new FileOutputStream(originalUri.toString());
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                // Closing in finally releases the file handle even when compress throws.
                out.close();
            }
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.parse("file://" + originalUri.toString());
            mediaScanIntent.setData(contentUri);
            getActivity().sendBroadcast(mediaScanIntent);

            Photo photo = new Photo();
            photo.originalLocalFile = Uri.parse("file://" + originalUri.toString());

            ImageCropperFragment imageCropperFragment = ImageCropperFragment.newInstance(photo, mPictureType == PictureHelper.PictureType.PROFILE ? ImageCropperFragment.CropType.CIRCLE : ImageCropperFragment.CropType.RECTANGLE, this);
            NavigationHelper.pushStackGoTo(getHomeActivity(), imageCropperFragment);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), UWText.get("gen_general_error"), Toast.LENGTH_SHORT).show();
        }
    }
}

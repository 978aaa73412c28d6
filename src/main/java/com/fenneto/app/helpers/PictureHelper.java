/*
 * Handles the runtime camera and storage permissions needed for photos, uploads a photo's file as
 * typed media, and offers a dialog that either opens an image picker or pushes the camera screen.
 * Two static fields are shared across calls. One is the permission list that hasPicturePermissions
 * checks, which the latest request overwrites; the other is a weakly held listener set by
 * requestPicturePermissions and read back through getPermissionGrantedListener. takePicture ties
 * these together by requesting permissions with a listener that calls takePicture again.
 */
package com.fenneto.app.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.R;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.models.legacyapi.Photo;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.fragment.BaseHomeFragment;
import com.fenneto.app.fragment.TakePictureFragment;
import com.fenneto.app.type.MediaReferenceType;

import java.lang.ref.WeakReference;

public class PictureHelper {

    /**
     * Request code passed to requestPermissions, so the result can be told apart from other
     * permission requests.
     */
    public static final int PICTURE_PERMISSIONS = 1313;
    private static final String TAG = "PictureHelper";
    private static String[] mRequestedPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Held as a WeakReference, so this static field alone does not keep a listener, or whatever it
     * captures, alive; get() may return null.
     */
    private static WeakReference<OnPermissionGrantedListener> mPermissionGrantedListener = new WeakReference<>(null);

    public static OnPermissionGrantedListener getPermissionGrantedListener() {
        return mPermissionGrantedListener.get();
    }

    public static boolean hasPicturePermissions(Activity activity) {
        // Runtime permissions apply only above API 22; on older versions they are granted at
        // install, so true is returned.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            boolean granted = true;
            for (String permission : mRequestedPermissions) {
                // Every listed permission must be granted; a single denial makes the result false.
                granted &= (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            }
            if (granted) {
                // After a full grant the list is reset to the default pair, so a custom list from
                // an earlier request stops being checked.
                mRequestedPermissions = new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
            return granted;
        } else {
            return true;
        }
    }

    public static void requestPicturePermissions(Activity activity, OnPermissionGrantedListener listener) {
        requestPicturePermissions(activity, new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, listener);
    }

    public static void requestPicturePermissions(Activity activity, String[] permissions, OnPermissionGrantedListener listener) {
        // A null listener keeps whichever listener was stored before.
        if (listener != null) {
            mPermissionGrantedListener = new WeakReference<OnPermissionGrantedListener>(listener);
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Stored so that later hasPicturePermissions calls check the list just requested;
            // below API 23 neither the list nor anything else changes.
            mRequestedPermissions = permissions;
            ActivityCompat.requestPermissions(activity, mRequestedPermissions, PICTURE_PERMISSIONS);
        }
    }

    public interface OnPermissionGrantedListener
    {
        void onPermissionGranted();
    }

    public enum PictureType {
        PROFILE,
        COVER,
        PRODUCT,
        RETURN_REQUEST
    }

    /**
     * Uploads the photo's local file as media of the given type; on success the photo comes back
     * with filename set to the upload id the server handed out.
     */
    public static void uploadImage(Context context, PictureType type, Photo photo, UWCallback<Photo> callback) {
        // MediaReferenceType.valueOf(type.name()) needs a same-named constant for each
        // PictureType, or it throws IllegalArgumentException. The returned id replaces the photo's
        // filename before success receives that same Photo object.
        GraphQLProvider.INSTANCE.uploadSingleMedia(MediaReferenceType.valueOf(type.name()), photo, id -> {
            photo.filename = id;
            callback.success(photo);
            return null;
        }, error -> {
            callback.failure(error);
            return null;
        });
    }

    public static void takePicture(BaseHomeFragment homeFragment, HomeActivity activity, int max_images) {
        if (!hasPicturePermissions(activity)) {
            // Once the listener runs, takePicture is called again with the same arguments and
            // opens the dialog.
            requestPicturePermissions(activity, () -> takePicture(homeFragment, activity, max_images));
        } else {
            new MaterialDialog(activity, ModalDialog.INSTANCE)
                    .title(null, UWText.get("photos_add_photo"))
                    .negativeButton(null, UWText.get("photos_pick_existing_photo"), fn -> {

                        // A max_images of 1 keeps the picker in single mode; a larger value allows
                        // multiple selection up to that limit.
                        ImagePicker.with(homeFragment)                         //  Initialize ImagePicker with activity or fragment context
                                .setToolbarColor(activity.getResources().getString(R.color.uw_background_primary))         //  Toolbar color
                                .setBackgroundColor(activity.getResources().getString(R.color.uw_background_primary))    //  Background color
                                .setToolbarIconColor(activity.getResources().getString(R.color.uw_label_primary)) //  Toolbar icon color
                                .setToolbarTextColor(activity.getResources().getString(R.color.uw_label_primary)) //  Toolbar text color
                                .setMultipleMode(max_images > 1)                    //  Multiple mode to select multiple images
                                .setFolderMode(true)                        //  Folder mode
                                .setShowCamera(false)                       //  Show camera button
                                .setLimitMessage(UWText.get("add_product_too_many_photos"))
                                .setFolderTitle(UWText.get("photos_albums")) //  Folder title
                                .setImageTitle(UWText.get("photos_photos")) //  Image title
                                .setMaxSize(max_images)  //  Max images can be selected
                                .setDoneTitle(UWText.get("gen_done"))                 //  Done button title
                                .start();                     //  Start ImagePicker

                        return null;
                    })
                    .positiveButton(null, UWText.get("photos_take_new_photo"), fn -> {
                        // The camera screen is pushed onto the back stack, so back returns to the
                        // current fragment.
                        NavigationHelper.pushStackGoTo(activity, new TakePictureFragment());
                        return null;
                    })
                    .show();
        }
    }

}

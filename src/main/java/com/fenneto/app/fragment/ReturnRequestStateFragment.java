/*
 * Shows one party's comment from a return request, and thumbnails of the photos that party
 * attached; tapping a thumbnail opens a full-screen pager dialog. The request and the viewer type
 * are set by newInstance and kept across recreation as Icepick state, saved in onSaveInstanceState
 * and restored in onCreate. UWCreateView picks the comment by type and filters the attachments
 * into mPhotos. openImageDialog later hands mPhotos to the pager adapter, so the dialog relies on
 * UWCreateView having run first.
 */
package com.fenneto.app.fragment;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.fenneto.app.R;
import com.fenneto.app.data.adapters.EnlargedProductImageAdapter;
import com.fenneto.app.data.models.legacyapi.ReturnRequestWrapper;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.view.UWToolbar;

import icepick.Icepick;
import icepick.State;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * this class is being used to show the return request reason as well as
 * supply photos to the overview screen
 */

public class ReturnRequestStateFragment extends BaseHomeFragment {
    /**
     * Both fields are written straight by newInstance rather than into arguments, so after
     * recreation they hold values only because Icepick restores them in onCreate.
     */
    @State ReturnRequestWrapper mReturnRequest;
    @State Type mType;

    /**
     * Serializable lets Icepick store the value in the state Bundle.
     */
    public enum Type implements Serializable{
        BUYER,
        SELLER,
        ADMIN
    }

    public static ReturnRequestStateFragment newInstance(ReturnRequestWrapper request, Type type) {
        ReturnRequestStateFragment fragment = new ReturnRequestStateFragment();
        fragment.mType = type;
        fragment.mReturnRequest = request;
        return fragment;
    }

    /**
     * Holds every photo that matches the current type, not only the three shown as thumbnails, so
     * the dialog can page through all of them.
     */
    private Uri[] mPhotos;


    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.fragment_return_request_state, container, false);

        mRootView = v;

        TextView reason = v.findViewById(ca.torratec.app.R.id.reason);
        String text = "";
        switch (mType){
            case ADMIN: text = mReturnRequest.request.admin_comments; break;
            case BUYER: text = mReturnRequest.request.buyer_comments; break;
            case SELLER: text = mReturnRequest.request.seller_comments; break;
        }

        reason.setText(text);

        ArrayList<Uri> uris = new ArrayList<>();

        // Only buyer images for BUYER and seller images for SELLER are collected, and ADMIN
        // matches neither branch, so an admin view never gets photos. For example, attachments
        // [BUYER_IMAGE, SELLER_IMAGE, BUYER_IMAGE] viewed as BUYER give two URIs.
        for(ReturnRequestWrapper.Attachment attachment : mReturnRequest.attachments){
            if(attachment.type == ReturnRequestWrapper.Type.BUYER_IMAGE && mType == ReturnRequestStateFragment.Type.BUYER){
                uris.add(Uri.parse(attachment.location_url));
            } else if(attachment.type == ReturnRequestWrapper.Type.SELLER_IMAGE && mType == ReturnRequestStateFragment.Type.SELLER){
                uris.add(Uri.parse(attachment.location_url));
            }
        }
        mPhotos = uris.toArray(new Uri[uris.size()]);

        // The photo container is made visible only when at least one photo matched; otherwise it
        // keeps the visibility set in the layout.
        if(uris.size() > 0){
            View photoContainer = v.findViewById(R.id.photos);
            photoContainer.setVisibility(View.VISIBLE);

            ImageView[] imageViews = {
                photoContainer.findViewById(R.id.photo_1),
                photoContainer.findViewById(R.id.photo_2),
                photoContainer.findViewById(R.id.photo_3),
            };

            // There are only three thumbnail views. With five photos, min(3, 5) = 3 are loaded
            // here, but all five stay in mPhotos for the dialog.
            for(int i = 0; i < Math.min(3, uris.size()); i++){
                Picasso.get()
                        .load(uris.get(i))
                        .fit()
                        .centerCrop()
                        .into(imageViews[i]);

                // The final copy lets the anonymous listener capture the index, which is the
                // photo's position in mPhotos and becomes the pager's start page.
                final int photoIndex = i;
                imageViews[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openImageDialog(photoIndex);
                    }
                });
            }

        }

        return v;
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType(){
        return UWToolbar.UWToolBarType.TITLE;
    }

    @Override
    public String getTitle(){
        return UWText.get("return_request_reason");
    }

    @Override
    public String getRawTitle() {
        return "Return request overview";
    }

    @Override
    protected boolean showsUpInGA() { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This restores mReturnRequest and mType before UWCreateView reads them, which matters
        // when the fragment is recreated without newInstance.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    /**
     * Builds a full-screen dimmed dialog whose only content is a pager over all of mPhotos, opened
     * at the tapped index.
     */
    private void openImageDialog(int clickedImage){
        ViewPager pager = new ViewPager(getActivity());

        EnlargedProductImageAdapter adapter = new EnlargedProductImageAdapter(getContext());
        adapter.setContent(mPhotos);

        pager.setOffscreenPageLimit(0);
        pager.setAdapter(adapter);

        final Dialog dialog = new Dialog(this.getActivity(), R.style.GalleryDialog);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setContentView(pager);
        dialog.show();
        // The page is set after show and without smooth scrolling, so the tapped photo appears at
        // once instead of sliding in from the first page.
        pager.setCurrentItem(clickedImage, false);
        dialog.getWindow().setDimAmount(0.8f);

        // Clears all system UI visibility flags on the dialog's decor view.
        dialog.getWindow().getDecorView().setSystemUiVisibility(0);
        // A tap without horizontal movement closes the dialog
        dialog.getWindow().setCallback(new WindowCallbackWrapper(dialog) {
            float newX;
            float oldX;
            // The tap threshold is compared with the X distance between touch down and touch up.
            // For example, down at 100 and up at 103 gives 3 < 5, so the dialog is dismissed; up
            // at 140 counts as a swipe and goes to the pager.
            float sens = 5;

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        oldX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        newX = event.getX();
                        if (Math.abs(oldX - newX) < sens) {
                            dialog.dismiss();
                            return true;
                        }
                        // Both positions are reset after a swipe, so the next gesture starts from
                        // a fresh ACTION_DOWN value.
                        oldX = 0;
                        newX = 0;
                        break;
                }
                // All other events, and swipes, go to the wrapped callback. Any exception there is
                // recorded in Crashlytics and the event is reported as consumed, so it does not
                // propagate.
                try {
                    return super.dispatchTouchEvent(event);
                } catch(Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return true;
                }
            }
        });

    }
}

/*
 * Shows a seller the buyer's return request: the buyer's comment, up to three thumbnails of buyer
 * images, and two buttons. The left button asks for confirmation, then sends the approve mutation
 * for the order and moves to the order screen on success. The right button replaces this screen
 * with ReturnRequestSellerDisputeFragment for the same request. Tapping a thumbnail opens a
 * full-screen, swipeable gallery of all buyer images that starts at that image and closes on a
 * tap.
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
import android.widget.Toast;

import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.LegacyApproveReturnRequestMutation;
import com.fenneto.app.R;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.adapters.EnlargedProductImageAdapter;
import com.fenneto.app.data.models.legacyapi.BaseModel;
import com.fenneto.app.data.models.legacyapi.ReturnRequestWrapper;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.fragment.order.OrderFragment;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.view.UWToolbar;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;

public class ReturnRequestSellerOverview extends BaseHomeFragment {
    /**
     * Set by newInstance and restored by Icepick in onCreate; UWCreateView reads it directly, so
     * it must be set by then.
     */
    @State
    ReturnRequestWrapper mReturnRequest;
    /**
     * Holds all buyer image Uris, built in UWCreateView and paged by the gallery; it can hold more
     * images than the three thumbnails.
     */
    private Uri[] mPhotos;

    public static ReturnRequestSellerOverview newInstance(ReturnRequestWrapper returnRequest) {
        ReturnRequestSellerOverview fragment = new ReturnRequestSellerOverview();
        fragment.mReturnRequest = returnRequest;
        return fragment;
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_return_request_seller_overview, container, false);

        ViewCompat.setNestedScrollingEnabled(mRootView, true);
        TextView reason = mRootView.findViewById(ca.torratec.app.R.id.reason);
        reason.setText(mReturnRequest.request.buyer_comments);

        // Approval needs confirmation first; the mutation runs only from the dialog's positive
        // button.
        mRootView.findViewById(R.id.leftButton).setOnClickListener(v -> new MaterialDialog(getContext(), ModalDialog.INSTANCE)
                .title(null, UWText.get("gen_sure_q"))
                .message(null, UWText.get("return_request_accept_confirm"), null)
                .negativeButton(null, UWText.get("gen_cancel"), null)
                .positiveButton(null, UWText.get("gen_confirm"), dialog -> {
                    showLoadingDialog();
                    GraphQLProvider.INSTANCE.legacyMutation(getActivity(), BaseModel.class,
                            LegacyApproveReturnRequestMutation.builder().order_id(Integer.parseInt(mReturnRequest.request.order_id)).build(),
                            LegacyApproveReturnRequestMutation.Data::legacyApproveReturnRequest,
                            new UWCallback<BaseModel>() {
                                @Override
                                public void success(BaseModel baseWrapper) {
                                    hideLoadingDialog();
                                    // success() means the call returned; getSuccess then decides
                                    // between opening the order and showing the server message.
                                    if (baseWrapper.getSuccess())
                                        NavigationHelper.replaceGoTo((HomeActivity) getActivity(), OrderFragment.Companion.newInstance(mReturnRequest.request.order_id));
                                    else
                                        Toast.makeText(getContext(), baseWrapper.getMsg(), Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void failure() {
                                    hideLoadingDialog();
                                }
                            });
                    return null;
                })
                .show());
        mRootView.findViewById(R.id.rightButton).setOnClickListener(v -> NavigationHelper.replaceGoTo((HomeActivity) getActivity(), ReturnRequestSellerDisputeFragment.newInstance(mReturnRequest)));

        // Only attachments of type BUYER_IMAGE are collected; other attachment types are skipped.
        ArrayList<Uri> images = new ArrayList<>();
        for (ReturnRequestWrapper.Attachment attachment : mReturnRequest.attachments)
            if (attachment.type == ReturnRequestWrapper.Type.BUYER_IMAGE)
                images.add(Uri.parse(attachment.location_url));

        mPhotos = images.toArray(new Uri[images.size()]);

        // With no buyer images, the photos block keeps the visibility set in the layout.
        if (images.size() > 0) {
            View photos = mRootView.findViewById(R.id.photos);
            photos.setVisibility(View.VISIBLE);

            ImageView[] imageViews = new ImageView[3];
            imageViews[0] = photos.findViewById(R.id.photo_1);
            imageViews[1] = photos.findViewById(R.id.photo_2);
            imageViews[2] = photos.findViewById(R.id.photo_3);
            // Only the first three images get thumbnails; with five images, three are shown, but
            // the gallery pages through all five.
            for (int i = 0; i < Math.min(3, images.size()); i++) {
                Picasso.get().load(images.get(i)).fit().centerCrop().into(imageViews[i]);
                // A final copy of i is needed for the click lambda.
                final int photoIndex = i;
                imageViews[i].setOnClickListener(v -> openImageDialog(photoIndex));
            }
        }

        return mRootView;
    }

    @Override
    public String getRawTitle() {
        return "Return request seller overview";
    }

    @Override
    public String getTitle() {
        return UWText.get("return_request_return_request");
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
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

    private void openImageDialog(int index) {
        ViewPager pager = new ViewPager(getActivity());
        EnlargedProductImageAdapter adapter = new EnlargedProductImageAdapter(getContext());

        adapter.setContent(mPhotos);
        pager.setOffscreenPageLimit(0);
        pager.setAdapter(adapter);

        final Dialog dialog = new Dialog(getActivity(), R.style.GalleryDialog);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setContentView(pager);
        dialog.show();
        // Opens on the tapped image without a smooth-scroll animation.
        pager.setCurrentItem(index, false);

        // Dims the screen behind the gallery to 80 percent.
        dialog.getWindow().setDimAmount(0.8f);
        dialog.getWindow().getDecorView().setSystemUiVisibility(0);
        // A tap without horizontal movement closes the gallery
        dialog.getWindow().setCallback(new WindowCallbackWrapper(dialog) {
            // Horizontal movement under 5 pixels between down and up counts as a tap.
            final float sens = 5.0f;
            float newX, oldX;

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        oldX = event.getX();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        newX = event.getX();

                        // E.g. down at x=100 and up at x=103 differ by 3, under 5, so the dialog
                        // closes and the event is consumed; an up at x=160 is a swipe and goes on
                        // to the pager.
                        if (Math.abs(oldX - newX) < sens) {
                            dialog.dismiss();
                            return true;
                        } else {
                            oldX = newX = 0;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // An exception thrown while the pager handles the event is recorded to
                // Crashlytics, and the event is reported as handled.
                try {
                    return super.dispatchTouchEvent(event);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return true;
                }
            }
        });
    }
}

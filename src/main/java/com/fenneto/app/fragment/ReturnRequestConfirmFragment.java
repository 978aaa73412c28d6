/*
 * Final step of a return request: sends the order id, comment and photos, then moves to that
 * order's return-request list. newInstance sets plain fields rather than arguments, so a recreated
 * fragment has them null, and onResume then switches to the bought-orders list. A form submit
 * calls trySubmit, which uploads photos lacking a filename and then sends the mutation with the
 * comma-joined filenames.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.LegacySubmitReturnRequestMutation;
import com.fenneto.app.R;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.models.legacyapi.BaseModel;
import com.fenneto.app.data.models.legacyapi.Photo;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.forms.UWForm;
import com.fenneto.app.fragment.order.MyOrdersFragment;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.helpers.PictureHelper;
import com.fenneto.app.view.UWToolbar;

import java.util.ArrayList;

public class ReturnRequestConfirmFragment extends BaseHomeFragment {


    private UWForm mForm;

    private String mOrderId;
    private String mComment;
    private ArrayList<Photo> mPhotos;

    public ReturnRequestConfirmFragment() {
    }

    public static ReturnRequestConfirmFragment newInstance(String orderId, String comment, ArrayList<Photo> photos) {
        ReturnRequestConfirmFragment fragment = new ReturnRequestConfirmFragment();
        fragment.mOrderId = orderId;
        fragment.mComment = comment;
        fragment.mPhotos = photos;
        return fragment;
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mForm = (UWForm) inflater.inflate(R.layout.fragment_return_request_confirm, container, false);

        mForm.setOnSubmitListener(new UWForm.onSubmitListener() {
            @Override
            public void Submit(UWForm form) {

                trySubmit();
            }
        });

        return mForm;
    }

    @Override
    public String getTitle() {
        return UWText.get("return_request_title", new String[]{"3", "3"});
    }

    @Override
    public void onResume() {
        super.onResume();

        // If any value is missing, for example after the system recreated the fragment, the screen
        // is replaced with the bought-orders list.
        if (mOrderId == null || mPhotos == null || mComment == null)
            NavigationHelper.replaceGoTo((HomeActivity) getActivity(), MyOrdersFragment.newInstanceBought());
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    // Uploads photos without a filename one at a time, re-entering after each upload; submits once all are uploaded.
    private void trySubmit() {
        // The dialog is shown again on each re-entry; it is hidden on upload failure or when the
        // mutation replies.
        showLoadingDialog();

        // Null entries are skipped, so the name array is sized to the non-null photos: [A, null,
        // B] gives two slots.
        int nullImages = 0;

        for (Photo photo : mPhotos) {
            if (photo == null) {
                nullImages++;
            }
        }

        String[] imageNames = new String[mPhotos.size() - nullImages];
        int imageIndex = 0;

        for (int i = 0; i < mPhotos.size(); i++) {
            Photo photo = mPhotos.get(i);

            if (photo != null) {
                if (photo.filename == null) {
                    // The captured index lets the callback write the filename into the same list
                    // entry, so the next pass counts that photo as uploaded.
                    final int photoIndex = i;
                    PictureHelper.uploadImage(getContext(), PictureHelper.PictureType.RETURN_REQUEST, mPhotos.get(i), new UWCallback<Photo>() {
                        @Override
                        public void success(Photo photoWrapper) {
                            mPhotos.get(photoIndex).filename = photoWrapper.filename;
                            trySubmit();
                        }

                        @Override
                        public void failure() {

                            // An upload failure ends the chain, but photos already uploaded keep
                            // their filenames, so the next submit only uploads the rest.
                            hideLoadingDialog();
                            if (getContext() != null)
                                Toast.makeText(getContext(), UWText.get("add_product_photo_upload_err"), Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Returning here allows only one upload at a time: with two photos still to
                    // upload, trySubmit runs three times before the mutation is sent.
                    return;
                }

                // Names keep the order of mPhotos, with the null entries left out.
                imageNames[imageIndex++] = photo.filename;
            }
        }

        // Filenames are joined with commas, such as "a.jpg,b.jpg", and the order id is parsed to
        // an int, so a non-numeric id throws here.
        GraphQLProvider.INSTANCE.legacyMutation(
            getActivity(),
            BaseModel.class,
            LegacySubmitReturnRequestMutation
                .builder()
                .comments(mComment)
                .images_list(TextUtils.join(",", imageNames))
                .order_id(Integer.parseInt(mOrderId)).build(),
            LegacySubmitReturnRequestMutation.Data::legacySubmitReturnRequest,
            new UWCallback<BaseModel>() {
                @Override
                public void success(BaseModel baseWrapper) {

                    hideLoadingDialog();

                    // On failure the server's message is shown and the uploaded filenames stay in
                    // mPhotos, so submitting again skips those uploads.
                    if (baseWrapper.getSuccess()) {
                        NavigationHelper.replaceGoTo((HomeActivity) getActivity(), ReturnRequestListFragment.newInstance(mOrderId));
                    } else {
                        Toast.makeText(getContext(), baseWrapper.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void failure() {

                    hideLoadingDialog();
                }
            }
        );
    }

    @Override
    public String getRawTitle() {
        return "Return request confirm";
    }
}

/*
 * Shows a rating form for one order, prefilled with an existing review and rating when given, and
 * posts a new rating through a legacy GraphQL mutation. The order id, rating and review are
 * Icepick state, so they survive recreation, and the form's submit listener calls TrySubmit.
 * Submission is skipped when a rating was passed in. Otherwise TrySubmit reads the rating and text
 * from the form and shows a loading dialog; on success it tracks a GAVE_RATING event and goes
 * back.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mikepenz.materialdrawer.util.KeyboardUtil;
import com.fenneto.app.LegacyPostRatingMutation;
import com.fenneto.app.R;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.models.legacyapi.BaseModel;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.forms.UWForm;
import com.fenneto.app.helpers.UWEventHelper;
import com.fenneto.app.helpers.events.Event;
import com.fenneto.app.view.UWToolbar;

import icepick.Icepick;
import icepick.State;

public class ReviewPlaceFragment extends BaseHomeFragment {

    @State String mOrderId;
    /**
     * Inflated as the whole root view of this fragment.
     */
    protected UWForm mForm;
    @State Integer mRating;
    @State String mReview;

    public static ReviewPlaceFragment newInstance(String orderId, String review, Integer rating) {
        ReviewPlaceFragment fragment = new ReviewPlaceFragment();
        // The arguments Bundle stays empty; the values travel as @State fields instead.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.mOrderId = orderId;
        // Null or 0 means not rated yet and stays null, so the form can be sent; 4 stays 4.
        fragment.mRating = rating == null || rating == 0 ? null : rating;
        fragment.mReview = review;
        return fragment;
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // State is restored before the form is filled, so the prefill uses the restored review and
        // rating.
        if(savedInstanceState != null) {
            try {
                Icepick.restoreInstanceState(this, savedInstanceState);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mForm = (UWForm) inflater.inflate(R.layout.form_give_rating, container, false);
        if(mReview != null) {
            mForm.setValue(R.id.description, mReview);
        }
        if(mRating != null) {
            // The rating widget takes its value as a string, so 4 becomes "4".
            mForm.setValue(R.id.rating, mRating.toString());
        }
        mForm.setOnSubmitListener(field -> {
            TrySubmit();
        });

        return mForm;
    }

    @Override
    public String getTitle() {
        return UWText.get("reviews_place_review");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }


    private void TrySubmit() {
        // A trade is rated once: a review already given is shown, not posted again.
        if(mRating != null) {
            return;
        }
        // The form returns the rating as text. Parsing it as a float and casting truncates it, so
        // "4.0" or "4.5" becomes 4, and a blank or non-numeric value throws NumberFormatException.
        final int rating = (int) Float.parseFloat(mForm.getValue(R.id.rating));
        final String desc = mForm.getValue(R.id.description);
        showLoadingDialog();
        GraphQLProvider.INSTANCE.legacyMutation(
                getActivity(),
                BaseModel.class,
                LegacyPostRatingMutation.builder().order_id(Integer.parseInt(mOrderId)).rating(rating).text(desc).build(),
                LegacyPostRatingMutation.Data::legacyPostRating,
                new UWCallback<BaseModel>() {
                    @Override
                    public void success(BaseModel bm) {
                        // The dialog is hidden before the result is checked, so it closes on
                        // either branch. A failed result shows the server's message and keeps the
                        // form open.
                        hideLoadingDialog();
                        if (!bm.getSuccess()) {
                            Toast.makeText(getContext(), bm.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), UWText.get("reviews_review_saved"), Toast.LENGTH_SHORT).show();
                            UWEventHelper.INSTANCE.trackEvent(Event.GAVE_RATING);
                            requireActivity().onBackPressed();
                        }
                    }
                }
        );
    }

    @Override
    public String getRawTitle() {
        return "Review place";
    }
}

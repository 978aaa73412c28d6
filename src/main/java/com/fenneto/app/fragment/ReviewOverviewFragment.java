/*
 * Lists the reviews a given user has received. The user id arrives in the arguments Bundle and is
 * read back in onCreate; every onResume reloads the ratings through a legacy GraphQL query and
 * puts them into the list adapter. On the current user's own reviews, an info header is added
 * above the list unless it was dismissed before. Its close control appears only after at least one
 * review has loaded, and closing it stores a flag so the header is not added again.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.mikepenz.materialdrawer.util.KeyboardUtil;
import com.fenneto.app.Application;
import com.fenneto.app.LegacyRatingQuery;
import com.fenneto.app.R;
import com.fenneto.app.data.UWNNCallback;
import com.fenneto.app.data.adapters.RatingAdapter;
import com.fenneto.app.data.models.legacyapi.ReviewWrapper;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.view.UWToolbar;

import icepick.Icepick;

public class ReviewOverviewFragment extends BaseHomeFragment {

    /**
     * Read back from the arguments in onCreate, so it holds the id after the fragment is
     * recreated.
     */
    String mUserId;
    private ViewGroup mHeader;
    private View mCloseHeader;
    private RatingAdapter mAdapter;
    private ListView mReviewlist;

    public static ReviewOverviewFragment newInstance(String userId) {
        ReviewOverviewFragment fragment = new ReviewOverviewFragment();
        // The Bundle carries the user id so it survives recreation, and the id must be a
        // numeric string because it is parsed when loading.
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        fragment.mUserId = userId;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read after Icepick restores state, so the Bundle value wins over
        // anything restored into mUserId.
        Icepick.restoreInstanceState(this, savedInstanceState);
        if (getArguments() != null) {
            mUserId = getArguments().getString("userId");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(savedInstanceState != null) {
            try {
                // The restore is repeated here, and any exception is only printed, so a failed
                // restore does not stop activity creation.
                Icepick.restoreInstanceState(this, savedInstanceState);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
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
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup)inflater.inflate(R.layout.fragment_reviews, container, false);

        mReviewlist = mRootView.findViewById(R.id.reviewlist);
        // Info header only on the user's own reviews, until dismissed
        if(TextUtils.equals(mUserId, UserProvider.getInstance().getCurrentUser().id) && !Application.getBoolean("reviewInfoClosed")) {
            // TextUtils.equals also accepts a null id. The close control starts hidden, so the
            // header cannot be dismissed before any review has loaded.
            mHeader = (ViewGroup) inflater.inflate(R.layout.item_text_header_alt, mReviewlist, false);
            mCloseHeader = mHeader.findViewById(R.id.close);
            mCloseHeader.setVisibility(View.GONE);
            ((TextView)mHeader.findViewById(R.id.title)).setText(UWText.get("reviews_about"));
            ((TextView)mHeader.findViewById(R.id.text)).setText(UWText.get("reviews_about_expl"));
            // Added before setAdapter in the next step, so the header is part of the list from the
            // start.
            mReviewlist.addHeaderView(mHeader);

        }
        // The adapter starts empty; its content arrives from ResetReviews on resume.
        mReviewlist.setAdapter(mAdapter = new RatingAdapter(requireActivity()));

        ViewCompat.setNestedScrollingEnabled(mReviewlist, true);

        return mRootView;
    }


    @Override
    public String getTitle() {
        return UWText.get("reviews_reviews");
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }



    @Override
    public void onResume(){
        super.onResume();
        // Reloads on every resume, so coming back from another screen refreshes the list.
        ResetReviews();
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    /**
     * Queries ratings for mUserId as an integer and replaces the adapter content in the success
     * callback.
     */
    private void ResetReviews() {
        GraphQLProvider.INSTANCE.legacyQuery(
                getActivity(),
                ReviewWrapper.class,
                LegacyRatingQuery.builder().user_id(Integer.parseInt(mUserId)).build(),
                LegacyRatingQuery.Data::legacyRatings,
                new UWNNCallback<ReviewWrapper>() {
                    @Override
                    public void success(ReviewWrapper reviewWrapper) {
                        mAdapter.setContent(reviewWrapper.ratings);
                        mAdapter.notifyDataSetChanged();
                        // The close control is wired only when the header exists and at least one
                        // rating came back; with zero ratings it stays hidden. The flag is stored
                        // before the header is removed, so the header is skipped the next time the
                        // view is built.
                        if(mHeader != null && mCloseHeader != null && reviewWrapper.ratings.size() > 0) {
                            mCloseHeader.setVisibility(View.VISIBLE);
                            mCloseHeader.setOnClickListener(v -> {
                                Application.set("reviewInfoClosed", true);
                                mReviewlist.removeHeaderView(mHeader);
                            });
                        }
                    }
                }
        );

    }

    @Override
    public String getRawTitle() {
        return "Review overview";
    }


}

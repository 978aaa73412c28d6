/*
 * Shows one user's bids, either placed or received, in a product grid, and opens a bid's details
 * when one is tapped. newInstance puts the user id and the placed flag into the arguments, and
 * onAttach reads them back. UWCreateView inflates the grid, attaches the kept BidsAdapter and
 * installs the tap handler. onResume calls updateBids, which runs the query that mPlaced selects
 * and loads the returned list into the adapter. A tap fetches that bid group with a second query
 * and, if it succeeds, pushes a BidFragment onto the HomeActivity stack.
 */
package com.fenneto.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.LegacyGetBidQuery;
import com.fenneto.app.LegacyPlacedBidsQuery;
import com.fenneto.app.LegacyRecieveBidsQuery;
import com.fenneto.app.R;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.adapters.BidsAdapter;
import com.fenneto.app.data.models.legacyapi.BidGroup;
import com.fenneto.app.data.models.legacyapi.BidWrapper;
import com.fenneto.app.data.models.legacyapi.BidsWrapper;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.view.ProductList;
import com.fenneto.app.view.UWToolbar;

public class BidListFragment extends BaseHomeFragment{

    private BidsAdapter mBidsAdapter;
    private String mUserId;
    private boolean mPlaced;

    protected ProductList mRootView;

    /**
     * The values go into the arguments Bundle so they survive the system recreating the fragment;
     * onAttach reads them under the same "userId" and "placed" keys, so a key must be renamed in
     * both places.
     */
    public static BidListFragment newInstance(String userId, boolean placed) {
        BidListFragment fragment = new BidListFragment();

        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putBoolean("placed", placed);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before UWCreateView has run there is no grid, so only the base class sees the hint;
        // UWCreateView applies mVisibleToUser to the grid once it exists.
        if(mRootView != null) {
            mRootView.setVisibleToUser(isVisibleToUser);
        }
    }

    @Override
    protected boolean showsUpInGA() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Reading the arguments here sets mPlaced before UWCreateView and before updateBids runs
        // from onResume.
        mUserId = getArguments().getString("userId");
        mPlaced = getArguments().getBoolean("placed");
    }

    @Override
    public String getTitle() {
        return UWText.get("bids_my_bids");
    }

    @Override
    public String getRawTitle() {
        // For example, mPlaced true gives "My bids (placed)" and false gives "My bids (received)".
        return String.format("My bids (%1$s)", mPlaced ? "placed" : "received");
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ProductList) inflater.inflate(R.layout.fragment_product_list, container, false);

        // The adapter is only created once, so a rebuilt view shows the previous list until
        // updateBids replaces it.
        if(mBidsAdapter == null) {
            mBidsAdapter = new BidsAdapter(getActivity());
        }

        mRootView.setProductAdapter(mBidsAdapter);

        mRootView.getGridView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bid is fetched before the activity check, and its string id is parsed for
                // group_id, so a non-numeric id throws NumberFormatException here.
                final BidGroup bid = mBidsAdapter.getBid(position);

                // The loading dialog and the navigation both need a live HomeActivity, so the tap
                // is ignored when the fragment is detached, hosted elsewhere or finishing.
                if(getActivity() == null || !(getActivity() instanceof HomeActivity) || getActivity().isFinishing())
                    return;

                final HomeActivity activity = (HomeActivity) getActivity();

                activity.showLoadingDialog();

                GraphQLProvider.INSTANCE.legacyQuery(getActivity(), BidWrapper.class,
                        LegacyGetBidQuery.builder().group_id(Integer.parseInt(bid.id)).build(),
                        LegacyGetBidQuery.Data::legacyBid,
                        new UWCallback<BidWrapper>() {
                            @Override
                            public void success(BidWrapper bidWrapper) {
                                // The dialog is hidden first on both outcomes so it never stays on
                                // screen.
                                hideLoadingDialog();

                                // A reply with success false carries a message, which is shown
                                // instead of navigating.
                                if(!bidWrapper.getSuccess()){
                                    Toast.makeText(activity, bidWrapper.getMsg(), Toast.LENGTH_SHORT).show();
                                }else{
                                    NavigationHelper.pushStackGoTo(
                                        activity,
                                        BidFragment.newInstance(bidWrapper.bid, activity)
                                    );
                                }
                            }

                            @Override
                            public void failure() {
                                hideLoadingDialog();
                            }
                        }
                );
            }
        });

        // Applies any visibility hint that arrived before the grid was inflated.
        mRootView.setVisibleToUser(mVisibleToUser);

        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list reloads on every resume, so it is refreshed after coming back from a
        // BidFragment.
        updateBids();
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE_NO_ELEVATION;
    }

    public void updateBids() {
        // mPlaced picks both the query and the empty-list text; the two branches are otherwise
        // alike.
        if(mPlaced) {
            GraphQLProvider.INSTANCE.legacyQuery(getActivity(), BidsWrapper.class, LegacyPlacedBidsQuery.builder().build(), LegacyPlacedBidsQuery.Data::legacyPlacedBids, new UWCallback<BidsWrapper>() {
                @Override
                public void success(BidsWrapper bidsWrapper) {
                    // The reply can arrive after the view was destroyed or the activity began
                    // finishing, and then nothing is touched.
                    if(mRootView == null || getActivity() == null || getActivity().isFinishing())
                        return;

                    // An unsuccessful reply leaves the adapter and the empty text as they were.
                    if(bidsWrapper.getSuccess()){
                        if(mBidsAdapter != null)
                            mBidsAdapter.setBids(bidsWrapper.bids);
                        mRootView.setEmptyText(UWText.get("bids_no_placed"));
                    }
                }

                @Override
                public void failure() {
                    // The toast needs a live activity, but the failure is logged in either case.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Toast.makeText(getActivity(), UWText.get("gen_no_internet_err"), Toast.LENGTH_SHORT).show();
                    }

                    Log.e("products", "failure");
                }
            });
        }else {
            // Same as the placed branch, using the received-bids query and the "bids_no_received"
            // empty text.
            GraphQLProvider.INSTANCE.legacyQuery(getActivity(), BidsWrapper.class, LegacyRecieveBidsQuery.builder().build(), LegacyRecieveBidsQuery.Data::legacyReceivedBids, new UWCallback<BidsWrapper>() {
                @Override
                public void success(BidsWrapper bidsWrapper) {
                    if(mRootView == null || getActivity() == null || getActivity().isFinishing())
                        return;

                    if(bidsWrapper.getSuccess()){
                        if(mBidsAdapter != null)
                            mBidsAdapter.setBids(bidsWrapper.bids);
                        mRootView.setEmptyText(UWText.get("bids_no_received"));
                    }
                }
            });
        }

    }
}

/*
 * Shows the return request of one order and, when allowed, lets the user cancel it. The request
 * comes either from the wrapper passed to newInstance or from a legacy GraphQL query by order id.
 * When the fetched request belongs to the current user as seller and is still SUBMITTED, the
 * screen is replaced by the seller overview instead. Otherwise populate fills the list through
 * ReturnRequestAdapter and, when the request is cancelable, adds a header button that confirms and
 * runs the cancel mutation, then opens the order.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.LegacyCancelReturnRequestMutation;
import com.fenneto.app.LegacyReturnRequestQuery;
import com.fenneto.app.R;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.adapters.ReturnRequestAdapter;
import com.fenneto.app.data.models.legacyapi.BaseModel;
import com.fenneto.app.data.models.legacyapi.ReturnRequestWrapper;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.fragment.order.OrderFragment;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.view.UWToolbar;

import icepick.Icepick;
import icepick.State;

public class ReturnRequestListFragment extends BaseHomeFragment {
    @State String mOrderId;
    /**
     * Saved with Icepick, so a restored fragment reuses the loaded request and skips the query in
     * UWCreateView.
     */
    @State ReturnRequestWrapper mReturnRequest;
    private ReturnRequestAdapter mAdapter;
    private ListView mListView;
    private LayoutInflater mInflater;

    public static ReturnRequestListFragment newInstance(String orderId) {
        ReturnRequestListFragment fragment = new ReturnRequestListFragment();
        fragment.mOrderId = orderId;
        return fragment;
    }

    public static ReturnRequestListFragment newInstance(ReturnRequestWrapper returnRequest) {
        ReturnRequestListFragment fragment = new ReturnRequestListFragment();
        fragment.mReturnRequest = returnRequest;
        // The order id is taken from the request itself, so both factory methods leave mOrderId
        // set for the cancel mutation and the navigation after it.
        fragment.mOrderId = returnRequest.request.order_id;
        return fragment;
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_return_request_list, container, false);
        mAdapter = new ReturnRequestAdapter(inflater, getContext());
        mListView = mRootView.findViewById(R.id.listView);
        mInflater = inflater;

        // The seller redirect below is checked only for fetched requests; a request passed in
        // through newInstance is shown directly.
        if (mReturnRequest == null) {
            GraphQLProvider.INSTANCE.legacyQuery(
                    getActivity(),
                    ReturnRequestWrapper.class,
                    LegacyReturnRequestQuery.builder().order_id(mOrderId).build(),
                    LegacyReturnRequestQuery.Data::legacyReturnRequest,
                    new UWCallback<ReturnRequestWrapper>() {
                        @Override
                        public void success(final ReturnRequestWrapper returnRequestWrapper) {
                            // An unsuccessful answer leaves the screen and shows the server
                            // message as a toast.
                            if (returnRequestWrapper.getSuccess()) {
                                mReturnRequest = returnRequestWrapper;

                                // Compares the seller id with the logged-in user's id; only a
                                // seller looking at a SUBMITTED request is sent to the seller
                                // overview, and the early return skips populate.
                                if (mReturnRequest.seller.id.equals(UserProvider.getInstance().getCurrentUser().id)) {
                                    if (returnRequestWrapper.request.status == ReturnRequestWrapper.State.SUBMITTED) {
                                        NavigationHelper.replaceGoTo((HomeActivity) getActivity(), ReturnRequestSellerOverview.newInstance(mReturnRequest));
                                        return;
                                    }
                                }
                                populate();
                            } else {
                                getActivity().onBackPressed();
                                Toast.makeText(getContext(), returnRequestWrapper.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void failure() {
                        }
                    }
            );
        } else {
            populate();
        }

        return mRootView;
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    @Override
    public String getTitle() {
        return UWText.get("return_request_return_request");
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
     * Binds mReturnRequest to the adapter and the list; it must only run once mReturnRequest is
     * non-null, since it reads its fields.
     */
    private void populate() {
        // The adapter is detached so the optional header is added while the list has no adapter,
        // and it is reattached at the end.
        mListView.setAdapter(null);
        mAdapter.setContent(mReturnRequest);

        if (mReturnRequest.cancelable) {
            View header = mInflater.inflate(R.layout.item_primary_button, mListView, false);
            header.findViewById(R.id.button).setOnClickListener((view) -> {
                new MaterialDialog(getContext(), ModalDialog.INSTANCE)
                        .title(null, UWText.get("gen_sure_q"))
                        .message(null, UWText.get("return_request_cancel_expl"), null)
                        .negativeButton(null, UWText.get("gen_close"), null)
                        .positiveButton(null, UWText.get("gen_confirm"), (dialog) -> {
                            showLoadingDialog();
                            GraphQLProvider.INSTANCE.legacyMutation(
                                    getActivity(),
                                    BaseModel.class,
                                    LegacyCancelReturnRequestMutation.builder().order_id(Integer.parseInt(mOrderId)).build(),
                                    LegacyCancelReturnRequestMutation.Data::legacyCancelReturnRequest,
                                    new UWCallback<BaseModel>() {
                                        @Override
                                        public void success(BaseModel baseWrapper) {
                                            // The loading dialog shown before the mutation is
                                            // hidden on both success and failure, so it never
                                            // stays on screen.
                                            hideLoadingDialog();
                                            if (baseWrapper.getSuccess()) {
                                                // A successful cancel replaces this screen with the
                                                // order's detail screen.
                                                NavigationHelper.replaceGoTo((HomeActivity) getActivity(), OrderFragment.Companion.newInstance(mOrderId));
                                            } else {
                                                // When the server reports failure the user stays on
                                                // this screen and sees its message.
                                                Toast.makeText(getContext(), baseWrapper.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void failure() {
                                            hideLoadingDialog();
                                        }
                                    }
                            );
                            // The dialog callback must return a value; returning null lets the
                            // dialog close as usual.
                            return null;
                        })
                        .show();
            });
            mListView.addHeaderView(header);
        }

        mListView.setAdapter(mAdapter);
    }

    @Override
    public String getRawTitle() {
        return "Return request overview";
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }
}

/*
 * Shows the user's credit history as a list that loads more pages as it scrolls. When
 * InviteProvider holds a pending inviter, UWCreateView first sends the accept-invite mutation,
 * then clears the inviter, loads the first page and invalidates the cached credit; otherwise the
 * first page loads at once. fetchCreditHistory requests mLimit events starting at mOffset and
 * appends them to the adapter. The scroll listener asks for the next page only when no request is
 * running and the end has not been reached.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.fenneto.app.LegacyAcceptInviteMutation;
import com.fenneto.app.LegacyCreditEventsQuery;
import com.fenneto.app.R;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.adapters.CreditHistoryAdapter;
import com.fenneto.app.data.models.legacyapi.BaseModel;
import com.fenneto.app.data.models.legacyapi.CreditEventsWrapper;
import com.fenneto.app.data.providers.CreditProvider;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.providers.InviteProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.helpers.InfiniteScrollListener;
import com.fenneto.app.view.UWToolbar;

public class CreditOverviewFragment extends BaseHomeFragment {

    /**
     * A new adapter is made with each view, and pages are appended to it as they arrive.
     */
    private CreditHistoryAdapter mAdapter;

    /**
     * mOffset moves forward by mLimit after each successful page: 0, then 30, then 60.
     */
    private int mOffset = 0;
    private int mLimit = 30;
    /**
     * mFetching stops overlapping requests; mEndReached becomes true once a page comes back
     * shorter than mLimit.
     */
    private boolean mFetching;
    private boolean mEndReached;

    public static CreditOverviewFragment newInstance() {
        return new CreditOverviewFragment();
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rootView = (RecyclerView) inflater.inflate(R.layout.fragment_credit_overview, container, false);
        rootView.setAdapter(mAdapter = new CreditHistoryAdapter());

        // This is set before the invite mutation so that scrolling cannot start a page load while
        // the invite is still being accepted.
        mFetching = true;

        if(InviteProvider.getInstance().hasInviter()){
            GraphQLProvider.INSTANCE.legacyMutation(
                    getActivity(),
                    BaseModel.class,
                    LegacyAcceptInviteMutation.builder().inviter_id(InviteProvider.getInstance().getInviter()).build(),
                    LegacyAcceptInviteMutation.Data::legacyAcceptInvite,
                    new UWCallback<BaseModel>() {
                        @Override
                        public void success(BaseModel baseWrapper) {

                            // A refused invite only shows its message in a dialog; the inviter is
                            // still cleared, so the invite is not sent again, and the history
                            // still loads.
                            if (!baseWrapper.getSuccess()) {
                                new MaterialDialog(getContext(), ModalDialog.INSTANCE)
                                        .message(null, baseWrapper.getMsg(), null)
                                        .negativeButton(null, UWText.get("gen_close"), null)
                                        .show();
                            }

                            InviteProvider.getInstance().unsetInviter();
                            fetchCreditHistory();

                            CreditProvider.getInstance().invalidateCredit();

                        }
                    }
            );
        }else{
            fetchCreditHistory();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rootView.setLayoutManager(linearLayoutManager);
        rootView.addOnScrollListener(new InfiniteScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Ignores scroll-triggered loads while a page is in flight or after the last page.
                if(!mFetching && !mEndReached)
                    fetchCreditHistory();
            }
        });

        return rootView;
    }

    @Override
    public String getTitle() {
        return UWText.get("credit_your_credit");
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cached credit in CreditProvider is marked invalid each time this screen resumes.
        CreditProvider.getInstance().invalidateCredit();
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    public void fetchCreditHistory() {
        mFetching = true;

        GraphQLProvider.INSTANCE.legacyQuery(getActivity(), CreditEventsWrapper.class,
                LegacyCreditEventsQuery.builder().limit(mLimit).offset(mOffset).build(),
                LegacyCreditEventsQuery.Data::legacyCreditEvents,
                new UWCallback<CreditEventsWrapper>() {
            @Override
            public void success(CreditEventsWrapper creditEventsWrapper) {

                // mFetching is cleared on any reply; an unsuccessful reply leaves mOffset
                // unchanged, so the next scroll asks for the same page again.
                mFetching = false;
                if(creditEventsWrapper.getSuccess()) {
                    mAdapter.appendContent(creditEventsWrapper.events);
                    // For example, with mLimit 30, a page of 30 means more may follow and a page
                    // of 12 ends paging; if the last page holds exactly 30, one further request
                    // returns fewer and sets the flag.
                    mEndReached = creditEventsWrapper.events.size() != mLimit;
                    mOffset += mLimit;
                }
            }
        });

    }

    @Override
    public String getRawTitle() {
        return "Credit history";
    }
}

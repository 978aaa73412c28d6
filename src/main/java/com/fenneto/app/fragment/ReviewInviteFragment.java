/*
 * Shows the review-invite form. Submitting pushes the credit home screen onto the stack, while
 * cancel replaces the current screen with the order screen for the stored order id. The order id
 * is also put in the fragment arguments, so it can be read back when the fragment is recreated
 * without newInstance.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenneto.app.R;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.forms.UWForm;
import com.fenneto.app.fragment.order.OrderFragment;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.view.UWToolbar;

public class ReviewInviteFragment extends BaseHomeFragment {
    protected UWForm mForm;
    private static final String ARG_ORDER_ID = "orderId";
    /**
     * This is set by newInstance and also stored in fragment arguments.
     */
    private String orderId;

    public static ReviewInviteFragment newInstance(String orderId){
        ReviewInviteFragment fragment = new ReviewInviteFragment();
        fragment.orderId = orderId;
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_ID, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The field is only refilled from the arguments when it is null, which happens after
        // recreation; a value set by newInstance is kept as it is.
        if (orderId == null && getArguments() != null) {
            orderId = getArguments().getString(ARG_ORDER_ID);
        }
        mForm = (UWForm) inflater.inflate(R.layout.fragment_review_invite, container, false);

        mForm.setOnSubmitListener(form -> {
            // Submit and cancel use different NavigationHelper calls: submit goes through
            // pushStackGoTo, and cancel goes through replaceGoTo with the order id.
            NavigationHelper.pushStackGoTo(getHomeActivity(), CreditHomeFragment.newInstance());
        });

        mForm.findViewById(R.id.cancel).setOnClickListener(view -> {
            // Navigation is skipped when getHomeActivity returns null, so a click that arrives at
            // that point does nothing.
            if (getHomeActivity() != null) {
                NavigationHelper.replaceGoTo(getHomeActivity(), OrderFragment.Companion.newInstance(orderId));
            }
        });

        return mForm;
    }

    @Override
    public String getTitle(){
        return UWText.get("credit_invite_friends");
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() { return UWToolbar.UWToolBarType.TITLE; }

    @Override
    public String getRawTitle() {
        return "Review invite";
    }

    @Override
    protected boolean showsUpInGA() { return true; }
}

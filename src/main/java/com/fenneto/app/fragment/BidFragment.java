/*
 * Shows a single bid: a header with title, price, status, a countdown and up to two action
 * buttons, above the list of the bid's products, with a follow banner for the bid's user as the
 * footer. The bid either comes straight from newInstance or, when only a group id is known, from a
 * GraphQL query in reloadBid; both paths end in displayBid, which rebuilds the header from mBid.
 * Button actions map server-sent action strings to confirmation dialogs or to bid-entry dialogs.
 * Every bid mutation's callback calls reloadBid on success, refusal and failure, so the screen
 * follows the server state. A UWHandler ticks the countdown each second and reloads when it runs
 * out.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.LegacyAcceptBidMutation;
import com.fenneto.app.LegacyDisbandBidMutation;
import com.fenneto.app.LegacyGetBidQuery;
import com.fenneto.app.LegacyPlaceBidMutation;
import com.fenneto.app.LegacyRaiseBundleBidMutation;
import com.fenneto.app.LegacyWithdrawBidMutation;
import com.fenneto.app.R;
import com.fenneto.app.data.ProductSource;
import com.fenneto.app.data.UWNNCallback;
import com.fenneto.app.data.adapters.FavoriteableProductAdapter;
import com.fenneto.app.data.models.legacyapi.BaseModel;
import com.fenneto.app.data.models.legacyapi.Bid;
import com.fenneto.app.data.models.legacyapi.BidWrapper;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.forms.UWFormPriceInput;
import com.fenneto.app.fragment.checkout.ShoppingCartFragment;
import com.fenneto.app.helpers.MiscHelper;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.helpers.UWHandler;
import com.fenneto.app.navigation.BackStackMethod;
import com.fenneto.app.navigation.Navigation;
import com.fenneto.app.navigation.pathhandlers.BundleHandler;
import com.fenneto.app.util.UWDialogBuilder;
import com.fenneto.app.view.InfoView;
import com.fenneto.app.view.ProductList;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.UWToolbar;
import com.fenneto.app.view.UserFollowBar;
import com.fenneto.app.view.uwtext.UWTextView;

import icepick.Icepick;

import java.text.DecimalFormat;

public class BidFragment extends BaseHomeFragment {


    /**
     * The bid on display; it stays null until newInstance passes one or reloadBid loads one, and
     * it is replaced on each successful reload.
     */
    Bid mBid;
    /**
     * Group id for the reload query. It is parsed with Integer.parseInt, so it must hold a decimal
     * integer. It is the only bid state written to the saved bundle.
     */
    String mBidGroupId;
    private ViewGroup header;
    private ViewGroup banner;

    /**
     * Set only through newInstance and never saved, so after the system recreates the fragment it
     * is null and displayBid hides the countdown row.
     */
    private HomeActivity mActivity;
    private FavoriteableProductAdapter adapter;
    ProductList mProductList;
    /**
     * Shows the given bid at once without a network call; its group id is kept so that later
     * reloads and state saving still work.
     */
    public static BidFragment newInstance(Bid bid, HomeActivity activity) {
        BidFragment frag = new BidFragment();
        frag.mBid = bid;
        frag.mBidGroupId = bid.bid_group_id;
        frag.mActivity = activity;
        return frag;
    }

    /**
     * Starts with the group id only; UWCreateView finds mBid null and fetches the bid through
     * reloadBid.
     */
    public static BidFragment newInstance(String groupId, HomeActivity activity){
        BidFragment frag = new BidFragment();
        frag.mBidGroupId = groupId;
        frag.mActivity = activity;
        return frag;
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_product_list_without_emptyview, container, false);
        mProductList = mRootView.findViewById(R.id.productList);
        mProductList.setSource(ProductSource.BID);
        adapter = new FavoriteableProductAdapter( getContext());
        mProductList.setProductAdapter(adapter);
        // Inflated with no parent, so the layout root's layout params are not applied until
        // setHeader attaches it. Every later header widget lookup searches this view.
        header = (ViewGroup) inflater.inflate( R.layout.fragment_bundle_bid_header, null );
        mProductList.setHeader( header );

        // A saved group id takes precedence over the one from newInstance; if the key is missing,
        // the default keeps the current value.
        if (savedInstanceState != null)
            mBidGroupId = savedInstanceState.getString("bid_group_id", mBidGroupId);
        // mBid is not saved, so after recreation this takes the reload branch.
        if(mBid != null)
            displayBid();
        else{
            reloadBid();
        }
        return mRootView;
    }

    @Override
    public String getTitle() {
        return UWText.get("bids_bid");
    }

    @Override
    protected boolean showsUpInGA() {
        return false;
    }

    @Override
    public String getRawTitle() {
        return "Bid";
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Icepick restores only fields marked for it; the group id is read back separately in
        // UWCreateView.
        if ( savedInstanceState != null)
            Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
        // This key must match the one read in UWCreateView.
        outState.putString("bid_group_id", mBidGroupId);
    }

    /**
     * Rebuilds the whole header from mBid and runs both on first show and after every reload. It
     * expects products, amount, status_text and user to be set.
     */
    private void displayBid(){
        adapter.setContent(mBid.products);
        // The button layout follows which actions the server sent: a primary action alone shows
        // one wide button, both actions show the pair, and none hides both. A secondary action
        // without a primary matches no branch, so the visibilities stay as they were.
        if (mBid.secondary_action == null && mBid.primary_action != null) {
            header.findViewById(R.id.button_single).setVisibility(View.VISIBLE);
            header.findViewById(R.id.layout_buttons).setVisibility(View.GONE);
            setButton(R.id.button_single, mBid.primary_button, mBid.primary_action);

        } else if (mBid.primary_action != null && mBid.secondary_action != null) {
            header.findViewById(R.id.layout_buttons).setVisibility(View.VISIBLE);
            header.findViewById(R.id.button_single).setVisibility(View.GONE);
            setButton(R.id.button_primary, mBid.primary_button, mBid.primary_action);
            setButton(R.id.button_secondary, mBid.secondary_button, mBid.secondary_action);
        }
        else if (mBid.primary_action == null && mBid.secondary_action == null){
            header.findViewById(R.id.layout_buttons).setVisibility(View.GONE);
            header.findViewById(R.id.button_single).setVisibility(View.GONE);
        }
        setTextView(R.id.txt_title, mBid.title);
        setTextView(R.id.price_label, mBid.price_label);
        setTextView(com.fenneto.app.R.id.price, MiscHelper.formatPrice(mBid.amount.intValue()));

        // The countdown only runs while the activity is alive; otherwise the validity row is hidden
        if (mBid.show_counter != null && mBid.show_counter
                && mActivity != null && !mActivity.isFinishing()) {
            // Uses the server's own current time, so the device clock plays no part. Integer
            // division drops the remainder: an expiry 90,500 ms after current_date gives 90
            // seconds.
            secondsLeft = (int) ((mBid.expires_on.getTime() - mBid.current_date.getTime())/1000);
            // A zero delay draws the first tick at once. With no time left the row is hidden and
            // no tick runs.
            header.findViewById(R.id.layout_valid).setVisibility(secondsLeft > 0 ? View.VISIBLE : View.GONE);
            if (secondsLeft > 0)
                mHandler.runDelayed(0);
        } else
            header.findViewById(R.id.layout_valid).setVisibility(View.GONE);
        // fromHtml parses the server's markup and toString drops the styling, leaving plain text
        // with the entities decoded.
        setTextView(R.id.status_text, Html.fromHtml( mBid.status_text ).toString() );

        // Posted to the list's UI queue, so the footer is set after the current work finishes.
        // Each displayBid call sets the footer again and keeps a reference to the new banner.
        mProductList.post(() -> {
            banner = (ViewGroup) mProductList.setFooter(R.layout.item_follow_banner);
            UserFollowBar.initialize( mActivity, banner, mBid.user );
        });
    }
    /**
     * Remaining countdown seconds; set in displayBid and decremented by each tick.
     */
    private int secondsLeft;
    private UWHandler mHandler = new UWHandler(this) {
        @Override
        public void run() {
            DecimalFormat formatter = new DecimalFormat("00");
            // Formats the time as hh:mm:ss with two-digit fields, and the hours are not capped.
            // For example, 3725 seconds gives 01:02:05 and 90000 gives 25:00:00.
            setTextView(R.id.txt_validity, formatter.format(secondsLeft / 3600) + ":" + formatter.format((secondsLeft / 60) % 60) + ":" + formatter.format(secondsLeft % 60));
            // The decrement comes after drawing, so the first tick shows the full remaining time.
            secondsLeft--;
            // At zero the loop stops rescheduling and reloads instead. displayBid restarts it if
            // the refreshed bid still shows a counter with time left.
            if (secondsLeft <= 0)
                reloadBid();
            else
                mHandler.runDelayed(1000);
        }
    };

    /**
     * Queries the bid for mBidGroupId and maps the response through legacyBid into a BidWrapper.
     * On success it replaces mBid and redraws. If the server refuses, a toast shows its message
     * and the old bid stays on screen. Only success is overridden here, so transport failure is
     * left to UWNNCallback's default.
     */
    private void reloadBid() {
        GraphQLProvider.INSTANCE.legacyQuery(getActivity(), BidWrapper.class,
            LegacyGetBidQuery.builder()
                .group_id(Integer.parseInt(mBidGroupId))
                .build(), LegacyGetBidQuery.Data::legacyBid,
                new UWNNCallback<BidWrapper>() {
                    @Override
                    public void success(BidWrapper response) {
                        if (response.getSuccess()) {
                            mBid = response.bid;
                            displayBid();
                        } else
                            Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setTextView(int id, String text) {
        TextView v = header.findViewById(id);
        v.setText(text);
    }

    /**
     * Makes the button visible and binds its click to action() with this action string. Each
     * displayBid call replaces the earlier listener.
     */
    private void setButton(final int id, String string, final String action) {
        final UWButton button = header.findViewById(id);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener( view -> action(action) );
        button.setText(string);
    }

    private void action(final String action) {
        // The lowest acceptable amount is the larger of the minimum price and the highest bid; for
        // example, min 500 and highest 750 gives 750. It is computed before the switch, so both
        // values must be set for every action, including the ones that ignore it.
        int minPrice = Math.max(mBid.min_price.intValue(), mBid.highest_bid.intValue());
        // Action strings come from the server, and one that matches no case does nothing.
        switch (action) {
            case "new_bundlebid":
                // Opens the bundle page for the seller of the first product, so the list must not
                // be empty.
                Navigation.INSTANCE.navigate(BundleHandler.Companion.getUrl(mBid.products.get(0).user_id),
                        mActivity, BackStackMethod.PUSH);
                break;
            case "new_counterbid":
                openBidDialogNew(BidType.Counter_Bid, minPrice, mBid.getMaxPrice());
                break;
            case "new_bid":
                openBidDialogNew(BidType.New_Bid, minPrice, mBid.getMaxPrice());
                break;
            case "accept":
            case "accept_counterbid":
                String title, explanation;
                // A plain accept shows the amount and 0.009 times it, so 10000 also shows 90. The
                // counterbid variant shows only the amount.
                if (action.equals("accept")) {
                    title = UWText.get("gen_accept");
                    explanation = UWText.get("bids_accept_q", new String[]{MiscHelper.formatPrice(mBid.amount.intValue()), MiscHelper.formatPrice(mBid.amount.intValue() * 0.009f)});
                } else {
                    title = UWText.get("bids_accept_counterbid");
                    explanation = UWText.get("bids_accept_counterbid_q", new String[]{MiscHelper.formatPrice(mBid.amount.intValue())});
                }

                // noAutoDismiss keeps the dialog open after the positive press, so it closes only
                // when the mutation succeeds. On refusal or failure it stays up while the bid
                // reloads underneath.
                new MaterialDialog(getContext(), ModalDialog.INSTANCE)
                        .title( null, title)
                        .message( null, explanation, null)
                        .negativeButton( null, UWText.get("gen_cancel"), null )
                        .noAutoDismiss()
                        .positiveButton( null, UWText.get("bids_accept_bid"), dialog -> {
                            GraphQLProvider.INSTANCE.legacyMutation(getActivity(), BaseModel.class,
                                    LegacyAcceptBidMutation.builder()
                                            .bid_id(Integer.parseInt(mBid.id))
                                            .build(),
                        LegacyAcceptBidMutation.Data::legacyAcceptBid, new UWNNCallback<BaseModel>() {
                                        @Override
                                        public void success(BaseModel response) {
                                            if (response.getSuccess()) {
                                                Toast.makeText(getContext(), UWText.get("bids_bid_accepted"), Toast.LENGTH_SHORT).show();
                                                dialog.dismiss();
                                                reloadBid();
                                            } else {
                                                Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                                                reloadBid();
                                            }
                                        }

                                        @Override
                                        public void failure() {
                                            reloadBid();
                                        }
                                    });
                            // The button callback is a Kotlin function returning Unit, so the Java
                            // lambda returns null.
                            return null;
                        })
                        .show();
                break;
            case "raise_bundlebid":
                openBidDialogNew(BidType.Raise_Bundlebid, minPrice, mBid.getMaxPrice());
                break;
            case "withdraw":
                // Same confirm-then-mutate flow as accept, sending the withdraw mutation for
                // mBid.id.
                new MaterialDialog(getContext(), ModalDialog.INSTANCE)
                        .title( null, UWText.get("bids_withdraw_bid"))
                        .message( null,UWText.get("bids_withdraw_bid_q"), null)
                        .noAutoDismiss()
                        .negativeButton( null, UWText.get("gen_cancel"), null)
                        .positiveButton( null,UWText.get("bids_withdraw"), dialog -> {
                            GraphQLProvider.INSTANCE.legacyMutation(getContext(), BaseModel.class,
                                    LegacyWithdrawBidMutation.builder()
                                            .bid_id(Integer.parseInt(mBid.id))
                                            .build(),
                                    LegacyWithdrawBidMutation.Data::legacyWithdrawBid, new UWNNCallback<BaseModel>() {
                                        @Override
                                        public void success(BaseModel response) {
                                            if (response.getSuccess()) {
                                                Toast.makeText(getContext(), UWText.get("bids_bid_withdrawn"), Toast.LENGTH_SHORT).show();
                                                dialog.dismiss();
                                                reloadBid();
                                            } else {
                                                Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                                                reloadBid();
                                            }
                                        }

                                        @Override
                                        public void failure() {
                                            reloadBid();
                                        }
                                    });
                            return null;
                        })
                        .show();
                break;
            // Same flow again with the disband mutation; the dialog stays open unless the server
            // reports success.
            case "disband":
                String disbandTitle = UWText.get("bids_disband_bid");
                String disbandExplanation = UWText.get("bids_disband_bid_q");
                new MaterialDialog(getContext(), ModalDialog.INSTANCE)
                    .title( null, disbandTitle)
                    .message( null, disbandExplanation, null)
                    .noAutoDismiss()
                    .negativeButton( null, UWText.get("gen_cancel"), null)
                    .positiveButton( null, UWText.get("gen_confirm"), dialog -> {
                        GraphQLProvider.INSTANCE.legacyMutation(getContext(), BaseModel.class,
                                LegacyDisbandBidMutation.builder()
                                        .bid_id(Integer.parseInt(mBid.id))
                                        .build(),
                                LegacyDisbandBidMutation.Data::legacyDisbandBid, new UWNNCallback<BaseModel>() {
                                    @Override
                                    public void success(BaseModel response) {
                                        if (response.getSuccess()) {
                                            Toast.makeText(getContext(), UWText.get("bids_bid_disbanded"), Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                            reloadBid();
                                        } else {
                                            Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                                            reloadBid();
                                        }
                                    }

                                    @Override
                                    public void failure() {
                                        reloadBid();
                                    }
                                });
                        return null;
                    })
                    .show();
                break;
            case "pay":
                // Opens a new ShoppingCartFragment through NavigationHelper; no bid data is passed
                // to it.
                NavigationHelper.pushStackGoTo(mActivity, new ShoppingCartFragment());
                break;
        }
    }

    /**
     * Shows the bid-entry dialog, then fills its texts according to type. The positive press reads
     * the entered amount in cents and passes it, with the dialog, to ApiCallBid, which dismisses
     * the dialog on success.
     */
    public void openBidDialogNew(final BidType type, int minPrice, int maxPrice) {

        MaterialDialog dialog = new UWDialogBuilder(getContext())
                .positiveKey("bids_place_bid")
                .negativeKey("gen_cancel")
                .customView(R.layout.dialog_bid)
                .onPositive((bidDialog, which) -> {
                    UWFormPriceInput bidInput = bidDialog.getView().findViewById(R.id.bidInput);
                    int cents = bidInput.getPriceCents();

                    ApiCallBid(type, cents, bidDialog);

                    return null;
                })
                .show();

        View dialogView = dialog.getView();

        ViewGroup estimatedShippingContainer = dialogView.findViewById(R.id.estimatedShippingContainer);
        UWTextView title = dialogView.findViewById(R.id.title);
        UWTextView explanation = dialogView.findViewById(R.id.bidExpl);
        InfoView infoText = dialogView.findViewById(R.id.bidInfo);

        // The shipping estimate row is hidden for every bid type.
        estimatedShippingContainer.setVisibility(View.GONE);

        switch (type) {
            case New_Bid:
                title.setKey("bids_place_bid");
                // A new bid's explanation shows the allowed range, from minPrice to maxPrice.
                explanation.setKey("bid_place_bid_expl", MiscHelper.formatPrice(minPrice), MiscHelper.formatPrice(maxPrice));
                break;
            case Counter_Bid:
                title.setKey("bids_place_counterbid");
                infoText.setKey("bid_place_counter_bid_info_expl");
                
                // Uses the bundle wording when the bid covers more than one product. Both variants
                // show the current amount and maxPrice rather than minPrice.
                if (mBid.products.size() > 1) {
                    explanation.setKey("bids_enter_counterbid_bundle", MiscHelper.formatPrice(mBid.amount.intValue()), MiscHelper.formatPrice(maxPrice));
                } else {
                    explanation.setKey("bids_enter_counterbid", MiscHelper.formatPrice(mBid.amount.intValue()), MiscHelper.formatPrice(maxPrice));
                }
                break;
            case Raise_Bundlebid:
                // A counterbid id switches to raising against a counter: the text compares the
                // original bid's amount with the current amount, so original_bid must be set.
                // Without a counterbid id, the title carries the current amount and maxPrice, and
                // the explanation shows minPrice.
                if (!TextUtils.isEmpty(mBid.counterbid_id)) {
                    infoText.setKey("bid_place_counter_bid_info_expl");
                    title.setKey("bids_raise_bundlebid");
                    explanation.setKey("bids_enter_raised_amount_counterbid", MiscHelper.formatPrice(mBid.original_bid.amount.intValue()), MiscHelper.formatPrice(mBid.amount.intValue()));
                } else {
                    title.setKey("bids_new_bundlebid", MiscHelper.formatPrice(mBid.amount.intValue()), MiscHelper.formatPrice(maxPrice));
                    explanation.setKey("bids_current_bid", MiscHelper.formatPrice(minPrice));
                }
                break;
        }
    }

    /**
     * One callback serves every type. Success closes the dialog, reloads and shows a toast, with
     * counterbid wording only for Counter_Bid. Refusal shows the server's message, failure shows
     * the no-connection text, and both reload while the dialog stays open.
     */
    private void ApiCallBid(final BidType type, int bidAmountInCents, final MaterialDialog dialog) {
        UWNNCallback<BaseModel> callback = new UWNNCallback<BaseModel>() {
            @Override
            public void success(BaseModel response) {
                if (response.getSuccess()) {
                    dialog.dismiss();
                    reloadBid();
                    String msg = UWText.get(type == BidType.Counter_Bid ? "bids_counterbid_placed" : "bids_bid_placed");
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, response.getMsg(), Toast.LENGTH_SHORT).show();
                    reloadBid();
                }
            }

            @Override
            public void failure() {
                Toast.makeText(mActivity, UWText.get("gen_no_internet_err"), Toast.LENGTH_SHORT).show();

                reloadBid();
            }
        };

        switch (type) {
            case New_Bid:

                    // A new bid is sent against the product id, not a bid id.
                    GraphQLProvider.INSTANCE.legacyMutation(getActivity(), BaseModel.class,
                            LegacyPlaceBidMutation.builder()
                                    .bid_amount(bidAmountInCents)
                                    .product_id(Integer.parseInt(mBid.product_id))
                                    .build(), LegacyPlaceBidMutation.Data::legacyPlaceBid,  callback);

                break;
            case Counter_Bid:
                // The entry dialog closes first. The mutation is sent only if the second,
                // confirmation dialog is accepted, and it reports to the same callback.
                dialog.dismiss();
                counterBidConfirmationDialog(bidAmountInCents, callback);
                break;
            case Raise_Bundlebid:
                    // Raising is sent against the bundle id, and its response data is read through
                    // legacyPlaceBid.
                    GraphQLProvider.INSTANCE.legacyMutation(getActivity(), BaseModel.class,
                            LegacyRaiseBundleBidMutation.builder()
                                    .bid_amount(bidAmountInCents)
                                    .bundle_id(Integer.parseInt(mBid.bundle_id))
                                    .build(), LegacyRaiseBundleBidMutation.Data::legacyPlaceBid, callback);

                break;
            // Every BidType has a case above, so this branch only closes the dialog as a fallback.
            default:
                dialog.dismiss();
                break;
        }
    }

    /**
     * The amount is in cents. The message shows it and 0.009 times it, so 5000 also shows 45. This
     * dialog does not call noAutoDismiss. The mutation carries mBid.id, which ties the counterbid
     * to the bid on screen.
     */
    public void counterBidConfirmationDialog(final int bid, final UWNNCallback<BaseModel> callback) {

        new MaterialDialog(getContext(), ModalDialog.INSTANCE)
                .title( null, UWText.get("bids_place_counterbid"))
                .message( null, UWText.get("bids_place_counterbid_expl", new String[]{MiscHelper.formatPrice(bid), MiscHelper.formatPrice(bid * 0.009f)}), null)
                .negativeButton( null, UWText.get("gen_cancel"), null)
                .positiveButton( null, UWText.get("bids_place_bid"), dialog -> {
                    GraphQLProvider.INSTANCE.legacyMutation(getActivity(), BaseModel.class,
                            LegacyPlaceBidMutation.builder()
                                    .bid_id(Integer.parseInt(mBid.id))
                                    .bid_amount(bid)
                                    .build(),
                            LegacyPlaceBidMutation.Data::legacyPlaceBid, callback);
                    return null;
                })
                .show();
    }

    /**
     * Chooses both the dialog texts in openBidDialogNew and the mutation sent in ApiCallBid.
     */
    private enum BidType {
        New_Bid,
        Counter_Bid,
        Raise_Bundlebid
    }

}

/*
 * Lets the user pick several of one user's products and turn them into a single bundle offer. A
 * paged GraphQL query feeds GraphQLProductList, which keeps only ACTIVE products, while
 * BundleSelectionAdapter holds the selection and a listener keeps a footer showing the count and a
 * bundle price of 40% of the summed prices. The primary button first checks account activation,
 * then requires at least two products, then shows the bid terms once before opening
 * MakeBidFragment with a NewBundleBid. A successful offer navigates to BidActionFragment, and
 * accepting the terms is stored under "BidConditionsAccepted" so the dialog is skipped from then
 * on.
 */
package com.fenneto.app.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import ca.torratec.app.core.util.ContextHelper;

import com.fenneto.app.Application;
import com.fenneto.app.BundleBidProductsQuery;
import com.fenneto.app.R;
import com.fenneto.app.bid.BundleItemUIModel;
import com.fenneto.app.bid.MakeBidFragment;
import com.fenneto.app.bid.NewBundleBid;
import com.fenneto.app.bid.bidaction.BidActionFragment;
import com.fenneto.app.data.ProductSource;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.UWCallbackAlt;
import com.fenneto.app.data.adapters.BundleSelectionAdapter;
import com.fenneto.app.data.adapters.ProductSelectionAdapter;
import com.fenneto.app.data.models.legacyapi.Product;
import com.fenneto.app.data.models.legacyapi.User;
import com.fenneto.app.data.models.legacyapi.UserWrapper;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.helpers.AccountActivationHelper;
import com.fenneto.app.helpers.MiscHelper;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.type.ProductState;
import com.fenneto.app.util.UWDialogBuilder;
import com.fenneto.app.view.GraphQLProductList;
import com.fenneto.app.view.UWToolbar;

import java.util.ArrayList;
import java.util.HashMap;

public class MakeBundleBidFragment extends BaseHomeFragment
{

    /**
     * Holds the current selection; the footer listener, the action button and openConditionsDialog
     * all read it, so it must be created in UWCreateView before any of them run.
     */
    private BundleSelectionAdapter adapter;

    /**
     * An arguments Bundle holding the user id is attached, so getArguments() is non-null and the
     * user id is kept when the fragment is recreated.
     */
    public static MakeBundleBidFragment newInstance(String userId)
    {
        MakeBundleBidFragment fragment = new MakeBundleBidFragment();
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        fragment.setArguments(args);
        fragment.mUserId = userId;
        return fragment;
    }

    /**
     * Like the single-argument factory, but the given products become the adapter's initial
     * selection; they are kept only in a field, not in the arguments Bundle.
     */
    public static MakeBundleBidFragment newInstance(String userId, ArrayList<Product> preselected)
    {
        MakeBundleBidFragment fragment = new MakeBundleBidFragment();
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        fragment.setArguments(args);
        fragment.mUserId = userId;
        fragment.preselected = preselected;
        return fragment;
    }

    /**
     * Set directly by the factories and, when null, read back from the "user_id" argument in
     * UWCreateView.
     */
    private String mUserId;
    private GraphQLProductList mProductList;
    private ArrayList<Product> preselected;

    @Override
    public ViewGroup UWCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_make_bundle, container, false);
        // The field is empty when the system recreates the fragment, so the id is recovered from
        // the arguments.
        if (mUserId == null && getArguments() != null) {
            mUserId = getArguments().getString("user_id");
        }

        mProductList = mRootView.findViewById(R.id.productList);
        mProductList.setSource(ProductSource.BUNDLE);

        ViewGroup listHeader = (ViewGroup) mProductList.setHeader(R.layout.item_bundlefragment_header);

        adapter = new BundleSelectionAdapter(getContext(), preselected);
        mProductList.setProductAdapter(adapter);

        HashMap<String, String> searchOps = new HashMap<>();
        searchOps.put("user_id", mUserId);
        searchOps.put("buyable", "1");

        // The list calls makeCall for each page; results go back through onApiResult with the
        // page's end cursor and the same requestNumber, and failures through onApiFail.
        mProductList.attachApiCall(new GraphQLProductList.ApiCall() {
            @Override
            public void onEndReached() {

            }

            @Override
            public void makeCall(int limit, String cursor, int requestNumber) {
                // Requests up to limit products of mUserId after the given cursor.
                BundleBidProductsQuery query = BundleBidProductsQuery.builder()
                        .after(cursor)
                        .first(limit)
                        .userId(mUserId)
                        .build();

                GraphQLProvider.INSTANCE.query(getActivity(),query, data -> {
                    // Keep only the active products
                    ArrayList<GraphQLProductListProduct> products = new ArrayList<>();
                    for(BundleBidProductsQuery.Node node : data.user().productsConnection().nodes()){
                        GraphQLProductListProduct product = node.fragments().graphQLProductListProduct();
                        // Filtering happens on the client, so a page can hand the list fewer than
                        // limit products, even none.
                        if(product.state == ProductState.ACTIVE){
                            products.add(product);
                        }
                    }

                    // The end cursor comes from the unfiltered connection, so the next page starts
                    // after the skipped non-active nodes as well.
                    mProductList.onApiResult(products,
                            data.user().productsConnection().pageInfo().endCursor(),
                            requestNumber);
                    return null;
                }, error ->{
                    mProductList.onApiFail();
                    return null;
                });

            }
        }, false);

        TextView tvTotalCount = mRootView.findViewById(R.id.tvTotalCount);
        // Recomputes the footer from the full selection on each change: for prices 50 and 30 the
        // total is 80 and the bundle price shown is 32.
        ProductSelectionAdapter.OnSelectionChangedListener selectionListener = selectedItems -> {
            int totalPrice = 0;
            for(Product product : selectedItems)
            {
                totalPrice += product.price;
            }
            int bundlePrice = Math.round(totalPrice * 0.40f);
            String price = MiscHelper.formatPrice(bundlePrice);
            // The text takes two arguments: the number of selected products and the formatted
            // bundle price.
            tvTotalCount.setText(UWText.get("bids_bundle_bid_item_count", new String[]{Integer.toString(adapter.getSelectedproducts().size()), price}));
        };
        adapter.setOnSelectionChangedListener(selectionListener);

        // Run once directly so the footer already reflects any preselected products before the
        // first change.
        selectionListener.onSelectionChanged(this.adapter.getSelectedproducts());
        mRootView.findViewById(ca.torratec.app.R.id.btnPrimaryAction).setOnClickListener(view -> {
            // Activation is checked first; the two-product minimum is only tested once activation
            // succeeds.
            checkAccountActivation(new UWCallbackAlt() {
                @Override
                public void success() {
                    ArrayList<Product> selectedProducts = adapter.getSelectedproducts();

                    // A bundle needs two or more products; with zero or one the user gets a toast
                    // and nothing else happens.
                    if(selectedProducts.size() < 2)
                    {
                        Toast.makeText(getContext(), UWText.get("bids_place_bundlebid_minimum_products_err"), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String selectedIdString = "";
                    for(Product p : selectedProducts){
                        if(!selectedIdString.equals("")){
                            selectedIdString += ",";
                        }
                        selectedIdString += p.id;
                    }

                    openConditionsDialog();
                }
            });
        });

        return mRootView;
    }

    /**
     * An activated cached user gets success right away. Otherwise the user is reloaded behind a
     * loading dialog: if the reloaded user is activated success is called, else activation is
     * requested. failure is called right after the reload starts, before its result arrives.
     */
    private void checkAccountActivation(UWCallbackAlt callback) {
        User user = UserProvider.getInstance().getCurrentUser();
        // Assumes a current user exists; a null user throws here.
        if(!user.activated){
            // Reload user data and check again
            showLoadingDialog();
            UserProvider.getInstance().invalidateUser(new UWCallback<UserWrapper>() {
                @Override
                public void success(UserWrapper object) {
                    hideLoadingDialog();
                    User user = UserProvider.getInstance().getCurrentUser();
                    if(user.activated){
                        callback.success();
                    } else {
                        // User still not activated, show warning
                        AccountActivationHelper.INSTANCE.requestActivation(getContext(), user, UWText.get("login_activate_account_message"));
                    }
                }
            });
            callback.failure();
        } else {
            callback.success();
        }
    }

    @Override
    public String getTitle() {
        return UWText.get("bids_bundlebid");
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    /**
     * Without stored acceptance, shows the terms dialog; its positive button stores the flag and
     * calls this method again, which then takes the first branch. Cancelling leaves the flag
     * unset, so the terms appear again next time.
     */
    public void openConditionsDialog()
    {
        if(Application.getBoolean("BidConditionsAccepted"))
        {
            Float totalPrice = 0f;
            ArrayList<String> productIds = new ArrayList<>();
            ArrayList<BundleItemUIModel> bundleItems = new ArrayList<>();
            ArrayList<Product> products = adapter.getSelectedproducts();
            for(Product product : products)
            {
                totalPrice += product.price;
                productIds.add(product.id);
                // Each item carries id, image Uri (null without an image URL), title, shoe size,
                // rounded price and false.
                bundleItems.add(new BundleItemUIModel(product.id, product.image_url == null ? null : Uri.parse(product.image_url), product.title, product.shoe_size, Math.round(product.price), false));
            }
            // For prices 50 and 30: bundlePrice is round(80 × 0.40) = 32 and listPrice is 80.
            int bundlePrice = Math.round((totalPrice * 0.40f));
            int listPrice = Math.round(totalPrice);
            // The cover image comes from the first selected product, so at least one product must
            // be selected or get(0) throws; the button path ensures two.
            NewBundleBid newBundle = new NewBundleBid(UWText.get("bids_bundle_bid"), UWText.get("bids_bundle_item", new String[]{Integer.toString(products.size())}), bundlePrice, listPrice, false, productIds, products.get(0).image_url == null ? null : Uri.parse(products.get(0).image_url), bundleItems);
            MakeBidFragment fragment = MakeBidFragment.Companion.newInstance(newBundle);
            fragment.setOfferSuccessCallback(bid -> {
                // The activity is taken from the context helper so navigation and the dialog use
                // the hosting FragmentActivity.
                NavigationHelper.pushStackGoTo((FragmentActivity) ContextHelper.INSTANCE.getActivityContext(getContext()), BidActionFragment.newInstance(bid));
                return null;
            });
            fragment.show(((FragmentActivity) ContextHelper.INSTANCE.getActivityContext(getContext())).getSupportFragmentManager(), "");

        } else {
            UWDialogBuilder dialog = new UWDialogBuilder(getContext());
            dialog.positiveKey("bids_place_bid").negativeKey("gen_cancel").customView(R.layout.dialog_bids_tscs).onPositive((materialDialog, dialogAction) -> {
                Application.set("BidConditionsAccepted", true);
                openConditionsDialog();
                return null;
            }).show();
        }
    }

    @Override
    public String getRawTitle() {
        // Fixed English text, unlike the localized getTitle.
        return "Make bundled bid";
    }

    @Override
    protected boolean showsUpInGA() {
        return false;
    }
}

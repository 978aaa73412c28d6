/*
 * Lets the user pick no reduction, 10 percent or 25 percent for the products in mSelection, with
 * an explanation text that follows the choice. With no reduction, the next button goes straight to
 * ProductReactivateShareFragment. With a reduction, it sends a price reduction mutation for the
 * comma-joined product ids. On success it refetches the user's expired products and narrows
 * mSelection to the refetched copies of the chosen products before moving on.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.LegacyGetExpiredProductsQuery;
import com.fenneto.app.LegacyReducePricesMutation;
import com.fenneto.app.R;
import com.fenneto.app.data.UWCallback;
import com.fenneto.app.data.models.legacyapi.BaseModel;
import com.fenneto.app.data.models.legacyapi.Product;
import com.fenneto.app.data.models.legacyapi.ProductsWrapper;
import com.fenneto.app.data.providers.GraphQLProvider;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.helpers.UWEventHelper;
import com.fenneto.app.helpers.events.Event;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.UWToolbar;

import icepick.Icepick;

import java.util.ArrayList;

public class ProductReactivateDiscountFragment extends BaseHomeFragment {
	/**
	 * Set by newInstance and passed on to the share screen. The refetch step replaces its contents
	 * in place.
	 */
	ArrayList<Product> mSelection;
	private RadioGroup mRadioGroup;
	private TextView mDiscountText;

	public static ProductReactivateDiscountFragment newInstance(ArrayList<Product> selection) {
        ProductReactivateDiscountFragment fragment = new ProductReactivateDiscountFragment();
		fragment.mSelection = selection;
        return fragment;
    }

	@Override
	public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = (ViewGroup)inflater.inflate(R.layout.fragment_reactivate_product_discount, container, false);
		mDiscountText = mRootView.findViewById(R.id.discount_text);

		mRadioGroup = mRootView.findViewById(R.id.radioGroup);
		// Refreshes the explanation text every time the checked button changes.
		mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
			setDiscountText(checkedId);
		});

		AppCompatRadioButton noReduction = mRootView.findViewById(R.id.no_discount);
		noReduction.setText(UWText.get("reactivation_no_reduction_expl_2"));

		AppCompatRadioButton reduction10 = mRootView.findViewById(R.id.discount_10_percent);
		reduction10.setText(UWText.get("reactivation_10_percent_expl_2"));

		AppCompatRadioButton reduction25 = mRootView.findViewById(R.id.discount_25_percent);
		reduction25.setText(UWText.get("reactivation_25_percent_expl_2"));

		// The text starts as for the 10 percent option, before any change event fires.
		setDiscountText(R.id.discount_10_percent);

		UWButton nextBtn = mRootView.findViewById(R.id.nextButton);

		nextBtn.setOnClickListener(view -> {
			String reductionFactor;

			// Maps the checked button to a reduction factor string. The no-reduction button, or no
			// checked button at all, falls to default and moves on without a network call.
			switch (mRadioGroup.getCheckedRadioButtonId()) {
				case R.id.discount_10_percent:
					reductionFactor = "0.1";
					break;
				case R.id.discount_25_percent:
					reductionFactor = "0.25";
					break;
				default:
					nextStep();
					return;
			}

			// Disabled so the mutation is not sent twice. It is re-enabled on failure or on an
			// unsuccessful result, so the user can retry.
			view.setEnabled(false);

			ArrayList<String> list = new ArrayList<>();

			for (Product product : mSelection) {
				list.add(product.id);
			}

			// For example, ids "12" and "34" give "12,34".
			String ids = TextUtils.join(",", list);

			GraphQLProvider.INSTANCE.legacyMutation(
					getActivity(),
					BaseModel.class,
					LegacyReducePricesMutation.builder()
							.product_ids(ids)
							.reduction(Double.parseDouble(reductionFactor))
							.build(),
					LegacyReducePricesMutation.Data::legacyReducePrices,
					new UWCallback<BaseModel>() {
						@Override
						public void success(BaseModel result) {
							hideLoadingDialog();

							if (result.getSuccess()) {
								UWEventHelper.INSTANCE.trackEvent(Event.REDUCED_PRICES);
								// Refetch the expired products
								int userId = Integer.parseInt(UserProvider.getInstance().getCurrentUser().id);
								GraphQLProvider.INSTANCE.legacyQuery(getActivity(),
										ProductsWrapper.class,
										LegacyGetExpiredProductsQuery.builder().user_id(userId).build(),
										LegacyGetExpiredProductsQuery.Data::legacyExpiredProducts,
										new UWCallback<ProductsWrapper>() {
											@Override
											public void success(ProductsWrapper result) {
												hideLoadingDialog();

												if (result.getSuccess()) {
													// Keeps only refetched products that equal one in
													// the old selection, in the order the result lists
													// them. Selected products absent from the result are
													// dropped. Navigation happens only when the refetch
													// succeeds.
													ArrayList<Product> local = new ArrayList<>(mSelection);
													mSelection.clear();
													for (Product product : result.products) {
														if (local.contains(product))
															mSelection.add(product);
													}
													nextStep();
												}
											}

											@Override
											public void failure() {
												hideLoadingDialog();
											}
										});
							}
							else {
								// Shows the server's message and re-enables the button for another
								// try.
								Toast.makeText(getContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
								view.setEnabled(true);
							}
						}

						@Override
						public void failure() {
							hideLoadingDialog();
							view.setEnabled(true);
						}
					}
			);
		});

		return mRootView;
	}

	@Override public String getRawTitle() {
		return "Product reactivation discount";
	}

	@Override protected boolean showsUpInGA() {
		return true;
	}

	@Override public String getTitle() {
		return UWText.get("reactivation_reactivate_products");
	}

	@Override public UWToolbar.UWToolBarType getToolbarType() {
		return UWToolbar.UWToolBarType.TITLE;
	}

	/**
	 * Icepick restores saved fields here and saves them in onSaveInstanceState; both calls are
	 * needed for a round trip.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Icepick.restoreInstanceState(this, savedInstanceState);
	}

	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Icepick.saveInstanceState(this, outState);
	}

	private void setDiscountText(int checkedId) {
		// The value inserted into the explanation template depends on the button: 10 percent
		// inserts "25", 25 percent inserts "45", and any other id keeps "0".
		String percentage = "0";
		switch (checkedId) {
			case R.id.discount_10_percent:
				percentage = "25";
				break;
			case R.id.discount_25_percent:
				percentage = "45";
				break;
		}

		mDiscountText.setText(UWText.get("reactivation_lower_prices_expl", new String[] { percentage }));
	}

	private void nextStep() {
		// Navigates only while getHomeActivity() returns non-null, so a callback that arrives
		// after the fragment is detached does nothing.
		if (getHomeActivity() != null) {
			ProductReactivateShareFragment shareFragment = ProductReactivateShareFragment.newInstance(mSelection);
			NavigationHelper.replaceGoTo((HomeActivity)getActivity(), shareFragment);
		}
	}
}

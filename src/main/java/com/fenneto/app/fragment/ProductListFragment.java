/*
 * Shows a ProductList whose source, adapter, product API call and selection listener can be
 * supplied before the view exists. These are stored in fields, and UWCreateView applies them when
 * it builds the view. The API call is attached only once the fragment is marked visible, either by
 * the visibility hint or by setApiCall with attach set. Attaching happens at most once while a
 * call is already attached.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenneto.app.R;
import com.fenneto.app.data.ProductSource;
import com.fenneto.app.data.adapters.BaseProductAdapter;
import com.fenneto.app.data.adapters.FavoriteableProductAdapter;
import com.fenneto.app.view.ProductList;
import com.fenneto.app.view.UWToolbar;

import org.greenrobot.eventbus.EventBus;

public class ProductListFragment extends BaseHomeFragment {

	protected ProductSource mSource;
	protected BaseProductAdapter mAdapter;
	private ProductList mProductList;
	private String mTitle;
	private UWToolbar.UWToolBarType mToolbarType;
	private ProductList.OnProductSelectListener mSelectListener;
	private ProductList.ApiCall mApiCall;
	/**
	 * Records the last visibility hint, or a forced true from setApiCall(call, true). UWCreateView
	 * reads it to decide whether to attach the API call.
	 */
	private boolean mVisibleToUser;
	boolean mShowUpInGA;
	boolean mToolbarTitle;

	/**
	 * The source is kept in the arguments Bundle, so a fragment made again by the system has it too;
	 * the adapter is kept only in a field.
	 */
	public static ProductListFragment newInstance(BaseProductAdapter adapter, ProductSource source) {
        ProductListFragment fragment = new ProductListFragment();
		fragment.mAdapter = adapter;
		Bundle args = new Bundle();
		args.putSerializable("source", source);
		fragment.setArguments(args);
        return fragment;
    }

	/**
	 * This hint may arrive before the view exists. In that case only the flag is stored, and
	 * UWCreateView attaches later. The hasApiCallAttached check stops repeated hints from
	 * attaching again.
	 */
	@Override public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		mVisibleToUser = isVisibleToUser;
		if (mProductList != null) {
			mProductList.setVisibleToUser(isVisibleToUser);
			if (isVisibleToUser && !mProductList.hasApiCallAttached()) {
				mProductList.attachApiCall(mApiCall);
			}
		}
	}

	@Override public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	@Override public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	@Override protected boolean showsUpInGA() {
		return mShowUpInGA;
	}

	@Override public String getRawTitle() {
		return "Product list";
	}

	@Override
	public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = (ViewGroup)inflater.inflate(R.layout.fragment_product_list, container, false);
		mProductList = mRootView.findViewById(R.id.productList);
		// Requires the arguments Bundle set in newInstance to hold the "source" key.
		mSource = (ProductSource) getArguments().getSerializable("source");
		mProductList.setSource(mSource);

		// The adapter lives only in a field, so a fragment that was not created through
		// newInstance with an adapter falls back to a new FavoriteableProductAdapter.
		if (mAdapter != null) {
			mProductList.setProductAdapter(mAdapter);
		}
		else {
			mProductList.setProductAdapter(new FavoriteableProductAdapter(getActivity(), false));
		}

		// Covers the case where visibility was set before the view was created.
		if (mVisibleToUser && !mProductList.hasApiCallAttached()) {
			mProductList.attachApiCall(mApiCall);
		}

		if (mSelectListener != null) {
			mProductList.setOnProductSelectListener(mSelectListener);
		}

		return mRootView;
	}

	@Override public UWToolbar.UWToolBarType getToolbarType() {
		return mToolbarType;
	}

	public void setToolbarType(UWToolbar.UWToolBarType toolbarType) {
		mToolbarType = toolbarType;
	}

	/**
	 * If the view already exists the listener is applied now; otherwise UWCreateView applies it
	 * from the field.
	 */
	public void setOnProductSelectListener(ProductList.OnProductSelectListener listener) {
		mSelectListener = listener;
		if (mRootView != null && mProductList != null) {
			mProductList.setOnProductSelectListener(listener);
		}
	}

	public void setApiCall(ProductList.ApiCall call, boolean attach) {
		mApiCall = call;
		// Passing attach as true only sets the flag, and nothing here clears it. The call itself
		// is attached later, by UWCreateView or setUserVisibleHint, not by this method.
		mVisibleToUser = attach || mVisibleToUser;
	}

	public void setApiCall(ProductList.ApiCall call) {
		setApiCall(call, false);
	}

	public ProductList getProductList() {
		return mProductList;
	}

	public void resetApiCall() {
		// Does nothing before the view has been created.
		if (mProductList != null) {
			mProductList.resetApiCall();
		}
	}

	public void setShowUpInGa(boolean showUpInGa) {
		mShowUpInGA = showUpInGa;
	}
}

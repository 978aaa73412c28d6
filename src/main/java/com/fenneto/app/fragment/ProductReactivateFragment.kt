/*
 * Shows the current user's expired products, lets the user select some of them and reactivates the
 * selection. UWCreateView builds the views and header, then calls kycCheck, which either redirects
 * to identity verification or calls loadProducts to fill the shared adapter. The fragment listens
 * to the adapter's selection changes to keep the select-all label and the reactivate button's
 * enabled state current. Pressing the reactivate button sends the selected ids in one mutation
 * and, on success, replaces this screen with the discount screen for that selection.
 */
package com.fenneto.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import com.getbase.floatingactionbutton.FloatingActionButton
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import com.fenneto.app.KYCRequirementQuery
import com.fenneto.app.LegacyGetExpiredProductsQuery
import com.fenneto.app.LegacyReactivateProductsMutation
import com.fenneto.app.R
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.adapters.ProductSelectionAdapter
import com.fenneto.app.data.models.legacyapi.Product
import com.fenneto.app.data.models.legacyapi.ProductsWrapper
import com.fenneto.app.data.models.legacyapi.Reactivation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.KYCStatusProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.navigation.FragmentFactory
import com.fenneto.app.view.ProductList
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.UWToolbar

class ProductReactivateFragment : BaseHomeFragment(), ProductSelectionAdapter.OnSelectionChangedListener {

    /**
     * Product id given to newInstance; once expired products arrive, it is passed to the adapter's
     * selectProduct so that product starts out selected.
     */
    internal var mProductId: String? = null

    private var mProductList: ProductList? = null
    private lateinit var mReactivate: FloatingActionButton
    private var mToggle: UWButton? = null
    /**
     * Holds the selection state that the toggle, the reactivate click and onSelectionChanged all
     * read; the fragment registers itself as its selection listener in UWCreateView.
     */
    internal var mAdapter = ProductSelectionAdapter(context, true)


    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        mRootView = inflater.inflate(R.layout.fragment_reactivate_product, container, false) as ViewGroup

        mReactivate = mRootView.findViewById(R.id.nextButton)

        val iconicsDrawable = IconicsDrawable(context!!)
                .icon(GoogleMaterial.Icon.gmd_chevron_right)
                .color(IconicsColor.colorRes(R.color.uw_background_primary))
        mReactivate.setIconDrawable(iconicsDrawable)
        mAdapter.setOnSelectionChangedListener(this)

        mProductList = mRootView.findViewById(R.id.productList)

        // The header carries the localized title, the explanation text and the select-all toggle.
        val header: ViewGroup = mProductList!!.setHeader (R.layout.item_reactivate_header) as ViewGroup

        val title : TextView = header.findViewById(R.id.title)
        title.setText(UWText.get("reactivation_reactivate_products"))
        val description : TextView = header.findViewById(R.id.text)
        description.setText(UWText.get("reactivation_reactivate_products_expl"))

        mToggle = header.findViewById(R.id.selectAll)
        // The click selects everything unless every item is already selected, in which case it
        // clears the selection; the label is refreshed afterwards.
        mToggle!!.setOnClickListener {
            if (!mAdapter.allSelected() && mAdapter.getSelectedProducts().size != mAdapter.count)
                mAdapter.selectAll()
            else
                mAdapter.deselectAll()

            setToggleLabel()
        }

        // Stays hidden until loadProducts receives at least one expired product.
        mReactivate.setVisibility(View.GONE)
        mReactivate.setOnClickListener {

            if (getHomeActivity() != null) {

                // Ids are taken from the selection at click time, so selected ids "a" and "b" are
                // sent as "a,b".
                val productIds = ArrayList<String>()

                for (product in mAdapter.getSelectedProducts()) {
                    productIds.add(product.id)
                }

                getHomeActivity()!!.showLoadingDialog()

                GraphQLProvider.legacyMutation(activity, Reactivation::class.java, LegacyReactivateProductsMutation.builder().product_ids(productIds.joinToString(",")).build(), LegacyReactivateProductsMutation.Data::legacyReactivateProducts, object : UWCallback<Reactivation>() {
                    override fun success(response: Reactivation?) {
                        getHomeActivity()?.hideLoadingDialog()
                        // The tracked count is the number of ids that were sent, not a figure read
                        // back from the response.
                        UWEventHelper.trackEvent(Event.REACTIVATED_PRODUCTS, bundleOf("number_of_products" to productIds.size))

                        Toast.makeText(context, UWText.get("reactivation_succesful"), Toast.LENGTH_SHORT).show()
                        // The selection is read again here and handed to the discount fragment,
                        // which replaces this one.
                        NavigationHelper.replaceGoTo(getHomeActivity(), ProductReactivateDiscountFragment.newInstance(mAdapter.getSelectedProducts()))

                    }

                    // On failure only the loading dialog is closed; the selection and the button
                    // stay as they were.
                    override fun failure() {
                        getHomeActivity()?.hideLoadingDialog()
                    }
                })
            }
        }

        // The adapter is attached straight away, so the list stays empty until the KYC check leads
        // to loadProducts.
        kycCheck()
        mProductList!!.setProductAdapter(mAdapter)
        return mRootView
    }

    /**
     * Publishes any received KYC status to KYCStatusProvider.subject. When
     * VerifyIdentityFragment.shouldShow asks for verification, it navigates there with
     * REACTIVATE_PRODUCTS as the origin and skips loading; a null status loads the products
     * directly.
     */
    private fun kycCheck(){

        GraphQLProvider.query(context, KYCRequirementQuery() , { data ->

            val status = data.viewer()?.account()?.kycStatus()

            if (status != null) {
                KYCStatusProvider.subject.onNext(status)
                if (VerifyIdentityFragment.shouldShow(status)) {
                    NavigationHelper.replaceGoTo(getHomeActivity(), VerifyIdentityFragment.newInstance(FragmentFactory.REACTIVATE_PRODUCTS))
                } else {
                    loadProducts();
                }
            }
            else {
                loadProducts();
            }
        })

    }

    /**
     * Fetches expired products for the current user. A null or unsuccessful response changes
     * nothing, so the button stays hidden and the list stays empty.
     */
    private fun loadProducts() {
        val userId = UserProvider.getInstance().getCurrentUser().userId

        GraphQLProvider.legacyQuery(activity, ProductsWrapper::class.java, LegacyGetExpiredProductsQuery.builder().user_id(userId).build(), LegacyGetExpiredProductsQuery.Data::legacyExpiredProducts, object: UWCallback<ProductsWrapper>() {
            override fun success(response: ProductsWrapper?) {
                if (response != null && response.success) {

                    // A null or empty product list shows the localized empty text and keeps the
                    // reactivate button hidden.
                    if (response.products == null || response.products!!.isEmpty()) {
                        mProductList?.setEmptyText(UWText.get("reactivation_no_products"))
                        mReactivate.setVisibility(View.GONE)
                    }
                    else
                        mReactivate.setVisibility(View.VISIBLE)

                    // Called in the empty case as well, with whatever list the response holds.
                    mAdapter.addContent(response.products)

                    if (mProductId != null)
                        mAdapter.selectProduct(mProductId, true)
                }
            }
        })
    }

    /**
     * Uses the same test as the toggle's click handler, so the label always names the action the
     * next click will perform.
     */
    private fun setToggleLabel() {
        if (!mAdapter.allSelected() && mAdapter.getSelectedProducts().size != mAdapter.count)
            mToggle?.setKey("reactivation_select_all")
        else
            mToggle?.setKey("reactivation_deselect_all")
    }

    override fun getTitle(): String {
        return UWText.get("reactivation_reactivate_products")
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType {
        return UWToolbar.UWToolBarType.TITLE
    }

    override fun onSelectionChanged(selection: ArrayList<Product>) {
        setToggleLabel()
        // Reactivation stays disabled while nothing is selected, e.g. after deselectAll.
        mReactivate.setEnabled(selection.size != 0)
    }

    override fun showsUpInGA(): Boolean {
        return true
    }

    override fun getRawTitle(): String? {
        // A fixed untranslated name, unlike the localized getTitle.
        return "Product reactivation"
    }

    companion object {
        private val KYC_RESULT_CODE = 52351

        /**
         * A null productId means no product is preselected after loading.
         */
        fun newInstance(productId: String?): ProductReactivateFragment {
            val fragment = ProductReactivateFragment()
            fragment.mProductId = productId
            return fragment
        }
    }
}

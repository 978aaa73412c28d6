/*
 * Renders the product's interaction block: view and favorite counts, a favorite toggle, a
 * make-offer button shown only to the seller, and up to four avatars of users who favorited the
 * product. stateChanged reads the shared Subscription state, rebinds every view and then calls
 * invalidateFavorites to fill the avatars. A separate paged dialog lists the favoriting users:
 * showFavorites resets the paging fields and starts fetchFavorites, which reads and updates
 * fetching, endReached and offset around a legacy GraphQL query.
 */
package com.fenneto.app.activities.product

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ca.torratec.app.core.util.ContextHelper

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.getRecyclerView
import com.squareup.picasso.Picasso
import com.fenneto.app.LegacyProductFavoritesQuery
import com.fenneto.app.R
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.adapters.ProductFavoritesAdapter
import com.fenneto.app.data.models.legacyapi.TaggedUsersWrapper
import com.fenneto.app.data.models.legacyapi.errorMessage
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.helpers.InfiniteScrollListener
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProactiveBidHandler
import com.fenneto.app.navigation.pathhandlers.UserHandler
import com.fenneto.app.view.BorderCircleTransform
import com.fenneto.app.view.FavoriteButton
import com.fenneto.app.view.uwtext.UWTextView

import java.lang.ref.SoftReference
import java.lang.ref.WeakReference

import kotlin.math.min

class InteractionsComponent(
    private val subscription: Subscription<State>,
    parent: ViewGroup,
    private val showSeparator: Boolean = false
) : Component(R.layout.item_product_fragment_interactions, parent) {
    /**
     * Soft references to the four avatar views, rebuilt on each state change; a reference that has
     * been cleared is skipped when avatars are filled.
     */
    private val favoriteImageViews = ArrayList<SoftReference<ImageView>>()

    /**
     * Paging state for the favorites dialog: fetching blocks overlapping loads, endReached stops
     * loads after a short page, and offset is the next query offset in steps of 30; showFavorites
     * resets all three.
     */
    var fetching = false
    var endReached = false
    var offset = 0

    override fun stateChanged() {
        val state = subscription.state

        // Nothing is bound while the product is loading, so the views keep whatever they last
        // showed.
        if (state.step == Step.PRODUCT_LOADING) {
            return
        }

        // The toggle's callback passes the new selected flag to subscription.reduce as a favorite
        // action.
        FavoriteButton.makeFavouriteButton(
            state.isFavorited,
            vg.findViewById<LinearLayout>(R.id.favorite_count),
            state.productId,
            null,
            false
        ) { isSelected ->
            subscription.reduce(Actions.favoriteAction(isSelected))
        }

        vg.findViewById<Button>(R.id.btnMakeOffer).apply {
            text = UWText.get("proactive_bid_all")
            // viewerIsSeller is nullable, so null is treated as not the seller and hides the
            // button.
            visibility = if (state.viewerIsSeller == true) View.VISIBLE else View.GONE
            setOnClickListener {
                // Navigation needs an activity context; if the view's context yields none, the
                // click does nothing.
                val context = ContextHelper.getActivityContext(it.context) ?: return@setOnClickListener
                val path = ProactiveBidHandler.getUrl(state.productId)

                Navigation.navigate(path, context)
            }
        }

        vg.findViewById<View>(R.id.viewSeparatorBottom).visibility = if (showSeparator) View.VISIBLE else View.GONE
        vg.findViewById<View>(R.id.viewSeparatorTop).visibility = if (showSeparator) View.VISIBLE else View.GONE

        // Cleared first so repeated state changes do not pile up references; afterwards the list
        // holds exactly four entries, fav_1 to fav_4 in order.
        favoriteImageViews.clear()
        favoriteImageViews.add(SoftReference(vg.findViewById(R.id.fav_1)))
        favoriteImageViews.add(SoftReference(vg.findViewById(R.id.fav_2)))
        favoriteImageViews.add(SoftReference(vg.findViewById(R.id.fav_3)))
        favoriteImageViews.add(SoftReference(vg.findViewById(R.id.fav_4)))

        // Tapping the avatar area opens the same proactive-bid path as the offer button, with the
        // same activity-context check.
        vg.findViewById<RelativeLayout>(R.id.favorites_container).setOnClickListener {
            val context = ContextHelper.getActivityContext(it.context) ?: return@setOnClickListener
            val path = ProactiveBidHandler.getUrl(state.productId)

            Navigation.navigate(path, context)
        }

        vg.findViewById<UWTextView>(R.id.view_count_txt).text = state.viewCount.toString()
        vg.findViewById<UWTextView>(R.id.favorite_count_txt).text = state.favoriteCount.toString()

        // The icon and its tint follow isFavorited: the selected icon tinted CS3, otherwise the
        // plain icon tinted CG3.
        if (state.isFavorited) {
            vg.findViewById<AppCompatImageView>(R.id.favorite_count_icon).apply {
                setImageResource(R.drawable.ic_favorites_selected)
                setColorFilter(ContextCompat.getColor(vg.context, R.color.CS3))
            }
        } else {
            vg.findViewById<AppCompatImageView>(R.id.favorite_count_icon).apply {
                setImageResource(R.drawable.ic_product_fav)
                setColorFilter(ContextCompat.getColor(vg.context, R.color.CG3))
            }
        }

        invalidateFavorites()
    }

    /**
     * Fills avatar slots from favoriteProfilePictures in order; if the list is null the slots are
     * left untouched. Example: with 2 pictures, slots 0 and 1 load images and slots 2 and 3 are
     * cleared.
     */
    private fun invalidateFavorites() {
        val favoriteProfilePictures = subscription.state.favoriteProfilePictures ?: return

        // Caps the loop at four slots even if the reference list grows.
        val toModify = min(4, favoriteImageViews.size)

        for (i in 0 until toModify) {
            if (favoriteImageViews[i].get() == null) {
                continue
            }

            // Picasso shows default_profile while the image loads and applies
            // BorderCircleTransform(4) before setting it.
            if (i < favoriteProfilePictures.size) {
                Picasso.get()
                    .load(favoriteProfilePictures[i])
                    .placeholder(R.drawable.default_profile)
                    .transform(BorderCircleTransform(4))
                    .into(favoriteImageViews[i].get())
            } else {
                favoriteImageViews[i].get()?.setImageDrawable(null)
            }
        }
    }

    private fun showFavorites(context: Context) {
        val adapter = ProductFavoritesAdapter()
        // Paging is reset so each opening starts from offset 0, even after an earlier dialog
        // reached the end.
        fetching = false
        endReached = false
        offset = 0

        val dialog = MaterialDialog(context)
            .title(text = UWText.get("gen_favorites"))
            .negativeButton(text = UWText.get("gen_close"))
            .customListAdapter(adapter)

        dialog.show()

        // The callbacks below capture only weak references, so they do not hold the dialog or
        // adapter strongly.
        val weakDialog = WeakReference(dialog)
        val weakAdapter = WeakReference(adapter)

        // Selecting a user closes the dialog and opens that user's page, but only when the context
        // is an Activity.
        adapter.setProductFavoriteCallback {
            if (context is Activity) {
                weakDialog.get()?.dismiss()
                Navigation.navigate(UserHandler.getUrl(it.id), context)
            }
        }

        // The listener reuses the dialog's LinearLayoutManager; onLoadMore is ignored while a
        // fetch is running or the end was reached.
        dialog.getRecyclerView().addOnScrollListener(
            object : InfiniteScrollListener(
                dialog.getRecyclerView().layoutManager as LinearLayoutManager
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    if (fetching || endReached) {
                        return
                    }

                    fetchFavorites(context, weakAdapter)
                }
            }
        )

        // The first page is requested right away instead of waiting for a scroll.
        fetchFavorites(context, weakAdapter)
    }

    fun fetchFavorites(context: Context, adapter: WeakReference<ProductFavoritesAdapter>) {
        // Set before the request so scroll events cannot start a second load for the same offset.
        fetching = true

        val activity = ContextHelper.getActivityContext(context)

        val query = LegacyProductFavoritesQuery.builder()
            .offset(offset)
            .product_id(subscription.state.productId.toInt())
            .build()

        // The lambda picks legacyProductFavorites() out of the query result as the
        // TaggedUsersWrapper payload.
        GraphQLProvider.legacyQuery(activity, TaggedUsersWrapper::class.java, query, {
            it.legacyProductFavorites()
        }, object : UWCallback<TaggedUsersWrapper?>() {
            override fun success(response: TaggedUsersWrapper?) {

                if (adapter.get() != null) {
                    // A null or failed response shows its error as a toast and returns early,
                    // leaving offset and endReached unchanged so a later scroll retries the same
                    // page.
                    if (response == null || !response.success) {
                        Toast.makeText(
                            context, response.errorMessage(), Toast.LENGTH_SHORT
                        ).show()
                        fetching = false
                        return
                    }

                    adapter.get()!!.appendContent(response.users)
                }

                // Also reached when the adapter has been collected; the users are then dropped but
                // paging still advances.
                fetching = false

                // Fewer than 30 users marks the end; a full page moves offset on by 30. Example:
                // offset 0 with 30 users becomes 30, and a following page of 12 sets endReached.
                if (response == null || response.users.size < 30) {
                    endReached = true
                } else {
                    offset += 30
                }
            }
        })
    }
}

/*
 * Renders the photo section of the product form: a validation label, a large add button when there
 * are no photos, a hint for one or two photos, and a horizontal list of thumbnails. On each
 * invalidate, the list is rebuilt from subscription.state.photos. An add tile is appended while
 * there is room for more photos. Picking new photos goes through photoHelper. Tapping a thumbnail
 * pushes a photo overview, but only when the host activity is a HomeActivity.
 */
package com.fenneto.app.fragment.addproduct

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.fragment.PhotoOverviewFragment
import com.fenneto.app.fragment.addproduct.AddProductFragment.FragmentSubscription
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.ProductPhotoHelper
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class PicturesItem(
  parent: ViewGroup, private val fragment: Fragment,
  private val subscription: FragmentSubscription,
  private val photoHelper: ProductPhotoHelper
) : BaseItem(parent) {
  override val layout get() = R.layout.item_add_product_fragment_pictures

  /**
   * One adapter lives as long as this item. It is attached on the first invalidate and refilled on
   * every later one.
   */
  private val adapter = GroupAdapter<GroupieViewHolder>()


  private fun openImagePicker() {
    photoHelper.openImagePicker()
  }

  override fun invalidate() {
    // The click listener below captures this value, so taps use the state as read in this
    // invalidate.
    val state = subscription.state

    if (subscription.state.hasError) {
      if (subscription.state.errors?.photos != null) {
        this.vg.findViewById<UWTextView>(R.id.imagesErrorLabel).apply {
          this.visibility = View.VISIBLE
          this.text = subscription.state.errors?.photos
        }
      } else {
        this.vg.findViewById<UWTextView>(R.id.imagesErrorLabel).apply {
          this.visibility = View.GONE
        }
      }
    } else {
      this.vg.findViewById<UWTextView>(R.id.imagesErrorLabel).apply {
        this.visibility = View.GONE
      }
    }

    // The adapter is attached only once, so the RecyclerView keeps the same adapter across
    // refreshes.
    if (vg.findViewById<RecyclerView>(R.id.photoContainer).adapter == null) {
      vg.findViewById<RecyclerView>(R.id.photoContainer).adapter = adapter
    }

    // The large add button is only shown while there are no photos yet
    val addPhotoBtn = vg.findViewById<LinearLayout>(R.id.addPhotoBtn)
    addPhotoBtn.apply {
      this.visibility = if (subscription.state.photos.isEmpty()) View.VISIBLE else View.GONE
      setOnClickListener {
        photoHelper.openImagePicker()
      }
    }

    vg.findViewById<UWTextView>(R.id.maxImageInfoView).apply {
      // The hint shows for one or two photos and is hidden for zero photos or for three or more.
      this.visibility =
        if (subscription.state.photos.isNotEmpty() && subscription.state.photos.size < 3) View.VISIBLE else View.GONE
    }

    // Clearing first means the update below starts from an empty adapter, so every call rebuilds
    // all items. Setting the animator to null turns off item animations for that full replacement.
    adapter.clear()
    vg.findViewById<RecyclerView>(R.id.photoContainer).layoutManager =
      LinearLayoutManager(this.vg.context, RecyclerView.HORIZONTAL, false)

    vg.findViewById<RecyclerView>(R.id.photoContainer).itemAnimator = null

    val updateItems = arrayListOf<Item<*>>()
    updateItems.addAll(subscription.state.photos.map {
      PictureItem(it)
    })

    // The add tile is appended for one to nine photos. For example, with 4 photos the pictures sit
    // at positions 0 to 3 and the tile at position 4, which scrollToPosition(4) brings into view.
    // With zero photos the large button is used instead, and at ten or more there is no tile.
    if (subscription.state.photos.isNotEmpty() && subscription.state.photos.size < 10) {
      updateItems.add(AddPictureItem())
      vg.findViewById<RecyclerView>(R.id.photoContainer).scrollToPosition(subscription.state.photos.size)
    }

    adapter.update(updateItems)

    // The listener is replaced on each call. The add tile opens the picker. Any other item opens
    // the overview with the whole photo list, and does nothing if the activity is not a
    // HomeActivity.
    adapter.setOnItemClickListener { item, _ ->
      if (item is AddPictureItem) {
        openImagePicker()
      } else {
        if (fragment.requireActivity() is HomeActivity) {
          NavigationHelper.pushStackGoTo(
            fragment.requireActivity() as HomeActivity,
            PhotoOverviewFragment.newInstance(state.photos, photoHelper)
          )
        }
      }
    }
  }
}

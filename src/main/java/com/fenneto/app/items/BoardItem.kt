/*
 * A grid cell that shows a board's product count, title and up to four product thumbnails. For a
 * board owned by the current user that is not the default one, it adds an overflow menu to edit or
 * delete it. A confirmed delete runs a GraphQL mutation and, on success, emits on deleteListener
 * so the owner can refresh the list. Tapping the cell opens the favourites list for the default
 * board or the board's own product list otherwise.
 */
package com.fenneto.app.items

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import ca.torratec.app.core.util.ContextHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.squareup.picasso.Picasso
import com.fenneto.app.BoardsQuery
import com.fenneto.app.DeleteBoardMutation
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.EditBoardFragment
import com.fenneto.app.fragment.FavoriteProductsFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.type.DeleteBoardInput
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.subjects.Subject
import kotlinx.android.synthetic.main.item_product_list_board.view.*

class BoardItem(val board: BoardsQuery.Node, private val userID: String, val deleteListener: Subject<Unit>) : Item() {
  // Evaluated once when the item is built, so a change of logged-in user only shows after the item
  // is recreated.
  private val ownBoard = userID == UserProvider.getInstance().currentUser.id

  override fun getLayout(): Int {
    return R.layout.item_product_list_board
  }

  override fun bind(vh: GroupieViewHolder, position: Int) {
    vh.containerView.fav_count.setText(board.productCount().toString())
    vh.containerView.label.setText(board.title())

    var resId = 0
    // The layout is picked by thumbnail count, and 0 falls back to the single-image layout. For
    // example, 3 nodes inflate item_board_3 and fill image_1 to image_3.
    when(board.productsConnection().nodes().size) {
      1 -> resId = R.layout.item_board_1
      2 -> resId = R.layout.item_board_2
      3 -> resId = R.layout.item_board_3
      4 -> resId = R.layout.item_board_4
      else -> resId = R.layout.item_board_1
    }
    // Cells are recycled, so the previous bind's inflated layout is removed first; otherwise
    // layouts would stack inside the container.
    vh.containerView.image_container.removeAllViews()
    LayoutInflater.from(vh.itemView.context).inflate(resId, vh.containerView.image_container, true)
    // With no nodes the range 0..-1 is empty and no image is loaded.
    for (i in IntRange(0, board.productsConnection().nodes().size - 1)) {
      val imageView = vh.containerView.image_container.findViewById<ImageView>(IMAGE_VIEW_IDS[i])
      Picasso.get().load(board.productsConnection().nodes()[i].image()?.url()).fit().centerCrop().into(imageView)

    }

    if (ownBoard && !board.isDefault) {
      vh.containerView.overflow.visibility = View.VISIBLE
      // The end padding is set to 0 while the overflow button is visible.
      vh.containerView.footer.setPadding(
          vh.containerView.footer.paddingLeft,
          vh.containerView.footer.paddingTop,
          0,
          vh.containerView.footer.paddingBottom
      )
      // Menu index 0 is edit and 1 is delete, following the order of the items list.
      vh.containerView.overflow.setOnClickListener { v ->
        MaterialDialog(v.context.let { ContextHelper.getActivityContext(it)!! }).listItems(items = listOf(UWText.get("gen_edit"), UWText.get("gen_delete"))) { dialog, index, _ ->
          dialog.dismiss()
          when (index) {
            0 -> {
              NavigationHelper.pushStackGoTo(ContextHelper.getActivityContext(vh.itemView.context) as? HomeActivity, EditBoardFragment.newInstance(board))
            }
            1 -> {
              // A second dialog asks for confirmation before anything is sent.
              MaterialDialog(dialog.context)
                  .title(text = UWText.get("gen_sure_q"))
                  .negativeButton(text = UWText.get("gen_cancel"))
                  .positiveButton(text = UWText.get("gen_confirm")) {
                    // Both the confirmation and the menu dialog are closed before the mutation
                    // starts.
                    it.dismiss()
                    dialog.dismiss()
                    GraphQLProvider.mutate(ContextHelper.getActivityContext(v.context),
                        DeleteBoardMutation.builder().input(DeleteBoardInput.builder().boardId(board.id()).build()).build(),
                        success = {
                          deleteListener.onNext(Unit)
                        })
                  }.show()
            }
          }
        }.negativeButton(text = UWText.get("gen_close")).show()
      }
    } else {
      // A recycled card may have had the button and a cleared right padding; the end padding
      // matches the start padding again.
      vh.containerView.overflow.visibility = View.GONE
      // Clearing the listener stops a recycled cell from opening the menu of a board it showed
      // earlier.
      vh.containerView.overflow.setOnClickListener(null)
      vh.containerView.footer.setPadding(
          vh.containerView.footer.paddingLeft,
          vh.containerView.footer.paddingTop,
          vh.containerView.footer.paddingLeft,
          vh.containerView.footer.paddingBottom
      )
    }

    vh.itemView.setOnClickListener {
      // Only navigate when hosted in a HomeActivity
      if (ContextHelper.getActivityContext(it.context) !is HomeActivity) return@setOnClickListener
      val activity = ContextHelper.getActivityContext(it.context) as HomeActivity
      // The default board is looked up by user ID, while other boards are looked up by their own
      // board ID.
      NavigationHelper.pushStackGoTo(activity, if (board.isDefault) {
        FavoriteProductsFragment.newFavoritesInstance(userID, board.title())
      } else {
        FavoriteProductsFragment.newBoardInstance(board.id(), board.title())
      })
    }
  }

  // Each board takes exactly one column of the grid, whatever the span count.
  override fun getSpanSize(spanCount: Int, position: Int): Int {
    return 1
  }

  companion object {
    /**
     * Indexed by product position, so entry i must be the view that shows the i-th node's image in
     * every board layout.
     */
    private val IMAGE_VIEW_IDS = intArrayOf(R.id.image_1, R.id.image_2,
        R.id.image_3, R.id.image_4)
  }
}

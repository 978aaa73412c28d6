package com.fenneto.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.fenneto.app.R
import com.fenneto.app.data.services.TodoService
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.addproduct.AddProductFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.UWFont
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.items.TodoListItem
import com.fenneto.app.items.TodoProgressItem
import com.fenneto.app.view.UWToolbar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class TodoFragment: BaseHomeFragment() {

	/**
	 * Keys stored in each item's extras; the click handler maps them to destination fragments.
	 */
	companion object {
		private const val LIST = "list"
		private const val FOLLOW = "follow"
		private const val FAVORITE = "favorite"
		private const val PHOTO = "photo"
	}

	/**
	 * These live on the fragment rather than the view, so they persist when the view is recreated.
	 */
	private val adapter = GroupAdapter<GroupieViewHolder>()
	private val todoList = Section()
	private val progressBar = TodoProgressItem()

	override fun UWCreateView(
		inflater: LayoutInflater?,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): ViewGroup {
		mRootView = inflater!!.inflate(R.layout.fragment_todo, container, false) as ViewGroup

		mRootView.findViewById<RecyclerView>(R.id.recyclerView)
			.adapter = adapter

		// With no item animator, list updates replace rows without change animations.
		mRootView.findViewById<RecyclerView>(R.id.recyclerView)
			.itemAnimator = null

		mRootView.findViewById<RecyclerView>(R.id.recyclerView)
			.addItemDecoration(
				DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
					setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider)!!)
				})

		// On view recreation the adapter already holds both groups, so adding them only when it is
		// empty keeps a single progress bar and list.
		if (adapter.itemCount == 0) {
			adapter.add(progressBar)
			adapter.add(todoList)
		}

		adapter.setOnItemClickListener { item: Item<*>, _: View ->

			var fragment: BaseHomeFragment? = null
			when(item.extras["key"]) {
				FOLLOW -> {
					fragment = TodoItemFollowFragment()
				}
				FAVORITE -> {
					fragment = TodoItemFavoriteFragment()
				}
				PHOTO -> {
					fragment = TodoItemPictureFragment()
				}
				LIST -> {
					// Only the add-product task tracks an event before navigating.
					UWEventHelper.trackEvent(Event.OPEN_ADD_PRODUCT_TODO)
					fragment = AddProductFragment.newInstance()
				}
			}
			if (fragment != null) {
				if (homeActivity != null) {
					// Only open the task when it is not completed yet
					val checked = item.extras["checked"]
					// A missing or non-Boolean checked extra blocks navigation in the same way
					// that true does.
					if (checked is Boolean && checked == false) {
						NavigationHelper.pushStackGoTo(homeActivity!!, fragment)
					}
				}
			}
		}
		return mRootView
	}

	private fun invalidateTodoList() {
		val resultList = mutableListOf<TodoListItem>()

		resultList.add(TodoListItem(LIST, TodoService.hasProduct, UWText.get("todo_add_product"), UWFont.Icon.uwf_plus))
		// Following counts as done at five or more users, and favoriting uses the same threshold.
		resultList.add(TodoListItem(FOLLOW, TodoService.followCount >= 5, UWText.get("todo_follow_users"), FontAwesome.Icon.faw_users))
		resultList.add(TodoListItem(FAVORITE, TodoService.favoriteCount >= 5, UWText.get("todo_favorite_products"), FontAwesome.Icon.faw_heart))
		resultList.add(TodoListItem(PHOTO, TodoService.hasImages, UWText.get("todo_add_photos"), FontAwesome.Icon.faw_camera))

		// The division runs first: 100 / 4 = 25, so three checked tasks give 75 and all four give
		// 100.
		progressBar.setProgress(100 / resultList.size * resultList.count {it.checked})
		todoList.update(resultList)
	}

	override fun onResume() {
		super.onResume()

		// The refresh callback updates adapter contents through runOnUiThread; if the fragment has
		// lost its activity by then, the update is skipped.
		TodoService.invalidateTodo {
			activity?.runOnUiThread {
				this@TodoFragment.invalidateTodoList()
			}
		}
	}

	override fun getTitle(): String {
		return UWText.get("todo_todo")
	}

	override fun getToolbarType(): UWToolbar.UWToolBarType {
		return UWToolbar.UWToolBarType.TITLE
	}

	override fun getRawTitle(): String {
		// The raw title is a fixed English literal, while getTitle looks its text up through
		// UWText.
		return "To-do"
	}

	override fun showsUpInGA(): Boolean {
		return true
	}
}

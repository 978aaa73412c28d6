/*
 * Drives the home screen's app bar. It makes the activity's toolbar the support action bar, shows
 * or hides header pieces for each screen style, and sets the navigation button to open the drawer
 * or go back. Screens pick a style with setType, a title with setTitle, and a hamburger or back
 * icon. The alert icon shows only while an alert is raised and the hamburger is on. As the app bar
 * scrolls, expands, collapses or hides its toolbar, the fragment container's bottom padding is
 * kept in step with the bar's offset.
 */
package com.fenneto.app.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import ca.torratec.app.R
import com.google.android.material.appbar.AppBarLayout
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialize.util.KeyboardUtil
import com.fenneto.app.HomeActivity

/**
 * Must be built after the activity's layout is set, since every view is looked up while the object
 * is constructed.
 */
class UWToolbar(private val activity: HomeActivity, private val mDrawerMenu: Drawer) {
    enum class UWToolBarType {
        TITLE_NO_ELEVATION, TITLE, EMPTY, PRODUCT, SHAREABLE
    }

    private val toolbar: Toolbar = activity.findViewById(R.id.toolbar)
    private val fragmentContainer: ViewGroup = activity.findViewById(R.id.fragment_container)
    private val separator: View = activity.findViewById(R.id.separator)
    private val appBarLayout: AppBarLayout = activity.findViewById(R.id.appBarLayout)
    private val actionBarTitle: TextView = activity.findViewById(R.id.title)
    private val navigationButton: ImageView = activity.findViewById(R.id.navigationButton)
    private val productThumbnail: ImageView = activity.findViewById(R.id.productThumbnail)
    private val shareButton: AppCompatImageView = activity.findViewById(R.id.btnShare)
    private val alertIcon: ImageView = activity.findViewById(R.id.alert)
    /**
     * True while the back icon shows; it decides what a navigation click does and keeps the alert
     * icon hidden.
     */
    private var backButton: Boolean = false
    private var toolbarType: UWToolBarType? = null
    /**
     * Remembers a raised alert so showHamburger can bring the icon back after a back-button
     * screen.
     */
    private var alertShown: Boolean = false

    fun setType(toolBarType: UWToolBarType) {
        toolbarType = toolBarType
        when (toolBarType) {
            // Only shows the thumbnail; the title, separator and share button stay as the previous
            // type left them.
            UWToolBarType.PRODUCT -> {
                productThumbnail.visibility = View.VISIBLE
            }

            UWToolBarType.EMPTY -> {
                actionBarTitle.visibility = View.GONE
                separator.visibility = View.GONE
                productThumbnail.visibility = View.GONE
                shareButton.visibility = View.GONE
            }

            UWToolBarType.TITLE -> {
                actionBarTitle.visibility = View.VISIBLE
                shareButton.visibility = View.GONE
                separator.visibility = View.VISIBLE
                productThumbnail.visibility = View.GONE
            }

            UWToolBarType.TITLE_NO_ELEVATION -> {
                actionBarTitle.visibility = View.VISIBLE
                shareButton.visibility = View.GONE
                separator.visibility = View.GONE
                productThumbnail.visibility = View.GONE
            }

            UWToolBarType.SHAREABLE -> {
                actionBarTitle.visibility = View.VISIBLE
                shareButton.visibility = View.VISIBLE
                separator.visibility = View.VISIBLE
                productThumbnail.visibility = View.GONE
            }
        }
    }

    fun setTitle(title: CharSequence) {
        actionBarTitle.text = title
    }

    init {
        activity.setSupportActionBar(toolbar)

        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbar, offset ->
            // A set offset (expand, collapse, the toolbar shown or hidden) comes from the app bar's
            // layout, after the container was measured with the old padding; the container is laid
            // out next in that pass (its request made during layout is then dropped), so its screen
            // is measured again here, or it would keep the old height below the screen's edge.
            val stale = fragmentContainer.isInLayout && fragmentContainer.paddingBottom != appbar.measuredHeight + offset
            // The padding is the bar's measured height plus its offset, which is 0 when expanded
            // and negative as the bar scrolls up: a 56px bar at offset -20 gives 36px, and fully
            // collapsed at -56 gives 0.
            fragmentContainer.setPadding(0, 0, 0, appbar.measuredHeight + offset)
            if (stale) fragmentContainer.measure(
                View.MeasureSpec.makeMeasureSpec(fragmentContainer.measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(fragmentContainer.measuredHeight, View.MeasureSpec.EXACTLY))
        })

        navigationButton.setOnClickListener {
            // The keyboard is hidden before either going back or opening the drawer.
            KeyboardUtil.hideKeyboard(activity)

            if (backButton) {
                activity.onBackPressed()
            } else {
                mDrawerMenu.openDrawer()
            }
        }

    }

    fun collapse() {
        // The false second argument makes the change with no animation.
        appBarLayout.setExpanded(false, false)
    }

    fun expand() {
        appBarLayout.setExpanded(true, false)
    }

    fun toggleToolbarVisibility(visible: Boolean) {
        toolbar.visibility = if (visible) View.VISIBLE else View.GONE
        // When visible, the toolbar scrolls off with the content, comes back on any downward
        // scroll, and snaps fully shown or hidden. Flags of 0 keep it from scrolling at all.
        val params = toolbar.layoutParams as AppBarLayout.LayoutParams
        if (visible) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        } else {
            params.scrollFlags = 0
        }
    }

    fun showHamburger() {
        navigationButton.setImageResource(R.drawable.ic_menu)
        backButton = false
        if (alertShown) {
            alertIcon.visibility = View.VISIBLE
        }
    }

    fun showBackButton() {
        navigationButton.setImageResource(R.drawable.ic_back)
        backButton = true
        alertIcon.visibility = View.GONE
    }

    fun showAlert() {
        alertShown = true
        if (!backButton) {
            alertIcon.visibility = View.VISIBLE
        }
    }

    fun hideAlert() {
        alertShown = false
        if (!backButton) {
            alertIcon.visibility = View.GONE
        }
    }

    fun shareButton(): AppCompatImageView = shareButton

}

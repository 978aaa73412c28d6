package com.fenneto.app.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children

import ca.torratec.app.core.util.ContextHelper

import com.mikepenz.materialize.util.UIUtils
import com.fenneto.app.Application
import com.fenneto.app.R
import com.fenneto.app.activities.feed.FeedActivity
import com.fenneto.app.data.services.TodoService
import com.fenneto.app.data.services.UWText
import com.fenneto.app.events.BadgeCountUpdateEvent
import com.fenneto.app.events.MenuUpdateListener
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.navigation.BackStackMethod
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.AddProductHandler
import com.fenneto.app.navigation.pathhandlers.CheckoutHandler
import com.fenneto.app.navigation.pathhandlers.FavoritesHandler
import com.fenneto.app.navigation.pathhandlers.InboxHandler
import com.fenneto.app.navigation.pathhandlers.ProductsHandler
import com.fenneto.app.navigation.pathhandlers.TodoHandler
import com.fenneto.app.view.uwtext.UWTextView

import me.leolin.shortcutbadger.ShortcutBadger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TabBar : LinearLayout {
    /**
     * Declaration order fixes the cells' left-to-right order, and the ordinal is what the
     * activeTab attribute selects; for example, 2 picks ADD_PRODUCT.
     */
    enum class Tab(val unselectedRes: Int, val selectedRes: Int, val translationKey: String) {
        HOME(R.drawable.ic_home, R.drawable.ic_home_selected, "home_home"), INBOX(R.drawable.ic_notifications, R.drawable.ic_notifications_selected, "inbox_title"), ADD_PRODUCT(R.drawable.ic_add_product, R.drawable.ic_add_product_selected, "tab_add_product_title"), FAVORITES(R.drawable.ic_favorites, R.drawable.ic_favorites_selected, "favorites_title"), CART(R.drawable.ic_cart, R.drawable.ic_cart_selected, "cart_cart")
    }

    private var activeTab: Tab? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = HORIZONTAL
        // weightSum equals the number of tabs (5) and every cell has weight 1, so each cell gets
        // one fifth of the width.
        weightSum = Tab.values().size.toFloat()
        setBackgroundResource(R.drawable.background_tab)
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.TabBar)
        // A missing or out-of-range value leaves activeTab null, so no tab is highlighted.
        val activeTabNum = styledAttrs.getInt(R.styleable.TabBar_activeTab, -1)
        if (activeTabNum >= 0 && activeTabNum < Tab.values().size) {
            activeTab = Tab.values()[activeTabNum]
        }
        styledAttrs.recycle()
        for (tab in Tab.values()) {
            addTab(tab)
        }
        // Runs after all cells exist, so the badges start from the current counts.
        updateBadgeCounts()
    }

    private fun addTab(tab: Tab) {
        // The cell is tagged with its Tab and added to the bar before its children. The icon,
        // badge and label below find it through findViewWithTag(tab) on the bar.
        with(RelativeLayout(context)) {
            val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UIUtils.convertDpToPixel(56F, context).toInt(), 1F)
            layoutParams = params
            setBackgroundResource(R.drawable.tab_bar_ripple)
            this.setOnClickListener {
                // If no Activity can be resolved from the context, the click is dropped.
                ContextHelper.getActivityContext(context)?.let { onTabClicked(it, tab) }
            }
            gravity = Gravity.CENTER
            this.tag = tab
            this@TabBar.addView(this@with)
        }
        with(ImageView(context)) {
            var iconRes: Int
            iconRes = if (activeTab == tab && tab == Tab.FAVORITES && !TodoService.isCompleted) {
                R.drawable.ic_todo_selected
            } else if (tab == Tab.FAVORITES && !TodoService.isCompleted) {
                R.drawable.ic_todo
            } else {
                if (activeTab == tab) tab.selectedRes else tab.unselectedRes
            }
            val iconHeight = UIUtils.convertDpToPixel(22f, context).toInt()
            val iconLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, iconHeight)
            gravity = Gravity.CENTER
            iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            iconLayoutParams.setMargins(0, 0, 0, UIUtils.convertDpToPixel(26f, context).toInt())
            layoutParams = iconLayoutParams
            val icon = AppCompatResources.getDrawable(context, iconRes)
            // mutate() gives this view its own drawable state rather than sharing the cached
            // resource's.
            setImageDrawable(icon?.mutate())
            this@TabBar.findViewWithTag<ViewGroup>(tab).addView(this@with)
        }
        with(TextView(context)) {
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.uw_label_on_image))
            setBackgroundResource(R.drawable.tab_menu_badge)
            textSize = 10f
            val dotWidth = UIUtils.convertDpToPixel(18F, context).toInt()
            val dotHeight = UIUtils.convertDpToPixel(18F, context).toInt()

            val dotLayoutParams = RelativeLayout.LayoutParams(dotWidth, dotHeight)
            this@TabBar.gravity = Gravity.CENTER
            dotLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams = dotLayoutParams
            // The 18dp badge sits at the cell's end edge, nudged 2dp down and 14dp inward. It
            // starts invisible until updateBadgeCounts shows it.
            translationY = UIUtils.convertDpToPixel(2F, context)
            translationX = UIUtils.convertDpToPixel(-14F, context)
            visibility = INVISIBLE
            // updateBadgeCounts finds this view inside its cell through the BADGE tag.
            this.tag = BADGE
            this.typeface = ResourcesCompat.getFont(context, R.font.maison_neue_medium)
            this@TabBar.findViewWithTag<ViewGroup>(tab).addView(this@with)
        }
        with(UWTextView(context)) {
            gravity = Gravity.CENTER
            if (activeTab == tab) {
                setTextColor(ContextCompat.getColor(context, R.color.CP1))
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.uw_label_primary))
            }

            textSize = 12f
            // The 0.6 alpha applies to both the active and inactive label colors.
            alpha = 0.6f
            with(RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) {
                gravity = Gravity.CENTER
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                setMargins(0, UIUtils.convertDpToPixel(2F, context).toInt(), 0, UIUtils.convertDpToPixel(8F, context).toInt())
                layoutParams = this
            }
            typeface = ResourcesCompat.getFont(context, R.font.maison_neue)
            text = UWText.get(if (tab == Tab.FAVORITES && !TodoService.isCompleted) "todo_todo" else tab.translationKey)
            this@TabBar.findViewWithTag<ViewGroup>(tab).addView(this@with)
        }
    }

    private fun onTabClicked(activity: Activity, tab: Tab) {
        when (tab) {
            // Inside FeedActivity, HOME resets the feed's filters instead of navigating. The
            // REPLACE destinations use a fade transition: home elsewhere, inbox, and favorites or
            // to-do. ADD_PRODUCT and CART are pushed with the default transition.
            Tab.HOME -> if (activity is FeedActivity) {
                activity.resetFilters()
            } else {
                Navigation.navigate(ProductsHandler.getUrl(),
                        activity,
                        BackStackMethod.REPLACE)
                activity.overridePendingTransition(R.anim.frag_alpha_enter,
                        R.anim.frag_alpha_exit)
            }
            Tab.INBOX -> {
                Navigation.navigate(InboxHandler.getUrl(),
                        activity,
                        BackStackMethod.REPLACE)
                activity.overridePendingTransition(R.anim.frag_alpha_enter,
                        R.anim.frag_alpha_exit)
            }
            Tab.ADD_PRODUCT -> {
                UWEventHelper.trackEvent(Event.OPEN_ADD_PRODUCT_FEED)
                Navigation.navigate(AddProductHandler.url,
                        activity,
                        BackStackMethod.PUSH)
            }
            Tab.FAVORITES -> {
                if (TodoService.isCompleted) {
                    Navigation.navigate(FavoritesHandler.getUrl(), activity, BackStackMethod.REPLACE)
                } else {
                    Navigation.navigate(TodoHandler.getUrl(), activity, BackStackMethod.REPLACE)
                }
                activity.overridePendingTransition(R.anim.frag_alpha_enter,
                        R.anim.frag_alpha_exit)
            }
            Tab.CART -> {
                Navigation.navigate(CheckoutHandler.url, activity, BackStackMethod.PUSH)
            }
            else -> {
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isRegistered check avoids registering the same subscriber twice on repeated
        // attaches, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Because the subscription is sticky, the latest BadgeCountUpdateEvent is delivered as soon as
     * the bar registers, so badges catch up on attach. Delivery runs on the main thread because it
     * touches views. The launcher and stored count is notifications plus messages only, for
     * example 3 plus 2 gives 5; cart and to-do counts are not included.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN, sticky = true)
    fun onBadgeCountUpdateEvent(event: BadgeCountUpdateEvent) {
        val badgeCount: Int = (MenuUpdateListener.getInstance()!!.notificationBadgeCount
                + MenuUpdateListener.getInstance()!!.messageBadgeCount)
        ShortcutBadger.applyCount(context, badgeCount)
        Application.set("badgecount",
                badgeCount)
        updateBadgeCounts()
    }

    private fun updateBadgeCounts() {
        val listener = MenuUpdateListener.getInstance()
        for (view in this.children) {
            // Only cells carry a Tab tag, and the count source depends on the tab. Favorites shows
            // the to-do count only while the to-do list is incomplete; otherwise it gets 0, like
            // Home and Add product.
            val tab: Tab? = view.tag as? Tab
            var count: Int = when {
                 tab == Tab.INBOX -> {
                    listener.notificationBadgeCount + listener.messageBadgeCount
                } tab == Tab.CART -> {
                    listener.cartBadgeCount
                } tab == Tab.FAVORITES && !TodoService.isCompleted -> {
                    listener.todoBadgeCount
                } else -> {
                     0
                 }
            }
            val dot = view.findViewWithTag<TextView>(BADGE)
            // A zero count hides the badge. Any other count is shown capped at 99, so 150 appears
            // as 99.
            if (count == 0) {
                dot.visibility = INVISIBLE
                continue
            }
            dot.visibility = VISIBLE
            count = Math.min(count, 99)
            dot.text = count.toString()
        }
    }

    companion object {
        /**
         * Integer view tag marking each cell's badge. findViewWithTag compares tags with equals,
         * so it only needs to differ from the Tab tags.
         */
        private const val BADGE = 345819375
    }
}

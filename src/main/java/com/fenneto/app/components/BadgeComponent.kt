/*
 * Renders the badge held in a subscribed BadgeState into the badge item layout. Each stateChanged
 * reads the current state. A null badge hides the component; otherwise the component is shown and
 * gets the label, colors and an icon that Picasso loads fitted and center-cropped.
 */
package com.fenneto.app.components

import android.view.ViewGroup

import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import kotlinx.android.synthetic.main.fragment_product_overview_badge_item.view.*

class BadgeComponent(private val subscription: Subscription<BadgeState>, parent: ViewGroup) : Component(R.layout.fragment_product_overview_badge_item, parent) {

  override fun stateChanged() {
    val badge = subscription.state.badge
    if (badge == null) {
      hide()
      // Returning here skips field binding, because there is no badge to read from.
      return
    } else {
      show()
    }
    vg.label.text = badge.label
    vg.label.setTextColor(badge.foregroundColor)
    vg.container.setBackgroundColor(badge.backgroundColor)
    Picasso.get().load(badge.icon).fit().centerCrop().into(vg.icon)
  }
}

/*
 * Shows or hides the closet layout according to the subscribed ClosetState and hands view binding
 * to ClosetDecorator. Each state change checks only whether a closet is present before deciding.
 */
package com.fenneto.app.components

import android.view.ViewGroup

import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

import io.reactivex.subjects.Subject

class ClosetComponent(private val subscription: Subscription<ClosetState>,
                      parent: ViewGroup,
                      profilePictureSubject: Subject<Unit>? = null,
                      coverPictureSubject: Subject<Unit>? = null) : Component(R.layout.component_closet, parent) {

  /**
   * Built once with the same subscription and the optional picture subjects, which are null when
   * the caller passes none.
   */
  private val decorator = ClosetDecorator(subscription, profilePictureSubject, coverPictureSubject)

  override fun stateChanged() {
    if (subscription.state.closet == null) {
      hide()
    } else {
      show()
      // A new GroupieViewHolder wraps the component's root view on every state change, so the
      // decorator can bind through Groupie's holder API outside a list.
      decorator.decorate(GroupieViewHolder(vg))
    }
  }
}

/*
 * State for BadgeComponent; with the default null badge, the component hides itself.
 */
package com.fenneto.app.components

data class BadgeState(
  val badge: Badge? = null
)

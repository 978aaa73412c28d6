// Stand-in for Groupie's kotlin-android-extensions module: a view holder that is a LayoutContainer,
// so synthetic view properties can be read through containerView.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View
import kotlinx.android.extensions.LayoutContainer

open class GroupieViewHolder(override val containerView: View) :
    com.xwray.groupie.GroupieViewHolder(containerView), LayoutContainer

/*
 * Describes one applied feed filter: label, FilterType, optional icon, outlet flag, and a callback
 * that removes that filter.
 */
package com.fenneto.app.activities.feed

import android.graphics.drawable.Drawable

open class ActiveFilter(
    val label: String,
    override val type: FilterType,
    val removeFilter: (ActiveFilter) -> Unit,
    val drawable: Drawable? = null,
    val isOutlet: Boolean = false
) : IActiveFilter

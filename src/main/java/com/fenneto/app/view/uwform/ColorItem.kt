/*
 * Pairs a static colour with whether the picker has it selected.
 */
package com.fenneto.app.view.uwform

import com.fenneto.app.StaticDataQuery

data class ColorItem(val color: StaticDataQuery.Color, var selected: Boolean)

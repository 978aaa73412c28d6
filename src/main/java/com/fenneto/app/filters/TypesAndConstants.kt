/*
 * Bounds for the filters' distance (km) and price sliders.
 */
package com.fenneto.app.filters

const val DISTANCE_SLIDER_MIN = 2
const val DISTANCE_SLIDER_MAX = 10
const val PRICE_SLIDER_MIN = 0
const val PRICE_SLIDER_MAX = 500

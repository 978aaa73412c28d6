/*
 * Holds an average star score and its number of ratings.
 */
package com.fenneto.app.components

data class Rating(val rating: Double, val ratings: Int)

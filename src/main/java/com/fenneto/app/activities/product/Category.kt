package com.fenneto.app.activities.product

/**
 * A category tag on the product screen; id filters the feed, title is shown.
 */
data class Category(val id: String, val title: String)

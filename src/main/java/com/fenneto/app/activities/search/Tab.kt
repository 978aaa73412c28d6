package com.fenneto.app.activities.search

/**
 * The search screen's tabs, in pager order; translationKey is the tab's title.
 */
enum class Tab(val translationKey: String) {
    PRODUCTS("gen_products"),
    PEOPLE("gen_people")
}

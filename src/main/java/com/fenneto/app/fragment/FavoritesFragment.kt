/*
 * Reuses BoardsFragment for the favorites screen, supplying its own layout, a localized title, a
 * fixed raw title and showsUpInGA true.
 */
package com.fenneto.app.fragment

import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.closet.BoardsFragment

class FavoritesFragment : BoardsFragment() {
    override fun getTitle(): String = UWText.get("gen_favorites")

    override fun getLayout() = R.layout.fragment_favorites

    override fun getRawTitle() = "Favorites"

    override fun showsUpInGA() = true
}

package com.fenneto.app.activities.product

/**
 * State reducers the product components hand to Subscription.reduce.
 */
object Actions {
    fun favoriteAction(favorited: Boolean): (State) -> State = FavoriteActionUpdater(favorited)
}

/*
 * Moves the product State to a target favorited value as a State-to-State function. It sets
 * isFavorited and shifts favoriteCount by one in the same direction. If the flag already matches,
 * it returns the previous state unchanged.
 */
package com.fenneto.app.activities.product

internal class FavoriteActionUpdater(private val favorited: Boolean) : Function1<State, State> {
    override operator fun invoke(prevState: State): State {
        // Only adjust the count when the favorited flag actually changes
        if (prevState.isFavorited != this.favorited) {
            var favoriteCount = prevState.favoriteCount
            // A null count stays null. For example, a count of 4 becomes 5 when favoriting and 3
            // when unfavoriting.
            if (favoriteCount != null) {
                if (this.favorited) {
                    favoriteCount += 1
                } else {
                    favoriteCount -= 1
                }
            }

            // copy keeps every other field of the previous state.
            return prevState.copy(
                isFavorited = this.favorited,
                favoriteCount = favoriteCount
            )
        }
        return prevState
    }
}

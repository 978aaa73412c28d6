/*
 * Decides when the rating prompt is due by keeping a favourite counter and a rated flag in the
 * app's shared preferences. One lazily created instance does this.
 */
package com.fenneto.app.rating

import android.content.SharedPreferences

import com.fenneto.app.Application

class RatingManager private constructor() {

    private object HOLDER {
        val instance = RatingManager()
    }

    companion object {
        val instance: RatingManager by lazy { HOLDER.instance }
    }

    private val sharedPref = Application.getSharedPreferences()

    private fun addToFavoriteCounts() {
        val currentFav = getTotalFavorite()
        val newFav = currentFav + 1
        sharedPref.edit().putInt("FAVCOUNT", newFav).apply()
    }

    private fun getTotalFavorite(): Int {
        // A missing key reads as 1, so six checks raise it to 7 and the seventh check runs the
        // callback.
        return sharedPref.getInt("FAVCOUNT", 1) // initial is 1
    }

    fun resetRating(){
        sharedPref.edit().putInt("FAVCOUNT", -10).apply()
    }

    fun isRatedAlready(): Boolean{
        return sharedPref.getBoolean("isRated", false)
    }

    fun setUserAsRated() {
        sharedPref.edit().putBoolean("isRated", true).apply()
    }

    fun checkIfItsTimeToShowRating(callback: () -> Unit) {
        // Once the counter is 7 or more and the user has not rated, every call runs the callback
        // and the counter stops growing.
        if (isRatedAlready() || getTotalFavorite() < 7) {
            addToFavoriteCounts()
            return
        }
        callback()
    }

}

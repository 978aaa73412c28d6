/*
 * Keeps the signed-in legacy User and the size and category preferences in memory, and mirrors the
 * user into SharedPreferences. The user is stored as Gson JSON under "__user__", with the username
 * stored alongside it. Only in-memory fields change in setUserPreference; logout clears both the
 * memory and the stored keys.
 */
package ca.torratec.app.core.manager

import android.content.SharedPreferences
import androidx.core.content.edit
import ca.torratec.app.core.data.StaticDataResponse
import ca.torratec.app.core.data.model.legacy.User
import com.google.gson.Gson
import javax.inject.Inject

class LegacyUserManager @Inject constructor(
    private val sharedPref: SharedPreferences,
    private val gson: Gson
) {

    var user: User? = null
        private set

    var userSizes: List<StaticDataResponse.ProductSizeType.ProductSizeOption> = emptyList()
        private set
    var userCategories: List<StaticDataResponse.ProductCategory> = emptyList()
        private set

    /**
     * Stored credentials are overwritten with empty strings rather than removed, so later reads
     * such as the "token" lookup get "" instead of null.
     */
    fun logout() {
        user = null
        userSizes = emptyList()
        userCategories = emptyList()
        sharedPref.edit {
            putString("username", "")
            putString("password", "")
            putString("facebook_id", "")
            putString("facebook_token", "")
            putString("token", "")
            putString("__user__", "")
        }
    }

    private fun loadLoggedInUser() {
        val userJson = sharedPref.getString("__user__", null)
        userJson?.let {
            user = gson.fromJson(it, User::class.java)
        }
    }

    /**
     * The in-memory user is set first, so callers see it even before the preference write
     * completes.
     */
    fun setLoggedInUser(user: User) {
        this.user = user
        updateExternalService()
        setSharedPref(user)
    }

    /**
     * The `edit` extension applies asynchronously by default, so the disk copy may lag briefly
     * behind the in-memory user.
     */
    private fun setSharedPref(user: User) {
        val userString = gson.toJson(user)
        sharedPref.edit {
            putString("username", user.username)
            putString("__user__", userString)
        }
    }

    /**
     * Both lists are replaced outright and are never written to SharedPreferences, so they are
     * lost when the process ends.
     */
    fun setUserPreference(sizes: List<StaticDataResponse.ProductSizeType.ProductSizeOption>, categories: List<StaticDataResponse.ProductCategory>) {
        userCategories = categories
        userSizes = sizes
    }

    private fun updateExternalService() {
        // do nothing
    }
}

/*
 * Sends the current user's onboarding choices to the backend, through the legacy update mutation,
 * which takes a JSON string, or through typed GraphQL mutations. The current user is read from
 * UserProvider, and some methods change that cached object in place before a network call or a
 * UserProvider refresh. Results come back through callbacks, not return values, and user change
 * events are exposed straight from the provider's subject.
 */
package com.fenneto.app.repositories

import com.fenneto.app.Application
import com.fenneto.app.LegacyUpdateUserMutation
import com.fenneto.app.UpdateAccountSizesMutation
import com.fenneto.app.UpdateEmailSubscriptionMutation
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.models.legacyapi.User
import com.fenneto.app.data.models.legacyapi.UserUpdate
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.TodoProgress
import com.fenneto.app.events.UserUpdatedEvent
import com.fenneto.app.type.UpdateAccountSizesInput
import com.fenneto.app.type.UpdateEmailSubscriptionInput
import com.fenneto.app.viewmodels.SizeTypeOption
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
 class OnBoardingRepository @Inject constructor(
     private val provider: UserProvider
 ) {
    /**
     * Because this is a PublishSubject, subscribers only get events emitted after they subscribe.
     */
    val userUpdateEvents: PublishSubject<UserUpdatedEvent>
        get() = provider.userSubject
    val todoProgress: TodoProgress
        get() = TodoProgress.getInstance()

    /**
     * The gender is sent as its intVal text, so an intVal of 2 goes out as "2".
     */
    fun updateFinalUserPreferences(callback: UWCallback<UserUpdate>) {
        val userPref = provider.currentUser
        val params: MutableMap<String?, Any?> = HashMap()

        params["country"] = userPref.country
        params["shoe_size"] = userPref.shoe_size
        params["size"] = userPref.size
        params["gender"] = userPref.gender.intVal.toString()

        // The tutorial is marked done before the mutation is sent, so this happens even if the
        // request later fails.
        UserProvider.markTutorialAsDone()
        GraphQLProvider.legacyMutation(
            Application.getActivity(),
            UserUpdate::class.java,
            LegacyUpdateUserMutation.builder().data(JSONObject(params.toMap()).toString()).build(),
            LegacyUpdateUserMutation.Data::legacyUpdateUser,
            callback
        )
    }

    /**
     * Only the language key goes into the JSON payload, so no other user field is sent with this
     * update.
     */
    fun updateUserLanguage(lang: String, callback: UWCallback<UserUpdate>) {
        val params: MutableMap<String, String> = HashMap()
        params["language"] = lang

        GraphQLProvider.legacyMutation(
            Application.getActivity(),
            UserUpdate::class.java,
            LegacyUpdateUserMutation.builder().data(JSONObject(params.toMap()).toString()).build(),
            LegacyUpdateUserMutation.Data::legacyUpdateUser,
            callback
        )
    }

    fun updateCurrentUser() {
        UserProvider.updateUser()
    }

    fun getCurrentUser(): User {
        return UserProvider.getInstance().currentUser
    }

    /**
     * The cached user's size is overwritten before the request and is not restored if the mutation
     * fails. The mutation itself sends only the option ids.
     */
    fun updateUserSortedPrefSizeList(selection: List<SizeTypeOption>, callback: (Boolean) -> Unit) {

        val user = getCurrentUser()
        user.size = selection.joinToString(",")

        GraphQLProvider.mutate(
            Application.getActivity(),
            UpdateAccountSizesMutation.builder().input(
                UpdateAccountSizesInput.builder()
                    .ids(selection.map { it.id }).build()
            ).build(),
            { callback(true) },
            {
                callback(false)
                it.printStackTrace()
            }
        )
    }

    /**
     * Nothing is sent here directly. The joined list is stored on the cached user, and then
     * UserProvider.updateUser is called.
     */
    fun updateUserSortedPrefShoeSizeList(selection: ArrayList<String>, shoeSizes: ArrayList<String>) {
        if (selection.size > 1) { //sort Items
            // This sorts the caller's list in place by each entry's position in shoeSizes. For
            // example, with shoeSizes [38,39,40], the selection [40,38] becomes [38,40] and is
            // stored as "38,40". An entry missing from shoeSizes gets index -1 and sorts first.
            selection.sortBy {shoeSizes.indexOf(it) }
        }
        val user = getCurrentUser()
        user.shoe_size = selection.joinToString(",")
        updateCurrentUser()
    }

    /**
     * The numeric item_id is sent as a string. The default callbacks do nothing, and this uses the
     * mutate overload that takes no activity.
     */
    fun updateNewsLetterPreferences(
        item_id: Int,
        isActivated: Boolean,
        success: (UpdateEmailSubscriptionMutation.Data) -> Unit = {},
        failure: (GraphQLProvider.UWError) -> Unit = {}
    ) {
        GraphQLProvider.mutate(
            UpdateEmailSubscriptionMutation.builder().input(
                UpdateEmailSubscriptionInput.builder()
                    .id(item_id.toString())
                    .subscribed(isActivated)
                    .build()
            ).build(),
        success,
        failure
        )
    }
}

/*
 * Keeps the user's chosen sizes and categories in memory, loads them from the server's stored
 * preference, and sends edits back. loadUserSettings queries the account and stores the result in
 * StaticDataProvider, then load copies it into sizeList and selectedCategories. The UI changes
 * those collections, and the two update methods send their ids and report the outcome through
 * LiveData values that stay null until a response arrives.
 */
package com.fenneto.app.viewmodels

import androidx.lifecycle.MutableLiveData
import com.fenneto.app.Application
import com.fenneto.app.UpdateAccountCategoriesMutation
import com.fenneto.app.UpdateAccountSizesMutation
import com.fenneto.app.UserPreferenceQuery
import com.fenneto.app.activities.feed.FeedActivity
import com.fenneto.app.data.models.legacyapi.User
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.type.UpdateAccountCategoriesInput
import com.fenneto.app.type.UpdateAccountSizesInput
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class UserPreferenceViewModel @Inject constructor() : BaseViewModel() {
    fun updateCurrentUser (){
        UserProvider.updateUser()
    }

    fun loadUserSettings(callback:()->Unit){

        // Every size and category returned is marked selected, and sizes get no type id. load and
        // callback run even when viewer or account is null, and in that case the provider is left
        // as it was.
        GraphQLProvider.query(Application.getActivity(), UserPreferenceQuery.builder().build(), success = { data ->
            data.viewer()?.account()?.apply {
                StaticDataProvider.setUserPreference(
                    sizes = sizes().map { SizeTypeOption(
                        id = it.id(),
                        selected = true,
                        title = it.title(),
                        typeId = null
                    ) },
                    categories = categories().map { CategoryOption(
                        id = it.id(),
                        title = it.title(),
                        selected = true,
                        icon = it.icon()?.url()
                    ) }
                )
            }
            load()
            callback()
        })
    }

    fun load(){
        // New collections are made, so edits here do not change the provider's own collections,
        // but the option objects inside them are shared.
        sizeList = StaticDataProvider.userSizes.toMutableList()
        selectedCategories = StaticDataProvider.userCategories.toMutableSet()
    }

    var sizeList = mutableListOf<SizeTypeOption>()
    fun getCurrentUser():User = UserProvider.getInstance().currentUser;
    fun updateCategoryPreferences(){
        GraphQLProvider.mutate(
            context = Application.getActivity(),
            mutation = UpdateAccountCategoriesMutation.builder().input(
                UpdateAccountCategoriesInput.builder().ids(selectedCategories.map { it.id }).build()
            ).build(),
            success = {
                categoryStateLiveData.value = true
            },
            failure = {
                it.printStackTrace()
                categoryStateLiveData.value = false

            }
        )
    }

    fun updateUserSortedPrefSizeList(){
        GraphQLProvider.mutate(
            context = Application.getActivity(),
            mutation = UpdateAccountSizesMutation.builder().input(
                UpdateAccountSizesInput.builder().ids(sizeList.map { it.id }).build()
            ).build(),
            success = {
                sizeOptionsStateLiveData.value = true
                EventBus.getDefault().postSticky(FeedActivity.UserSizesSelectEvent())
            },
            failure = {
                sizeOptionsStateLiveData.value = false
                it.printStackTrace()
            }
        )
    }

    var selectedCategories = mutableSetOf<CategoryOption>()
    /**
     * Null means no category update has finished yet, while true or false gives the result of the
     * last one.
     */
    val categoryStateLiveData = MutableLiveData<Boolean>().apply { value = null }
    // An unselected item that is already in the list gets removed; anything else is appended
    fun addOrRemoveFromSizes(item:SizeTypeOption){
        // Matching is by id rather than by equality, so a copy whose selected flag or other fields
        // differ still removes the stored entry.
        if(!item.selected && sizeList.map { it.id }.contains(item.id)){
            sizeList.apply {
                val toRemove = firstOrNull { it.id == item.id }
                remove(toRemove)
            }
        }else{
            sizeList.add(item)
        }
    }
    val sizeOptionsStateLiveData = MutableLiveData<Boolean>().apply { value = null }
}

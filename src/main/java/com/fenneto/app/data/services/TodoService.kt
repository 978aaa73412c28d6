package com.fenneto.app.data.services

import com.fenneto.app.TodoDataQuery
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.events.BadgeCountUpdateEvent
import com.fenneto.app.fragment.TodoData
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import org.greenrobot.eventbus.EventBus

object TodoService {
    const val REQUIRED_FAVORITE_COUNT = 5
    const val REQUIRED_FOLLOW_COUNT = 5

    var hasProduct = false
        private set
    var hasImages = false
        private set
    var favoriteCount = 0
        private set
    var followCount = 0
        private set
    /**
     * Because this starts true, the first invalidation can never fire COMPLETED_ONBOARDING, since
     * that needs a prior false.
     */
    var isCompleted = true
        private set

    fun invalidateTodo(todoData: TodoData) {
        // Compares the incoming count with the stored one. For example, going from 4 to 5 fires
        // the event, but going from 5 to 6 does not. Since the count starts at 0, a first load of
        // 5 or more also fires it.
        if (todoData.favoriteCount() >= REQUIRED_FAVORITE_COUNT && favoriteCount < REQUIRED_FAVORITE_COUNT)
            UWEventHelper.trackEvent(Event.COMPLETED_FAVORITES_ONBOARDING)
        favoriteCount = todoData.favoriteCount().toInt()
        val hasFavorites = favoriteCount >= REQUIRED_FAVORITE_COUNT

        if (todoData.followingCount() >= REQUIRED_FOLLOW_COUNT && followCount < REQUIRED_FOLLOW_COUNT)
            UWEventHelper.trackEvent(Event.COMPLETED_FOLLOWING_ONBOARDING)
        followCount = todoData.followingCount().toInt()
        val hasFollows = followCount >= REQUIRED_FOLLOW_COUNT

        // Both images must be non-default for this item to count as met.
        val hasImages = !todoData.profileImage().isDefault && !todoData.coverImage().isDefault
        if (!TodoService.hasImages && hasImages)
            UWEventHelper.trackEvent(Event.COMPLETED_PICTURES_ONBOARDING)
        TodoService.hasImages = hasImages

        // Sold products count too, so a user whose items have all sold still meets this item.
        val hasProduct = todoData.productCount() + todoData.soldProductCount() > 0
        if (!TodoService.hasProduct && hasProduct)
            UWEventHelper.trackEvent(Event.COMPLETED_LIST_ITEM_ONBOARDING)
        TodoService.hasProduct = hasProduct

        val isCompleted = hasFavorites && hasFollows && hasImages && hasProduct
        if (!TodoService.isCompleted && isCompleted)
            UWEventHelper.trackEvent(Event.COMPLETED_ONBOARDING)
        TodoService.isCompleted = isCompleted

        // We update the todo UI badge
        val booleanList = listOf(hasFavorites, hasFollows, hasImages, hasProduct)
        EventBus.getDefault().postSticky(
            BadgeCountUpdateEvent(
                null,
                null,
                null,
                4 - booleanList.count { it }
            )
        )
    }

    fun invalidateTodo(callback: (() -> Unit)? = null) {
        GraphQLProvider.query(
            TodoDataQuery.builder().build(),
            { data: TodoDataQuery.Data ->
                data.viewer()?.me()?.fragments()?.todoData()?.let {
                    invalidateTodo(it)
                    callback?.invoke()
                }
            }
        )
    }

}

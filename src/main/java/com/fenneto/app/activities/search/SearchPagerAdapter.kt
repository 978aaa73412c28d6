/*
 * Supplies the result fragment for each search tab. Each fragment is built lazily with a loader
 * that runs a GraphQL query for the given text and maps the response into list items. The products
 * tab turns suggestions into recent or suggestion items, and the people tab turns each user node
 * into a user item. getItem always returns the same cached fragment per tab, so query changes
 * reach the instance being shown.
 */
package com.fenneto.app.activities.search

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fenneto.app.SearchSuggestionsQuery
import com.fenneto.app.UserSearchQuery
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.type.SearchSuggestionType

class SearchPagerAdapter(private val fragmentManager: FragmentManager, subscription: Subscription<State>) :
    FragmentPagerAdapter(fragmentManager) {
    /**
     * Built once on first access. fragmentFor reuses a fragment restored by the system for this
     * tab, so the loader is attached to the live instance.
     */
    private val productsFragment: ResultsFragment by lazy {
        ResultsFragment.newInstance(subscription, fragmentFor(Tab.PRODUCTS)) { query, callback ->
            GraphQLProvider.query(
                SearchSuggestionsQuery.builder().query(query).build(),
                { result ->
                    callback(
                        result.searchSuggestions().mapNotNull {
                            // Suggestion types other than RECENT and SUGGESTION become null and
                            // are dropped by mapNotNull.
                            when (it.type()) {
                                SearchSuggestionType.RECENT -> RecentProductItem(
                                    it.query(), it.label()
                                )
                                SearchSuggestionType.SUGGESTION -> ProductSuggestionItem(
                                    it.query(), it.label(), it.resultCount()
                                )
                                else -> null
                            }
                        }
                    )
                }
            )
        }
    }

    private val peopleFragment: ResultsFragment by lazy {
        ResultsFragment.newInstance(subscription, fragmentFor(Tab.PEOPLE)) { query, callback ->
            GraphQLProvider.query(UserSearchQuery.builder().query(query).build(), { result ->
                callback(result.usersConnection().nodes().map {
                    // The image URL is null when the user has no profile image.
                    UserItem(
                        it.id(),
                        it.displayName(),
                        it.profileImage()?.url(),
                        it.followerCount(),
                        it.viewerIsFollowing(),
                        it.isVerifiedUser(),
                        it.isViewer
                    )
                })
            })
        }
    }

    /**
     * The fragment the system made again for the tab when the activity was recreated, else a new
     * one; the tab is kept in its arguments to find it by.
     */
    private fun fragmentFor(tab: Tab) =
        fragmentManager.fragments.filterIsInstance<ResultsFragment>().firstOrNull { it.arguments?.getSerializable("tab") == tab }
            ?: ResultsFragment().apply { arguments = bundleOf("tab" to tab) }

    /**
     * The position indexes Tab.values(), so tab order follows the enum's declaration order,
     * matching the ordinal check in the activity.
     */
    override fun getItem(position: Int): ResultsFragment {
        return when (Tab.values()[position]) {
            Tab.PRODUCTS -> productsFragment
            Tab.PEOPLE -> peopleFragment
        }
    }

    override fun getCount(): Int = Tab.values().size
    override fun getPageTitle(position: Int): String {
        // Tab titles are looked up by each tab's translation key.
        return UWText.get(Tab.values()[position].translationKey)
    }

    /**
     * Goes through getItem, so the first call for a tab also creates its fragment.
     */
    fun onQueryChanged(position: Int, query: String) {
        getItem(position).onQueryChanged(query)
    }
}

/*
 * Shows a category picker list built on a Groupie adapter. It lists either every top-level
 * category from StaticDataProvider, or the children of one selected category with a live search
 * over that category. Optional server suggestions, fetched by a GraphQL query keyed on the title,
 * are mapped to local categories and shown first under their own header. Each item reports taps
 * through the shared callback lambda set by the newInstance factories. Search text flows from the
 * SearchView through a PublishSubject into an Rx chain whose subscription is held in the
 * fragment's CompositeDisposable.
 */
package com.fenneto.app.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.core.repository.GraphQLHandler
import com.fenneto.app.CategorySuggestionQuery
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.hideKeyboard
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Use the [CategoriesFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
@AndroidEntryPoint
@OptionalInject
class CategoriesFragment : Hilt_CategoriesFragment() {

    /**
     * Resolved from the CAT_ID argument in onCreate. It stays null when no id is given or the id
     * is unknown, and null switches the view to the top-level list.
     */
    private var selectedCategory: Category? = null
    /**
     * When true and a category is selected, a SelectAllItem for that category is added before its
     * children.
     */
    private var showAll = false
    /**
     * Used as the GraphQL suggestion input. When it is null the query is skipped and no
     * suggestions are shown.
     */
    var title: String? = null
    /**
     * Its emptiness decides whether the "gen_all" header is shown, so that header only appears
     * when a suggestion block sits above the full list.
     */
    private var suggestions: List<Category> = mutableListOf()
    @Inject
    lateinit var graphqlHandler: GraphQLHandler

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Clearing here ends the search subscription along with the view whose SearchView feeds it.
     * clear() leaves the container usable, so a recreated view can subscribe again.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val catId = arguments?.getString(CAT_ID)
        showAll = arguments?.getBoolean(SHOW_ALL, false) ?: false
        // An id that StaticDataProvider does not know leaves selectedCategory null, the same as
        // passing no id.
        if (catId != null && StaticDataProvider.getCategoryById(catId) != null) {
            this.selectedCategory = StaticDataProvider.getCategoryById(catId)
        }
    }

    /**
     * Calls function once in each path: with the mapped suggestions, or with an empty list on a
     * null title, null data or an error. When a title is set, onViewCreated builds its list only
     * after the query answers.
     */
    private fun retrieveSuggestions(function: (List<Category>) -> Unit) {
        title?.let {
            GraphQLProvider.query(
                requireActivity(),
                CategorySuggestionQuery.builder().input(it).build(),
                { data ->
                    data?.categorySuggestions()?.let {
                        function(mapToLocalCategories(it))
                    } ?: function(emptyList())
                },
                { error ->
                    error.printStackTrace()
                    function(emptyList())
                }
            )
        } ?: function(emptyList())

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_categories_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        // Focus is cleared on every resume so the keyboard does not reopen over the list.
        val searchView = requireView().findViewById<SearchView>(R.id.categorySearch)
        searchView?.clearFocus()
    }

    /**
     * Created with the fragment rather than with the view, so onViewCreated clears it before
     * adding sections again when the view is recreated.
     */
    val adapter = GroupAdapter<com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rv = requireView().findViewById<RecyclerView>(R.id.list)
        rv.adapter = adapter

        val activity = activity
        if(activity is HomeActivity) {
            activity.setTitle(selectedCategory?.title ?: UWText.get("gen_categories"))
        }
        adapter.clear()

        val listOfItems = Section()
        adapter.add(listOfItems)

        // For example, with two suggestions and no selected category, the adapter holds a section
        // with the "gen_suggested" header and two items. This is followed by a section with the
        // "gen_all" header and all top-level categories.
        retrieveSuggestions{
            suggestions = it

                if(suggestions.isNotEmpty()) {
                    listOfItems.add(StaticHeaderItem("gen_suggested"))
                    listOfItems.addAll(suggestions.map { r ->
                        SearchResultItem(
                            r, callback
                        )
                    })
                }
                if(selectedCategory!=null) {
                    val category = selectedCategory!!
                    val searchView = requireView().findViewById<SearchView>(R.id.categorySearch)!!
                    searchView.queryHint = " " + UWText.get("category_search_hint")
                    val searchCloseIcon = searchView.findViewById<ImageView>(R.id.search_close_btn)
                    // The close button empties the query and rebuilds the adapter with only the
                    // subcategory section.
                    searchCloseIcon.setOnClickListener {
                     searchView.setQuery(null, true)
                     adapter.clear()
                     populateSubcategories()
                    }
                    // Each text change or submit clears the whole adapter, which also removes the
                    // suggestion and select-all rows. Non-blank text shows the
                    // CategoryUtils.search matches within the selected category. No matches show
                    // NoSearchResultsItem followed by the subcategories, and blank text shows the
                    // subcategories again. Errors end the stream without any UI change.
                    getOnTextChangeObservable(searchView)
                        .debounce(10, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ msg ->
                            adapter.clear()
                            if (msg.isNotBlank()) {
                                val results = CategoryUtils.search(
                                    msg,
                                    category
                                )
                                if (results.isNotEmpty()) {
                                    adapter.addAll(results.map { r ->
                                        SearchResultItem(
                                            r,
                                            callback
                                        )
                                    })
                                } else {
                                    adapter.add(NoSearchResultsItem())
                                    populateSubcategories()
                                }
                            } else {
                                populateSubcategories()
                            }
                        }, {
                            // swallow
                        })
                        .addTo(disposables)
                    adapter.apply {
                        if (showAll)
                            add(SelectAllItem(category, callback))

                    }
                    // The subcategories come after the suggestion section and any SelectAllItem.
                    populateSubcategories()
                } else {
                    val ac = activity
                    // The search box is hidden only while the fragment is attached and the
                    // activity is not finishing, since this runs whenever the suggestion result
                    // arrives.
                    if (ac != null && !ac.isFinishing && isAdded) {
                         (requireView().findViewById<SearchView>(R.id.categorySearch)).visibility = View.GONE
                        }
                    val listOfAllItems = Section()
                    adapter.add(listOfAllItems)
                    if(suggestions.isNotEmpty())
                        listOfAllItems.add(StaticHeaderItem("gen_all"))
                    listOfAllItems.addAll(StaticDataProvider.categories.map { c -> ExploreChildrenItem(c, callback) })
                }



        }




    }

    /**
     * Appends a new section on every call, so callers clear the adapter first when they want a
     * fresh list. Requires selectedCategory and its children to be non-null. The "gen_all" header
     * depends on suggestions, but the children loop runs in both cases.
     */
    private fun populateSubcategories(){

        val listOfItems = Section()
        adapter.add(listOfItems)
        if(suggestions.isNotEmpty())
            listOfItems.add(StaticHeaderItem("gen_all"))
            selectedCategory!!.children!!.forEach {
                // A child with its own children opens further; a leaf (no or an empty list) becomes directly selectable.
                if (!it.children.isNullOrEmpty())
                    listOfItems.add(ExploreChildrenItem(it, callback))
                else {
                    var menu = SelectParentItem(it, callback)
                    listOfItems.add(menu)
                }
            }
    }

    /**
     * The default does nothing. The factories replace it, and every item receives this lambda when
     * it is built.
     */
    var callback: (CategoryCallbackType, Category)-> Unit = { _: CategoryCallbackType, _ : Category -> }

    private val disposables = CompositeDisposable()
    companion object {
        const val CAT_ID = "CatID"
        const val SHOW_ALL = "ShowAll"

        // Passes the id and showAll through the arguments Bundle, which onCreate reads back.
        @JvmStatic
        fun newInstance(categoryId: String, showAll:Boolean, function: (CategoryCallbackType, Category) -> Unit) =
            CategoriesFragment().apply {
                arguments = Bundle().apply {
                    putString(CAT_ID, categoryId)
                    putBoolean(SHOW_ALL,showAll)
                }
                callback = function
            }

        // With no arguments, selectedCategory stays null and the top-level list is shown. Title is
        // null, so no suggestions are shown.
        @JvmStatic
        fun newInstance(function: (CategoryCallbackType, Category) -> Unit) = CategoriesFragment().apply {
            callback = function
        }

        // The title drives the suggestion query. Without a category id, the top-level list appears
        // below the suggestions.
        @JvmStatic
        fun newInstanceWithSuggestions(function: (CategoryCallbackType, Category) -> Unit, title : String?) = CategoriesFragment().apply {
            callback = function
            this.title = title
        }
    }

}

/**
 * Keeps the server's order and drops ids unknown to StaticDataProvider. For example, ids a, x, b
 * with x unknown give categories a, b. Duplicate ids stay duplicated.
 */
fun mapToLocalCategories(suggestions: List<CategorySuggestionQuery.CategorySuggestion>): List<Category> {
    val categories = mutableListOf<Category>()
    val categoryIds = suggestions.map { suggestion -> suggestion.fragments().productCategoryItem().id() }
    categoryIds.forEach {
        val category = StaticDataProvider.getCategoryById(it)
        if (category != null) {
            categories.add(category)
        }
    }
    return categories
}

/**
 * Sets the SearchView's single query listener, replacing any earlier one, and returns the subject.
 * Emissions happen synchronously when the listener fires, and the subject never completes, so the
 * subscriber must be disposed.
 */
fun getOnTextChangeObservable(searchView: SearchView): Observable<String> {

    val textChangeSubject = PublishSubject.create<String>()

    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Submit emits the current text, keeps the stream open for later text and hides the
            // keyboard.
            textChangeSubject.onNext(query)
            searchView.clearFocus()
            return true

        }

        // Returning true marks the change as handled, and every keystroke, including one that
        // empties the field, emits its text.
        override fun onQueryTextChange(newText: String): Boolean {
            textChangeSubject.onNext(newText)
            return true
        }
    })
    return textChangeSubject
}

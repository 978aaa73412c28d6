@file:JvmName("CategoriesFragmentKt")

package com.fenneto.app.category

import androidx.appcompat.widget.SearchView
import com.fenneto.app.CategorySuggestionQuery
import com.fenneto.app.data.providers.StaticDataProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

fun mapToLocalCategories(suggestions: List<CategorySuggestionQuery.CategorySuggestion>): List<Category> {
    val categories = mutableListOf<Category>()
    // Server order is kept. Ids unknown to StaticDataProvider are dropped, and duplicates are
    // kept.
    val categoryIds = suggestions.map { suggestion -> suggestion.fragments().productCategoryItem().id() }
    categoryIds.forEach {
        val category = StaticDataProvider.getCategoryById(it)
        if (category != null) {
            categories.add(category)
        }
    }
    return categories
}

fun getOnTextChangeObservable(searchView: SearchView): Observable<String> {

    val textChangeSubject = PublishSubject.create<String>()

    // This replaces any earlier listener on the view. Returning true marks each event as handled.
    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Submit emits the current text, keeps the stream open for later text and hides the
            // keyboard.
            textChangeSubject.onNext(query)
            searchView.clearFocus()
            return true

        }

        override fun onQueryTextChange(newText: String): Boolean {
            textChangeSubject.onNext(newText)
            return true
        }
    })
    return textChangeSubject
}

/*
 * Runs a two-tab search screen: each edit stores the text in the screen state and, after a
 * debounce, sends it to the result fragment of the selected tab. The starting filters and query
 * come from an optional "url" extra. Edits reach the fragments through querySubject, which is only
 * subscribed between onResume and onPause. Pressing search on the products tab sets a searched
 * flag, and stateChanged acts on it. It then either navigates to a products URL or hands that URL
 * back to the calling activity and finishes.
 */
package com.fenneto.app.activities.search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.fenneto.app.R
import com.fenneto.app.activities.feed.Filters
import com.fenneto.app.fragment.statefragment.StateActivity
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.navigation.BackStackMethod
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductsHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.activity_search.*
import java.util.concurrent.TimeUnit

class SearchActivity : StateActivity<State>() {
    private var queryDisposable: Disposable? = null
    private lateinit var pagerAdapter: SearchPagerAdapter
    private val querySubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * With a "url" extra, the filters and the initial query are parsed from that URL. Otherwise
     * the screen starts with empty Filters and a null query.
     */
    override fun initializeState(): State {
        if (intent.hasExtra("url")) {
            val url = Uri.parse(intent.getStringExtra("url"))
            val filters = Filters(url)
            val query = filters.getFilters().query()
            return State(filters, query)
        }
        return State(Filters(), null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter must exist before the page listener and the final onQueryChanged call below
        // use it.
        pagerAdapter = SearchPagerAdapter(supportFragmentManager, subscription)

        // The text is restored before the watcher is attached, so restoring it neither reduces the
        // state nor emits into querySubject.
        searchInput.setText(subscription.state.query)
        searchInput.requestFocus()
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The state is updated on every edit, but only a payload-free signal is emitted. The
            // text is read from searchInput again when the debounced signal fires.
            override fun afterTextChanged(s: Editable?) {
                subscription.reduce {
                    it.copy(query = s?.toString())
                }
                querySubject.onNext(Unit)
            }
        })

        searchInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Only the products tab handles the search action. On any other tab the listener
                // returns false, so the action is not consumed.
                EditorInfo.IME_ACTION_SEARCH -> this@SearchActivity.let { activity ->
                    if (viewPager.currentItem == Tab.PRODUCTS.ordinal) {
                        subscription.reduce {
                            it.copy(searched = true)
                        }
                        true
                    } else false
                }
                else -> false
            }
        }

        // At the root of its task the button opens the drawer menu; otherwise it acts as back.
        navigationButton.setImageResource(if (isTaskRoot) R.drawable.ic_menu else R.drawable.ic_back)
        navigationButton.setOnClickListener {
            if (isTaskRoot) {
                drawerMenu.drawer.openDrawer()
            } else {
                this.onBackPressed()
            }
        }

        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A tab switch sends the current text to the newly selected fragment at once, without
            // the debounce.
            override fun onPageSelected(position: Int) {
                onQueryChanged()
            }
        })

        clearIcon.setOnClickListener {
            searchInput.setText("")
        }

        // Sends the restored query to the first selected tab so it shows results straight away.
        onQueryChanged()
    }

    override fun stateChanged(state: State) {
        clearIcon.visibility =
            if (state.query.isNullOrEmpty()) View.GONE
            else View.VISIBLE

        // The flag is cleared first so that later state changes do not repeat the search, tracking
        // event and navigation.
        if (state.searched) {
            subscription.reduce {
                it.copy(searched = false)
            }
            state.filters.setTextFilter(state.query)
            UWEventHelper.trackEvent(Event.SEARCH, bundleOf("query" to state.query))
            // callingActivity is non-null only when this screen was started for a result.
            if (callingActivity == null) {
                Navigation.navigate(
                    ProductsHandler.getUrl(state.filters), this, BackStackMethod.REPLACE
                )
            } else {
                setResult(Activity.RESULT_OK, Intent().apply {
                    data = ProductsHandler.getUrl(state.filters)
                })
                finish()
            }
        }
    }

    private fun onQueryChanged() {
        // The tab position picks the fragment, and the text comes from the input field rather than
        // from the state.
        pagerAdapter.onQueryChanged(viewPager.currentItem, searchInput.text.toString())
    }

    override fun onResume() {
        super.onResume()
        // A burst of keystrokes produces a single onQueryChanged, 300 ms after the last one; for
        // example, keys at 0, 100 and 200 ms trigger one call at about 500 ms. Results are
        // delivered on the main thread because views are touched. The subscription is disposed in
        // onPause, so signals emitted while paused are dropped.
        queryDisposable =
            querySubject.subscribeOn(Schedulers.io()).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe { onQueryChanged() }
    }

    override fun onPause() {
        super.onPause()
        queryDisposable?.dispose()
    }

    override fun getLayout(): Int = R.layout.activity_search
    override fun getScreenTitle(): String = "search"
}

/*
 * Hosts the saved-searches screen, adding the list fragment only on a fresh start so that
 * recreation keeps the restored fragments. Back presses pop the fragment back stack before leaving
 * the activity, and the drawer shows only when that stack is empty. An add/edit fragment must
 * register itself through setCurrentAddEditFragment before closeCategorySelect runs, or the
 * lateinit field throws.
 */
package com.fenneto.app.activities.savedsearch

import android.os.Bundle
import com.fenneto.app.R
import com.fenneto.app.activities.savedsearch.fragments.AddEditSavedSearchFragment
import com.fenneto.app.activities.savedsearch.fragments.SavedSearchesListFragment
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.BaseActivity
import com.fenneto.app.helpers.NavigationHelper

class SavedSearchesActivity : BaseActivity() {
    override fun getScreenTitle(): String = UWText.get("searches_saved_searches")
    override fun getLayout(): Int = R.layout.fragment_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        // After recreation the fragment manager has already restored the list fragment, so adding
        // it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, SavedSearchesListFragment())
                .commit()
        }
    }

    lateinit var frag: AddEditSavedSearchFragment
    fun closeCategorySelect() {
        NavigationHelper.replaceToGoh(this, frag)
    }

    fun setCurrentAddEditFragment(frag: AddEditSavedSearchFragment) {
        this.frag = frag
    }

    override fun shouldShowDrawer(): Boolean {
        return super.shouldShowDrawer() && supportFragmentManager.backStackEntryCount == 0
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0)
            supportFragmentManager.popBackStack()
        else
            super.onBackPressed()
    }
}

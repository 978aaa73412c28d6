/*
 * Hosts FiltersFragment in a container and passes it the Intent's data Uri. It restores back-stack
 * entries on Back before closing the screen.
 */
package com.fenneto.app.filters

import android.os.Bundle
import android.view.WindowManager
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.BaseActivity
import com.fenneto.app.helpers.NavigationHelper

class FiltersActivity : BaseActivity() {

    lateinit var filtersFragment: FiltersFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops setup when the base onCreate has already finished the activity.
        if (isFinishing) return
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // After recreation, the fragment manager has already restored the fragment, so it is
        // reused. It is added only on a fresh start to avoid a duplicate.
        filtersFragment = supportFragmentManager.fragments.filterIsInstance<FiltersFragment>().firstOrNull()
            ?: FiltersFragment.newInstance(intent.data)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, filtersFragment)
                .commit()
        }
    }

    override fun getScreenTitle(): String = "filters"

    override fun getLayout(): Int = R.layout.fragment_activity

    fun closeCategorySelect() {
        NavigationHelper.clearStackGoTo(this, filtersFragment)
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}

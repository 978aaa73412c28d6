package com.fenneto.app.activities

/**
 * An activity with the side drawer: the toolbar's navigation button opens the drawer where the
 * activity offers it, and goes back otherwise.
 */
interface DrawerActivity {

    fun shouldShowDrawer(): Boolean

    fun openDrawer()

    fun onBackPressed()
}

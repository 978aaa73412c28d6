/*
 * Runs the sign-in entry screen. On creation it clears the fragment stack and shows the launch
 * fragment, and showLogin and showRegister push the login and signup fragments on top of it. The
 * show and hide overrides toggle a loading overlay view instead of a dialog. Back pops pushed
 * fragments and asks before closing the app. Each resume hands control to DeeplinkHelper to replay
 * a pending deep link.
 */
package com.fenneto.app

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import ca.torratec.app.authentication.ui.launch.LaunchFragment
import ca.torratec.app.authentication.ui.login.LoginFragment
import ca.torratec.app.authentication.ui.signup.SignupFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.login.LoginManager
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.DeeplinkHelper
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.util.ConnectionHelper
import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity

@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {

    companion object {
        /**
         * Finishes the calling activity after starting this one, so pressing back from here does
         * not return to the caller.
         */
        fun launch(activity: Activity, extras: Bundle? = null) {
            val intent = Intent(activity, LaunchActivity::class.java)
            extras?.let {
                intent.putExtras(it)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

    private var mLoader: ViewGroup? = null

    override fun getLayoutResource(): Int {
        return R.layout.activity_launch
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base onCreate already finished the activity, view lookup and the first navigation
        // are skipped.
        if (isFinishing) return
        // Stays null if the view is missing, and the safe calls in the loading overrides then do
        // nothing.
        mLoader = findViewById(R.id.loadingOverlay)
        NavigationHelper.clearStackGoTo(this, LaunchFragment.create())
    }

    override fun showLoadingDialog() {
        mLoader?.visibility = View.VISIBLE
    }

    override fun hideLoadingDialog() {
        mLoader?.visibility = View.GONE
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Checked after onCreate has placed the launch fragment. The dialog's only button finishes
        // the activity.
        if (!ConnectionHelper.isNetworkAvailable(this)) {
            MaterialDialog(this).message(text = UWText.getWithFallback("gen_no_internet_err_2", "An internet connection is required in order to use Closetly. Are you connected to the internet and yet you can't enter the app? Contact us at support@closetly.example"))
                    .negativeButton(text = "Close") {
                        this.finish()
                    }
                    .show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onBackPressed() {
        // Pops only while more than one entry is stacked, so the last remaining screen leads to
        // the close prompt instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            try {
                // Popping after the state is saved throws IllegalStateException. It is logged, and
                // that back press does nothing.
                supportFragmentManager.popBackStack()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

        } else {
            MaterialDialog(this).message(text = UWText.get("gen_close_app_q"))
                    .positiveButton(text = UWText.get("gen_yes")) {
                        this.finish()
                    }
                    .negativeButton(text = UWText.get("gen_no"))
                    .show()
        }
    }

    fun showLogin() {
        NavigationHelper.pushStackGoTo(this, LoginFragment.create())
    }

    fun showRegister() {
        NavigationHelper.pushStackGoTo(this, SignupFragment.create())
    }

    fun facebookLogin() {
        // Only profile and email read permissions are requested, with this activity as host.
        val permissionNeeds = listOf("public_profile", "email")
        LoginManager.getInstance().logInWithReadPermissions(this, permissionNeeds)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so returning to this screen also replays a
        // pending link.
        DeeplinkHelper.recallDeeplink(this)
    }
}

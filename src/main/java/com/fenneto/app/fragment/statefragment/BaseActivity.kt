/*
 * Abstract activity base with a Hilt-injected analytics handler and Adjust handler and a drawer
 * menu. onCreate first checks that static data is loaded; if it is not, it hands off to
 * CallbackActivity and stops. Otherwise it registers the activity, logs a screen view, sets the
 * layout and subscribes to auth-state changes. The drawer is built in onPostCreate, after the
 * layout exists. SessionService is resumed and paused along with the activity, and the auth
 * subscription lives until onDestroy.
 */
package com.fenneto.app.fragment.statefragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.Toast

import androidx.annotation.LayoutRes

import ca.torratec.app.core.event.handler.AdjustHandler
import ca.torratec.app.core.event.handler.UWLyticsHandler

import com.fenneto.app.Application
import com.fenneto.app.CallbackActivity
import com.fenneto.app.activities.DrawerActivity
import com.fenneto.app.data.providers.AuthState
import com.fenneto.app.data.providers.LocationProvider
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.SessionService
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.navigation.drawermenu.DrawerMenu

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity(), DrawerActivity {

    @Inject
    lateinit var uwLyticsHander: UWLyticsHandler

    @Inject
    lateinit var adjustHandler: AdjustHandler

    /**
     * Holds the auth-state subscription until onDestroy disposes it.
     */
    private val disposable = CompositeDisposable()

    /**
     * Set by the first back press at the task root and cleared 2000 ms later. The toast is kept so
     * a second press can cancel it.
     */
    private var doubleBackToExitPressedOnce = false
    private var doubleBackToExitToast: Toast? = null

    /**
     * Assigned in onPostCreate. openDrawer uses it without checking, while onBackPressed checks
     * whether it is initialized first.
     */
    protected lateinit var drawerMenu: DrawerMenu

    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun getScreenTitle(): String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (StaticDataProvider.isInitialized.not()) {
            //Static data is missing, so restart through CallbackActivity
            val restartIntent = Intent(this, CallbackActivity::class.java)
            // The deep link is carried over only when the url extra is present, and only then does
            // the restart clear the task and start a new one.
            if (intent.hasExtra(URL_KEY)) {
                restartIntent.data = Uri.parse(intent.getStringExtra(URL_KEY))
                restartIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(restartIntent)
            // finish plus return skips all of the setup below.
            finish()
            return
        }

        Application.setActivity(this)

        // A screen view is logged only for subclasses that return a non-null title.
        getScreenTitle()?.let {
            UWEventHelper.trackEvent(Event.SCREEN_VIEW, Bundle().apply { putString("name", it) })
        }

        // The layout must be set before onPostCreate builds the DrawerMenu.
        setContentView(getLayout())

        //Log out user if auth state changes
        AuthState.subscribeToState {
            // Any emission from the auth state logs the user out, because the emitted value is
            // ignored.
            UserProvider.logout(this)
        }.addTo(disposable)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        drawerMenu = DrawerMenu(this)
    }

    override fun onBackPressed() {
        // Checks are tried in order: an open drawer is closed, a non-root activity finishes with
        // its transition, and the root needs two presses. For example, a press at 0 s shows the
        // toast and a press at 1.5 s finishes the activity, but a press at 2.5 s just shows the
        // toast again.
        if (this::drawerMenu.isInitialized && drawerMenu.drawer.isDrawerOpen) {
            drawerMenu.drawer.closeDrawer()
        } else if (isTaskRoot.not()) {
            supportFinishAfterTransition()
        } else if (doubleBackToExitPressedOnce) {
            doubleBackToExitToast?.cancel()
            finish()
        } else {
            doubleBackToExitPressedOnce = true
            doubleBackToExitToast = Toast.makeText(this, UWText.get("gen_close_app_q"), Toast.LENGTH_SHORT)
            doubleBackToExitToast!!.show()
            // Handler() binds to the current thread's looper.
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as for a cancelled request, is ignored. Otherwise only the first
        // grant result is passed on.
        if(requestCode == LocationProvider.LOCATION_REQUEST_CODE && grantResults.isNotEmpty()) {
            LocationProvider.permissionCallback(this, grantResults[0])
        }
    }

    override fun onResume() {
        super.onResume()
        SessionService.resume(uwLyticsHander, adjustHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    override fun onPause() {
        super.onPause()
        SessionService.pause()
    }

    override fun openDrawer() {
        drawerMenu.drawer.openDrawer()
    }

    override fun shouldShowDrawer(): Boolean {
        // The drawer is offered only at the task root, which matches onBackPressed finishing any
        // activity that is not the root.
        return isTaskRoot
    }

    companion object {
        const val URL_KEY = "url"
    }
}

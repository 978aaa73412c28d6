/*
 * Shows a support page in an AdvancedWebView under a toolbar with a close icon. The page is the
 * "url" extra if the Intent carries one, otherwise a help-centre address built from UWText's
 * language and lowercased country. An AuthState subscription logs the user out when it fires and
 * is kept in a CompositeDisposable that onDestroy clears. The activity forwards resume, pause,
 * destroy, activity results and back presses to the web view.
 */
package com.fenneto.app

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.IconicsSize
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import com.fenneto.app.data.providers.AuthState
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import im.delight.android.webview.AdvancedWebView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Locale

class SupportActivity : AppCompatActivity() {

    private lateinit var webView: AdvancedWebView

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)

        // The callback logs out through UserProvider, and addTo keeps the subscription so
        // onDestroy can clear it.
        AuthState.subscribeToState {
            UserProvider.logout(this)
        }.addTo(disposable)

        // Setup the toolbar
        val toolbar = findViewById<Toolbar>(ca.torratec.app.R.id.toolbar)
        toolbar.navigationIcon =
            IconicsDrawable(this).icon(GoogleMaterial.Icon.gmd_close)
                .color(IconicsColor.colorRes(R.color.uw_label_quaternary))
                .size(IconicsSize.dp(26))

        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            // Calls the superclass directly, skipping this class's override, so the close icon
            // leaves the screen without stepping back through web history.
            super.onBackPressed()
        }

        // Init the WebView
        webView = findViewById(ca.torratec.app.R.id.webview)
        webView.settings.loadWithOverviewMode = true
        webView.settings.allowFileAccess = false
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        /* Load the URL
        * If one is passed in the Intent, use that, otherwise default to the help centre */
        val url = intent.getStringExtra("url")
            ?: "https://help.example/hc/${UWText.getLanguage()}-${UWText.getCountry().toLowerCase(Locale.getDefault())}"

        // With language "fr" and country "CA" the default path ends in "hc/fr-ca".
        webView.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        webView.onDestroy()
        disposable.clear()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Forwards results so activities the web view started can deliver data back to it.
        webView.onActivityResult(requestCode, resultCode, intent);
    }

    override fun onBackPressed() {
        // A false result means the web view used the press itself, so the activity stays open;
        // otherwise the default back action closes it.
        if (!webView.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }
}

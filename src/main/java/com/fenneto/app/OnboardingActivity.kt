/*
 * Hosts the onboarding fragment in its container. Unlike LaunchActivity.launch, this launch leaves
 * the calling activity running. When the device is offline, a dialog is shown as well, and its
 * only button finishes the activity.
 */
package com.fenneto.app

import android.content.Intent
import android.os.Bundle
import ca.torratec.app.onboarding.ui.main.OnboardingFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.fenneto.app.data.services.UWText
import com.fenneto.app.util.ConnectionHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {
    companion object {
        fun launch(activity: RootActivity, extras: Bundle?) {
            val intent = Intent(activity, OnboardingActivity::class.java)
            extras?.let {
                intent.putExtras(it)
            }
            activity.startActivity(intent)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_onboarding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips setup if the base onCreate already finished the activity.
        if (isFinishing) return
        setupViews()
    }

    private fun setupViews() {
        if (!ConnectionHelper.isNetworkAvailable(this)) {
            // The fragment is still added below even when offline, and the dialog appears over it.
            showConnectionError()
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragmentContainer, OnboardingFragment.create())
        // The commit runs asynchronously, and it replaces whatever fragment the container already
        // held.
        fragmentTransaction.commit()
    }

    private fun showConnectionError() {
        MaterialDialog(this).message(text = UWText.getWithFallback("gen_no_internet_err_2", "An internet connection is required in order to use Closetly. Are you connected to the internet and yet you can't enter the app? Contact us at support@closetly.example")!!)
            .negativeButton(text = UWText.getWithFallback("gen_close", "Close")) {
                finish()
            }
            .show()
    }
}

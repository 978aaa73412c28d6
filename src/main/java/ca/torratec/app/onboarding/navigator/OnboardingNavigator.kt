/*
 * Declares the navigation hook onboarding code uses to open the optimize screen.
 */
package ca.torratec.app.onboarding.navigator

import android.content.Context

interface OnboardingNavigator {

    fun openOptimizeFragment(context: Context)
}

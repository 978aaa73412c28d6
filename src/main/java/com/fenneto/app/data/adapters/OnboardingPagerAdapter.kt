/*
 * Supplies the onboarding pager with a fixed list of seven pages, all built once when the adapter
 * is constructed: three message pages, then language, size preference, category preference and
 * newsletter pages. The pager asks for pages by position and for the count, and both answers come
 * from that one list, so its order is the page order.
 */
package com.fenneto.app.data.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.fenneto.app.R
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.onboarding.CategoryPreferenceFragment
import com.fenneto.app.fragment.onboarding.LanguageFragment
import com.fenneto.app.fragment.onboarding.NewsletterFragment
import com.fenneto.app.fragment.onboarding.OnboardingMessageFragment
import com.fenneto.app.fragment.onboarding.PreferenceMode
import com.fenneto.app.fragment.onboarding.SizePreferenceFragment

class OnboardingPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    private val fragments: ArrayList<Fragment>

    init {
        // Only the welcome title is resolved here, from its text key with the current user's name
        // as argument; the other two titles go to their pages as keys.
        val welcomeTitle = UWText.get("tutorial_step_1_title", *arrayOf(UserProvider.getInstance().currentUser.name))
        fragments = arrayListOf(
            OnboardingMessageFragment.newInstance(welcomeTitle, "tutorial_step_1_expl", R.drawable.onboarding_welcome),
            OnboardingMessageFragment.newInstance("tutorial_step_2_title", "tutorial_step_2_expl", R.drawable.onboarding_commision),
            OnboardingMessageFragment.newInstance("tutorial_step_3_title", "tutorial_step_3_expl", R.drawable.onboarding_shipping),
            LanguageFragment(),
            SizePreferenceFragment.newInstance(PreferenceMode.ONBOARDING),
            CategoryPreferenceFragment.newInstance(PreferenceMode.ONBOARDING),
            NewsletterFragment())
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}

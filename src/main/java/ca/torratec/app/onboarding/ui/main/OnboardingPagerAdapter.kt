/*
 * Supplies the seven onboarding pages: three message pages, then the language, size, category and
 * newsletter pages. Each page instance is built once into a list, and createFragment hands it out
 * without making a new one. refreshFragments rebuilds the whole list. Item ids come from the
 * instances' hash codes, so the pager treats the rebuilt pages as new items.
 */
package ca.torratec.app.onboarding.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ca.torratec.app.core.experiment.Experiment
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.onboarding.R
import ca.torratec.app.onboarding.ui.MessageFragment
import ca.torratec.app.onboarding.ui.SelectLanguageFragment
import ca.torratec.app.onboarding.ui.category.CategorySelectFragment
import ca.torratec.app.onboarding.ui.newsletter.NewsletterFragment
import ca.torratec.app.onboarding.ui.selectsize.SizeOverviewFragment

class OnboardingPagerAdapter(
    fragment: Fragment,
    val tkManager: TKManager,
    val userName: String
) : FragmentStateAdapter(fragment) {

    /**
     * Built eagerly when the adapter is constructed, using the name passed in at that time.
     */
    private var fragments = createFragments(tkManager, userName)

    /**
     * The list order fixes the positions the fragment relies on: 0 to 2 are messages, 3 is
     * language, 4 is sizes, 5 is categories and 6 is newsletter. Only the first title is
     * translated here, with userName as its argument; the other texts are passed as raw strings.
     * The third page's strings depend on the SHIPPING_PRICE control group, which is read again
     * each time the list is built.
     */
    private fun createFragments(tkManager: TKManager, userName: String): List<Fragment> = arrayListOf(
        MessageFragment.create(
            title = tkManager.getTranslation("tutorial_step_1_title", arrayOf(userName)),
            description = "tutorial_step_1_expl",
            image = R.drawable.onboarding_welcome
        ),
        MessageFragment.create(
            title = "tutorial_step_2_title",
            description = "tutorial_step_2_expl",
            image = R.drawable.onboarding_commision
        ),
        MessageFragment.create(
            title = if (Experiment.SHIPPING_PRICE.inControlGroup()) "tutorial_step_3_title" else "tutorial_step_3_title_2",
            description = if (Experiment.SHIPPING_PRICE.inControlGroup()) "tutorial_step_3_expl" else "tutorial_step_3_expl_2",
            image = R.drawable.onboarding_shipping
        ),
        SelectLanguageFragment.create(),
        SizeOverviewFragment.create(),
        CategorySelectFragment.create(),
        NewsletterFragment.create(),
    )

    /**
     * The new instances get new ids, so after notifyDataSetChanged containsItem no longer matches
     * the old ids and the pager replaces every page.
     */
    fun refreshFragments() {
        fragments = createFragments(tkManager, userName)
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int) = fragments[position]

    /**
     * The id follows the fragment instance, not the position, so a rebuilt page at the same
     * position gets a different id.
     */
    override fun getItemId(position: Int) = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }

    /**
     * Fixed at 7 to match the list length; adding or removing a page means changing both.
     */
    override fun getItemCount(): Int = 7
}

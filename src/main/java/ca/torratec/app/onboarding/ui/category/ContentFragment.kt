package ca.torratec.app.onboarding.ui.category

import ca.torratec.app.designsystem.fragment.BaseFragment

/**
 * Base of the onboarding content pages. It injects nothing itself; setupUI runs once the view is
 * created.
 */
abstract class ContentFragment : BaseFragment()

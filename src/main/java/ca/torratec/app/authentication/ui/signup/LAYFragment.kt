package ca.torratec.app.authentication.ui.signup

import androidx.fragment.app.Fragment
import ca.torratec.app.designsystem.fragment.BaseFragment

/**
 * Base of the sign-up screen, typed by the fragment that extends it. It injects nothing itself:
 * the screen's own injector fills its fields, and setupUI runs once the view is created.
 */
abstract class LAYFragment<T : Fragment> : BaseFragment()

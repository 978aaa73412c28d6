/*
 * Runs fragment transactions on an activity's container. Each transaction either adds or replaces
 * a fragment, tagged with its class name, and can put it on the back stack. The enter and exit
 * animations depend on which of the two operations is used. Nothing happens once the activity is
 * finishing.
 */
package ca.torratec.app.designsystem.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import ca.torratec.app.shareddesignsystem.R

object Navigation {
    fun navigate(
        activity: FragmentActivity,
        fragmentContainer: Int,
        fragment: Fragment,
        addToBackStack: Boolean = true,
        shouldReplace: Boolean = false
    ) {
        if (!activity.isFinishing) {
            activity.supportFragmentManager.run {
                beginTransaction()
                    .apply {
                        // This is set first because custom animations only apply to operations
                        // added after the call.
                        setAnimation(shouldReplace)
                        if (addToBackStack) {
                            // The back-stack entry name and the tag are both the class name, so
                            // two instances of one class share them.
                            addToBackStack(fragment::class.java.name)
                        }
                        if (shouldReplace) {
                            replace(fragmentContainer, fragment, fragment::class.java.name)
                        } else {
                            add(fragmentContainer, fragment, fragment::class.java.name)
                        }
                    }
                    .commit()
            }
        }
    }

    /**
     * A replace fades with alpha animations, while an add slides; both use the same pop
     * animations.
     */
    private fun FragmentTransaction.setAnimation(isReplace: Boolean) {
        if (isReplace) {
            setCustomAnimations(
                R.anim.frag_alpha_enter,
                R.anim.frag_alpha_exit,
                R.anim.frag_in_pop,
                R.anim.frag_out_pop
            )
        } else {
            setCustomAnimations(
                R.anim.frag_in,
                R.anim.frag_out,
                R.anim.frag_in_pop,
                R.anim.frag_out_pop
            )
        }
    }
}

/*
 * Switches the fragment shown in the activity's fragment_container through the support
 * FragmentManager: one method clears the back stack first, one pushes onto it, two replace its top
 * entry, and one pops back to an earlier entry. Every transaction tags the fragment and names its
 * back-stack entry with the same string, the raw title for a BaseFragment and the canonical class
 * name otherwise. revertToFragmentOnStack depends on that naming, because it matches entry names
 * against a fragment's tag. Each method does nothing for a null or finishing activity. An
 * IllegalStateException, which commit throws once the activity has saved its state, is logged
 * rather than passed on.
 */
package com.fenneto.app.helpers;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenneto.app.R;
import com.fenneto.app.fragment.BaseFragment;

public class NavigationHelper {

    private static final String NAVIGATION_HELPER_LOGGING_TAG = "navigation_helper";

    /**
     * Clears the backstack and goes to a new stack
     *
     * @param activity the AppCompatActivity that will be calling this
     * @param fragment the fragment that's going to go after clearing the stack
     */
    public static void clearStackGoTo(AppCompatActivity activity, Fragment fragment) {
        Log.d(NAVIGATION_HELPER_LOGGING_TAG, "clearStackGoTo() is being called.");

        if (activity != null) {

            if (!activity.isFinishing()) {
                try {

                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    // The four animations are enter, exit, pop enter and pop exit; pushStackGoTo
                    // uses a different enter and exit pair.
                    transaction.setCustomAnimations(R.anim.frag_alpha_enter, R.anim.frag_alpha_exit, R.anim.frag_in_pop, R.anim.frag_out_pop);

                    String tag = fragment.getClass().getCanonicalName();
                    if (fragment instanceof BaseFragment) {
                        tag = ((BaseFragment) fragment).getRawTitle();
                    }

                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // popBackStack only enqueues the pop. Because it is enqueued before the commit
                    // below, every existing entry is removed before the new fragment is added, and
                    // the new fragment is left as the only entry.
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                    transaction.replace(R.id.fragment_container, fragment, tag);
                    transaction.addToBackStack(tag);
                    // commit schedules the transaction rather than running it at once, and it
                    // throws IllegalStateException here if the activity has already saved its
                    // state.
                    transaction.commit();

                } catch (IllegalStateException ex) {
                    Log.e(NAVIGATION_HELPER_LOGGING_TAG, "Caught IllegalStateException!");
                    ex.printStackTrace();
                }
            }
        }
    }


    /**
     * Goes to the given fragment, pushing it on the backstack. A
     * {@link com.fenneto.app.fragment.BaseFragment} is tagged with
     * its raw title, any other fragment with its class name.
     *
     * @param activity
     * @param fragment
     */
    public static void pushStackGoTo(FragmentActivity activity, Fragment fragment) {
        Log.d(NAVIGATION_HELPER_LOGGING_TAG, "pushStackGoTo() is being called.");

        if (activity != null) {
            if (!activity.isFinishing()) {
                try {
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.frag_in, R.anim.frag_out, R.anim.frag_in_pop, R.anim.frag_out_pop);

                    String tag = fragment.getClass().getCanonicalName();
                    if (fragment instanceof BaseFragment) {
                        tag = ((BaseFragment) fragment).getRawTitle();
                    }

                    transaction.replace(R.id.fragment_container, fragment, tag);
                    // Nothing is popped first, so back returns to the fragment that was showing
                    // before.
                    transaction.addToBackStack(tag);
                    transaction.commit();
                } catch (IllegalStateException ex) {
                    Log.e(NAVIGATION_HELPER_LOGGING_TAG, "Caught IllegalStateException!");
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Goes to the given fragment, replacing the top of the backstack. A
     * {@link com.fenneto.app.fragment.BaseFragment} is tagged with
     * its raw title, any other fragment with its class name.
     *
     * @param activity
     * @param fragment
     */
    public static void replaceGoTo(FragmentActivity activity, Fragment fragment) {
        Log.d(NAVIGATION_HELPER_LOGGING_TAG, "replaceGoTo() is being called.");

        if (activity != null) {
            if (!activity.isFinishing()) {
                try {
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.frag_alpha_enter, R.anim.frag_alpha_exit, R.anim.frag_in_pop, R.anim.frag_out_pop);

                    // popBackStackImmediate removes the top entry synchronously before the commit,
                    // so the new fragment takes its place: entries [A, B] and a call with C leave
                    // [A, C]. The count check skips the pop when the stack is empty.
                    if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        activity.getSupportFragmentManager().popBackStackImmediate();
                    }

                    String tag = fragment.getClass().getCanonicalName();
                    if (fragment instanceof BaseFragment) {
                        tag = ((BaseFragment) fragment).getRawTitle();
                    }

                    transaction.replace(R.id.fragment_container, fragment, tag);
                    transaction.addToBackStack(tag);
                    transaction.commit();
                } catch (IllegalStateException ex) {
                    Log.e(NAVIGATION_HELPER_LOGGING_TAG, "Caught IllegalStateException!");
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Goes to the given fragment, replacing the top of the backstack. A
     * {@link com.fenneto.app.fragment.BaseFragment} is tagged with
     * its raw title, any other fragment with its class name.
     *
     * @param activity
     * @param fragment
     */
    public static void replaceToGoh(FragmentActivity activity, Fragment fragment) {
        // Does the same steps as replaceGoTo, in the same order.
        Log.d(NAVIGATION_HELPER_LOGGING_TAG, "replaceGoTo() is being called.");

        if (activity != null) {
            if (!activity.isFinishing()) {
                try {
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.frag_alpha_enter, R.anim.frag_alpha_exit, R.anim.frag_in_pop, R.anim.frag_out_pop);

                    if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        activity.getSupportFragmentManager().popBackStackImmediate();
                    }

                    String tag = fragment.getClass().getCanonicalName();
                    if (fragment instanceof BaseFragment) {
                        tag = ((BaseFragment) fragment).getRawTitle();
                    }

                    transaction.replace(R.id.fragment_container, fragment, tag);
                    transaction.addToBackStack(tag);
                    transaction.commit();
                } catch (IllegalStateException ex) {
                    Log.e(NAVIGATION_HELPER_LOGGING_TAG, "Caught IllegalStateException!");
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Revert to the fragment argument on the backstack
     * @param activity
     * @param fragment
     */
    public static void revertToFragmentOnStack(FragmentActivity activity, Fragment fragment) {
        Log.d(NAVIGATION_HELPER_LOGGING_TAG, "revertToFragmentOnStack() is being called.");

        if (activity != null) {
            if (!activity.isFinishing()) {
                try {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // This is the index of the top entry. It is -1 for an empty stack, so the loop
                    // does not run and nothing is popped.
                    int backStackCount = fragmentManager.getBackStackEntryCount() - 1;
                    int currentStackCount = 0;
                    boolean fragmentFound = false;
                    for (int index = backStackCount; index >= 0; index--) {
                        // Entry names are the tags set by the navigation methods above, so the
                        // fragment's tag is compared against each entry, working from the top
                        // down.
                        if (activity.getSupportFragmentManager().getBackStackEntryAt(index).getName().equals(fragment.getTag())) {
                            fragmentFound = true;
                            break;
                        }
                        // Counts the entries above the match: for [A, B, C] and fragment A, C and
                        // B are counted, so two pops leave A on top.
                        currentStackCount++;
                    }
                    // When no entry matches, the stack is left untouched.
                    if (fragmentFound) {
                        for (int index = 0; index < currentStackCount; index++) {
                            activity.getSupportFragmentManager().popBackStackImmediate();
                        }
                    }
                } catch (IllegalStateException ex) {
                    Log.e(NAVIGATION_HELPER_LOGGING_TAG, "Caught IllegalStateException!");
                    ex.printStackTrace();
                }
            }
        }
    }
}

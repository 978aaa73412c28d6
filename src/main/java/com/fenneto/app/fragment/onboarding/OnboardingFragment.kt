package com.fenneto.app.fragment.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenneto.app.OnboardingActivity

/**
 * Base for onboarding screens that gives subclasses typed access to their host activity.
 */
open class OnboardingFragment : Fragment() {
    protected lateinit var act: OnboardingActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException unless hosted by OnboardingActivity; act is usable only after
        // onCreate.
        act = activity as OnboardingActivity
    }
}

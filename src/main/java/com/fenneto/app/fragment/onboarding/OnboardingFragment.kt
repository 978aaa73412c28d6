/*
 * Base fragment that holds its host activity and an activity-scoped view model made by the
 * injected factory.
 */
package com.fenneto.app.fragment.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.fenneto.app.OnboardingActivity
import com.fenneto.app.data.di.DaggerViewModelFactory
import com.fenneto.app.viewmodels.OnBoardingViewModel
import javax.inject.Inject

open class OnboardingFragment : Fragment() {
    protected lateinit var act: OnboardingActivity

    /**
     * Must be set before viewModel is first read, since the lazy delegate calls the factory then.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /** One view model for all onboarding screens of the activity. */
    protected val viewModel: OnBoardingViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if another activity hosts the fragment.
        act = activity as OnboardingActivity
    }
}

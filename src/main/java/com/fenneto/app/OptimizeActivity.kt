/*
 * Shows a progress bar that animates from 0 to 100 over four seconds, then navigates away. At the
 * end it either replays a pending deep link or opens the product list, filtered by the category
 * passed in the extras, with the back stack cleared. onDestroy detaches and cancels the animation
 * so that navigation never runs after the activity is gone.
 */
package com.fenneto.app

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import com.fenneto.app.activities.feed.Filters
import com.fenneto.app.navigation.BackStackMethod
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductsHandler
import com.fenneto.app.type.ProductFilters

class OptimizeActivity : BaseActivity() {
    companion object {
        const val FILTER_CATEGORY_KEY = "FILTER_CATEGORY_KEY"
        const val ANIMATION_DURATION: Long = 4000
    }

    /**
     * Read inside the end listener, so the value at animation end is what counts.
     */
    internal var categoryFilter: String? = null

    private var progressAnimator: ObjectAnimator? = null

    override fun getLayoutResource(): Int = R.layout.activity_optimize

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return

        if (intent != null) {
            categoryFilter = intent.getStringExtra(FILTER_CATEGORY_KEY)
        }

        val progressBar: ProgressBar = findViewById(R.id.optimize_progress_bar)

        val objectAnimator: ObjectAnimator = ObjectAnimator()
        objectAnimator.target = progressBar
        objectAnimator.setPropertyName("progress")
        objectAnimator.setIntValues(0, 100)
        objectAnimator.duration = ANIMATION_DURATION
        // Starts slow, speeds up in the middle, and slows again near 100.
        objectAnimator.interpolator = AccelerateDecelerateInterpolator()
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // With the category extra set, the list is filtered by that category id. Without
                // it, the filters are null and the list is unfiltered.
                val filters: Filters? = if (categoryFilter != null) {
                    Filters(ProductFilters.builder().categoryId(categoryFilter))
                } else {
                    null
                }

                // The products URL is opened only when recallDeeplink returns false.
                if (!Navigation.recallDeeplink(this@OptimizeActivity)) {
                    Navigation.navigate(ProductsHandler.getUrl(filters), this@OptimizeActivity, BackStackMethod.CLEAR)
                }
            }
        })

        objectAnimator.start()
        progressAnimator = objectAnimator
    }

    override fun onDestroy() {
        // cancel() would invoke onAnimationEnd, so listeners are removed first to keep it from
        // navigating.
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        progressAnimator = null
        super.onDestroy()
    }
}

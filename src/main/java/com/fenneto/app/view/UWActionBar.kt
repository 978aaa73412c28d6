/*
 * Extends Toolbar with its own inflated layout: a navigation button, an optional localized title
 * and an alert icon, with the default content insets cleared so that layout spans the whole bar.
 * The navigation icon and tap action depend on whether the host DrawerActivity wants a drawer: it
 * opens the drawer in that case and goes back otherwise. While attached to a window it listens to
 * KYCStatusProvider.subject and shows the alert icon only in drawer mode and only for three KYC
 * statuses. The subscription is created on attach and disposed on detach.
 */
package com.fenneto.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.fenneto.app.R
import com.fenneto.app.activities.DrawerActivity
import com.fenneto.app.data.providers.KYCStatusProvider
import com.fenneto.app.type.KYCStatus
import com.fenneto.app.view.uwtext.UWTextView
import dagger.hilt.android.internal.managers.ViewComponentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class UWActionBar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {
    /**
     * Holds the KYC subscription made in onAttachedToWindow so that onDetachedFromWindow can
     * dispose it; it is replaced on each attach.
     */
    private var disposable: Disposable? = null
    
    companion object {
        const val TRANSITION_NAME = "uwActionBarTransition"
    }

    init {
        setContentInsetsAbsolute(0, 0)
        setContentInsetsRelative(0, 0)
        
        View.inflate(context, R.layout.view_uw_toolbar, this)
        
        // The icon is picked once, at construction, so a later change in the activity's
        // shouldShowDrawer result does not change it here.
        findViewById<ImageView>(R.id.uwToolbarNavigationButton).setImageResource(if(shouldShowDrawerMenu()) R.drawable.ic_menu else R.drawable.ic_back)
        findViewById<ImageView>(R.id.uwToolbarNavigationButton).setOnClickListener {
            if (context is DrawerActivity) {
                navigate(context)
            } else if (context is ViewComponentManager.FragmentContextWrapper ) {
                navigate(context.baseContext)
            }
        }

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.UWActionbar).apply {
                // The title keeps its layout-defined visibility unless a non-empty key attribute
                // is supplied.
                getString(R.styleable.UWActionbar_key)?.let { key ->
                    if(key.isNotEmpty()){
                        val uwToolbarTitle = findViewById<UWTextView>(R.id.uwToolbarTitle)
                        uwToolbarTitle.visibility = View.VISIBLE
                        uwToolbarTitle.setKey(key)
                    }
                }

                recycle()
            }
        }
        // A fixed shared name lets activity transitions match this bar from one screen to the
        // next.
        ViewCompat.setTransitionName(this, TRANSITION_NAME)
    }

    /**
     * Does nothing unless the given context is a DrawerActivity.
     */
    private fun navigate(context: Context) {
        (context as? DrawerActivity)?.apply {
            if (shouldShowDrawer()) {
                openDrawer()
            } else {
                onBackPressed()
            }
        }
    }

    /**
     * This does not unwrap FragmentContextWrapper, so under such a context it returns false and
     * the back icon is used.
     */
    private fun shouldShowDrawerMenu(): Boolean {
        return (context as? DrawerActivity)?.shouldShowDrawer() ?: false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor preview, so no subscription is made there.
        if (!isInEditMode) {
            disposable = KYCStatusProvider.subject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe {
                        // For example, with the drawer menu shown and status PHOTO_ID_REQUIRED the
                        // alert is VISIBLE; with the back icon and the same status, or with any
                        // other status, it is GONE.
                        findViewById<ImageView>(R.id.uwToolbarNavigationAlert).visibility = when (shouldShowDrawerMenu() && it in arrayOf(KYCStatus.PHOTO_ID_REQUIRED, KYCStatus.ADDRESS_VERIFICATION_REQUIRED, KYCStatus.ACCOUNT_LINK_REQUIRED)) {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }
}

package com.fenneto.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso
import com.fenneto.app.InvitedUserQuery
import com.fenneto.app.LaunchActivity
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.InviteProvider
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.UWHandler
import com.fenneto.app.view.CircleTransform
import com.fenneto.app.view.uwtext.UWTextView

class LaunchFragment : BaseLaunchFragment() {
    companion object {
        /**
         * Each entry is indexed modulo slideCount, so images and keys need exactly slideCount
         * entries.
         */
        internal val images = intArrayOf(R.drawable.home_slide_1, R.drawable.home_slide_2, R.drawable.home_slide_3) // This array includes the backgrounds for the launch screen.
        internal val keys = arrayOf("home_app_slider_1", "home_app_slider_2", "home_app_slider_3") // This array includes the keys for the texts used on the launch screen.
        /**
         * slideIndex runs modulo slideCount * 2 so that its parity flips on every run, even across
         * the wrap.
         */
        private const val slideCount = 3 // Slide count.
        /**
         * Kept above animationSpeed so each fade ends and its listener fires before the next run
         * replaces the listeners on the shared animations.
         */
        private const val slideDuration = 5000 // Time until next slide.
        private const val animationSpeed = 2000 // ms for animation.
    }

    /**
     * Crossfades between two stacked image views and two text containers, swapping their in/out
     * roles by the parity of slideIndex, then reschedules itself.
     */
    private val mHandler: UWHandler = object : UWHandler(this@LaunchFragment) {
        override fun run() { // method called to set the next image
            // define different elements to manipulate
            val inImageView: ImageView = mRootView.findViewById(if (slideIndex % 2 == 0) R.id.secondBackground else R.id.firstBackground)
            val outImageView: ImageView = mRootView.findViewById(if (slideIndex % 2 == 0) R.id.firstBackground else R.id.secondBackground)
            val inTextView: LinearLayout = mRootView.findViewById(if (slideIndex % 2 == 0) R.id.secondTextContainer else R.id.firstTextContainer)
            val outTextView: LinearLayout = mRootView.findViewById(if (slideIndex % 2 == 0) R.id.firstTextContainer else R.id.secondTextContainer)

            // set next image to be "in"
            inImageView.visibility = View.VISIBLE
            inTextView.visibility = View.VISIBLE

            // increment the image and "out" value
            slideIndex = (slideIndex + 1) % (slideCount * 2)

            // define what should happen when the "out" animation is finished

            imageOutAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    // The fade can end after the fragment is detached, and loading into a detached
                    // view is skipped.
                    if (context != null) { // If context is previously destroyed, quit.
                        // replace the last shown image with the next image and make this image not visible until after the transition is finished
                        Picasso.get().load(images[(slideIndex + 1) % slideCount]).fit().centerCrop().into(outImageView)
                        outImageView.visibility = View.GONE
                    }
                }

                override fun onAnimationStart(animation: Animation) = Unit // All listeners needs this, but does nothing on start

                override fun onAnimationRepeat(animation: Animation) = Unit // All listeners needs this, but does nothing on repeat

            })

            // define what should happen when the "out" animation is finished
            textOutAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    outTextView.findViewWithTag<UWTextView>("text").setKey(keys[(slideIndex + 1) % slideCount])
                    outTextView.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation) = Unit // All listeners needs this, but does nothing on start

                override fun onAnimationRepeat(animation: Animation) = Unit // All listeners needs this, but does nothing on repeat

            })

            // run the out & in animations
            outImageView.startAnimation(imageOutAnim)
            inImageView.startAnimation(imageInAnim)
            outTextView.startAnimation(textOutAnim)
            inTextView.startAnimation(textInAnim)

            // run the next loop with a delay
            this.runDelayed(slideDuration)
        }
    }

    // variables requiring initialization
    internal var slideIndex: Int = 0

    private lateinit var imageInAnim: Animation
    private lateinit var imageOutAnim: Animation

    private lateinit var textInAnim: Animation
    private lateinit var textOutAnim: Animation

    /**
     * Restarts the slideshow only when the view exists and no inviter is set. The invite screen
     * never slides.
     */
    override fun onResume() {
        super.onResume()

        if (mRootView != null) {
            if (!InviteProvider.getInstance().hasInviter()) {
                // Drops any pending run so that calling run() immediately does not leave two loops
                // scheduled.
                mHandler.cancelDelayed()
                mHandler.run()
            }
        }
    }

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        // de-serialize a new body for this view
        mRootView = inflater.inflate(R.layout.fragment_launch, container, false) as ViewGroup

        // Are we currently listening for an invitation?
        if (InviteProvider.getInstance().hasInviter()) {
            // Show the invite message
            mRootView.findViewById<ImageView>(R.id.firstBackground).setImageResource(R.drawable.invite_background)
            mRootView.findViewById<ImageView>(R.id.firstBackground).scaleType = ImageView.ScaleType.FIT_START
            mRootView.findViewById<RelativeLayout>(R.id.textViewFlipper).visibility = View.GONE
            mRootView.findViewById<UWTextView>(R.id.loginButton).setTextColor(ContextCompat.getColor(mRootView.context, R.color.uw_label_primary))
            mRootView.findViewById<UWTextView>(R.id.tscsButton).setTextColor(ContextCompat.getColor(mRootView.context, R.color.uw_label_quaternary))
            mRootView.findViewById<LinearLayout>(R.id.divider).setBackgroundResource(R.color.uw_background_secondary)

            // Build the query.
            val query = InvitedUserQuery.builder().user_id(InviteProvider.getInstance().inviter.toString()).build()

            // Execute the query.
            GraphQLProvider.query(query, { response ->
                // Create local copy of the inviter object
                val inviter: InvitedUserQuery.User = response.user() ?: return@query

                // Show the profile container in the view
                mRootView.findViewById<RelativeLayout>(R.id.profile).visibility = View.VISIBLE

                // Load data into the inviter profile
                Picasso.get().load(inviter.profileImage()?.url()).transform(CircleTransform()).into(mRootView.findViewById<ImageView>(R.id.user_profile))
                mRootView.findViewById<UWTextView>(R.id.firstName).text = inviter.firstName()
                mRootView.findViewById<UWTextView>(R.id.followers).setKey("gen_n_followers", inviter.followerCount().toString())
                mRootView.findViewById<UWTextView>(R.id.invitationText).setKey("credit_user_invited", inviter.firstName().toString())
            },
                    { error ->
                        error.printStackTrace()
                    })
        } else {
            // The first views show slide 0 and the second views slide 1, so the first run can fade
            // the second ones in.
            mRootView.findViewById<RelativeLayout>(R.id.profile).visibility = View.GONE

            // reset index
            slideIndex = 0

            // load current/next image
            Picasso.get().load(images[slideIndex]).fit().centerCrop().into(mRootView.findViewById<ImageView>(R.id.firstBackground))
            Picasso.get().load(images[(slideIndex + 1) % slideCount]).fit().centerCrop().into(mRootView.findViewById<ImageView>(R.id.secondBackground))

            // load current/next texts
            mRootView.findViewById<LinearLayout>(R.id.firstTextContainer).findViewWithTag<UWTextView>("text").setKey(keys[(slideIndex) % slideCount])
            mRootView.findViewById<LinearLayout>(R.id.secondTextContainer).findViewWithTag<UWTextView>("text").setKey(keys[(slideIndex + 1) % slideCount])

            // run the runnable after a set delay
            mHandler.runDelayed(slideDuration)
        }

        // reset index
        slideIndex = 0

        // enable the GPU rendering for a better animation
        mRootView.findViewById<ImageView>(R.id.firstBackground).setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mRootView.findViewById<ImageView>(R.id.secondBackground).setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mRootView.findViewById<LinearLayout>(R.id.firstTextContainer).setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mRootView.findViewById<LinearLayout>(R.id.secondTextContainer).setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // load the animations for the background images
        imageInAnim = AlphaAnimation(0f, 1f)
        imageOutAnim = AlphaAnimation(1f, 0f)
        imageInAnim.duration = animationSpeed.toLong()
        imageInAnim.repeatCount = 0
        imageOutAnim.duration = animationSpeed.toLong()
        imageOutAnim.repeatCount = 0

        // load the animations for the background texts
        textInAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
        textOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
        textInAnim.duration = animationSpeed.toLong()
        textInAnim.repeatCount = 0
        textOutAnim.duration = animationSpeed.toLong()
        textOutAnim.repeatCount = 0

        // make sure the in animation is instantly unhidden & the out animation is instantly hidden after the animation has been completed
        textInAnim.isFillEnabled = true
        textInAnim.fillBefore = true
        textInAnim.fillAfter = false
        textOutAnim.isFillEnabled = true
        textOutAnim.fillBefore = true
        textOutAnim.fillAfter = false

        // set on click listeners for the buttons
        mRootView.findViewById<UWTextView>(R.id.loginButton).setOnClickListener { launchActivity?.showLogin() }
        mRootView.findViewById<CardView>(R.id.registerButton).setOnClickListener { launchActivity?.showRegister() }
        mRootView.findViewById<UWTextView>(R.id.tscsButton).setOnClickListener { NavigationHelper.pushStackGoTo(activity as LaunchActivity?, TscsLaunchFragment.newInstance()) }
        mRootView.findViewById<View>(ca.torratec.app.R.id.facebookButton).setOnClickListener { launchActivity?.facebookLogin() } // Facebook login button

        return mRootView // return this view
    }

    // Remove pending callbacks once the screen is no longer visible.
    override fun onPause() {
        super.onPause()

        // Stops the slide loop while paused. onResume starts it again.
        mHandler.removeCallbacksAndMessages(null) // Remove all callbacks.
    }

    override fun getRawTitle(): String {
        return "Launch" // Title of the screen.
    }

    override fun showsUpInGA(): Boolean {
        return true // Show the launch screen.
    }

    override fun getTitle(): String {
        return rawTitle
    }
}

/*
 * Shows a user's closet screen: a header with profile and cover photos and a badge, plus a tabbed
 * pager with product, favorite, following and follower counts. All of it reads and writes one
 * shared ClosetFragmentState through `subscription`, and loadCloset fills that state from a
 * GraphQL query on every resume. Editing a photo is a chain of steps: a header click records
 * PROFILE or COVER in the state, asks for permissions, and takes a picture. The picture arrives as
 * a sticky EventBus event or through onActivityResult, and is then passed to ImageCropperFragment,
 * whose cropListener uploads the result and reloads the closet.
 */
package com.fenneto.app.fragment.closet

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager.widget.ViewPager

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.appbar.AppBarLayout
import com.nguyenhoanglam.imagepicker.model.Image
import com.fenneto.app.ClosetQuery
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.components.Badge
import com.fenneto.app.components.BadgeComponent
import com.fenneto.app.components.BadgeState
import com.fenneto.app.components.Closet
import com.fenneto.app.components.ClosetComponent
import com.fenneto.app.components.ClosetState
import com.fenneto.app.components.Rating
import com.fenneto.app.data.models.legacyapi.Photo
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.events.PictureTakenEvent
import com.fenneto.app.fragment.ImageCropperFragment
import com.fenneto.app.fragment.statefragment.StateFragment
import com.fenneto.app.helpers.MediaServiceHelper
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.PictureHelper
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.view.UWToolbar
import com.fenneto.app.view.uwtext.UWTextView

import io.reactivex.subjects.PublishSubject

import java.io.File
import java.io.FileOutputStream

import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.pow

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClosetFragment : StateFragment<ClosetFragmentState>() {

    /**
     * Runs when the cropper returns a photo. It reads pictureSetRequestType again to choose
     * between the profile and the cover upload, so that field must still hold the value set by the
     * click. On success it pops the stack back to this fragment and reloads, which also resets the
     * request type to null. On failure it does nothing.
     */
    private val cropListener =
        ImageCropperFragment.CropListener { photo ->
            if (subscription.state.pictureSetRequestType === PictureHelper.PictureType.PROFILE) {
                MediaServiceHelper.updateProfilePhoto(homeActivity!!, photo) { success: Boolean ->
                    if (success) {
                        NavigationHelper.revertToFragmentOnStack(
                            homeActivity,
                            this@ClosetFragment,
                        )
                        loadCloset()
                    }
                }
            } else {
                MediaServiceHelper.updateCoverPhoto(homeActivity!!, photo) { success ->
                    if (success) {
                        NavigationHelper.revertToFragmentOnStack(
                            homeActivity,
                            this@ClosetFragment,
                        )
                        loadCloset()
                    }
                }
            }
        }

    private lateinit var pictureTakenEventListener: PictureTakenEvent.PictureTakenEventListener

    /**
     * The user id is asserted non-null, and newInstance always stores one, falling back to the
     * current user. The initial tab may be absent, and then the pager opens on its default page.
     */
    override fun initializeState(): ClosetFragmentState {
        return ClosetFragmentState(
            arguments?.getString(USER_ID_ARGUMENT)!!,
            arguments?.getParcelable(INITIAL_TAB_ARGUMENT)
        )
    }

    override fun initializeItems(vg: ViewGroup) {
        (requireActivity() as HomeActivity).toolbar.shareButton().setOnClickListener { shareCloset() }

        // Header edit clicks come through subjects handed to ClosetComponent, and each Rx
        // subscription is registered with `subscription`. The request type is saved in the state
        // before takePicture, because both the crop shape and the upload target are read from it
        // later.
        val onProfileEditClicks = PublishSubject.create<Unit>()
        subscription.subscribe(
            onProfileEditClicks.subscribe {
                subscription.reduce { it.copy(pictureSetRequestType = PictureHelper.PictureType.PROFILE) }
                takePicture()
            }
        )

        val onCoverEditClicks = PublishSubject.create<Unit>()
        subscription.subscribe(
            onCoverEditClicks.subscribe() {
                subscription.reduce { it.copy(pictureSetRequestType = PictureHelper.PictureType.COVER) }
                takePicture()
            }
        )

        // The first lambda of convert builds the component's sub-state from the fragment state.
        // The second merges the component's changes back in, copying only closet and
        // pictureSetRequestType.
        registerGroup(
            ClosetComponent(
                subscription.convert(
                    {
                        ClosetState(
                            it.closet,
                            true
                        )
                    },
                    { prevState, subState ->
                        prevState.copy(
                            closet = subState.closet,
                            pictureSetRequestType = subState.pictureSetRequestType
                        )
                    }
                ),
                vg.findViewById<LinearLayout>(R.id.headerContainer),
                onProfileEditClicks,
                onCoverEditClicks
            )
        )

        // The badge component sees only the badge, so a null badge from loadCloset reaches it as
        // BadgeState(null).
        registerGroup(
            BadgeComponent(
                subscription.convert(
                    { BadgeState(it.badge) },
                    { prevState, subState -> prevState.copy(badge = subState.badge) }
                ),
                vg.findViewById<LinearLayout>(R.id.headerContainer)
            )
        )

        vg.findViewById<ViewPager>(R.id.pager)
            .adapter = ClosetPagerAdapter(childFragmentManager, subscription)
        // Passing false means the tab layout does not refresh its tabs when the adapter changes,
        // so the custom tab views set up below stay in place.
        vg.findViewById<ClosetTabLayout>(R.id.indicator).setupWithViewPager(
            vg.findViewById(R.id.pager), false
        )
        if (subscription.state.initialTab != null) {
            // Uses the enum ordinal as the page index, so the order of ClosetTab must match the
            // page order of ClosetPagerAdapter. The scroll is not animated.
            vg.findViewById<ViewPager>(R.id.pager).setCurrentItem(
                subscription.state.initialTab!!.ordinal,
                false
            )
        }

        // Gives each tab the item_closet_pager view and its bottom label. The top text holds the
        // counter, which stateChanged fills in later. A tab index with no matching ClosetTab gets
        // an empty label.
        for (i in 0 until vg.findViewById<ClosetTabLayout>(R.id.indicator).tabCount) {
            val tab = vg.findViewById<ClosetTabLayout>(R.id.indicator).getTabAt(i)
                ?.setCustomView(R.layout.item_closet_pager)
            val bottomText: UWTextView? = tab?.customView?.findViewById(R.id.bottomText)
            bottomText?.text = when (i) {
                ClosetTab.CLOSET.ordinal -> UWText.get("gen_products")
                ClosetTab.FAVORITES.ordinal -> UWText.get("gen_favorites")
                ClosetTab.FOLLOWING.ordinal -> UWText.get("gen_following")
                ClosetTab.FOLLOWERS.ordinal -> UWText.get("gen_followers")
                else -> ""
            }
            tab?.let {
                vg.findViewById<ClosetTabLayout>(R.id.indicator).onCustomViewInflated(tab)
            }
        }

        // Track the app bar's expanded/collapsed/idle state and re-layout it when it settles in between
        vg.findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            private var currentState: AppBarLayoutState = AppBarLayoutState.IDLE

            // An offset of 0 means fully expanded. An offset whose absolute value is at least
            // totalScrollRange means collapsed, and anything between is IDLE. For example, with
            // totalScrollRange 300, an offset of -150 is IDLE and -300 is COLLAPSED.
            // onStateChanged fires only on a change of state, not on every offset event.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (verticalOffset == 0) {
                    if (currentState !== AppBarLayoutState.EXPANDED) {
                        onStateChanged(appBarLayout, AppBarLayoutState.EXPANDED)
                    }
                    currentState = AppBarLayoutState.EXPANDED
                } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    if (currentState !== AppBarLayoutState.COLLAPSED) {
                        onStateChanged(appBarLayout, AppBarLayoutState.COLLAPSED)
                    }
                    currentState = AppBarLayoutState.COLLAPSED
                } else {
                    if (currentState !== AppBarLayoutState.IDLE) {
                        onStateChanged(appBarLayout, AppBarLayoutState.IDLE)
                    }
                    currentState = AppBarLayoutState.IDLE
                }
            }

            // Only entering IDLE triggers a layout request. Reaching EXPANDED or COLLAPSED does
            // nothing here.
            fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarLayoutState) {
                if (state === AppBarLayoutState.IDLE) {
                    appBarLayout.requestLayout()
                }
            }
        })
        // Runs once each time the views are set up, with the id of the user whose closet is shown.
        UWEventHelper.trackEvent(Event.CLOSET_VIEWED, bundleOf("userID" to subscription.state.userId))
    }

    /**
     * Queries the user and, only when the response has no errors and has a user, replaces closet,
     * badge, the four counters and the request type in one reduce. A failed or empty response
     * leaves the state as it was.
     */
    fun loadCloset() {
        GraphQLProvider.getClient().query(
            ClosetQuery.builder().userId(subscription.state.userId).build()
        )
            .enqueue(object : ApolloCall.Callback<ClosetQuery.Data>() {
                override fun onResponse(response: Response<ClosetQuery.Data>) {
                    // The response is named legacyUser, but it is the same user object ClosetQuery
                    // returns.
                    val legacyUser = response.data?.user()
                    if (!response.hasErrors() && legacyUser != null) {
                        subscription.reduce {
                            it.copy(
                                closet = Closet(
                                    it.userId,
                                    legacyUser.displayName(),
                                    legacyUser.url(),
                                    legacyUser.profileImage().url(),
                                    legacyUser.followerCount(),
                                    if (legacyUser.rating() == null) null else Rating(
                                        legacyUser.rating()!!.rating(),
                                        legacyUser.rating()!!.ratingCount(),
                                    ),
                                    legacyUser.tradeEnabled(),
                                    legacyUser.isVerifiedUser(),
                                    legacyUser.isViewer(),
                                    legacyUser.coverImage().url(),
                                    legacyUser.viewerIsFollowing()
                                ),
                                badge = if (legacyUser.badge() == null) null else Badge(
                                    legacyUser.badge()!!.description(),
                                    Color.parseColor("#" + legacyUser.badge()!!.foregroundColor()),
                                    Color.parseColor("#" + legacyUser.badge()!!.backgroundColor()),
                                    legacyUser.badge()!!.icon().url()
                                ),
                                productCount = legacyUser.productCount(),
                                favoriteCount = legacyUser.favoriteCount(),
                                followingCount = legacyUser.followingCount(),
                                followerCount = legacyUser.followerCount(),
                                pictureSetRequestType = null
                            )
                        }
                    }
                }

                override fun onFailure(e: ApolloException) {}
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forwards results that reach this fragment to its child fragment manager with an empty
        // bundle, so pager pages listening there are notified. The original result bundle is not
        // passed on.
        setFragmentResultListener("personal_detail_verified") { _, _ ->
            childFragmentManager.setFragmentResult("personal_detail_verified", bundleOf())
        }
        setFragmentResultListener("add_postal_code") { _, _ ->
            childFragmentManager.setFragmentResult("add_postal_code", bundleOf())
        }
    }

    /**
     * If permissions are missing, the picture is taken only after the request callback runs.
     */
    private fun takePicture() {
        if (PictureHelper.hasPicturePermissions(homeActivity)) {
            takePictureWithPermissions()
        } else {
            PictureHelper.requestPicturePermissions(homeActivity) {
                takePictureWithPermissions()
            }
        }
    }

    /**
     * Relies on onStart having already created pictureTakenEventListener, because the lateinit
     * field is read here. The isRegistered check keeps the listener from being registered twice.
     */
    private fun takePictureWithPermissions() {
        PictureHelper.takePicture(
            this@ClosetFragment,
            homeActivity,
            1
        )
        if (!EventBus.getDefault().isRegistered(this.pictureTakenEventListener)) {
            EventBus.getDefault().register(this.pictureTakenEventListener)
        }
    }

    /**
     * The elvis `return` ends the method without sharing when there is no closet or URL yet, for
     * example before the first load finishes.
     */
    private fun shareCloset() {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            subscription.state.closet?.url?.toString() ?: return
        )
        sharingIntent.type = "text/plain"

        // Copies the activity into a local value so the null and finishing checks and the call use
        // the same instance.
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            activity.startActivity(
                Intent.createChooser(
                    sharingIntent,
                    UWText.get("gen_share")
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Creates a new listener on each start. Since the event is sticky, registering also
        // delivers the most recent PictureTakenEvent posted while this screen was stopped.
        pictureTakenEventListener = object : PictureTakenEvent.PictureTakenEventListener() {
            @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
            override fun onPictureTakenEvent(pictureTakenEvent: PictureTakenEvent) {
                // Removes the sticky event before handling it, so a later registration does not
                // run the same picture through the cropper again.
                EventBus.getDefault().removeStickyEvent(pictureTakenEvent)
                onPictureTaken(pictureTakenEvent.picturePath)
            }
        }
        if (!EventBus.getDefault().isRegistered(this.pictureTakenEventListener)) {
            EventBus.getDefault().register(this.pictureTakenEventListener)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping unregisters the listener, so pictures taken while stopped arrive only as the
        // sticky event after the next onStart.
        EventBus.getDefault().unregister(this.pictureTakenEventListener)
    }

    /**
     * Does nothing until a closet is loaded. After that it sets the title and writes the counters
     * into each tab's top text, showing 0 for any missing count.
     */
    override fun stateChanged(state: ClosetFragmentState) {
        if (state.closet != null) {
            homeActivity?.setTitle(state.closet?.name)

            // Update counters
            for (i in 0 until mRootView.findViewById<ClosetTabLayout>(R.id.indicator).tabCount) {
                val topText =
                    mRootView.findViewById<ClosetTabLayout>(R.id.indicator).getTabAt(i)
                        ?.customView?.findViewById<UWTextView>(R.id.topText)
                if (topText != null) {
                    topText.text = when (i) {
                        ClosetTab.CLOSET.ordinal -> shortenNumber(state.productCount ?: 0)
                        ClosetTab.FAVORITES.ordinal -> shortenNumber(
                            state.favoriteCount ?: 0
                        )
                        ClosetTab.FOLLOWING.ordinal -> shortenNumber(
                            state.followingCount ?: 0
                        )
                        ClosetTab.FOLLOWERS.ordinal -> shortenNumber(
                            state.followerCount ?: 0
                        )
                        else -> ""
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The state takes actions only while resumed, so the closet is (re)loaded from here.
        loadCloset()
        mRootView?.let {
            // The root view may not exist yet
            mRootView.findViewById<AppBarLayout>(R.id.appbar)?.post {
                // Re-layout the app bar once the current frame is done
                mRootView.findViewById<AppBarLayout>(R.id.appbar).requestLayout()
            }
        }
    }

    /**
     * Picks the exponent as the whole part of log base 1000 and adds the matching suffix. For
     * example, 1500 gives ln(1500)/ln(1000) ≈ 1.06, so exp 1 and "1.5K", and 2,500,000 gives ≈
     * 2.13, so exp 2 and "2.5M". Numbers below 1000 are shown as they are. Formatting uses the
     * default locale, so the decimal separator can vary.
     */
    private fun shortenNumber(number: Int): String {
        if (number < 1000) {
            return "" + number
        }
        val exp = (ln(number.toDouble()) / ln(1000.0)).toInt()
        return String.format(
            "%.1f%c",
            number / 1000.0.pow(exp.toDouble()),
            "KM"[exp - 1]
        )
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType {
        return UWToolbar.UWToolBarType.SHAREABLE
    }

    override fun getLayout(): Int {
        return R.layout.fragment_user
    }

    override fun getRawTitle(): String {
        return "User"
    }

    override fun getTitle(): Nothing? {
        return null
    }

    /**
     * Handles only request code 100 with RESULT_OK and data. Only the first picked image is used,
     * opened as a file URI in the cropper. The crop shape is a circle for profile photos and a
     * rectangle otherwise.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val images =
                data.getParcelableArrayListExtra<Image>("ImagePickerImages")!!
            if (images.size >= 1) {
                val photo = Photo()
                photo.originalLocalFile = Uri.parse("file://" + images[0].path)
                NavigationHelper.pushStackGoTo(
                    homeActivity,
                    ImageCropperFragment.newInstance(
                        photo,
                        if (subscription.state.pictureSetRequestType === PictureHelper.PictureType.PROFILE)
                            ImageCropperFragment.CropType.CIRCLE
                        else
                            ImageCropperFragment.CropType.RECTANGLE,
                        cropListener
                    )
                )
            }
        }
        // The super call runs for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Decodes the picture at picturePath and writes it again as a JPEG at quality 90 to a
     * timestamped file under the public Pictures directory. It then asks the media scanner to
     * index the file and opens that copy in the cropper. Any exception is printed, and in that
     * case no cropper is opened.
     */
    private fun onPictureTaken(picturePath: String) {
        try {
            val pictureUri = Uri.parse(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ).absolutePath + "/Torratec/" + System.currentTimeMillis() + ".jpg"
            )
            val pictureFile = File(pictureUri.toString())

            // Creates the target folder if it is missing, so that FileOutputStream can open the
            // new file.
            pictureFile.parentFile.mkdirs()

            val bitmap = BitmapFactory.decodeFile(picturePath)

            // `use` closes the stream even if compress throws.
            FileOutputStream(pictureFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            }

            requireActivity().sendBroadcast(
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(
                    Uri.parse("file://$pictureUri")
                )
            )
            val photo = Photo()
            photo.originalLocalFile = Uri.parse("file://$pictureUri")
            NavigationHelper.pushStackGoTo(
                homeActivity,
                ImageCropperFragment.newInstance(
                    photo,
                    if (subscription.state.pictureSetRequestType === PictureHelper.PictureType.PROFILE)
                        ImageCropperFragment.CropType.CIRCLE
                    else
                        ImageCropperFragment.CropType.RECTANGLE,
                    cropListener
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val USER_ID_ARGUMENT = "userId"
        private const val INITIAL_TAB_ARGUMENT = "initialTab"

        fun newInstance(): ClosetFragment {
            return newInstance(null, null)
        }

        fun newInstance(userId: String): ClosetFragment {
            return newInstance(userId, null)
        }

        fun newInstance(tab: ClosetTab): ClosetFragment {
            return newInstance(null, tab)
        }

        /**
         * Every other overload ends up here. A null userId is replaced by the current user's id,
         * so initializeState always finds one. A null tab is stored as null and means no initial
         * tab.
         */
        fun newInstance(userId: String?, tab: ClosetTab?): ClosetFragment {
            val fragment = ClosetFragment()
            val args = bundleOf(
                USER_ID_ARGUMENT to (userId ?: UserProvider.getInstance().currentUser.id),
                INITIAL_TAB_ARGUMENT to tab
            )
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Runs the launch screen: a looping two-layer slideshow of background images and translated
 * captions, with buttons for login, sign-up, terms links, and Facebook or Google sign-in. setupUI
 * fills both layers, starts the repeating handler and wires every listener, so it must run while
 * the view binding exists. Third-party tokens arrive through sendTokenToServer and go to
 * LaunchViewModel. Its LoginSuccess state makes UserViewModel fetch the user, and that view
 * model's UserLoaded state opens onboarding. States from both view models pass through one
 * renderViewState.
 */
package ca.torratec.app.authentication.ui.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import ca.torratec.app.authentication.R
import ca.torratec.app.authentication.data.AuthMethod
import ca.torratec.app.authentication.databinding.FragmentLaunchNewBinding
import ca.torratec.app.authentication.databinding.ViewFacebookButtonBinding
import ca.torratec.app.authentication.databinding.ViewGoogleButtonBinding
import ca.torratec.app.authentication.navigator.AuthenticationNavigator
import ca.torratec.app.authentication.ui.SignInResultsHandler
import ca.torratec.app.authentication.ui.UserViewModel
import ca.torratec.app.core.util.UWHandler
import ca.torratec.app.core.viewmodel.BaseViewModel
import ca.torratec.app.designsystem.helper.DialogHelper
import ca.torratec.app.designsystem.view.TorratecMaterialTextView
import com.facebook.login.LoginManager
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LaunchFragment : Hilt_LaunchFragment(), SignInResultsHandler {

    private val viewModel: LaunchViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * These backing fields are non-null only between onCreateView and onDestroyView. The getters
     * below throw outside that window, and the slideshow checks _binding for null to detect a
     * destroyed view.
     */
    private var _binding: FragmentLaunchNewBinding? = null
    private var _bindingFbButton: ViewFacebookButtonBinding? = null
    private var _bindingGoogleButton: ViewGoogleButtonBinding? = null
    private val binding get() = _binding!!
    private val bindingFbButton get() = _bindingFbButton!!
    private val bindingGoogleButton get() = _bindingGoogleButton!!

    /**
     * Created in setupUI and reused for every slide. Each handler run replaces the listeners on
     * the two out animations.
     */
    private lateinit var textInAnim: Animation
    private lateinit var textOutAnim: Animation
    private lateinit var imageInAnim: Animation
    private lateinit var imageOutAnim: Animation

    @Inject
    lateinit var navigator: AuthenticationNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLaunchNewBinding.inflate(inflater, container, false)
        // The Facebook and Google button bindings are included layouts inside the main binding, so
        // they share its lifetime.
        _bindingFbButton = binding.btnFacebook
        _bindingGoogleButton = binding.btnGoogle
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing all three releases the destroyed views and makes the slideshow handler stop at
        // its next run.
        _binding = null
        _bindingFbButton = null
        _bindingGoogleButton = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the results handler in onCreate, before any sign-in button
        // exists.
        resultsHandler = this
    }

    override fun setupUI() {
        slideIndex = 0;
        // The first layer shows slide 0 and the second shows the upcoming slide 1, which is what
        // the first handler run expects for an even slideIndex.
        Picasso.get().load(images[slideIndex % SLIDECOUNT]).fit().centerCrop().into(binding.firstBackground);
        Picasso.get().load(images[(slideIndex + 1) % SLIDECOUNT]).fit().centerCrop()
            .into(binding.secondBackground);
        binding.firstTextContainer.findViewWithTag<TorratecMaterialTextView>("text").setText(
            tkManager.getTranslation(
                keys[slideIndex % SLIDECOUNT]
            )
        );
        binding.secondTextContainer.findViewWithTag<TorratecMaterialTextView>("text").setText(
            tkManager.getTranslation(
                keys[(slideIndex + 1) % SLIDECOUNT]
            )
        );
        // The flag stops setupUI, when it runs again on a recreated view, from starting a second
        // chain of handler runs while the earlier chain is still scheduled.
        if (!slideshowRunning) {
            slideshowRunning = true
            mHandler.runDelayed(SLIDEDURATION);
        }
        slideIndex = 0;
        // Hardware layers let these four views be animated from a cached layer instead of being
        // redrawn every frame.
        binding.firstBackground.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.secondBackground.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.firstTextContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.secondTextContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        imageInAnim = AlphaAnimation(0f, 1.0f)
        imageOutAnim = AlphaAnimation(1.0f, 0f)
        // Every fade and caption slide lasts ANIMATIONSPEED, 2000 ms, and plays once.
        imageInAnim.duration = ANIMATIONSPEED.toLong()
        imageInAnim.repeatCount = 0

        imageOutAnim.duration = ANIMATIONSPEED.toLong()
        imageOutAnim.repeatCount = 0

        textInAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
        textOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
        textInAnim.duration = ANIMATIONSPEED.toLong()
        textInAnim.repeatCount = 0

        textOutAnim.duration = ANIMATIONSPEED.toLong()
        textOutAnim.repeatCount = 0

        // The start transform applies before the animation begins, and the view drops the
        // transform when it ends. The outgoing container is hidden by its end listener instead.
        textInAnim.setFillEnabled(true)
        textInAnim.fillBefore = true
        textInAnim.fillAfter = false

        textOutAnim.setFillEnabled(true)
        textOutAnim.fillBefore = true
        textOutAnim.fillAfter = false
        viewModel.apply {
            viewState.observe(viewLifecycleOwner) {
                renderViewState(it)
            }
        }

        userViewModel.apply {
            viewState.observe(viewLifecycleOwner) {
                renderViewState(it)
            }
        }

        // Clicked links in the terms text are passed to the navigator's web view.
        binding.tscsButton.handleUrlClicks(onClicked = {
            navigator.openWebView(requireActivity(), it)
        })

        binding.loginButton.setOnClickListener {
            navigator.openLoginFragment(requireActivity())
        }

        binding.registerButton.setOnClickListener {
            navigator.openSignupFragment(requireActivity())
        }

        bindingFbButton.facebookButton.setOnClickListener {
            // Starts Facebook login from this fragment, asking for public profile and email read
            // permissions.
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                listOf("public_profile", "email")
            )
        }
        // The button is hidden, so the listener below fires only once the button is made visible.
        bindingGoogleButton.googleButton.isVisible = false
        bindingGoogleButton.googleButton.setOnClickListener {
            val signInIntent = googleSignInClient.signInIntent
            // request code for the Google sign-in result
            startActivityForResult(
                signInIntent,
                RC_SIGN_IN
            )
        }
    }

    /**
     * Both view models feed this one method. States not listed here are ignored.
     */
    private fun renderViewState(viewState: BaseViewModel.BaseViewModelState) {
        when (viewState) {
            is LaunchViewModel.LaunchViewState.LoginSuccess -> {
                // The new-user flag is the negation of isAccountExist, and the third-party info is
                // passed on so it returns in UserLoaded.
                userViewModel.getUser(
                    viewState.tokenResponse,
                    !viewState.isAccountExist,
                    viewState.thirdParty
                )
            }
            is UserViewModel.UserViewState.UserLoaded -> {
                // Only the method of the third-party info reaches onboarding, along with the token
                // and the new-user flag.
                navigator.openOnboardingFragment(
                    requireActivity(),
                    viewState.tokenResponse,
                    viewState.isNewUser,
                    viewState.thirdParty.method,
                    graphqlHandler = graphqlHandler
                )
            }
            is LaunchViewModel.LaunchViewState.Fail -> {
                DialogHelper.showInfoDialog(
                    requireContext(),
                    viewState.message,
                    tkManager.getTranslation("gen_confirm")
                )
            }
            is LaunchViewModel.LaunchViewState.TokenInvalid -> {
                // The toast shows the translation for a cancelled Facebook login.
                Toast.makeText(
                    requireContext(),
                    tkManager.getTranslation("login_fb_login_cancelled"),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
            }
        }
    }

    /**
     * True while a chain of handler runs is scheduled. A run that finds the screen gone resets it,
     * so a later setupUI can start a new chain.
     */
    private var slideshowRunning = false

    private val mHandler: UWHandler = object : UWHandler(this) {
        override fun run() {
            // The slideshow ends with its screen: a finished or detached screen or a destroyed view
            // posts no more slides.
            if (activity?.isFinishing != false || _binding == null) {
                slideshowRunning = false
                return
            }
            // The layers alternate by parity. When slideIndex is 0, the first layer (slide 0)
            // fades out and the second (slide 1) fades in, and when it is 1 the roles swap. The
            // views named In receive the out animations.
            val bgOut =
                if (slideIndex % 2 == 0) binding.secondBackground else binding.firstBackground
            val bgIn = if (slideIndex % 2 == 0) binding.firstBackground else binding.secondBackground
            val txtOut =
                if (slideIndex % 2 == 0) binding.secondTextContainer else binding.firstTextContainer
            val txtIn =
                if (slideIndex % 2 == 0) binding.firstTextContainer else binding.secondTextContainer
            // The layer about to fade in was set GONE when it last faded out, so it is made
            // visible first.
            bgOut.visibility = View.VISIBLE
            txtOut.visibility = View.VISIBLE
            // Wrapping at 6, a multiple of both 2 and 3, keeps parity and the slide number modulo
            // 3 in step. For example, 5 wraps to 0, which is even and slide 0.
            slideIndex = (slideIndex + 1) % 6
            imageOutAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // Skips the reload if the fragment is detached by the time the fade ends.
                    if (context == null) {
                        return
                    }
                    // Preloads the hidden layer with the slide after the one now showing. After
                    // the first run slideIndex is 1, so this layer gets images[2] while the other
                    // shows images[1].
                    Picasso.get().load(images[(slideIndex + 1) % SLIDECOUNT]).fit().centerCrop().into(bgIn)
                    bgIn.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            textOutAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // The hidden caption gets the next slide's text, which matches the image
                    // preloaded above.
                    txtIn.findViewWithTag<TorratecMaterialTextView>("text")
                        .setText(tkManager.getTranslation(keys[(slideIndex + 1) % SLIDECOUNT]))
                    txtIn.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            bgIn.startAnimation(imageOutAnim)
            bgOut.startAnimation(imageInAnim)
            txtIn.startAnimation(textOutAnim)
            txtOut.startAnimation(textInAnim)
            // Scheduling the next run at the end of each run keeps the slideshow looping until the
            // guard at the top stops it.
            runDelayed(SLIDEDURATION)
        }
    }

    override fun sendTokenToServer(token: String?, platform: AuthMethod) {
        // Forwards the token, possibly null, unchanged. The outcome returns as a LaunchViewModel
        // state handled in renderViewState.
        viewModel.loginThirdPartyUser(
            token,
            platform
        )
    }

    /**
     * Counts slide changes modulo 6. Its parity picks which layer fades in, and its value modulo
     * SLIDECOUNT picks the slide.
     */
    var slideIndex = 0;

    companion object {
        /**
         * images and keys are parallel: slide n shows images[n % SLIDECOUNT] with the translation
         * of keys[n % SLIDECOUNT], so each array needs SLIDECOUNT entries.
         */
        private val images = intArrayOf(
            R.drawable.home_slide_1, R.drawable.home_slide_2,
            R.drawable.home_slide_3
        )
        private val keys = arrayOf(
            "home_app_slider_1",
            "home_app_slider_2",
            "home_app_slider_3"
        )
        /**
         * Passed to every runDelayed call as the gap between slide changes.
         */
        private const val SLIDEDURATION = 5000
        private const val ANIMATIONSPEED = 2000
        private const val SLIDECOUNT = 3

        @JvmStatic
        fun create(): LaunchFragment {
            // Takes no arguments and sets no bundle.
            return LaunchFragment()
        }
    }
}

/**
 * Declared at top level so the Google sign-in result can be matched against this request code
 * without going through the class.
 */
const val RC_SIGN_IN = 4223

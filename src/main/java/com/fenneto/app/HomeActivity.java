/*
 * Hosts the main signed-in screen: one fragment container whose back stack decides whether the
 * custom toolbar shows a hamburger, a back arrow or nothing, plus a drawer menu. onCreate checks
 * login and registers fragment lifecycle callbacks that collapse or expand the app bar for
 * specific screens. It then refreshes the current location and picks the first screen from a
 * remembered deep link, an ENTRY_FRAGMENT extra, or the product list. onResume rechecks the token
 * and registers local broadcast receivers, EventBus subscribers and a KYC status subscription;
 * onPause tears them all down, so they are live only while the activity is in front. onBackPressed
 * goes through a fixed order of steps: camera confirmation, drawer closing, fragment-level
 * handling, stack popping, and a two-press exit.
 */
package com.fenneto.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ca.torratec.app.camera.CameraFragment;
import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.IconicsSize;
import com.mikepenz.materialize.util.UIUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.fenneto.app.category.CategoriesFragment;
import com.fenneto.app.confirmation.AddProductConfirmationFragment;
import com.fenneto.app.confirmation.verify.AddProductAccountVerifyFragment;
import com.fenneto.app.data.models.legacyapi.Notification;
import com.fenneto.app.data.providers.CartUseCase;
import com.fenneto.app.data.providers.KYCStatusProvider;
import com.fenneto.app.data.providers.Location;
import com.fenneto.app.data.providers.LocationProvider;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.events.OpenURLEvent;
import com.fenneto.app.fragment.BaseFragment;
import com.fenneto.app.fragment.BaseHomeFragment;
import com.fenneto.app.fragment.PhotoOverviewFragment;
import com.fenneto.app.fragment.addproduct.ConditionSelectFragment;
import com.fenneto.app.fragment.checkout.ShoppingCartFragment;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.helpers.PictureHelper;
import com.fenneto.app.helpers.UWEventHelper;
import com.fenneto.app.helpers.events.Event;
import com.fenneto.app.navigation.BackStackMethod;
import com.fenneto.app.navigation.FragmentFactory;
import com.fenneto.app.navigation.Navigation;
import com.fenneto.app.navigation.drawermenu.DrawerMenu;
import com.fenneto.app.navigation.pathhandlers.ProductsHandler;
import com.fenneto.app.payout.PayoutInfoFragment;
import com.fenneto.app.postalcode.AddPostalCodeFragment;
import com.fenneto.app.type.KYCStatus;
import com.fenneto.app.util.UWDialogBuilder;
import com.fenneto.app.verification.UserVerificationFragment;
import com.fenneto.app.verification.personaldetail.PersonalDetailsFragment;
import com.fenneto.app.view.UWToolbar;

import dagger.hilt.android.AndroidEntryPoint;

import icepick.Icepick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class HomeActivity extends Hilt_HomeActivity {

    @Inject
    CartUseCase cartUseCase;

    /**
     * Intent extra key holding the name of a FragmentFactory constant; onCreate resolves it with
     * valueOf, so a name that is not a constant throws IllegalArgumentException.
     */
    public static final String ENTRY_FRAGMENT = "ENTRY_FRAGMENT";
    /**
     * Intent extra key for the Bundle passed to that FragmentFactory entry's create function; when
     * the extra is absent, null is passed.
     */
    public static final String ENTRY_FRAGMENT_BUNDLE = "ENTRY_FRAGMENT_BUNDLE";


    private DrawerMenu mDrawerMenu;
    private UWToolbar mToolbar;
    boolean mClearing = false;
    private Toast doubleBackToExitToast;
    /**
     * Set by the first back press on the root screen and cleared by a Handler 2000 ms later; while
     * it is true, the next back press exits. doubleBackToExitToast is the hint shown meanwhile,
     * kept so the exit can cancel it.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * KYC status subscription that drives the toolbar alert; registerReceivers creates it and
     * unregisterReceivers disposes it, so it lives only between onResume and onPause.
     */
    private Disposable kycStatusDisposable;
    /**
     * EventBus subscriber built in onCreate and registered or unregistered together with the
     * broadcast receivers.
     */
    private OpenURLEvent.OpenURLEventListener urlEventListener;

    /**
     * Starts this activity with optionalParams copied as extras, for example ENTRY_FRAGMENT, and
     * finishes the calling activity so back never returns to it.
     */
    public static void launch(RootActivity activity, Bundle optionalParams) {
        Intent intent = new Intent(activity, HomeActivity.class);
        if (optionalParams != null) intent.putExtras(optionalParams);
        activity.startActivity(intent);

        activity.finish();
    }

    /**
     * Syncs the toolbar with the fragment now in the container. It runs on every back-stack change
     * and on every resume, and does nothing until mToolbar exists.
     */
    private void invalidateToolbarIcon(){
        FragmentManager fm = getSupportFragmentManager();
        if (mToolbar != null) {
            // Hamburger only for exactly one entry in a task-root activity. Example: one entry
            // while another activity of the task lies underneath fails isTaskRoot and gets a back
            // arrow, which matches onBackPressed finishing in that case.
            if (fm.getBackStackEntryCount() == 1 && isTaskRoot()) {
                mToolbar.showHamburger();
                // A root screen that is no BaseFragment keeps its own bar alone.
                if (fm.findFragmentById(R.id.fragment_container) instanceof BaseFragment) toggleToolbarVisibility(true);
            } else {
                Fragment currentFrag = fm.findFragmentById(R.id.fragment_container);
                // Checked before BaseFragment, so a photo overview hides the bar even if
                // PhotoOverviewFragment is a BaseFragment subclass.
                if (currentFrag instanceof PhotoOverviewFragment) {
                    toggleToolbarVisibility(false);
                } else if (currentFrag instanceof BaseFragment) {
                    mToolbar.showBackButton();
                    toggleToolbarVisibility(true);
                } else {
                    toggleToolbarVisibility(false);
                }
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // An exception from super.onCreate is reported to Crashlytics and then rethrown.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            throw e;
        }
        // If the activity is already finishing after super.onCreate, setup stops here before any
        // callbacks or views are wired.
        if (isFinishing()) return;

        // The true flag makes these callbacks fire for nested child fragments as well. Attach and
        // resume collapse the bar for camera, verification, payout and postal-code screens, and
        // detach and pause expand it again; the screen sets differ per callback, so check all four
        // when adding a screen.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                super.onFragmentAttached(fm, f, context);
                if (f instanceof CameraFragment) {
                    // The app bar id comes from another module's R class, not this package's R.
                    AppBarLayout layoutNav = findViewById(ca.torratec.app.R.id.appBarLayout);
                    layoutNav.setExpanded(false);
                }

                if (f instanceof UserVerificationFragment
                        || f instanceof PersonalDetailsFragment
                        || f instanceof PayoutInfoFragment
                        || f instanceof AddPostalCodeFragment
                        || f instanceof AddProductAccountVerifyFragment
                ) {
                    AppBarLayout layoutNav = findViewById(ca.torratec.app.R.id.appBarLayout);
                    layoutNav.setExpanded(false);
                }

                // Category and condition pickers force the bar open on attach, undoing any
                // collapse left by an earlier screen.
                if (f instanceof CategoriesFragment || f instanceof ConditionSelectFragment) {
                    AppBarLayout layoutNav = findViewById(ca.torratec.app.R.id.appBarLayout);
                    layoutNav.setExpanded(true);
                }
            }

            @Override
            public void onFragmentDetached(FragmentManager fm, Fragment f) {
                super.onFragmentDetached(fm, f);
                if (f instanceof CameraFragment
                        || f instanceof UserVerificationFragment
                        || f instanceof AddPostalCodeFragment
                        || f instanceof AddProductAccountVerifyFragment
                ) {
                    AppBarLayout layoutNav = findViewById(ca.torratec.app.R.id.appBarLayout);
                    layoutNav.setExpanded(true);
                }
            }

            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                super.onFragmentResumed(fm, f);
                if (f instanceof UserVerificationFragment
                        || f instanceof AddProductConfirmationFragment
                        || f instanceof AddPostalCodeFragment
                        || f instanceof PersonalDetailsFragment
                ) {
                    AppBarLayout layoutNav = findViewById(ca.torratec.app.R.id.appBarLayout);
                    layoutNav.setExpanded(false);
                }
            }

            @Override
            public void onFragmentPaused(FragmentManager fm, Fragment f) {
                super.onFragmentPaused(fm, f);
                if (f instanceof UserVerificationFragment || f instanceof AddProductConfirmationFragment || f instanceof AddPostalCodeFragment) {
                    AppBarLayout layoutNav = findViewById(ca.torratec.app.R.id.appBarLayout);
                    layoutNav.setExpanded(true);
                }
            }
        }, true);

        // Resize mode shrinks the layout above the soft keyboard instead of panning the window.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A failed login check hands the current extras to LaunchActivity, so the requested entry
        // screen survives the login detour. It then finishes this activity before any toolbar,
        // drawer or navigation setup.
        if (!UserProvider.getInstance().ensureLogin()) {
            LaunchActivity.Companion.launch(this, getIntent().getExtras());
            finish();
            return;
        }

        // From here on, every push or pop re-evaluates hamburger against back arrow.
        getSupportFragmentManager().addOnBackStackChangedListener(this::invalidateToolbarIcon);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Only a location flagged as the device's current position is refreshed; a manually chosen
        // location is left as it is. The callback returns null to satisfy a Kotlin function type
        // that returns Unit.
        Location location = LocationProvider.INSTANCE.getLocation();
        if (location != null && location.isCurrentLocation()) {
            LocationProvider.INSTANCE.getCurrentLocation(this, currentLocation -> {
                LocationProvider.INSTANCE.setLocation(currentLocation);
                return null;
            });
        }

        // The drawer is created first because the toolbar constructor takes it.
        mDrawerMenu = new DrawerMenu(this);
        mToolbar = new UWToolbar(this, mDrawerMenu.getDrawer());

        // A remembered deep link wins. Otherwise a first start, or a recreation with an empty
        // container, gets the ENTRY_FRAGMENT screen or the product list. A restored instance that
        // already has a fragment keeps it.
        if (DeeplinkHelper.hasRememberedDeeplink()) {
            DeeplinkHelper.recallDeeplink(this);

        } else if (savedInstanceState == null || getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            String fragment = getIntent().getStringExtra(ENTRY_FRAGMENT);

            if (fragment == null) {
                // Default destination: the product list URL built with a null argument, opened
                // with BackStackMethod.CLEAR.
                Navigation.INSTANCE.navigate(
                        ProductsHandler.Companion.getUrl(null),
                        this,
                        BackStackMethod.CLEAR);
            } else {
                Bundle args = getIntent().getBundleExtra(ENTRY_FRAGMENT_BUNDLE);
                // args may be null when ENTRY_FRAGMENT_BUNDLE was not supplied; the create
                // function receives it unchanged.
                Fragment frag = FragmentFactory.valueOf(fragment).getCreate().invoke(args);

                NavigationHelper.clearStackGoTo(this, frag);
            }
        }

        // Starts a cart fetch with the true flag; the emitted value is not used here.
        cartUseCase.getCart(true).subscribe();

        urlEventListener = new OpenURLEvent.OpenURLEventListener() {
            // Sticky delivery lets an URL event posted before onResume registers this listener
            // still arrive. Removing it after handling stops the same link from reopening on the
            // next registration.
            @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
            @Override
            public void onOpenURLEvent(OpenURLEvent event) {
                DeeplinkHelper.openDeeplink(HomeActivity.this, new Pair<>(event.getUri(), DeeplinkHelper.Source.UNKNOWN));
                EventBus.getDefault().removeStickyEvent(event);
            }
        };
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Every pause removes the receivers, EventBus subscribers and KYC subscription that
        // onResume adds.
        unregisterReceivers();
    }

    @Override
    public void onResume() {
        super.onResume();


        // Token is rechecked on each resume, catching a logout that happened while another screen
        // was in front; this runs before the toolbar or receivers are touched.
        if (TextUtils.isEmpty(Application.getString("token"))) {
            LaunchActivity.Companion.launch(this, getIntent().getExtras());
            finish();
            return;
        }

        invalidateToolbarIcon();

        registerReceivers();
    }

    /**
     * Turns a local notif_broadcast intent into an in-app snackbar. The snackbar is built at once
     * but only shown from the Picasso target once an icon bitmap is ready: a remote picture
     * cropped to a circle, else a font icon named by notification.icon, else the app symbol
     * drawable. If the image fails to load, the snackbar is never shown.
     */
    private BroadcastReceiver mNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Posted to the UI thread because it builds and shows views.
            runOnUiThread(() -> {
                final Notification notification = Notification.fromIntent(intent);
                if (notification == null) return;

                final Snackbar snackbar = Snackbar.make(
                        findViewById(R.id.activity_container),
                        notification.message,
                        Toast.LENGTH_SHORT
                );
                // The action opens notification.ios_url with UTM parameters stripped. It tries
                // in-app navigation pushed on the stack first, and falls back to a deep link
                // tagged as a push source when Navigation returns false.
                snackbar.setAction(UWText.get("gen_view"), view -> {
                    Uri uri = DeeplinkHelper.clearUTM(Uri.parse(notification.ios_url));

                    if (!Navigation.INSTANCE.navigate(uri, getActivity(), BackStackMethod.PUSH)) {
                        DeeplinkHelper.openDeeplink(HomeActivity.this, new Pair<>(uri, DeeplinkHelper.Source.PUSH));
                    }
                });

                final TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.uw_label_on_image));

                // Target that attaches the loaded bitmap as the text's left drawable, centres the
                // text and only then shows the snackbar; a failed load just logs.
                final Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(getApplicationContext().getResources(), bitmap), null, null, null);
                        textView.setGravity(Gravity.CENTER);
                        textView.setCompoundDrawablePadding((int)UIUtils.convertDpToPixel(18, getApplicationContext()));
                        snackbar.setText(notification.message);
                        snackbar.show();
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {}
                };
                // Keeps a strong reference to the target while Picasso loads
                textView.setTag(target);

                // 32 dp converted to pixels is the square icon size used by all three image
                // sources.
                final int imageHeight = (int)UIUtils.convertDpToPixel(32, getApplicationContext());

                // A picture that is null, empty or only whitespace counts as missing.
                if (notification.picture == null || notification.picture.trim().length() == 0) {
                    if (notification.icon != null) {
                        // Font Awesome icon named with the faw- prefix, rendered to a bitmap on
                        // the spot and passed straight to the target, so no load is needed.
                        IconicsDrawable placeholder = new IconicsDrawable(HomeActivity.this)
                                .icon("faw-"+notification.icon)
                                .size(IconicsSize.px(imageHeight))
                                .color(IconicsColor.colorRes(R.color.uw_background_primary));
                        target.onBitmapLoaded(placeholder.toBitmap(), null);
                    } else {
                        // Bundled fallback symbol, resized to the square but not cropped to a
                        // circle.
                        Picasso.get().load(R.drawable.ic_symbol).resize(imageHeight, imageHeight).into(target);
                    }
                    // Return keeps the remote-picture load below from also running.
                    return;
                }

                // Remote picture path: resized to the square and circle-cropped before it reaches
                // the target.
                Picasso.get().load(notification.picture)
                        .resize(imageHeight, imageHeight)
                        .transform(new CircleTransform())
                        .into(target);
            });
        }
    };

    /**
     * Handles the local start-payment broadcast by opening its url extra with an ACTION_VIEW
     * intent, outside this activity.
     */
    private BroadcastReceiver mPaymentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String url = intent.getStringExtra("url");
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
            startActivity(browserIntent);
        }
    };

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        // Icepick reads its saved fields after the framework has restored the views.
        Icepick.restoreInstanceState(this, state);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Sends titles to the custom toolbar instead of the platform title; a null title, or a
        // call before mToolbar exists, is ignored.
        if (mToolbar != null && title != null) mToolbar.setTitle(title);
    }

    /**
     * Expands or collapses the toolbar layout, then sets its visibility; needs mToolbar to be set.
     */
    public void toggleToolbarVisibility(Boolean visible) {
        if (visible) {
            mToolbar.expand();
        } else {
            mToolbar.collapse();
        }
        mToolbar.toggleToolbarVisibility(visible);
    }

    @Override
    public void onBackPressed() {
        // Special case for the Camera. Let it intercept back
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CameraFragment &&
                ((CameraFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_container)).isPictureTaken()) {
            showConfirmDialog();
            return;
        }

        // The cart exit is tracked before the drawer check, so it is logged even when this press
        // only closes the drawer.
        if(getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ShoppingCartFragment){
                UWEventHelper.INSTANCE.trackEvent(Event.LEAVE_CART);
        }

        // Asks for the soft keyboard to stay hidden as the next screen takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (mDrawerMenu != null && mDrawerMenu.getDrawer().isDrawerOpen()) {
            mDrawerMenu.getDrawer().closeDrawer();
        } else {
            // A BaseHomeFragment that returns true has consumed the press, and all later steps are
            // skipped.
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof BaseHomeFragment &&
                    ((BaseHomeFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_container)).onBackPressed()) {
                return;
            }

            // With more than one entry, back pops to the previous screen and re-expands the
            // toolbar. An IllegalStateException from popping, as after state is saved, is only
            // logged.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                try {
                    getSupportFragmentManager().popBackStack();
                    mToolbar.expand();

                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            } else if (!isTaskRoot()) {
                finish();
            } else if (doubleBackToExitPressedOnce) {
                if (doubleBackToExitToast != null) doubleBackToExitToast.cancel();
                finish();
                return;
            } else {
                doubleBackToExitPressedOnce = true;

                doubleBackToExitToast = Toast.makeText(this, UWText.get("gen_close_app_q"), Toast.LENGTH_SHORT);
                doubleBackToExitToast.show();

                // Example: a press at t=0 shows the toast; a second press at 1500 ms exits, while
                // one at 2500 ms finds the flag cleared and only shows the toast again.
                new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
            }
        }
    }

    /**
     * Shown when the camera holds a taken picture. Only the positive answer pops the camera off
     * the stack; the negative one leaves it in place.
     */
    private void showConfirmDialog() {
        new UWDialogBuilder(this)
                .titleKey("gen_sure_q")
                .secondaryContentKey("camera_close_warning")
                .positiveKey("gen_yes")
                .negativeKey("gen_no")
                .onPositive(this::positiveCallback)
                .show();
    }

    /**
     * Returns Unit.INSTANCE because onPositive expects a Kotlin function returning Unit.
     */
    private Unit positiveCallback(MaterialDialog dialog, View v) {
        getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }

    /**
     * On a granted picture permission, runs the listener PictureHelper stored before asking. On
     * denial, offers a dialog that opens this app's system settings page. Location results pass
     * only the first grant value to LocationProvider, and an empty result array, as from a
     * cancelled request, is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PictureHelper.PICTURE_PERMISSIONS) {
            if (PictureHelper.hasPicturePermissions(this)) {
                PictureHelper.OnPermissionGrantedListener callback = PictureHelper.getPermissionGrantedListener();
                if (callback != null) callback.onPermissionGranted();
            } else {
                new MaterialDialog(this, ModalDialog.INSTANCE)
                        .message(null, UWText.get("photos_android_no_permission_err"), null)
                        .negativeButton(null, UWText.get("gen_cancel"), null)
                        .positiveButton(null, UWText.get("gen_to_settings"), materialDialog -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The package: URI points the settings screen at this app.
                            Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                            intent.setData(uri);
                            startActivity(intent);
                            return null;
                        }).show();
            }

        } else if (requestCode == LocationProvider.LOCATION_REQUEST_CODE && grantResults.length > 0) {
            LocationProvider.INSTANCE.permissionCallback(this, grantResults[0]);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public UWToolbar getToolbar() {
        return mToolbar;
    }

    /**
     * Looks up the platform status_bar_height dimension by name; getIdentifier gives 0 when it is
     * missing, and the method then returns 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Casts whatever is in the container: returns null when it is empty and throws
     * ClassCastException when the fragment is not a BaseFragment.
     */
    public BaseFragment getFragment() {
        return (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public boolean clearing() {
        return mClearing;
    }

    public DrawerMenu getMenuDrawer(){ return mDrawerMenu; }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_home;
    }

    /**
     * The isRegistered guards stop EventBus from throwing on a second registration of the same
     * subscriber. The KYC subscription is created only when none is live.
     */
    private void registerReceivers() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mPaymentReceiver, new IntentFilter("start-payment"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mNotificationReceiver, new IntentFilter("notif_broadcast"));

        if (!EventBus.getDefault().isRegistered(mDrawerMenu)) EventBus.getDefault().register(mDrawerMenu);
        if (!EventBus.getDefault().isRegistered(urlEventListener)) EventBus.getDefault().register(urlEventListener);

        if (kycStatusDisposable == null || kycStatusDisposable.isDisposed()) {
            // Status arrives on the main thread; any of the three required states shows the
            // toolbar alert, and every other status hides it.
            kycStatusDisposable = KYCStatusProvider.INSTANCE.getSubject()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(status -> {
                        if (status == KYCStatus.PHOTO_ID_REQUIRED
                                || status == KYCStatus.ADDRESS_VERIFICATION_REQUIRED
                                || status == KYCStatus.ACCOUNT_LINK_REQUIRED) {
                            mToolbar.showAlert();
                        } else {
                            mToolbar.hideAlert();
                        }
                    });
        }
    }

    /**
     * Undoes registerReceivers and also unregisters mToolbar from EventBus if it is subscribed.
     * Disposing lets the next resume build a fresh KYC subscription.
     */
    private void unregisterReceivers() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mPaymentReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mNotificationReceiver);

        if (EventBus.getDefault().isRegistered(mDrawerMenu)) EventBus.getDefault().unregister(mDrawerMenu);
        if (EventBus.getDefault().isRegistered(mToolbar)) EventBus.getDefault().unregister(mToolbar);
        if (EventBus.getDefault().isRegistered(urlEventListener)) EventBus.getDefault().unregister(urlEventListener);

        if (kycStatusDisposable != null && !kycStatusDisposable.isDisposed())  kycStatusDisposable.dispose();
    }

    public FusedLocationProviderClient getFusedLocationClient() {
        return this.fusedLocationClient;
    }

    /**
     * Lets lambdas and inner classes refer to the activity without writing HomeActivity.this.
     */
    private HomeActivity getActivity() {
        return this;
    }
}

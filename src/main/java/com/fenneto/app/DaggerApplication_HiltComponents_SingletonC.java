/*
 * Builds and holds the app's object graph. A root component is made once from an
 * ApplicationContextModule, and child components serve retained activity state, activities,
 * fragments, views, views inside fragments, view models and services. Each child keeps references
 * to the components above it and reaches up to them for shared objects, so an object cached at the
 * root is seen by every child. Objects come from per-component SwitchingProvider classes that map
 * an integer id to one constructor call. Ids wrapped in DoubleCheck or SingleCheck are built once
 * per component instance; the rest are built again on each get(). Inject methods then copy these
 * objects into activity, fragment and view fields.
 */
package com.fenneto.app;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import ca.torratec.app.authentication.data.AuthenticationRepository;
import ca.torratec.app.authentication.data.TokenMapper;
import ca.torratec.app.authentication.domain.ForgetPasswordUseCase;
import ca.torratec.app.authentication.domain.LoginUseCase;
import ca.torratec.app.authentication.domain.SignupUseCase;
import ca.torratec.app.authentication.domain.ThirdPartyLoginUseCase;
import ca.torratec.app.core.domain.ConfirmEmailUseCase;
import ca.torratec.app.authentication.ui.BaseAuthFragment;
import ca.torratec.app.authentication.ui.BaseAuthFragment_MembersInjector;
import ca.torratec.app.authentication.ui.UserViewModel;
import ca.torratec.app.authentication.ui.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import ca.torratec.app.authentication.ui.forgetpassword.ForgetPasswordFragment;
import ca.torratec.app.authentication.ui.forgetpassword.ForgetPasswordFragment_MembersInjector;
import ca.torratec.app.authentication.ui.forgetpassword.ForgetPasswordViewModel;
import ca.torratec.app.authentication.ui.forgetpassword.ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ca.torratec.app.authentication.ui.launch.LaunchFragment;
import ca.torratec.app.authentication.ui.launch.LaunchFragment_MembersInjector;
import ca.torratec.app.authentication.ui.launch.LaunchViewModel;
import ca.torratec.app.authentication.ui.launch.LaunchViewModel_HiltModules_KeyModule_ProvideFactory;
import ca.torratec.app.authentication.ui.login.LoginFragment;
import ca.torratec.app.authentication.ui.login.LoginFragment_MembersInjector;
import ca.torratec.app.authentication.ui.login.LoginViewModel;
import ca.torratec.app.authentication.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import ca.torratec.app.authentication.ui.signup.SignupFragment;
import ca.torratec.app.authentication.ui.signup.SignupFragment_MembersInjector;
import ca.torratec.app.authentication.ui.signup.SignupViewModel;
import ca.torratec.app.authentication.ui.signup.SignupViewModel_HiltModules_KeyModule_ProvideFactory;
import ca.torratec.app.camera.CameraFragment;
import ca.torratec.app.camera.CameraFragment_MembersInjector;
import ca.torratec.app.camera.ImagePickerFragment;
import ca.torratec.app.camera.ImagePickerFragment_MembersInjector;
import ca.torratec.app.core.di.AnalyticsModule;
import ca.torratec.app.core.di.AnalyticsModule_ProvideFirebaseAnalyticsInstanceFactory;
import ca.torratec.app.core.di.AnalyticsModule_ProvideFirebaseCrashlyticsInstanceFactory;
import ca.torratec.app.core.di.ApiModule;
import ca.torratec.app.core.di.ApiModule_ProvideGsonFactory;
import ca.torratec.app.core.di.ApolloModule;
import ca.torratec.app.core.di.ApolloModule_ProvideApolloClientBuilderFactory;
import ca.torratec.app.core.di.ApolloModule_ProvideApolloClientWithAuthFactory;
import ca.torratec.app.core.di.ApolloModule_ProvideApolloClientWithoutAuthFactory;
import ca.torratec.app.core.di.ManagerModule;
import ca.torratec.app.core.di.ManagerModule_ProvideTKManagerFactory;
import ca.torratec.app.core.di.ManagerModule_ProvideUserManagerFactory;
import ca.torratec.app.core.di.NetworkModule;
import ca.torratec.app.core.di.NetworkModule_ProvideOkHttpClientWithAuthInterceptorFactory;
import ca.torratec.app.core.di.NetworkModule_ProvideOkHttpClientWithoutAuthInterceptorFactory;
import ca.torratec.app.core.di.NetworkModule_ProvideOkhttpClientBuilderFactory;
import ca.torratec.app.core.di.SharedPrefModule;
import ca.torratec.app.core.di.SharedPrefModule_ProvideSharedPreferenceFactory;
import ca.torratec.app.core.domain.GetTranslationUseCase;
import ca.torratec.app.core.domain.GetUserUseCase;
import ca.torratec.app.core.domain.UpdateUserUseCase;
import ca.torratec.app.core.event.EventHelper;
import ca.torratec.app.core.event.handler.AdjustHandler;
import ca.torratec.app.core.event.handler.FacebookHandler;
import ca.torratec.app.core.event.handler.FirebaseHandler;
import ca.torratec.app.core.event.handler.UWLyticsHandler;
import ca.torratec.app.core.manager.LegacyUserManager;
import ca.torratec.app.core.manager.TKManager;
import ca.torratec.app.core.network.interceptor.BasicHeaderInterceptor;
import ca.torratec.app.core.repository.AccountRepository;
import ca.torratec.app.core.repository.AnalyticsRepository;
import ca.torratec.app.core.repository.GraphQLHandler;
import ca.torratec.app.core.repository.StaticDataRepository;
import ca.torratec.app.core.repository.TranslationsRepository;
import ca.torratec.app.core.repository.mapper.LegacyUserMapper;
import ca.torratec.app.core.repository.mapper.StaticDataMapper;
import ca.torratec.app.core.service.SessionService;
import ca.torratec.app.core.viewmodel.BaseViewModel;
import ca.torratec.app.designsystem.view.TorratecMaterialTextView;
import ca.torratec.app.designsystem.view.TorratecMaterialTextView_MembersInjector;
import ca.torratec.app.designsystem.view.legacy.UWEditTextNew;
import ca.torratec.app.designsystem.view.legacy.UWEditTextNew_MembersInjector;
import ca.torratec.app.onboarding.domain.FinishTutorialUseCase;
import ca.torratec.app.onboarding.domain.GetProductCategoriesUseCase;
import ca.torratec.app.onboarding.domain.GetProductSizesUseCase;
import ca.torratec.app.onboarding.domain.UpdateEmailSubscriptionUseCase;
import ca.torratec.app.onboarding.domain.UpdateUserCategoriesUseCase;
import ca.torratec.app.onboarding.domain.UpdateUserSizesUseCase;
import ca.torratec.app.onboarding.ui.MessageFragment;
import ca.torratec.app.onboarding.ui.SelectLanguageFragment;
import ca.torratec.app.onboarding.ui.category.CategorySelectFragment;
import ca.torratec.app.onboarding.ui.category.CategorySelectFragment_MembersInjector;
import ca.torratec.app.onboarding.ui.main.OnboardingFragment;
import ca.torratec.app.onboarding.ui.main.OnboardingFragment_MembersInjector;
import ca.torratec.app.onboarding.ui.main.OnboardingViewModel;
import ca.torratec.app.onboarding.ui.main.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import ca.torratec.app.onboarding.ui.newsletter.NewsletterFragment;
import ca.torratec.app.onboarding.ui.newsletter.NewsletterFragment_MembersInjector;
import ca.torratec.app.onboarding.ui.selectsize.SizeOverviewFragment;
import ca.torratec.app.onboarding.ui.selectsize.SizeOverviewFragment_MembersInjector;

import com.apollographql.apollo.ApolloClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenneto.app.activities.checkoutpayment.CheckoutPaymentActivity;
import com.fenneto.app.activities.checkoutpayment.CheckoutPaymentActivity_MembersInjector;
import com.fenneto.app.activities.feed.FeedActivity;
import com.fenneto.app.activities.feed.FeedActivity_MembersInjector;
import com.fenneto.app.activities.product.ProductActivity;
import com.fenneto.app.activities.product.ProductActivity_MembersInjector;
import com.fenneto.app.activities.savedsearch.fragments.AddEditSavedSearchFragment;
import com.fenneto.app.activities.savedsearch.fragments.NotificationSettingFragment;
import com.fenneto.app.activities.savedsearch.fragments.SavedSearchesListFragment;
import com.fenneto.app.category.CategoriesFragment;
import com.fenneto.app.category.CategoriesFragment_MembersInjector;
import com.fenneto.app.data.datasources.SavedSearchDataSource;
import com.fenneto.app.data.di.AppModule;
import com.fenneto.app.data.di.AppModule_ProvideAppIdFactory;
import com.fenneto.app.data.di.AppModule_ProvideAppVersionFactory;
import com.fenneto.app.data.di.AppModule_ProvideGraphQLEndpointFactory;
import com.fenneto.app.data.di.AppModule_ProvideLegacyEndpointFactory;
import com.fenneto.app.data.di.modules.SchedulerModule;
import com.fenneto.app.data.providers.AddressUseCase;
import com.fenneto.app.data.providers.AddressUseCaseImpl;
import com.fenneto.app.data.providers.CartUseCase;
import com.fenneto.app.data.providers.CartUseCaseImpl;
import com.fenneto.app.filters.FeedFiltersViewModel;
import com.fenneto.app.filters.FeedFiltersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenneto.app.fragment.ALPresenter;
import com.fenneto.app.fragment.AddressListFragment;
import com.fenneto.app.fragment.AddressListFragment_MembersInjector;
import com.fenneto.app.fragment.BaseFragment;
import com.fenneto.app.fragment.BaseHomeFragment;
import com.fenneto.app.fragment.addproduct.AddProductFragment;
import com.fenneto.app.fragment.addproduct.AddProductFragment_MembersInjector;
import com.fenneto.app.fragment.checkout.CheckoutDeliveryFragment;
import com.fenneto.app.fragment.checkout.CheckoutDeliveryFragment_MembersInjector;
import com.fenneto.app.fragment.checkout.CheckoutDeliveryPresenter;
import com.fenneto.app.fragment.checkout.ServicePointSearchFragment;
import com.fenneto.app.fragment.checkout.ServicePointSearchFragment_MembersInjector;
import com.fenneto.app.fragment.checkout.ShoppingCartFragment;
import com.fenneto.app.fragment.checkout.ShoppingCartFragment_MembersInjector;
import com.fenneto.app.fragment.checkout.ShoppingCartPresenter;
import com.fenneto.app.navigation.AuthenticationNavigatorImpl;
import com.fenneto.app.navigation.ImagePIckerNavigationImpl;
import com.fenneto.app.navigation.OnboardingNavigatorImpl;
import com.fenneto.app.refactor.base.SchedulerProvider;
import com.fenneto.app.repositories.SavedSearchRepository;
import com.fenneto.app.viewmodels.BaseFiltersViewModel;
import com.fenneto.app.viewmodels.BaseFiltersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenneto.app.viewmodels.BaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenneto.app.viewmodels.SavedSearchesViewModel;
import com.fenneto.app.viewmodels.SavedSearchesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenneto.app.viewmodels.UserPreferenceViewModel;
import com.fenneto.app.viewmodels.UserPreferenceViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Entry point to the graph. The private constructor leaves builder() as the only way in. All
 * component state lives in the nested SingletonCImpl, not in this class.
 */
public final class DaggerApplication_HiltComponents_SingletonC {
  private DaggerApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder on each call. The caller must set applicationContextModule before
   * build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The only module the root needs as an instance. It supplies the application and context used
     * for shared preferences, Firebase, the Facebook handler and the network clients. It stays
     * null until the setter runs.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException. Calling the setter again replaces the stored
     * module, so the last call wins.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The module is ignored, but a null argument still throws NullPointerException here, so a
      // caller passing null fails even on this method.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder apolloModule(ApolloModule apolloModule) {
      Preconditions.checkNotNull(apolloModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder managerModule(ManagerModule managerModule) {
      Preconditions.checkNotNull(managerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder schedulerModule(SchedulerModule schedulerModule) {
      Preconditions.checkNotNull(schedulerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder sharedPrefModule(SharedPrefModule sharedPrefModule) {
      Preconditions.checkNotNull(sharedPrefModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming ApplicationContextModule if the setter was never called.
     * Each build() creates a separate root with its own caches, so calling it twice gives two
     * independent sets of singletons that share nothing.
     */
    public Application_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for the retained-activity component. It takes no seed values, so build() always
   * succeeds and returns a new component with its own lifecycle cache on each call.
   */
  private static final class ActivityRetainedCBuilder implements Application_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public Application_HiltComponents.ActivityRetainedC build() {
      // Each call returns a new component whose only parent is the root passed in at construction.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Collects the Activity that an activity component is built for. activity() must be called
   * before build().
   */
  private static final class ActivityCBuilder implements Application_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected at once with NullPointerException, before build() is reached.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called, so no component is created
      // without an activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries the three parent components down so the fragment component can reach root singletons
   * through singletonCImpl and the activity-level graphQLHandler() factory through activityCImpl.
   */
  private static final class FragmentCBuilder implements Application_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Application_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was never called. A successful call creates a
      // new fragment component, with its own scheduler cache, on every build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for components attached to a View that lives inside a fragment. It needs all four
   * ancestors, down to the fragment component, plus the view.
   */
  private static final class ViewWithFragmentCBuilder implements Application_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewWithFragmentC build() {
      // The view must be set before build(); otherwise IllegalStateException names View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for components attached to a View directly under an activity. Unlike
   * ViewWithFragmentCBuilder, it has no fragment parent.
   */
  private static final class ViewCBuilder implements Application_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewC build() {
      // Missing view means IllegalStateException; each successful build() gives a new ViewCImpl
      // over the same activity component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Collects the two inputs each view model needs. build() requires both, so setting only the
   * SavedStateHandle still fails.
   */
  private static final class ViewModelCBuilder implements Application_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewModelC build() {
      // The SavedStateHandle is checked first, so when both inputs are missing the
      // IllegalStateException names SavedStateHandle, not ViewModelLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new ViewModelCImpl is made per build(), so each view model gets its own SavedStateHandle
      // and its own set of providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service builder. Only the root is carried, because services sit directly under the singleton
   * component.
   */
  private static final class ServiceCBuilder implements Application_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Application_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views inside fragments. It keeps its four ancestor references and defines no
   * bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends Application_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference set by a field initializer. Initializers run before the constructor body, so
     * the field is already set when the body runs.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. It injects fragments from the root's singletons and from the
   * activity component's graphQLHandler() factory. It owns one SchedulerProvider cache that every
   * presenter it builds shares.
   */
  private static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Per-fragment-component scheduler cache. It is assigned in initialize(), so any read before
     * the constructor finishes would see null.
     */
    private Provider<SchedulerProvider> schedulerProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      // Runs after the parent fields and the self reference fragmentCImpl are set, because the
      // SwitchingProvider built here captures all four references.
      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // SingleCheck keeps the first SchedulerProvider without locking. ALPresenter,
      // CheckoutDeliveryPresenter and ShoppingCartPresenter built by this component therefore
      // receive the same scheduler, and concurrent first calls may each build their own. This
      // cache is separate from the root's schedulerProvider.
      this.schedulerProvider = SingleCheck.provider(new SwitchingProvider<SchedulerProvider>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
    }

    /**
     * This override and the other empty inject methods below set no fields, so calling them has no
     * effect on the fragment.
     */
    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
    }

    @Override
    public void injectAddEditSavedSearchFragment(AddEditSavedSearchFragment addEditSavedSearchFragment) {
    }

    @Override
    public void injectNotificationSettingFragment(NotificationSettingFragment notificationSettingFragment) {
    }

    @Override
    public void injectSavedSearchesListFragment(SavedSearchesListFragment savedSearchesListFragment) {
    }

    /**
     * Delegates to a private helper that returns the instance. The returned value is dropped here
     * because injection works by mutating the argument.
     */
    @Override
    public void injectBaseAuthFragment(BaseAuthFragment baseAuthFragment) {
      injectBaseAuthFragment2(baseAuthFragment);
    }

    @Override
    public void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment) {
      injectForgetPasswordFragment2(forgetPasswordFragment);
    }

    @Override
    public void injectLaunchFragment(LaunchFragment launchFragment) {
      injectLaunchFragment2(launchFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectSignupFragment(SignupFragment signupFragment) {
      injectSignupFragment2(signupFragment);
    }

    @Override
    public void injectCameraFragment(CameraFragment cameraFragment) {
      injectCameraFragment2(cameraFragment);
    }

    @Override
    public void injectImagePickerFragment(ImagePickerFragment imagePickerFragment) {
      injectImagePickerFragment2(imagePickerFragment);
    }

    @Override
    public void injectBaseHomeFragment(BaseHomeFragment baseHomeFragment) {
    }

    @Override
    public void injectCategorySelectFragment(CategorySelectFragment categorySelectFragment) {
      injectCategorySelectFragment2(categorySelectFragment);
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
      injectOnboardingFragment2(onboardingFragment);
    }

    @Override
    public void injectNewsletterFragment(NewsletterFragment newsletterFragment) {
      injectNewsletterFragment2(newsletterFragment);
    }

    @Override
    public void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment) {
    }

    @Override
    public void injectSizeOverviewFragment(SizeOverviewFragment sizeOverviewFragment) {
      injectSizeOverviewFragment2(sizeOverviewFragment);
    }

    @Override
    public void injectCategoriesFragment(CategoriesFragment categoriesFragment) {
      injectCategoriesFragment2(categoriesFragment);
    }

    @Override
    public void injectAddressListFragment(AddressListFragment addressListFragment) {
      injectAddressListFragment2(addressListFragment);
    }

    @Override
    public void injectAddProductFragment(AddProductFragment addProductFragment) {
      injectAddProductFragment2(addProductFragment);
    }

    @Override
    public void injectCheckoutDeliveryFragment(CheckoutDeliveryFragment checkoutDeliveryFragment) {
      injectCheckoutDeliveryFragment2(checkoutDeliveryFragment);
    }

    @Override
    public void injectServicePointSearchFragment(ServicePointSearchFragment servicePointSearchFragment) {
      injectServicePointSearchFragment2(servicePointSearchFragment);
    }

    @Override
    public void injectShoppingCartFragment(ShoppingCartFragment shoppingCartFragment) {
      injectShoppingCartFragment2(shoppingCartFragment);
    }

    /**
     * Fragments reuse the activity's view model factory. A view model requested from a fragment is
     * therefore resolved against the activity's key set and a new ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call produces a new builder in which this fragment component (fragmentCImpl) is the
      // parent of the view component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Fills the three BaseAuthFragment fields: a GraphQLHandler newly built by the activity
     * component, the root's cached TKManager and the root's cached FirebaseCrashlytics. The
     * Crashlytics instance is created on whichever first call asks for it.
     */
    private BaseAuthFragment injectBaseAuthFragment2(BaseAuthFragment instance) {
      BaseAuthFragment_MembersInjector.injectGraphqlHandler(instance, activityCImpl.graphQLHandler());
      BaseAuthFragment_MembersInjector.injectTkManager(instance, singletonCImpl.provideTKManagerProvider.get());
      BaseAuthFragment_MembersInjector.injectFirebaseCrashlytics(instance, singletonCImpl.provideFirebaseCrashlyticsInstanceProvider.get());
      return instance;
    }

    /**
     * ForgetPasswordFragment is filled only through its own injector and receives just the shared
     * TKManager.
     */
    private ForgetPasswordFragment injectForgetPasswordFragment2(
        ForgetPasswordFragment instance) {
      ForgetPasswordFragment_MembersInjector.injectTkManager(instance, singletonCImpl.provideTKManagerProvider.get());
      return instance;
    }

    /**
     * LaunchFragment receives the BaseAuthFragment fields by calling that class's injector
     * directly, then its own navigator. A new AuthenticationNavigatorImpl is made for each
     * injection, so fragments never share navigators.
     */
    private LaunchFragment injectLaunchFragment2(LaunchFragment instance) {
      BaseAuthFragment_MembersInjector.injectGraphqlHandler(instance, activityCImpl.graphQLHandler());
      BaseAuthFragment_MembersInjector.injectTkManager(instance, singletonCImpl.provideTKManagerProvider.get());
      BaseAuthFragment_MembersInjector.injectFirebaseCrashlytics(instance, singletonCImpl.provideFirebaseCrashlyticsInstanceProvider.get());
      LaunchFragment_MembersInjector.injectNavigator(instance, new AuthenticationNavigatorImpl());
      return instance;
    }

    /**
     * LoginFragment gets the base fields plus a navigator, a new EventHelper and shared
     * preferences. For example, injecting two LoginFragments creates two GraphQLHandlers, two
     * navigators and two EventHelpers, yet both fragments see the same TKManager, Crashlytics and
     * analytics handlers from the root.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseAuthFragment_MembersInjector.injectGraphqlHandler(instance, activityCImpl.graphQLHandler());
      BaseAuthFragment_MembersInjector.injectTkManager(instance, singletonCImpl.provideTKManagerProvider.get());
      BaseAuthFragment_MembersInjector.injectFirebaseCrashlytics(instance, singletonCImpl.provideFirebaseCrashlyticsInstanceProvider.get());
      LoginFragment_MembersInjector.injectNavigator(instance, new AuthenticationNavigatorImpl());
      LoginFragment_MembersInjector.injectEventHelper(instance, eventHelper());
      LoginFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.sharedPreferences());
      return instance;
    }

    /**
     * SignupFragment is filled only through its own injector, in the order TKManager, navigator,
     * then a new GraphQLHandler.
     */
    private SignupFragment injectSignupFragment2(SignupFragment instance) {
      SignupFragment_MembersInjector.injectTkManager(instance, singletonCImpl.provideTKManagerProvider.get());
      SignupFragment_MembersInjector.injectNavigator(instance, new AuthenticationNavigatorImpl());
      SignupFragment_MembersInjector.injectGraphqlHandler(instance, activityCImpl.graphQLHandler());
      return instance;
    }

    /**
     * CameraFragment receives only the root's single TKManager.
     */
    private CameraFragment injectCameraFragment2(CameraFragment instance) {
      CameraFragment_MembersInjector.injectTkManager(instance, singletonCImpl.provideTKManagerProvider.get());
      return instance;
    }

    /**
     * A new ImagePIckerNavigationImpl is created for each injected ImagePickerFragment, next to
     * the shared TKManager.
     */
    private ImagePickerFragment injectImagePickerFragment2(ImagePickerFragment instance) {
      ImagePickerFragment_MembersInjector.injectTkManager(instance, singletonCImpl.provideTKManagerProvider.get());
      ImagePickerFragment_MembersInjector.injectNavigation(instance, new ImagePIckerNavigationImpl());
      return instance;
    }

    /**
     * Each onboarding fragment injected here and in the newsletter and size helpers gets its own
     * OnboardingNavigatorImpl, while all share the root TKManager.
     */
    private CategorySelectFragment injectCategorySelectFragment2(
        CategorySelectFragment instance) {
      CategorySelectFragment_MembersInjector.injectTkManager(instance, singletonCImpl.provideTKManagerProvider.get());
      CategorySelectFragment_MembersInjector.injectNavigator(instance, new OnboardingNavigatorImpl());
      return instance;
    }

    /**
     * OnboardingFragment receives the two root singletons, TKManager and LegacyUserManager, and a
     * new GraphQLHandler. The LegacyUserManager is created here on first use.
     */
    private OnboardingFragment injectOnboardingFragment2(OnboardingFragment instance) {
      OnboardingFragment_MembersInjector.injectTkManager(instance, singletonCImpl.provideTKManagerProvider.get());
      OnboardingFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      OnboardingFragment_MembersInjector.injectGraphQLHandler(instance, activityCImpl.graphQLHandler());
      return instance;
    }

    private NewsletterFragment injectNewsletterFragment2(NewsletterFragment instance) {
      NewsletterFragment_MembersInjector.injectTkManager(instance, singletonCImpl.provideTKManagerProvider.get());
      NewsletterFragment_MembersInjector.injectNavigator(instance, new OnboardingNavigatorImpl());
      return instance;
    }

    private SizeOverviewFragment injectSizeOverviewFragment2(SizeOverviewFragment instance) {
      SizeOverviewFragment_MembersInjector.injectTkManager(instance, singletonCImpl.provideTKManagerProvider.get());
      SizeOverviewFragment_MembersInjector.injectNavigator(instance, new OnboardingNavigatorImpl());
      return instance;
    }

    /**
     * CategoriesFragment and AddProductFragment each get only a new GraphQLHandler over the shared
     * Apollo clients.
     */
    private CategoriesFragment injectCategoriesFragment2(CategoriesFragment instance) {
      CategoriesFragment_MembersInjector.injectGraphqlHandler(instance, activityCImpl.graphQLHandler());
      return instance;
    }

    /**
     * aLPresenter() builds a new presenter on each call. Every AddressListFragment injection
     * therefore gets a separate presenter over the shared scheduler and use cases.
     */
    private AddressListFragment injectAddressListFragment2(AddressListFragment instance) {
      AddressListFragment_MembersInjector.injectPresenter(instance, aLPresenter());
      return instance;
    }

    private AddProductFragment injectAddProductFragment2(AddProductFragment instance) {
      AddProductFragment_MembersInjector.injectGraphQLHandler(instance, activityCImpl.graphQLHandler());
      return instance;
    }

    private CheckoutDeliveryFragment injectCheckoutDeliveryFragment2(
        CheckoutDeliveryFragment instance) {
      CheckoutDeliveryFragment_MembersInjector.injectPresenter(instance, checkoutDeliveryPresenter());
      return instance;
    }

    private ServicePointSearchFragment injectServicePointSearchFragment2(
        ServicePointSearchFragment instance) {
      // Reads the DoubleCheck-wrapped cart use case, so this fragment shares the single
      // CartUseCaseImpl with HomeActivity, ProductActivity and the presenters.
      ServicePointSearchFragment_MembersInjector.injectCartUseCase(instance, singletonCImpl.provideCartUseCase$app_productionReleaseProvider.get());
      return instance;
    }

    private ShoppingCartFragment injectShoppingCartFragment2(ShoppingCartFragment instance) {
      ShoppingCartFragment_MembersInjector.injectPresenter(instance, shoppingCartPresenter());
      return instance;
    }

    /**
     * Combines the fragment-level SchedulerProvider with the root's cached address and cart use
     * cases. The address use case was built with the root's own SchedulerProvider (id 15), so the
     * presenter and its use case hold two different scheduler objects.
     */
    private ALPresenter aLPresenter() {
      return new ALPresenter(schedulerProvider.get(), singletonCImpl.provideAddressUseCase$app_productionReleaseProvider.get(), singletonCImpl.provideCartUseCase$app_productionReleaseProvider.get());
    }

    /**
     * Like aLPresenter(), this builds a new presenter per call, sharing this component's scheduler
     * and the root's single cart use case.
     */
    private CheckoutDeliveryPresenter checkoutDeliveryPresenter() {
      return new CheckoutDeliveryPresenter(schedulerProvider.get(), singletonCImpl.provideCartUseCase$app_productionReleaseProvider.get());
    }

    /**
     * Builds a new EventHelper on each call. Its four handlers come from root DoubleCheck
     * providers, so every EventHelper forwards to the same handler objects.
     */
    private EventHelper eventHelper() {
      return new EventHelper(singletonCImpl.adjustHandlerProvider.get(), singletonCImpl.facebookHandlerProvider.get(), singletonCImpl.firebaseHandlerProvider.get(), singletonCImpl.uWLyticsHandlerProvider.get());
    }

    /**
     * A new presenter per injection. Two ShoppingCartFragments in one fragment component still
     * share one SchedulerProvider.
     */
    private ShoppingCartPresenter shoppingCartPresenter() {
      return new ShoppingCartPresenter(schedulerProvider.get(), singletonCImpl.provideCartUseCase$app_productionReleaseProvider.get());
    }

    /**
     * Fragment-scope dispatcher keyed by an int id. It carries all four component references, and
     * only id 0 is defined.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // An id with no case throws AssertionError carrying that id, which exposes a mismatch
        // between initialize() and this switch.
        switch (id) {
          case 0: // com.fenneto.app.refactor.base.SchedulerProvider
          return (T) new SchedulerProvider();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for views attached directly to an activity. The views it injects take only the
   * root's TKManager.
   */
  private static final class ViewCImpl extends Application_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Exposes the root's single TKManager. Code holding this component gets the same instance that
     * is injected into the views.
     */
    @Override
    public TKManager tkManager() {
      return singletonCImpl.provideTKManagerProvider.get();
    }

    @Override
    public void injectTorratecMaterialTextView(TorratecMaterialTextView torratecMaterialTextView) {
      injectTorratecMaterialTextView2(torratecMaterialTextView);
    }

    @Override
    public void injectUWEditTextNew(UWEditTextNew uwEditTextNew) {
      injectUWEditTextNew2(uwEditTextNew);
    }

    /**
     * Both view helpers set one field from the same cached provider, so every
     * TorratecMaterialTextView and UWEditTextNew shares one TKManager.
     */
    private TorratecMaterialTextView injectTorratecMaterialTextView2(
        TorratecMaterialTextView instance) {
      TorratecMaterialTextView_MembersInjector.injectTkManager(instance, singletonCImpl.provideTKManagerProvider.get());
      return instance;
    }

    private UWEditTextNew injectUWEditTextNew2(UWEditTextNew instance) {
      UWEditTextNew_MembersInjector.injectTkManager(instance, singletonCImpl.provideTKManagerProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level component. It injects activities, builds GraphQLHandler objects on demand, and
   * supplies the view model factory and the fragment and view builders.
   */
  private static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Two overloads share a method name for two BaseActivity classes in different packages, and
     * Java picks one by static type. HomeActivity, LaunchActivity and OnboardingActivity below use
     * the first class's injector. CheckoutPaymentActivity, FeedActivity and ProductActivity use
     * the statefragment one.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectBaseActivity(
        com.fenneto.app.fragment.statefragment.BaseActivity baseActivity) {
      injectBaseActivity3(baseActivity);
    }

    @Override
    public void injectCallbackActivity(CallbackActivity callbackActivity) {
      injectCallbackActivity2(callbackActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    /**
     * RootActivity receives nothing from this component.
     */
    @Override
    public void injectRootActivity(RootActivity rootActivity) {
    }

    @Override
    public void injectCheckoutPaymentActivity(CheckoutPaymentActivity checkoutPaymentActivity) {
      injectCheckoutPaymentActivity2(checkoutPaymentActivity);
    }

    @Override
    public void injectFeedActivity(FeedActivity feedActivity) {
      injectFeedActivity2(feedActivity);
    }

    @Override
    public void injectProductActivity(ProductActivity productActivity) {
      injectProductActivity2(productActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the view model key set with a new ViewModelCBuilder on each call. Every view model
      // created through the factory then gets its own ViewModelCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists the same 15 class names, in the same order, as the keys of
      // ViewModelCImpl.getHiltViewModelMap. Adding a view model means updating this set, that map
      // and the SwitchingProvider ids together.
      return SetBuilder.<String>newSetBuilder(15).add(BaseFiltersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ca.torratec.app.core.viewmodel.BaseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ca.torratec.app.designsystem.viewmodel.BaseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BaseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedFiltersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LaunchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SavedSearchesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserPreferenceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Hands out a new builder per call, always parented to the same retained component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment component built from here gets this activity component as parent, so its
      // graphQLHandler() calls land in this class.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets the two analytics handler fields. Both come from root DoubleCheck providers, so every
     * activity shares one UWLyticsHandler and one AdjustHandler. The first call builds
     * UWLyticsHandler, which creates the unauthenticated Apollo client through
     * analyticsRepository().
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectUwLyticsHander(instance, singletonCImpl.uWLyticsHandlerProvider.get());
      BaseActivity_MembersInjector.injectAdjustHandler(instance, singletonCImpl.adjustHandlerProvider.get());
      return instance;
    }

    private com.fenneto.app.fragment.statefragment.BaseActivity injectBaseActivity3(
        com.fenneto.app.fragment.statefragment.BaseActivity instance) {
      com.fenneto.app.fragment.statefragment.BaseActivity_MembersInjector.injectUwLyticsHander(instance, singletonCImpl.uWLyticsHandlerProvider.get());
      com.fenneto.app.fragment.statefragment.BaseActivity_MembersInjector.injectAdjustHandler(instance, singletonCImpl.adjustHandlerProvider.get());
      return instance;
    }

    /**
     * CallbackActivity gets only a new GraphQLHandler, without the analytics handlers.
     */
    private CallbackActivity injectCallbackActivity2(CallbackActivity instance) {
      CallbackActivity_MembersInjector.injectGraphqlHandler(instance, graphQLHandler());
      return instance;
    }

    /**
     * HomeActivity gets the first BaseActivity's fields through that class's injector, followed by
     * the shared cart use case.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      BaseActivity_MembersInjector.injectUwLyticsHander(instance, singletonCImpl.uWLyticsHandlerProvider.get());
      BaseActivity_MembersInjector.injectAdjustHandler(instance, singletonCImpl.adjustHandlerProvider.get());
      HomeActivity_MembersInjector.injectCartUseCase(instance, singletonCImpl.provideCartUseCase$app_productionReleaseProvider.get());
      return instance;
    }

    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      BaseActivity_MembersInjector.injectUwLyticsHander(instance, singletonCImpl.uWLyticsHandlerProvider.get());
      BaseActivity_MembersInjector.injectAdjustHandler(instance, singletonCImpl.adjustHandlerProvider.get());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      BaseActivity_MembersInjector.injectUwLyticsHander(instance, singletonCImpl.uWLyticsHandlerProvider.get());
      BaseActivity_MembersInjector.injectAdjustHandler(instance, singletonCImpl.adjustHandlerProvider.get());
      return instance;
    }

    /**
     * These three activities take their handler fields through the statefragment BaseActivity
     * injector, then their own member.
     */
    private CheckoutPaymentActivity injectCheckoutPaymentActivity2(
        CheckoutPaymentActivity instance) {
      com.fenneto.app.fragment.statefragment.BaseActivity_MembersInjector.injectUwLyticsHander(instance, singletonCImpl.uWLyticsHandlerProvider.get());
      com.fenneto.app.fragment.statefragment.BaseActivity_MembersInjector.injectAdjustHandler(instance, singletonCImpl.adjustHandlerProvider.get());
      CheckoutPaymentActivity_MembersInjector.injectGraphqlHandler(instance, graphQLHandler());
      return instance;
    }

    private FeedActivity injectFeedActivity2(FeedActivity instance) {
      com.fenneto.app.fragment.statefragment.BaseActivity_MembersInjector.injectUwLyticsHander(instance, singletonCImpl.uWLyticsHandlerProvider.get());
      com.fenneto.app.fragment.statefragment.BaseActivity_MembersInjector.injectAdjustHandler(instance, singletonCImpl.adjustHandlerProvider.get());
      FeedActivity_MembersInjector.injectGraphQLHandler(instance, graphQLHandler());
      return instance;
    }

    private ProductActivity injectProductActivity2(ProductActivity instance) {
      com.fenneto.app.fragment.statefragment.BaseActivity_MembersInjector.injectUwLyticsHander(instance, singletonCImpl.uWLyticsHandlerProvider.get());
      com.fenneto.app.fragment.statefragment.BaseActivity_MembersInjector.injectAdjustHandler(instance, singletonCImpl.adjustHandlerProvider.get());
      ProductActivity_MembersInjector.injectCartUseCase(instance, singletonCImpl.provideCartUseCase$app_productionReleaseProvider.get());
      return instance;
    }

    /**
     * Builds a new GraphQLHandler on each call from the two root Apollo clients and shared
     * preferences. The handlers are not cached, but the clients they wrap are single instances.
     */
    private GraphQLHandler graphQLHandler() {
      return new GraphQLHandler(singletonCImpl.provideApolloClientWithAuthProvider.get(), singletonCImpl.provideApolloClientWithoutAuthProvider.get(), singletonCImpl.sharedPreferences());
    }
  }

  /**
   * Component kept across activity recreation. It owns one cached ActivityRetainedLifecycle and
   * hands out activity builders.
   */
  private static final class ActivityRetainedCImpl extends Application_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle a per-component singleton with locking on first creation.
      // getActivityRetainedLifecycle() returns the same object for the life of this
      // ActivityRetainedCImpl.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built here shares this retained component as parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
          // Obtains the lifecycle from Hilt's static factory method. Any id other than 0 falls to
          // the AssertionError below.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It stores only the root and declares no inject methods.
   */
  private static final class ServiceCImpl extends Application_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Built once per view model creation. It holds that view model's SavedStateHandle and one
   * provider per registered view model class. The helper methods below build repositories and use
   * cases again on every call, so two view models share only root singletons.
   */
  private static final class ViewModelCImpl extends Application_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept so LoginViewModel (id 7) can receive it. No other case reads it.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<BaseFiltersViewModel> baseFiltersViewModelProvider;

    private Provider<BaseViewModel> baseViewModelProvider;

    private Provider<ca.torratec.app.designsystem.viewmodel.BaseViewModel> baseViewModelProvider2;

    private Provider<com.fenneto.app.viewmodels.BaseViewModel> baseViewModelProvider3;

    private Provider<FeedFiltersViewModel> feedFiltersViewModelProvider;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<SavedSearchesViewModel> savedSearchesViewModelProvider;

    private Provider<SignupViewModel> signupViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<UserPreferenceViewModel> userPreferenceViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each call makes a new repository over the root's unauthenticated Apollo client, with a new
     * TokenMapper. The forget-password, third-party login, login and signup use cases therefore
     * each get their own repository.
     */
    private AuthenticationRepository authenticationRepository() {
      return new AuthenticationRepository(singletonCImpl.provideApolloClientWithoutAuthProvider.get(), new TokenMapper());
    }

    private ForgetPasswordUseCase forgetPasswordUseCase() {
      return new ForgetPasswordUseCase(authenticationRepository());
    }

    private ThirdPartyLoginUseCase thirdPartyLoginUseCase() {
      return new ThirdPartyLoginUseCase(authenticationRepository());
    }

    private LoginUseCase loginUseCase() {
      return new LoginUseCase(authenticationRepository());
    }

    /**
     * Same construction as FragmentCImpl.eventHelper(): a new wrapper over the four root handlers.
     */
    private EventHelper eventHelper() {
      return new EventHelper(singletonCImpl.adjustHandlerProvider.get(), singletonCImpl.facebookHandlerProvider.get(), singletonCImpl.firebaseHandlerProvider.get(), singletonCImpl.uWLyticsHandlerProvider.get());
    }

    /**
     * Builds a new handler on each call over the authenticated and unauthenticated Apollo clients
     * and shared preferences.
     */
    private GraphQLHandler graphQLHandler() {
      return new GraphQLHandler(singletonCImpl.provideApolloClientWithAuthProvider.get(), singletonCImpl.provideApolloClientWithoutAuthProvider.get(), singletonCImpl.sharedPreferences());
    }

    /**
     * Each AccountRepository gets its own GraphQLHandler. For example, creating
     * OnboardingViewModel calls this five times, through the update user, sizes, categories, email
     * subscription and tutorial use cases, and calls staticDataRepository() twice. That builds
     * seven GraphQLHandlers, all over the same two Apollo clients.
     */
    private AccountRepository accountRepository() {
      return new AccountRepository(graphQLHandler(), new LegacyUserMapper());
    }

    private UpdateUserUseCase updateUserUseCase() {
      return new UpdateUserUseCase(accountRepository());
    }

    private StaticDataRepository staticDataRepository() {
      return new StaticDataRepository(graphQLHandler(), new StaticDataMapper());
    }

    private GetProductSizesUseCase getProductSizesUseCase() {
      return new GetProductSizesUseCase(staticDataRepository());
    }

    private GetProductCategoriesUseCase getProductCategoriesUseCase() {
      return new GetProductCategoriesUseCase(staticDataRepository());
    }

    private UpdateUserSizesUseCase updateUserSizesUseCase() {
      return new UpdateUserSizesUseCase(accountRepository());
    }

    private UpdateUserCategoriesUseCase updateUserCategoriesUseCase() {
      return new UpdateUserCategoriesUseCase(accountRepository());
    }

    private UpdateEmailSubscriptionUseCase updateEmailSubscriptionUseCase() {
      return new UpdateEmailSubscriptionUseCase(accountRepository());
    }

    private FinishTutorialUseCase finishTutorialUseCase() {
      return new FinishTutorialUseCase(accountRepository());
    }

    /**
     * Uses the unauthenticated client and a Gson from ApiModule. The Gson is requested on each
     * call, not held by this component.
     */
    private TranslationsRepository translationsRepository() {
      return new TranslationsRepository(singletonCImpl.provideApolloClientWithoutAuthProvider.get(), ApiModule_ProvideGsonFactory.provideGson());
    }

    private GetTranslationUseCase getTranslationUseCase() {
      return new GetTranslationUseCase(translationsRepository());
    }

    /**
     * Saved searches go through the authenticated Apollo client, unlike the authentication,
     * translation and analytics repositories, which use the unauthenticated one.
     */
    private SavedSearchDataSource savedSearchDataSource() {
      return new SavedSearchDataSource(singletonCImpl.provideApolloClientWithAuthProvider.get());
    }

    private SavedSearchRepository savedSearchRepository() {
      return new SavedSearchRepository(savedSearchDataSource());
    }

    private SignupUseCase signupUseCase() {
      return new SignupUseCase(authenticationRepository());
    }

    private GetUserUseCase getUserUseCase() {
      return new GetUserUseCase(accountRepository());
    }

    /**
     * Only records providers; nothing is constructed until a provider from getHiltViewModelMap()
     * has get() called. None is wrapped in DoubleCheck, so each get() constructs a new view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 14 must agree with the cases in SwitchingProvider.get() and with the map keys
      // below. A shifted id would make a key build the wrong class, and the unchecked cast would
      // only fail later.
      this.baseFiltersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.baseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.baseViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.baseViewModelProvider3 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.feedFiltersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.forgetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.launchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.savedSearchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.signupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.userPreferenceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.userViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each view model's fully qualified class name to its provider. The raw Provider casts
      // are needed because Java generics do not treat a Provider<LoginViewModel> as a
      // Provider<ViewModel>. The declared size 15 matches the 15 entries.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(15).put("com.fenneto.app.viewmodels.BaseFiltersViewModel", ((Provider) baseFiltersViewModelProvider)).put("ca.torratec.app.core.viewmodel.BaseViewModel", ((Provider) baseViewModelProvider)).put("ca.torratec.app.designsystem.viewmodel.BaseViewModel", ((Provider) baseViewModelProvider2)).put("com.fenneto.app.viewmodels.BaseViewModel", ((Provider) baseViewModelProvider3)).put("com.fenneto.app.filters.FeedFiltersViewModel", ((Provider) feedFiltersViewModelProvider)).put("ca.torratec.app.authentication.ui.forgetpassword.ForgetPasswordViewModel", ((Provider) forgetPasswordViewModelProvider)).put("ca.torratec.app.authentication.ui.launch.LaunchViewModel", ((Provider) launchViewModelProvider)).put("ca.torratec.app.authentication.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.fenneto.app.MainViewModel", ((Provider) mainViewModelProvider)).put("ca.torratec.app.onboarding.ui.main.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("com.fenneto.app.viewmodels.SavedSearchesViewModel", ((Provider) savedSearchesViewModelProvider)).put("ca.torratec.app.authentication.ui.signup.SignupViewModel", ((Provider) signupViewModelProvider)).put("com.fenneto.app.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.fenneto.app.viewmodels.UserPreferenceViewModel", ((Provider) userPreferenceViewModelProvider)).put("ca.torratec.app.authentication.ui.UserViewModel", ((Provider) userViewModelProvider)).build();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new instance. The cast to T is unchecked, so the id must match the
        // type the provider field declares.
        switch (id) {
          case 0: // com.fenneto.app.viewmodels.BaseFiltersViewModel 
          return (T) new BaseFiltersViewModel();

          case 1: // ca.torratec.app.core.viewmodel.BaseViewModel 
          // The core BaseViewModel takes the shared TKManager; the other two BaseViewModel classes
          // take no arguments.
          return (T) new BaseViewModel(singletonCImpl.provideTKManagerProvider.get());

          case 2: // ca.torratec.app.designsystem.viewmodel.BaseViewModel 
          return (T) new ca.torratec.app.designsystem.viewmodel.BaseViewModel();

          case 3: // com.fenneto.app.viewmodels.BaseViewModel 
          return (T) new com.fenneto.app.viewmodels.BaseViewModel();

          case 4: // com.fenneto.app.filters.FeedFiltersViewModel 
          return (T) new FeedFiltersViewModel();

          case 5: // ca.torratec.app.authentication.ui.forgetpassword.ForgetPasswordViewModel 
          // ForgetPasswordViewModel gets a use case over its own new AuthenticationRepository.
          return (T) new ForgetPasswordViewModel(singletonCImpl.provideTKManagerProvider.get(), viewModelCImpl.forgetPasswordUseCase());

          case 6: // ca.torratec.app.authentication.ui.launch.LaunchViewModel 
          // LaunchViewModel reads shared preferences directly and gets third-party login through a
          // new repository.
          return (T) new LaunchViewModel(singletonCImpl.provideTKManagerProvider.get(), viewModelCImpl.thirdPartyLoginUseCase(), singletonCImpl.sharedPreferences());

          case 7: // ca.torratec.app.authentication.ui.login.LoginViewModel 
          // LoginViewModel is the only view model given the component's SavedStateHandle. It also
          // takes two separately built AuthenticationRepository instances, one inside
          // loginUseCase() and one inside thirdPartyLoginUseCase(), plus a ConfirmEmailUseCase
          // over a new AccountRepository.
          return (T) new LoginViewModel(singletonCImpl.provideTKManagerProvider.get(), viewModelCImpl.loginUseCase(), new ConfirmEmailUseCase(viewModelCImpl.accountRepository()), viewModelCImpl.thirdPartyLoginUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.sharedPreferences());

          case 8: // com.fenneto.app.MainViewModel 
          // MainViewModel takes a new AnalyticsRepository from the root's uncached
          // analyticsRepository() and a new SessionService, along with the shared TKManager.
          return (T) new MainViewModel(singletonCImpl.analyticsRepository(), singletonCImpl.sharedPreferences(), new SessionService(), viewModelCImpl.eventHelper(), singletonCImpl.provideTKManagerProvider.get());

          case 9: // ca.torratec.app.onboarding.ui.main.OnboardingViewModel 
          // OnboardingViewModel needs nine freshly built use cases plus the two root managers and
          // a new EventHelper. Eight of the use cases wrap their own repositories.
          return (T) new OnboardingViewModel(singletonCImpl.provideTKManagerProvider.get(), viewModelCImpl.updateUserUseCase(), viewModelCImpl.getProductSizesUseCase(), viewModelCImpl.getProductCategoriesUseCase(), viewModelCImpl.updateUserSizesUseCase(), viewModelCImpl.updateUserCategoriesUseCase(), viewModelCImpl.updateEmailSubscriptionUseCase(), viewModelCImpl.finishTutorialUseCase(), viewModelCImpl.getTranslationUseCase(), singletonCImpl.provideUserManagerProvider.get(), viewModelCImpl.eventHelper());

          case 10: // com.fenneto.app.viewmodels.SavedSearchesViewModel 
          // SavedSearchesViewModel's repository chain uses the authenticated Apollo client.
          return (T) new SavedSearchesViewModel(viewModelCImpl.savedSearchRepository());

          case 11: // ca.torratec.app.authentication.ui.signup.SignupViewModel 
          return (T) new SignupViewModel(singletonCImpl.provideTKManagerProvider.get(), viewModelCImpl.signupUseCase(), singletonCImpl.sharedPreferences(), viewModelCImpl.eventHelper());

          case 12: // com.fenneto.app.SplashViewModel 
          // SplashViewModel receives a new TranslationsRepository directly, not through
          // GetTranslationUseCase, together with the shared LegacyUserManager.
          return (T) new SplashViewModel(viewModelCImpl.translationsRepository(), viewModelCImpl.getUserUseCase(), singletonCImpl.provideUserManagerProvider.get(), viewModelCImpl.eventHelper(), singletonCImpl.provideTKManagerProvider.get());

          case 13: // com.fenneto.app.viewmodels.UserPreferenceViewModel 
          return (T) new UserPreferenceViewModel();

          case 14: // ca.torratec.app.authentication.ui.UserViewModel 
          // UserViewModel gets user data through a GetUserUseCase over its own AccountRepository
          // and GraphQLHandler.
          return (T) new UserViewModel(singletonCImpl.provideTKManagerProvider.get(), viewModelCImpl.getUserUseCase(), singletonCImpl.provideUserManagerProvider.get(), viewModelCImpl.eventHelper());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component, one per Builder.build() call. It holds every application-wide cache and is the
   * parent that all other components reach into.
   */
  private static final class SingletonCImpl extends Application_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<FacebookHandler> facebookHandlerProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsInstanceProvider;

    private Provider<FirebaseHandler> firebaseHandlerProvider;

    /**
     * The TKManager cache is read by view models, fragments, views and the header interceptor, so
     * creating either OkHttpClient also creates it.
     */
    private Provider<TKManager> provideTKManagerProvider;

    private Provider<OkHttpClient> provideOkHttpClientWithoutAuthInterceptorProvider;

    private Provider<ApolloClient.Builder> provideApolloClientBuilderProvider;

    private Provider<ApolloClient> provideApolloClientWithoutAuthProvider;

    private Provider<UWLyticsHandler> uWLyticsHandlerProvider;

    private Provider<AdjustHandler> adjustHandlerProvider;

    private Provider<OkHttpClient> provideOkHttpClientWithAuthInterceptorProvider;

    private Provider<ApolloClient> provideApolloClientWithAuthProvider;

    private Provider<CartUseCaseImpl> cartUseCaseImplProvider;

    /**
     * Cached binding that hands out the single CartUseCaseImpl as a CartUseCase.
     */
    private Provider<CartUseCase> provideCartUseCase$app_productionReleaseProvider;

    private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsInstanceProvider;

    private Provider<LegacyUserManager> provideUserManagerProvider;

    /**
     * Root-level scheduler cache, read only by AddressUseCaseImpl (id 14). Fragment components
     * keep their own.
     */
    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<AddressUseCaseImpl> addressUseCaseImplProvider;

    private Provider<AddressUseCase> provideAddressUseCase$app_productionReleaseProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Runs after applicationContextModule is stored, because SwitchingProvider cases read that
      // field through singletonCImpl when get() runs.
      initialize(applicationContextModuleParam);

    }

    /**
     * Fetched through SharedPrefModule on every call, never held in a field. TKManager, the
     * handlers, GraphQLHandler and the view models each call it.
     */
    private SharedPreferences sharedPreferences() {
      return SharedPrefModule_ProvideSharedPreferenceFactory.provideSharedPreference(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private BasicHeaderInterceptor basicHeaderInterceptor() {
      // Built again on each call. okhttpClientBuilder() invokes it, so the authenticated and
      // unauthenticated OkHttp clients each get their own interceptor, both reading the single
      // cached TKManager.
      return new BasicHeaderInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), AppModule_ProvideAppVersionFactory.provideAppVersion(), provideTKManagerProvider.get(), new SessionService(), sharedPreferences());
    }

    private OkHttpClient.Builder okhttpClientBuilder() {
      // Called once by each OkHttpClient case, 5 and 10. Each call passes a newly built
      // BasicHeaderInterceptor and the AppModule logging flag, version, version code and app id.
      return NetworkModule_ProvideOkhttpClientBuilderFactory.provideOkhttpClientBuilder(AppModule.INSTANCE.provideShouldLoggingIntercept(), AppModule_ProvideAppVersionFactory.provideAppVersion(), AppModule.INSTANCE.provideAppVersionCode(), AppModule_ProvideAppIdFactory.provideAppId(), basicHeaderInterceptor());
    }

    private AnalyticsRepository analyticsRepository() {
      // Not cached: each call yields a new AnalyticsRepository over the shared unauthenticated
      // Apollo client. UWLyticsHandler keeps the one it receives when it is created.
      return new AnalyticsRepository(provideApolloClientWithoutAuthProvider.get(), ApiModule_ProvideGsonFactory.provideGson());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Providers read other fields only when get() runs, so every field must be assigned before
      // the component is used; nothing is constructed here. Ids are not in field order:
      // FirebaseAnalytics is id 2 yet set before FirebaseHandler, id 1.
      this.facebookHandlerProvider = DoubleCheck.provider(new SwitchingProvider<FacebookHandler>(singletonCImpl, 0));
      this.provideFirebaseAnalyticsInstanceProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 2));
      this.firebaseHandlerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseHandler>(singletonCImpl, 1));
      this.provideTKManagerProvider = DoubleCheck.provider(new SwitchingProvider<TKManager>(singletonCImpl, 6));
      this.provideOkHttpClientWithoutAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      this.provideApolloClientBuilderProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient.Builder>(singletonCImpl, 7));
      // The first get() runs case 4. That calls case 5 for an OkHttpClient, which builds an
      // interceptor and so TKManager (case 6), and calls case 7 for the ApolloClient.Builder.
      // Later calls return the cached client.
      this.provideApolloClientWithoutAuthProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 4));
      this.uWLyticsHandlerProvider = DoubleCheck.provider(new SwitchingProvider<UWLyticsHandler>(singletonCImpl, 3));
      this.adjustHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AdjustHandler>(singletonCImpl, 8));
      this.provideOkHttpClientWithAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 10));
      // Case 9 reuses the same cached ApolloClient.Builder as case 4 (id 7), so both clients come
      // from one builder object. Only the OkHttpClient differs: id 10, which also receives shared
      // preferences.
      this.provideApolloClientWithAuthProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 9));
      // Unwrapped: calling this field's get() directly would create a new CartUseCaseImpl each
      // time. Only the provider on the next line caches.
      this.cartUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 11);
      // The raw Provider cast lets a Provider<CartUseCaseImpl> serve as a Provider<CartUseCase>.
      // DoubleCheck then keeps one instance for the whole app.
      this.provideCartUseCase$app_productionReleaseProvider = DoubleCheck.provider((Provider) cartUseCaseImplProvider);
      this.provideFirebaseCrashlyticsInstanceProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseCrashlytics>(singletonCImpl, 12));
      this.provideUserManagerProvider = DoubleCheck.provider(new SwitchingProvider<LegacyUserManager>(singletonCImpl, 13));
      // SingleCheck caches without locking, unlike the DoubleCheck providers around it. Concurrent
      // first calls may each build and return their own SchedulerProvider.
      this.schedulerProvider = SingleCheck.provider(new SwitchingProvider<SchedulerProvider>(singletonCImpl, 15));
      this.addressUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 14);
      // Same wrapping as the cart use case: AddressUseCaseImpl is exposed as AddressUseCase, with
      // one cached instance.
      this.provideAddressUseCase$app_productionReleaseProvider = DoubleCheck.provider((Provider) addressUseCaseImplProvider);
    }

    @Override
    public void injectApplication(Application application) {
      // If nothing has requested them yet, this call creates FacebookHandler and FirebaseHandler,
      // and through the latter FirebaseAnalytics (id 2).
      injectApplication2(application);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns the immutable empty set from Collections, so no module contributes a value here.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call creates a builder whose build() makes a new retained component with its own
      // lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public String provideAppVersion() {
      // These accessors delegate to AppModule on every call without caching, so each read goes
      // back to its factories.
      return AppModule_ProvideAppVersionFactory.provideAppVersion();
    }

    @Override
    public int provideAppVersionCode() {
      return AppModule.INSTANCE.provideAppVersionCode();
    }

    @Override
    public String provideAppId() {
      return AppModule_ProvideAppIdFactory.provideAppId();
    }

    @Override
    public String provideLegacyEndpoint() {
      return AppModule_ProvideLegacyEndpointFactory.provideLegacyEndpoint();
    }

    @Override
    public String provideGraphQLEndpoint() {
      return AppModule_ProvideGraphQLEndpointFactory.provideGraphQLEndpoint();
    }

    @Override
    public boolean provideShouldLoggingIntercept() {
      return AppModule.INSTANCE.provideShouldLoggingIntercept();
    }

    private Application injectApplication2(Application instance) {
      // FacebookHandler is fetched first. FirebaseHandler's creation then pulls FirebaseAnalytics
      // through its own cached provider.
      Application_MembersInjector.injectFacebookHandler(instance, facebookHandlerProvider.get());
      Application_MembersInjector.injectFirebaseHandler(instance, firebaseHandlerProvider.get());
      return instance;
    }

    /**
     * Root-level dispatcher. One class serves all sixteen bindings, ids 0 to 15, by switching on
     * id, and reads dependency providers through singletonCImpl when get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case constructs a new object. Whether it is reused depends only on the wrapper
        // chosen in initialize().
        switch (id) {
          case 0: // ca.torratec.app.core.event.handler.FacebookHandler 
          return (T) new FacebookHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // ca.torratec.app.core.event.handler.FirebaseHandler 
          // Reads FirebaseAnalytics through its DoubleCheck provider, so the handler and any later
          // reader share one analytics instance.
          return (T) new FirebaseHandler(singletonCImpl.provideFirebaseAnalyticsInstanceProvider.get());

          case 2: // com.google.firebase.analytics.FirebaseAnalytics 
          return (T) AnalyticsModule_ProvideFirebaseAnalyticsInstanceFactory.provideFirebaseAnalyticsInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // ca.torratec.app.core.event.handler.UWLyticsHandler 
          // UWLyticsHandler depends on analyticsRepository(), which gets the unauthenticated
          // Apollo client. Creating this handler can therefore set off the whole unauthenticated
          // chain: ids 4, 5, 6 and 7.
          return (T) new UWLyticsHandler(singletonCImpl.sharedPreferences(), singletonCImpl.analyticsRepository());

          case 4: // com.apollographql.apollo.ApolloClient without auth
          return (T) ApolloModule_ProvideApolloClientWithoutAuthFactory.provideApolloClientWithoutAuth(singletonCImpl.provideOkHttpClientWithoutAuthInterceptorProvider.get(), singletonCImpl.provideApolloClientBuilderProvider.get());

          case 5: // okhttp3.OkHttpClient without auth interceptor
          return (T) NetworkModule_ProvideOkHttpClientWithoutAuthInterceptorFactory.provideOkHttpClientWithoutAuthInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.okhttpClientBuilder());

          case 6: // ca.torratec.app.core.manager.TKManager 
          // TKManager is built from shared preferences once; every component then receives this
          // same instance.
          return (T) ManagerModule_ProvideTKManagerFactory.provideTKManager(singletonCImpl.sharedPreferences());

          case 7: // com.apollographql.apollo.ApolloClient.Builder 
          // The builder is configured with the GraphQL endpoint that AppModule returns when it is
          // first created. Because id 7 is cached, later values from that factory are not seen.
          return (T) ApolloModule_ProvideApolloClientBuilderFactory.provideApolloClientBuilder(AppModule_ProvideGraphQLEndpointFactory.provideGraphQLEndpoint());

          case 8: // ca.torratec.app.core.event.handler.AdjustHandler 
          return (T) new AdjustHandler(singletonCImpl.sharedPreferences());

          case 9: // com.apollographql.apollo.ApolloClient with auth
          return (T) ApolloModule_ProvideApolloClientWithAuthFactory.provideApolloClientWithAuth(singletonCImpl.provideOkHttpClientWithAuthInterceptorProvider.get(), singletonCImpl.provideApolloClientBuilderProvider.get());

          case 10: // okhttp3.OkHttpClient with auth interceptor
          // Unlike case 5, the authenticated OkHttpClient also receives shared preferences; it
          // gets its own builder and interceptor through okhttpClientBuilder().
          return (T) NetworkModule_ProvideOkHttpClientWithAuthInterceptorFactory.provideOkHttpClientWithAuthInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.okhttpClientBuilder(), singletonCImpl.sharedPreferences());

          case 11: // com.fenneto.app.data.providers.CartUseCaseImpl 
          return (T) new CartUseCaseImpl();

          case 12: // com.google.firebase.crashlytics.FirebaseCrashlytics 
          return (T) AnalyticsModule_ProvideFirebaseCrashlyticsInstanceFactory.provideFirebaseCrashlyticsInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // ca.torratec.app.core.manager.LegacyUserManager 
          // LegacyUserManager takes shared preferences and a Gson from ApiModule.
          return (T) ManagerModule_ProvideUserManagerFactory.provideUserManager(singletonCImpl.sharedPreferences(), ApiModule_ProvideGsonFactory.provideGson());

          case 14: // com.fenneto.app.data.providers.AddressUseCaseImpl 
          // Reads the root SchedulerProvider (id 15), not any fragment's, so AddressUseCaseImpl's
          // scheduler is app-wide.
          return (T) new AddressUseCaseImpl(singletonCImpl.schedulerProvider.get());

          case 15: // com.fenneto.app.refactor.base.SchedulerProvider 
          return (T) new SchedulerProvider();

          // An id outside 0 to 15 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

/*
 * Builds the app's object graph with Dagger. One top-level component holds lazily built, memoized
 * providers for shared services and a ViewModel factory, plus one subcomponent-factory provider
 * per activity class. The application gets a dispatching injector over those five activity keys.
 * Injecting an activity follows one path: its class picks a provider, the provider yields a fresh
 * factory, the factory creates a subcomponent for that instance, and the subcomponent sets the
 * instance's fields. Activity subcomponents repeat this for their fragments, using larger maps
 * that also hold the five activity keys. Create the component through builder(), which needs an
 * Application before build().
 */
package com.fenneto.app.data.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.apollographql.apollo.ApolloClient;
import com.fenneto.app.Application;
import com.fenneto.app.Application_MembersInjector;
import com.fenneto.app.HomeActivity;
import com.fenneto.app.HomeActivity_MembersInjector;
import com.fenneto.app.OnboardingActivity;
import com.fenneto.app.OnboardingActivity_MembersInjector;
import com.fenneto.app.activities.product.ProductActivity;
import com.fenneto.app.activities.product.ProductActivity_MembersInjector;
import com.fenneto.app.activities.savedsearch.SavedSearchesActivity;
import com.fenneto.app.activities.savedsearch.SavedSearchesActivity_MembersInjector;
import com.fenneto.app.activities.savedsearch.fragments.AddEditSavedSearchFragment;
import com.fenneto.app.activities.savedsearch.fragments.AddEditSavedSearchFragment_MembersInjector;
import com.fenneto.app.activities.savedsearch.fragments.NotificationSettingFragment;
import com.fenneto.app.activities.savedsearch.fragments.NotificationSettingFragment_MembersInjector;
import com.fenneto.app.activities.savedsearch.fragments.SavedSearchesListFragment;
import com.fenneto.app.activities.savedsearch.fragments.SavedSearchesListFragment_MembersInjector;
import com.fenneto.app.data.datasources.SavedSearchDataSource;
import com.fenneto.app.data.datasources.SavedSearchDataSource_Factory;
import com.fenneto.app.data.di.builders.ActivityBuilder_BindFiltersActivity$app_productionRelease;
import com.fenneto.app.data.di.builders.ActivityBuilder_BindOnboardingActivity$app_productionRelease;
import com.fenneto.app.data.di.builders.DefaultFragmentBuilder_ContributeInterestsFragment$app_productionRelease;
import com.fenneto.app.data.di.builders.DefaultFragmentBuilder_ContributeLanguageFragment$app_productionRelease;
import com.fenneto.app.data.di.builders.DefaultFragmentBuilder_ContributeNewsletterFragment$app_productionRelease;
import com.fenneto.app.data.di.builders.DefaultFragmentBuilder_ContributeOnboardingMessageFragment$app_productionRelease;
import com.fenneto.app.data.di.builders.UserPreferenceBuilder_ContributePreferenceFragment$app_productionRelease;
import com.fenneto.app.data.di.builders.UserPreferenceBuilder_ContributeSizePreferenceFragment$app_productionRelease;
import com.fenneto.app.data.di.builders.UserPreferenceBuilder_ContributeSizePreferenceSelectFragment$app_productionRelease;
import com.fenneto.app.data.di.modules.ActivityBindingModule_HomeActivity;
import com.fenneto.app.data.di.modules.ActivityBindingModule_ProductActivity;
import com.fenneto.app.data.di.modules.ActivityBindingModule_SavedSearches$app_productionRelease;
import com.fenneto.app.data.di.modules.CartModule_AddressList$app_productionRelease;
import com.fenneto.app.data.di.modules.CartModule_Cart$app_productionRelease;
import com.fenneto.app.data.di.modules.CartModule_Delivery$app_productionRelease;
import com.fenneto.app.data.di.modules.CartModule_ServicePointSearchFragment$app_productionRelease;
import com.fenneto.app.data.di.modules.NetworkModule;
import com.fenneto.app.data.di.modules.NetworkModule_ProvideApollo$app_productionReleaseFactory;
import com.fenneto.app.data.di.modules.NetworkModule_ProvideTodoProgress$app_productionReleaseFactory;
import com.fenneto.app.data.di.modules.NetworkModule_ProvideUser$app_productionReleaseFactory;
import com.fenneto.app.data.di.modules.NetworkModule_Scheduler$app_productionReleaseFactory;
import com.fenneto.app.data.di.modules.SearchAndFilterModule_AddressFilterFragment$app_productionRelease;
import com.fenneto.app.data.di.modules.SearchAndFilterModule_FiltersFragment$app_productionRelease;
import com.fenneto.app.data.di.modules.SearchAndFilterModule_NotificationSettingFragment$app_productionRelease;
import com.fenneto.app.data.di.modules.SearchAndFilterModule_SizesFragmentAddEdit$app_productionRelease;
import com.fenneto.app.data.di.modules.SearchAndFilterModule_SizesFragmentList$app_productionRelease;
import com.fenneto.app.data.di.modules.SearchAndFilterModule_SizesFragmentSearch$app_productionRelease;
import com.fenneto.app.data.providers.AddressUseCase;
import com.fenneto.app.data.providers.AddressUseCaseImpl;
import com.fenneto.app.data.providers.AddressUseCaseImpl_Factory;
import com.fenneto.app.data.providers.CartUseCase;
import com.fenneto.app.data.providers.CartUseCaseImpl_Factory;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.data.services.TodoProgress;
import com.fenneto.app.filters.FeedFiltersViewModel;
import com.fenneto.app.filters.FeedFiltersViewModel_Factory;
import com.fenneto.app.filters.FiltersActivity;
import com.fenneto.app.filters.FiltersActivity_MembersInjector;
import com.fenneto.app.filters.FiltersFragment;
import com.fenneto.app.filters.FiltersFragment_MembersInjector;
import com.fenneto.app.filters.LocationAddressFilterFragment;
import com.fenneto.app.filters.LocationAddressFilterFragment_MembersInjector;
import com.fenneto.app.fragment.ALPresenter;
import com.fenneto.app.fragment.AddressListFragment;
import com.fenneto.app.fragment.SearchSizesFragment;
import com.fenneto.app.fragment.SearchSizesFragment_MembersInjector;
import com.fenneto.app.fragment.checkout.CheckoutDeliveryFragment;
import com.fenneto.app.fragment.checkout.CheckoutDeliveryPresenter;
import com.fenneto.app.fragment.checkout.ServicePointSearchFragment;
import com.fenneto.app.fragment.checkout.ServicePointSearchFragment_MembersInjector;
import com.fenneto.app.fragment.checkout.ShoppingCartFragment;
import com.fenneto.app.fragment.checkout.ShoppingCartPresenter;
import com.fenneto.app.fragment.onboarding.CategoryPreferenceFragment;
import com.fenneto.app.fragment.onboarding.CategoryPreferenceFragment_MembersInjector;
import com.fenneto.app.fragment.onboarding.InterestsFragment;
import com.fenneto.app.fragment.onboarding.LanguageFragment;
import com.fenneto.app.fragment.onboarding.NewsletterFragment;
import com.fenneto.app.fragment.onboarding.OnboardingFragment_MembersInjector;
import com.fenneto.app.fragment.onboarding.OnboardingMessageFragment;
import com.fenneto.app.fragment.onboarding.SizePreferenceFragment;
import com.fenneto.app.fragment.onboarding.SizePreferenceFragment_MembersInjector;
import com.fenneto.app.fragment.onboarding.SizePreferenceSelectFragment;
import com.fenneto.app.fragment.onboarding.SizePreferenceSelectFragment_MembersInjector;
import com.fenneto.app.refactor.base.BaseMviFragment_MembersInjector;
import com.fenneto.app.refactor.base.SchedulerProvider;
import com.fenneto.app.repositories.OnBoardingRepository;
import com.fenneto.app.repositories.OnBoardingRepository_Factory;
import com.fenneto.app.repositories.SavedSearchRepository;
import com.fenneto.app.repositories.SavedSearchRepository_Factory;
import com.fenneto.app.viewmodels.OnBoardingViewModel;
import com.fenneto.app.viewmodels.OnBoardingViewModel_Factory;
import com.fenneto.app.viewmodels.SavedSearchesViewModel;
import com.fenneto.app.viewmodels.SavedSearchesViewModel_Factory;
import com.fenneto.app.viewmodels.UserPreferenceViewModel;
import com.fenneto.app.viewmodels.UserPreferenceViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw and unchecked suppressions cover the (Provider) casts in the map builders. Java generics
 * are invariant, so a Provider of one concrete subcomponent Factory cannot be stored directly as a
 * Provider<AndroidInjector.Factory<?>>. The raw cast erases that check. A wrong value type would
 * only surface later, as a ClassCastException when the dispatcher calls create on what it gets
 * back.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // This provider is not memoized. Its only reader is the DoubleCheck wrapper in initialize, so
  // every consumer gets the address use case through
  // provideAddressUseCase$app_productionReleaseProvider. No code path calls get() on this field
  // directly.
  private Provider<AddressUseCaseImpl> addressUseCaseImplProvider;

  // Memoized by DoubleCheck, so the whole component uses one SchedulerProvider. That single
  // instance reaches the address use case and every presenter built in the cart fragment
  // subcomponents.
  private Provider<SchedulerProvider> scheduler$app_productionReleaseProvider;

  // Memoized. The client is read only at the bottom of the saved-search chain: data source, then
  // repository, then view model. Rebuilding that chain reuses this one client.
  private Provider<ApolloClient> provideApollo$app_productionReleaseProvider;

  // Memoized and built from the component's single NetworkModule. Its only consumer is the
  // onboarding repository.
  private Provider<TodoProgress> provideTodoProgress$app_productionReleaseProvider;

  private Provider<UserProvider> provideUser$app_productionReleaseProvider;

  // Memoized, so every OnBoardingViewModel obtained from the next provider receives the same
  // repository, even though the view-model provider itself does no caching.
  private Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  // Not wrapped in DoubleCheck, so each get() goes back to OnBoardingViewModel_Factory. Any
  // caching beyond that is left to the ViewModel machinery that calls it.
  private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

  // This starts the saved-search chain, and none of its three links is wrapped in DoubleCheck. A
  // request for SavedSearchesViewModel therefore walks view-model factory, then repository
  // factory, then data-source factory, ending at the memoized Apollo client.
  private Provider<SavedSearchDataSource> savedSearchDataSourceProvider;

  private Provider<SavedSearchRepository> savedSearchRepositoryProvider;

  private Provider<SavedSearchesViewModel> savedSearchesViewModelProvider;

  // A provider of the class-to-provider map for the four ViewModel types. The memoized
  // DaggerViewModelFactory captures it and is the only reader.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Memoized, so each activity and fragment that takes a view-model factory receives the same
  // DaggerViewModelFactory instance for the life of this component.
  private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  // Memoized cart use case. HomeActivity, ProductActivity, ServicePointSearchFragment and the
  // shopping-cart, checkout-delivery and ALPresenter presenters all receive this single instance,
  // so cart state held in it is shared among them.
  private Provider<CartUseCase> provideCartUseCase$app_productionReleaseProvider;

  // The memoizing wrapper over addressUseCaseImplProvider. ALPresenter is its only consumer.
  private Provider<AddressUseCase> provideAddressUseCase$app_productionReleaseProvider;

  // This and the next four fields are anonymous providers set in initialize. Each get() returns a
  // new, field-less subcomponent factory, so nothing is carried from one activity instance to the
  // next. Each instance gets its own subcomponent.
  private Provider<ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProductActivity.ProductActivitySubcomponent.Factory> productActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SavedSearches$app_productionRelease.SavedSearchesActivitySubcomponent.Factory> savedSearchesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOnboardingActivity$app_productionRelease.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFiltersActivity$app_productionRelease.FiltersActivitySubcomponent.Factory> filtersActivitySubcomponentFactoryProvider;

  // Private, so Builder.build() is the only entry point. initialize runs before the constructor
  // returns, so every provider field is set before any inject call can read it.
  private DaggerApplicationComponent(NetworkModule networkModuleParam, Application applicationParam) {

    initialize(networkModuleParam, applicationParam);

  }

  // Start here. Call application(...) on the returned builder, then build(). Calling build()
  // without an application fails in Builder.build.
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new map on every call. Its capacity of 5 matches the five activity keys put here.
  // Fragment classes are not keys at this level, so a fragment handed to the application-level
  // injector finds no entry.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(ProductActivity.class, (Provider) productActivitySubcomponentFactoryProvider).put(SavedSearchesActivity.class, (Provider) savedSearchesActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (Provider) filtersActivitySubcomponentFactoryProvider).build();
  }

  // Typed over Object for DaggerApplication's androidInjector. It uses the same five activity
  // entries as the Activity-typed injector below, and the string-keyed map is passed empty, so
  // lookup relies on class keys only.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Same map and empty string-keyed map as the Object variant, but typed over Activity to match
  // the field that Application_MembersInjector.injectActivityInjector sets.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Assignment order matters. Each Factory.create call captures the current value of the provider
  // fields it receives. Every field used as an argument below must therefore be assigned on an
  // earlier line, or the factory holds null and fails on its first get().
  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam,
      final Application applicationParam) {
    // These five subcomponent-factory providers depend on nothing, so their position is free. Each
    // get() builds a new inner factory bound to this component instance.
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.productActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProductActivity.ProductActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProductActivity.ProductActivitySubcomponent.Factory get() {
        return new ProductActivitySubcomponentFactory();
      }
    };
    this.savedSearchesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SavedSearches$app_productionRelease.SavedSearchesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_SavedSearches$app_productionRelease.SavedSearchesActivitySubcomponent.Factory get() {
        return new SavedSearchesActivitySubcomponentFactory();
      }
    };
    this.onboardingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindOnboardingActivity$app_productionRelease.OnboardingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindOnboardingActivity$app_productionRelease.OnboardingActivitySubcomponent.Factory get() {
        return new OnboardingActivitySubcomponentFactory();
      }
    };
    this.filtersActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFiltersActivity$app_productionRelease.FiltersActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFiltersActivity$app_productionRelease.FiltersActivitySubcomponent.Factory get() {
        return new FiltersActivitySubcomponentFactory();
      }
    };
    // The cart use case factory takes no inputs. DoubleCheck makes the first get() create the
    // instance and every later get() return that same object.
    this.provideCartUseCase$app_productionReleaseProvider = DoubleCheck.provider(CartUseCaseImpl_Factory.create());
    this.scheduler$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_Scheduler$app_productionReleaseFactory.create(networkModuleParam));
    this.addressUseCaseImplProvider = AddressUseCaseImpl_Factory.create(scheduler$app_productionReleaseProvider);
    // Memoizes the unscoped address factory above. Example: ALPresenter built for two
    // AddressListFragments receives the same AddressUseCase both times.
    this.provideAddressUseCase$app_productionReleaseProvider = DoubleCheck.provider(addressUseCaseImplProvider);
    this.provideUser$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideUser$app_productionReleaseFactory.create(networkModuleParam));
    this.provideTodoProgress$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideTodoProgress$app_productionReleaseFactory.create(networkModuleParam));
    this.onBoardingRepositoryProvider = DoubleCheck.provider(OnBoardingRepository_Factory.create(provideUser$app_productionReleaseProvider, provideTodoProgress$app_productionReleaseProvider));
    this.onBoardingViewModelProvider = OnBoardingViewModel_Factory.create(onBoardingRepositoryProvider);
    this.provideApollo$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideApollo$app_productionReleaseFactory.create(networkModuleParam));
    // Data source, repository and view model are chained in dependency order, each create
    // capturing the provider assigned just before it.
    this.savedSearchDataSourceProvider = SavedSearchDataSource_Factory.create(provideApollo$app_productionReleaseProvider);
    this.savedSearchRepositoryProvider = SavedSearchRepository_Factory.create(savedSearchDataSourceProvider);
    this.savedSearchesViewModelProvider = SavedSearchesViewModel_Factory.create(savedSearchRepositoryProvider);
    // Four entries, matching builder(4). UserPreferenceViewModel and FeedFiltersViewModel need no
    // dependencies, so their factories are created inline rather than kept in fields. Example: a
    // lookup by SavedSearchesViewModel.class returns savedSearchesViewModelProvider, whose get()
    // walks repository, then data source, then the memoized Apollo client.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4).put(OnBoardingViewModel.class, (Provider) onBoardingViewModelProvider).put(UserPreferenceViewModel.class, (Provider) UserPreferenceViewModel_Factory.create()).put(SavedSearchesViewModel.class, (Provider) savedSearchesViewModelProvider).put(FeedFiltersViewModel.class, (Provider) FeedFiltersViewModel_Factory.create()).build();
    // Must come last, since it captures the map provider built on the previous line.
    this.daggerViewModelFactoryProvider = DoubleCheck.provider(DaggerViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Sets DaggerApplication's androidInjector, the Object-typed dispatcher over the five activity
  // keys.
  @Override
  public void inject(DaggerApplication app) {
    injectDaggerApplication(app);
  }

  // Sets the Application's activity injector, the Activity-typed dispatcher over the same five
  // keys.
  @Override
  public void inject(Application application) {
    injectApplication(application);
  }

  // A fresh DispatchingAndroidInjector is created here on each call and handed to the instance.
  // The provider fields it refers to were already assigned in initialize.
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Mirrors injectDaggerApplication, but it targets Application's activityInjector field and uses
  // the Activity-typed dispatcher.
  private Application injectApplication(Application instance) {
    Application_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  // Collects the one required input. NetworkModule is not settable here; build() always creates
  // its own.
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    /**
     * checkNotNull throws at this call if given null, so a null application never reaches build().
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * If application(...) was never called, checkBuilderRequirement throws IllegalStateException.
     * Each build() creates a new NetworkModule and a new component, so two built components share
     * no memoized instances.
     */
    @Override
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerApplicationComponent(new NetworkModule(), application);
    }
  }

  // Rejects a null activity, then returns a new subcomponent per call. Each HomeActivity instance
  // therefore gets its own fragment-factory providers, while the services it receives still come
  // from the shared outer component.
  private final class HomeActivitySubcomponentFactory implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_HomeActivity.HomeActivitySubcomponent create(HomeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HomeActivitySubcomponentImpl(instance);
    }
  }

  // Same pattern for ProductActivity: a null check, then a new subcomponent holding no providers
  // of its own.
  private final class ProductActivitySubcomponentFactory implements ActivityBindingModule_ProductActivity.ProductActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProductActivity.ProductActivitySubcomponent create(ProductActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProductActivitySubcomponentImpl(instance);
    }
  }

  // Rejects null. The SavedSearchesActivity subcomponent it creates sets up six fragment-factory
  // providers in its constructor.
  private final class SavedSearchesActivitySubcomponentFactory implements ActivityBindingModule_SavedSearches$app_productionRelease.SavedSearchesActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SavedSearches$app_productionRelease.SavedSearchesActivitySubcomponent create(SavedSearchesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavedSearchesActivitySubcomponentImpl(instance);
    }
  }

  // Rejects null. The onboarding subcomponent it returns carries seven fragment-factory providers.
  private final class OnboardingActivitySubcomponentFactory implements ActivityBuilder_BindOnboardingActivity$app_productionRelease.OnboardingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindOnboardingActivity$app_productionRelease.OnboardingActivitySubcomponent create(OnboardingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingActivitySubcomponentImpl(instance);
    }
  }

  // Rejects null. The FiltersActivity subcomponent binds the same six fragment classes as the
  // saved-searches one, through its own inner classes.
  private final class FiltersActivitySubcomponentFactory implements ActivityBuilder_BindFiltersActivity$app_productionRelease.FiltersActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindFiltersActivity$app_productionRelease.FiltersActivitySubcomponent create(FiltersActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FiltersActivitySubcomponentImpl(instance);
    }
  }

  // An inner class, so it reads the outer memoized providers through
  // DaggerApplicationComponent.this. Its seven fields cover four cart fragments and three
  // preference fragments. Each field is a new per-activity provider that returns a new factory on
  // each get().
  private final class HomeActivitySubcomponentImpl implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent {
    private Provider<CartModule_Cart$app_productionRelease.ShoppingCartFragmentSubcomponent.Factory> shoppingCartFragmentSubcomponentFactoryProvider;

    private Provider<CartModule_Delivery$app_productionRelease.CheckoutDeliveryFragmentSubcomponent.Factory> checkoutDeliveryFragmentSubcomponentFactoryProvider;

    private Provider<CartModule_AddressList$app_productionRelease.AddressListFragmentSubcomponent.Factory> addressListFragmentSubcomponentFactoryProvider;

    private Provider<CartModule_ServicePointSearchFragment$app_productionRelease.ServicePointSearchFragmentSubcomponent.Factory> servicePointSearchFragmentSubcomponentFactoryProvider;

    private Provider<UserPreferenceBuilder_ContributeSizePreferenceFragment$app_productionRelease.SizePreferenceFragmentSubcomponent.Factory> sizePreferenceFragmentSubcomponentFactoryProvider;

    private Provider<UserPreferenceBuilder_ContributeSizePreferenceSelectFragment$app_productionRelease.SizePreferenceSelectFragmentSubcomponent.Factory> sizePreferenceSelectFragmentSubcomponentFactoryProvider;

    private Provider<UserPreferenceBuilder_ContributePreferenceFragment$app_productionRelease.CategoryPreferenceFragmentSubcomponent.Factory> categoryPreferenceFragmentSubcomponentFactoryProvider;

    /**
     * initialize must finish here, before inject runs, because
     * getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf reads all seven fields.
     */
    private HomeActivitySubcomponentImpl(HomeActivity instance) {

      initialize(instance);

    }

    /**
     * Holds 12 entries: the five outer activity keys (resolved through the enclosing component's
     * fields) plus this activity's seven fragment keys. A fragment class not listed here, such as
     * SavedSearchesListFragment, finds no entry through HomeActivity's injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(ProductActivity.class, (Provider) productActivitySubcomponentFactoryProvider).put(SavedSearchesActivity.class, (Provider) savedSearchesActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (Provider) filtersActivitySubcomponentFactoryProvider).put(ShoppingCartFragment.class, (Provider) shoppingCartFragmentSubcomponentFactoryProvider).put(CheckoutDeliveryFragment.class, (Provider) checkoutDeliveryFragmentSubcomponentFactoryProvider).put(AddressListFragment.class, (Provider) addressListFragmentSubcomponentFactoryProvider).put(ServicePointSearchFragment.class, (Provider) servicePointSearchFragmentSubcomponentFactoryProvider).put(SizePreferenceFragment.class, (Provider) sizePreferenceFragmentSubcomponentFactoryProvider).put(SizePreferenceSelectFragment.class, (Provider) sizePreferenceSelectFragmentSubcomponentFactoryProvider).put(CategoryPreferenceFragment.class, (Provider) categoryPreferenceFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Rebuilt on each call, including once for each fragment child injector created below. Every
     * dispatcher built this way sees the same 12 entries.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivity instance) {
      this.shoppingCartFragmentSubcomponentFactoryProvider = new Provider<CartModule_Cart$app_productionRelease.ShoppingCartFragmentSubcomponent.Factory>() {
        @Override
        public CartModule_Cart$app_productionRelease.ShoppingCartFragmentSubcomponent.Factory get() {
          return new ShoppingCartFragmentSubcomponentFactory();
        }
      };
      this.checkoutDeliveryFragmentSubcomponentFactoryProvider = new Provider<CartModule_Delivery$app_productionRelease.CheckoutDeliveryFragmentSubcomponent.Factory>() {
        @Override
        public CartModule_Delivery$app_productionRelease.CheckoutDeliveryFragmentSubcomponent.Factory get(
            ) {
          return new CheckoutDeliveryFragmentSubcomponentFactory();
        }
      };
      this.addressListFragmentSubcomponentFactoryProvider = new Provider<CartModule_AddressList$app_productionRelease.AddressListFragmentSubcomponent.Factory>() {
        @Override
        public CartModule_AddressList$app_productionRelease.AddressListFragmentSubcomponent.Factory get(
            ) {
          return new AddressListFragmentSubcomponentFactory();
        }
      };
      this.servicePointSearchFragmentSubcomponentFactoryProvider = new Provider<CartModule_ServicePointSearchFragment$app_productionRelease.ServicePointSearchFragmentSubcomponent.Factory>() {
        @Override
        public CartModule_ServicePointSearchFragment$app_productionRelease.ServicePointSearchFragmentSubcomponent.Factory get(
            ) {
          return new ServicePointSearchFragmentSubcomponentFactory();
        }
      };
      this.sizePreferenceFragmentSubcomponentFactoryProvider = new Provider<UserPreferenceBuilder_ContributeSizePreferenceFragment$app_productionRelease.SizePreferenceFragmentSubcomponent.Factory>() {
        @Override
        public UserPreferenceBuilder_ContributeSizePreferenceFragment$app_productionRelease.SizePreferenceFragmentSubcomponent.Factory get(
            ) {
          return new SizePreferenceFragmentSubcomponentFactory();
        }
      };
      this.sizePreferenceSelectFragmentSubcomponentFactoryProvider = new Provider<UserPreferenceBuilder_ContributeSizePreferenceSelectFragment$app_productionRelease.SizePreferenceSelectFragmentSubcomponent.Factory>() {
        @Override
        public UserPreferenceBuilder_ContributeSizePreferenceSelectFragment$app_productionRelease.SizePreferenceSelectFragmentSubcomponent.Factory get(
            ) {
          return new SizePreferenceSelectFragmentSubcomponentFactory();
        }
      };
      this.categoryPreferenceFragmentSubcomponentFactoryProvider = new Provider<UserPreferenceBuilder_ContributePreferenceFragment$app_productionRelease.CategoryPreferenceFragmentSubcomponent.Factory>() {
        @Override
        public UserPreferenceBuilder_ContributePreferenceFragment$app_productionRelease.CategoryPreferenceFragmentSubcomponent.Factory get(
            ) {
          return new CategoryPreferenceFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * The cart use case comes from the outer memoized provider, so HomeActivity and its cart
     * fragments share one instance. The injector lets fragments hosted by this activity find their
     * factories in the 12-entry map.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectCartUseCase(instance, DaggerApplicationComponent.this.provideCartUseCase$app_productionReleaseProvider.get());
      HomeActivity_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Rejects null, then creates a subcomponent for the given fragment. Presenter construction is
     * deferred until inject is called.
     */
    private final class ShoppingCartFragmentSubcomponentFactory implements CartModule_Cart$app_productionRelease.ShoppingCartFragmentSubcomponent.Factory {
      @Override
      public CartModule_Cart$app_productionRelease.ShoppingCartFragmentSubcomponent create(
          ShoppingCartFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ShoppingCartFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. Everything it injects comes from the enclosing HomeActivity subcomponent or
     * the outer component.
     */
    private final class ShoppingCartFragmentSubcomponentImpl implements CartModule_Cart$app_productionRelease.ShoppingCartFragmentSubcomponent {
      private ShoppingCartFragmentSubcomponentImpl(ShoppingCartFragment instance) {
      }

      /**
       * This class does not declare getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf, so the
       * call resolves to the enclosing HomeActivity subcomponent's version. Child fragments of a
       * ShoppingCartFragment are therefore dispatched over the same 12 entries.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * Builds a new presenter on each call, around the shared scheduler and cart use case.
       * Example: two ShoppingCartFragment injections yield two distinct presenters that both hold
       * the one memoized CartUseCase.
       */
      private ShoppingCartPresenter getShoppingCartPresenter() {
        return new ShoppingCartPresenter(DaggerApplicationComponent.this.scheduler$app_productionReleaseProvider.get(), DaggerApplicationComponent.this.provideCartUseCase$app_productionReleaseProvider.get());
      }

      @Override
      public void inject(ShoppingCartFragment fragment) {
        injectShoppingCartFragment(fragment);
      }

      /**
       * The child-fragment injector is set first, then the presenter. Both go through
       * BaseMviFragment_MembersInjector, which the checkout-delivery and address-list fragments
       * also use.
       */
      private ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
        BaseMviFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseMviFragment_MembersInjector.injectPresenter(instance, getShoppingCartPresenter());
        return instance;
      }
    }

    /**
     * Null check plus a new subcomponent, following the same create pattern as the shopping-cart
     * factory.
     */
    private final class CheckoutDeliveryFragmentSubcomponentFactory implements CartModule_Delivery$app_productionRelease.CheckoutDeliveryFragmentSubcomponent.Factory {
      @Override
      public CartModule_Delivery$app_productionRelease.CheckoutDeliveryFragmentSubcomponent create(
          CheckoutDeliveryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CheckoutDeliveryFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. Its dispatcher and presenter are built on demand from the enclosing
     * subcomponent and the outer component.
     */
    private final class CheckoutDeliveryFragmentSubcomponentImpl implements CartModule_Delivery$app_productionRelease.CheckoutDeliveryFragmentSubcomponent {
      private CheckoutDeliveryFragmentSubcomponentImpl(CheckoutDeliveryFragment instance) {
      }

      /**
       * Resolves to HomeActivity's 12-entry map, the same as the shopping-cart fragment's child
       * injector.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * Takes the same two shared inputs as ShoppingCartPresenter, scheduler then cart use case.
       * It is still a new presenter per injection.
       */
      private CheckoutDeliveryPresenter getCheckoutDeliveryPresenter() {
        return new CheckoutDeliveryPresenter(DaggerApplicationComponent.this.scheduler$app_productionReleaseProvider.get(), DaggerApplicationComponent.this.provideCartUseCase$app_productionReleaseProvider.get());
      }

      @Override
      public void inject(CheckoutDeliveryFragment fragment) {
        injectCheckoutDeliveryFragment(fragment);
      }

      /**
       * Same two-step injection as the shopping-cart fragment: child injector first, presenter
       * second.
       */
      private CheckoutDeliveryFragment injectCheckoutDeliveryFragment(CheckoutDeliveryFragment instance) {
        BaseMviFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseMviFragment_MembersInjector.injectPresenter(instance, getCheckoutDeliveryPresenter());
        return instance;
      }
    }

    /**
     * Rejects a null fragment, then returns a new address-list subcomponent.
     */
    private final class AddressListFragmentSubcomponentFactory implements CartModule_AddressList$app_productionRelease.AddressListFragmentSubcomponent.Factory {
      @Override
      public CartModule_AddressList$app_productionRelease.AddressListFragmentSubcomponent create(
          AddressListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AddressListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. Its presenter is the only one here that needs the address use case.
     */
    private final class AddressListFragmentSubcomponentImpl implements CartModule_AddressList$app_productionRelease.AddressListFragmentSubcomponent {
      private AddressListFragmentSubcomponentImpl(AddressListFragment instance) {
      }

      /**
       * Dispatches over HomeActivity's 12 entries, so an AddressListFragment's child fragments are
       * looked up there.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * Argument order is scheduler, address use case, cart use case. All three are memoized
       * singletons of the outer component, while the presenter itself is new each time.
       */
      private ALPresenter getALPresenter() {
        return new ALPresenter(DaggerApplicationComponent.this.scheduler$app_productionReleaseProvider.get(), DaggerApplicationComponent.this.provideAddressUseCase$app_productionReleaseProvider.get(), DaggerApplicationComponent.this.provideCartUseCase$app_productionReleaseProvider.get());
      }

      @Override
      public void inject(AddressListFragment fragment) {
        injectAddressListFragment(fragment);
      }

      /**
       * Child injector first, then the ALPresenter built just above.
       */
      private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
        BaseMviFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseMviFragment_MembersInjector.injectPresenter(instance, getALPresenter());
        return instance;
      }
    }

    /**
     * Rejects null and returns a new subcomponent that injects only the cart use case.
     */
    private final class ServicePointSearchFragmentSubcomponentFactory implements CartModule_ServicePointSearchFragment$app_productionRelease.ServicePointSearchFragmentSubcomponent.Factory {
      @Override
      public CartModule_ServicePointSearchFragment$app_productionRelease.ServicePointSearchFragmentSubcomponent create(
          ServicePointSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ServicePointSearchFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Builds no child-fragment injector and no presenter. Its one dependency comes straight from
     * the outer component.
     */
    private final class ServicePointSearchFragmentSubcomponentImpl implements CartModule_ServicePointSearchFragment$app_productionRelease.ServicePointSearchFragmentSubcomponent {
      private ServicePointSearchFragmentSubcomponentImpl(ServicePointSearchFragment instance) {
      }

      @Override
      public void inject(ServicePointSearchFragment fragment) {
        injectServicePointSearchFragment(fragment);
      }

      /**
       * Sets only the shared CartUseCase, the same instance HomeActivity received.
       */
      private ServicePointSearchFragment injectServicePointSearchFragment(
          ServicePointSearchFragment instance) {
        ServicePointSearchFragment_MembersInjector.injectCartUseCase(instance, DaggerApplicationComponent.this.provideCartUseCase$app_productionReleaseProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new subcomponent whose only job is handing over the shared view-model
     * factory.
     */
    private final class SizePreferenceFragmentSubcomponentFactory implements UserPreferenceBuilder_ContributeSizePreferenceFragment$app_productionRelease.SizePreferenceFragmentSubcomponent.Factory {
      @Override
      public UserPreferenceBuilder_ContributeSizePreferenceFragment$app_productionRelease.SizePreferenceFragmentSubcomponent create(
          SizePreferenceFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SizePreferenceFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. The view-model factory it injects is the outer memoized instance.
     */
    private final class SizePreferenceFragmentSubcomponentImpl implements UserPreferenceBuilder_ContributeSizePreferenceFragment$app_productionRelease.SizePreferenceFragmentSubcomponent {
      private SizePreferenceFragmentSubcomponentImpl(SizePreferenceFragment instance) {
      }

      @Override
      public void inject(SizePreferenceFragment fragment) {
        injectSizePreferenceFragment(fragment);
      }

      /**
       * Receives the single DaggerViewModelFactory, which resolves any of the four registered
       * ViewModel classes.
       */
      private SizePreferenceFragment injectSizePreferenceFragment(SizePreferenceFragment instance) {
        SizePreferenceFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new subcomponent for the size-selection fragment.
     */
    private final class SizePreferenceSelectFragmentSubcomponentFactory implements UserPreferenceBuilder_ContributeSizePreferenceSelectFragment$app_productionRelease.SizePreferenceSelectFragmentSubcomponent.Factory {
      @Override
      public UserPreferenceBuilder_ContributeSizePreferenceSelectFragment$app_productionRelease.SizePreferenceSelectFragmentSubcomponent create(
          SizePreferenceSelectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SizePreferenceSelectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. It injects only the shared view-model factory.
     */
    private final class SizePreferenceSelectFragmentSubcomponentImpl implements UserPreferenceBuilder_ContributeSizePreferenceSelectFragment$app_productionRelease.SizePreferenceSelectFragmentSubcomponent {
      private SizePreferenceSelectFragmentSubcomponentImpl(SizePreferenceSelectFragment instance) {
      }

      @Override
      public void inject(SizePreferenceSelectFragment fragment) {
        injectSizePreferenceSelectFragment(fragment);
      }

      /**
       * Uses its own members injector but passes the same DaggerViewModelFactory instance as the
       * size-preference fragment.
       */
      private SizePreferenceSelectFragment injectSizePreferenceSelectFragment(
          SizePreferenceSelectFragment instance) {
        SizePreferenceSelectFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new subcomponent for the category-preference fragment.
     */
    private final class CategoryPreferenceFragmentSubcomponentFactory implements UserPreferenceBuilder_ContributePreferenceFragment$app_productionRelease.CategoryPreferenceFragmentSubcomponent.Factory {
      @Override
      public UserPreferenceBuilder_ContributePreferenceFragment$app_productionRelease.CategoryPreferenceFragmentSubcomponent create(
          CategoryPreferenceFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CategoryPreferenceFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. Under HomeActivity it injects the same shared view-model factory as the
     * other preference fragments.
     */
    private final class CategoryPreferenceFragmentSubcomponentImpl implements UserPreferenceBuilder_ContributePreferenceFragment$app_productionRelease.CategoryPreferenceFragmentSubcomponent {
      private CategoryPreferenceFragmentSubcomponentImpl(CategoryPreferenceFragment instance) {
      }

      @Override
      public void inject(CategoryPreferenceFragment fragment) {
        injectCategoryPreferenceFragment(fragment);
      }

      /**
       * Injects the shared view-model factory. The onboarding subcomponent below has a separate
       * class that does the same for this fragment type.
       */
      private CategoryPreferenceFragment injectCategoryPreferenceFragment(
          CategoryPreferenceFragment instance) {
        CategoryPreferenceFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Holds seven fragment-factory providers: four onboarding steps plus the three preference
  // fragments that HomeActivity also binds. The preference entries here point at this
  // subcomponent's own inner classes, so editing HomeActivity's copies does not change onboarding
  // injection.
  private final class OnboardingActivitySubcomponentImpl implements ActivityBuilder_BindOnboardingActivity$app_productionRelease.OnboardingActivitySubcomponent {
    private Provider<DefaultFragmentBuilder_ContributeOnboardingMessageFragment$app_productionRelease.OnboardingMessageFragmentSubcomponent.Factory> onboardingMessageFragmentSubcomponentFactoryProvider;

    private Provider<DefaultFragmentBuilder_ContributeLanguageFragment$app_productionRelease.LanguageFragmentSubcomponent.Factory> languageFragmentSubcomponentFactoryProvider;

    private Provider<DefaultFragmentBuilder_ContributeNewsletterFragment$app_productionRelease.NewsletterFragmentSubcomponent.Factory> newsletterFragmentSubcomponentFactoryProvider;

    private Provider<DefaultFragmentBuilder_ContributeInterestsFragment$app_productionRelease.InterestsFragmentSubcomponent.Factory> interestsFragmentSubcomponentFactoryProvider;

    private Provider<UserPreferenceBuilder_ContributeSizePreferenceFragment$app_productionRelease.SizePreferenceFragmentSubcomponent.Factory> sizePreferenceFragmentSubcomponentFactoryProvider;

    private Provider<UserPreferenceBuilder_ContributeSizePreferenceSelectFragment$app_productionRelease.SizePreferenceSelectFragmentSubcomponent.Factory> sizePreferenceSelectFragmentSubcomponentFactoryProvider;

    private Provider<UserPreferenceBuilder_ContributePreferenceFragment$app_productionRelease.CategoryPreferenceFragmentSubcomponent.Factory> categoryPreferenceFragmentSubcomponentFactoryProvider;

    /**
     * initialize fills all seven fields before any map or injector is built from them.
     */
    private OnboardingActivitySubcomponentImpl(OnboardingActivity instance) {

      initialize(instance);

    }

    /**
     * 12 entries: five activity keys from the outer component plus seven fragment keys. Example: a
     * LanguageFragment resolves here but not under HomeActivity, whose 12 keys hold cart fragments
     * instead.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(ProductActivity.class, (Provider) productActivitySubcomponentFactoryProvider).put(SavedSearchesActivity.class, (Provider) savedSearchesActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (Provider) filtersActivitySubcomponentFactoryProvider).put(OnboardingMessageFragment.class, (Provider) onboardingMessageFragmentSubcomponentFactoryProvider).put(LanguageFragment.class, (Provider) languageFragmentSubcomponentFactoryProvider).put(NewsletterFragment.class, (Provider) newsletterFragmentSubcomponentFactoryProvider).put(InterestsFragment.class, (Provider) interestsFragmentSubcomponentFactoryProvider).put(SizePreferenceFragment.class, (Provider) sizePreferenceFragmentSubcomponentFactoryProvider).put(SizePreferenceSelectFragment.class, (Provider) sizePreferenceSelectFragmentSubcomponentFactoryProvider).put(CategoryPreferenceFragment.class, (Provider) categoryPreferenceFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new dispatcher on each call. injectOnboardingActivity gives it to the activity so the
     * onboarding fragments can find their factories.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Seven anonymous providers, each returning a new inner factory. They have no dependencies, so
     * their order does not matter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingActivity instance) {
      this.onboardingMessageFragmentSubcomponentFactoryProvider = new Provider<DefaultFragmentBuilder_ContributeOnboardingMessageFragment$app_productionRelease.OnboardingMessageFragmentSubcomponent.Factory>() {
        @Override
        public DefaultFragmentBuilder_ContributeOnboardingMessageFragment$app_productionRelease.OnboardingMessageFragmentSubcomponent.Factory get(
            ) {
          return new OnboardingMessageFragmentSubcomponentFactory();
        }
      };
      this.languageFragmentSubcomponentFactoryProvider = new Provider<DefaultFragmentBuilder_ContributeLanguageFragment$app_productionRelease.LanguageFragmentSubcomponent.Factory>() {
        @Override
        public DefaultFragmentBuilder_ContributeLanguageFragment$app_productionRelease.LanguageFragmentSubcomponent.Factory get(
            ) {
          return new LanguageFragmentSubcomponentFactory();
        }
      };
      this.newsletterFragmentSubcomponentFactoryProvider = new Provider<DefaultFragmentBuilder_ContributeNewsletterFragment$app_productionRelease.NewsletterFragmentSubcomponent.Factory>() {
        @Override
        public DefaultFragmentBuilder_ContributeNewsletterFragment$app_productionRelease.NewsletterFragmentSubcomponent.Factory get(
            ) {
          return new NewsletterFragmentSubcomponentFactory();
        }
      };
      this.interestsFragmentSubcomponentFactoryProvider = new Provider<DefaultFragmentBuilder_ContributeInterestsFragment$app_productionRelease.InterestsFragmentSubcomponent.Factory>() {
        @Override
        public DefaultFragmentBuilder_ContributeInterestsFragment$app_productionRelease.InterestsFragmentSubcomponent.Factory get(
            ) {
          return new InterestsFragmentSubcomponentFactory();
        }
      };
      this.sizePreferenceFragmentSubcomponentFactoryProvider = new Provider<UserPreferenceBuilder_ContributeSizePreferenceFragment$app_productionRelease.SizePreferenceFragmentSubcomponent.Factory>() {
        @Override
        public UserPreferenceBuilder_ContributeSizePreferenceFragment$app_productionRelease.SizePreferenceFragmentSubcomponent.Factory get(
            ) {
          return new SizePreferenceFragmentSubcomponentFactory();
        }
      };
      this.sizePreferenceSelectFragmentSubcomponentFactoryProvider = new Provider<UserPreferenceBuilder_ContributeSizePreferenceSelectFragment$app_productionRelease.SizePreferenceSelectFragmentSubcomponent.Factory>() {
        @Override
        public UserPreferenceBuilder_ContributeSizePreferenceSelectFragment$app_productionRelease.SizePreferenceSelectFragmentSubcomponent.Factory get(
            ) {
          return new SizePreferenceSelectFragmentSubcomponentFactory();
        }
      };
      this.categoryPreferenceFragmentSubcomponentFactoryProvider = new Provider<UserPreferenceBuilder_ContributePreferenceFragment$app_productionRelease.CategoryPreferenceFragmentSubcomponent.Factory>() {
        @Override
        public UserPreferenceBuilder_ContributePreferenceFragment$app_productionRelease.CategoryPreferenceFragmentSubcomponent.Factory get(
            ) {
          return new CategoryPreferenceFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    /**
     * The activity gets the shared view-model factory first, then the dispatcher over the 12-entry
     * onboarding map.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      OnboardingActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Rejects null, then creates the subcomponent for the onboarding message step.
     */
    private final class OnboardingMessageFragmentSubcomponentFactory implements DefaultFragmentBuilder_ContributeOnboardingMessageFragment$app_productionRelease.OnboardingMessageFragmentSubcomponent.Factory {
      @Override
      public DefaultFragmentBuilder_ContributeOnboardingMessageFragment$app_productionRelease.OnboardingMessageFragmentSubcomponent create(
          OnboardingMessageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OnboardingMessageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. Like the other three onboarding step fragments, it injects only the
     * view-model factory.
     */
    private final class OnboardingMessageFragmentSubcomponentImpl implements DefaultFragmentBuilder_ContributeOnboardingMessageFragment$app_productionRelease.OnboardingMessageFragmentSubcomponent {
      private OnboardingMessageFragmentSubcomponentImpl(OnboardingMessageFragment instance) {
      }

      @Override
      public void inject(OnboardingMessageFragment fragment) {
        injectOnboardingMessageFragment(fragment);
      }

      /**
       * Goes through OnboardingFragment_MembersInjector, which all four onboarding step fragments
       * share. All four receive the one DaggerViewModelFactory.
       */
      private OnboardingMessageFragment injectOnboardingMessageFragment(
          OnboardingMessageFragment instance) {
        OnboardingFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new subcomponent for the language step.
     */
    private final class LanguageFragmentSubcomponentFactory implements DefaultFragmentBuilder_ContributeLanguageFragment$app_productionRelease.LanguageFragmentSubcomponent.Factory {
      @Override
      public DefaultFragmentBuilder_ContributeLanguageFragment$app_productionRelease.LanguageFragmentSubcomponent create(
          LanguageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LanguageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. Its inject call delegates to the method below.
     */
    private final class LanguageFragmentSubcomponentImpl implements DefaultFragmentBuilder_ContributeLanguageFragment$app_productionRelease.LanguageFragmentSubcomponent {
      private LanguageFragmentSubcomponentImpl(LanguageFragment instance) {
      }

      @Override
      public void inject(LanguageFragment fragment) {
        injectLanguageFragment(fragment);
      }

      /**
       * Same shared injector and view-model factory as the message step.
       */
      private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
        OnboardingFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new subcomponent for the newsletter step.
     */
    private final class NewsletterFragmentSubcomponentFactory implements DefaultFragmentBuilder_ContributeNewsletterFragment$app_productionRelease.NewsletterFragmentSubcomponent.Factory {
      @Override
      public DefaultFragmentBuilder_ContributeNewsletterFragment$app_productionRelease.NewsletterFragmentSubcomponent create(
          NewsletterFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NewsletterFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. Its only dependency is the outer view-model factory.
     */
    private final class NewsletterFragmentSubcomponentImpl implements DefaultFragmentBuilder_ContributeNewsletterFragment$app_productionRelease.NewsletterFragmentSubcomponent {
      private NewsletterFragmentSubcomponentImpl(NewsletterFragment instance) {
      }

      @Override
      public void inject(NewsletterFragment fragment) {
        injectNewsletterFragment(fragment);
      }

      /**
       * Shares OnboardingFragment_MembersInjector with the other steps, so all four receive
       * identical wiring.
       */
      private NewsletterFragment injectNewsletterFragment(NewsletterFragment instance) {
        OnboardingFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new subcomponent for the interests step.
     */
    private final class InterestsFragmentSubcomponentFactory implements DefaultFragmentBuilder_ContributeInterestsFragment$app_productionRelease.InterestsFragmentSubcomponent.Factory {
      @Override
      public DefaultFragmentBuilder_ContributeInterestsFragment$app_productionRelease.InterestsFragmentSubcomponent create(
          InterestsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InterestsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. It hands the shared view-model factory to the fragment.
     */
    private final class InterestsFragmentSubcomponentImpl implements DefaultFragmentBuilder_ContributeInterestsFragment$app_productionRelease.InterestsFragmentSubcomponent {
      private InterestsFragmentSubcomponentImpl(InterestsFragment instance) {
      }

      @Override
      public void inject(InterestsFragment fragment) {
        injectInterestsFragment(fragment);
      }

      /**
       * Same single injection as the other onboarding steps.
       */
      private InterestsFragment injectInterestsFragment(InterestsFragment instance) {
        OnboardingFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Mirrors HomeActivity's size-preference factory, but it is nested here, so it is reached only
     * through the onboarding activity's 12-entry map.
     */
    private final class SizePreferenceFragmentSubcomponentFactory implements UserPreferenceBuilder_ContributeSizePreferenceFragment$app_productionRelease.SizePreferenceFragmentSubcomponent.Factory {
      @Override
      public UserPreferenceBuilder_ContributeSizePreferenceFragment$app_productionRelease.SizePreferenceFragmentSubcomponent create(
          SizePreferenceFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SizePreferenceFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. It injects the outer DaggerViewModelFactory.
     */
    private final class SizePreferenceFragmentSubcomponentImpl implements UserPreferenceBuilder_ContributeSizePreferenceFragment$app_productionRelease.SizePreferenceFragmentSubcomponent {
      private SizePreferenceFragmentSubcomponentImpl(SizePreferenceFragment instance) {
      }

      @Override
      public void inject(SizePreferenceFragment fragment) {
        injectSizePreferenceFragment(fragment);
      }

      /**
       * Passes the same view-model factory instance a SizePreferenceFragment receives under
       * HomeActivity.
       */
      private SizePreferenceFragment injectSizePreferenceFragment(SizePreferenceFragment instance) {
        SizePreferenceFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new subcomponent for size selection within onboarding.
     */
    private final class SizePreferenceSelectFragmentSubcomponentFactory implements UserPreferenceBuilder_ContributeSizePreferenceSelectFragment$app_productionRelease.SizePreferenceSelectFragmentSubcomponent.Factory {
      @Override
      public UserPreferenceBuilder_ContributeSizePreferenceSelectFragment$app_productionRelease.SizePreferenceSelectFragmentSubcomponent create(
          SizePreferenceSelectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SizePreferenceSelectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields, and its behaviour matches HomeActivity's counterpart.
     */
    private final class SizePreferenceSelectFragmentSubcomponentImpl implements UserPreferenceBuilder_ContributeSizePreferenceSelectFragment$app_productionRelease.SizePreferenceSelectFragmentSubcomponent {
      private SizePreferenceSelectFragmentSubcomponentImpl(SizePreferenceSelectFragment instance) {
      }

      @Override
      public void inject(SizePreferenceSelectFragment fragment) {
        injectSizePreferenceSelectFragment(fragment);
      }

      /**
       * Injects the shared view-model factory only.
       */
      private SizePreferenceSelectFragment injectSizePreferenceSelectFragment(
          SizePreferenceSelectFragment instance) {
        SizePreferenceSelectFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new subcomponent for category preference within onboarding.
     */
    private final class CategoryPreferenceFragmentSubcomponentFactory implements UserPreferenceBuilder_ContributePreferenceFragment$app_productionRelease.CategoryPreferenceFragmentSubcomponent.Factory {
      @Override
      public UserPreferenceBuilder_ContributePreferenceFragment$app_productionRelease.CategoryPreferenceFragmentSubcomponent create(
          CategoryPreferenceFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CategoryPreferenceFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. Its behaviour matches HomeActivity's counterpart.
     */
    private final class CategoryPreferenceFragmentSubcomponentImpl implements UserPreferenceBuilder_ContributePreferenceFragment$app_productionRelease.CategoryPreferenceFragmentSubcomponent {
      private CategoryPreferenceFragmentSubcomponentImpl(CategoryPreferenceFragment instance) {
      }

      @Override
      public void inject(CategoryPreferenceFragment fragment) {
        injectCategoryPreferenceFragment(fragment);
      }

      /**
       * The final onboarding binding. It injects the shared view-model factory.
       */
      private CategoryPreferenceFragment injectCategoryPreferenceFragment(
          CategoryPreferenceFragment instance) {
        CategoryPreferenceFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Binds six saved-search and filter fragments. FiltersActivity's subcomponent binds the same six
  // classes through its own inner classes, so each activity's fragments are resolved inside that
  // activity's subcomponent.
  private final class SavedSearchesActivitySubcomponentImpl implements ActivityBindingModule_SavedSearches$app_productionRelease.SavedSearchesActivitySubcomponent {
    private Provider<SearchAndFilterModule_SizesFragmentList$app_productionRelease.SavedSearchesListFragmentSubcomponent.Factory> savedSearchesListFragmentSubcomponentFactoryProvider;

    private Provider<SearchAndFilterModule_SizesFragmentAddEdit$app_productionRelease.AddEditSavedSearchFragmentSubcomponent.Factory> addEditSavedSearchFragmentSubcomponentFactoryProvider;

    private Provider<SearchAndFilterModule_SizesFragmentSearch$app_productionRelease.SearchSizesFragmentSubcomponent.Factory> searchSizesFragmentSubcomponentFactoryProvider;

    private Provider<SearchAndFilterModule_NotificationSettingFragment$app_productionRelease.NotificationSettingFragmentSubcomponent.Factory> notificationSettingFragmentSubcomponentFactoryProvider;

    private Provider<SearchAndFilterModule_AddressFilterFragment$app_productionRelease.LocationAddressFilterFragmentSubcomponent.Factory> locationAddressFilterFragmentSubcomponentFactoryProvider;

    private Provider<SearchAndFilterModule_FiltersFragment$app_productionRelease.FiltersFragmentSubcomponent.Factory> filtersFragmentSubcomponentFactoryProvider;

    /**
     * initialize sets all six providers before the map method can read them.
     */
    private SavedSearchesActivitySubcomponentImpl(SavedSearchesActivity instance) {

      initialize(instance);

    }

    /**
     * 11 entries: five activity keys plus six fragment keys. Preference and cart fragments are
     * absent, so they are not dispatched under this activity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(ProductActivity.class, (Provider) productActivitySubcomponentFactoryProvider).put(SavedSearchesActivity.class, (Provider) savedSearchesActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (Provider) filtersActivitySubcomponentFactoryProvider).put(SavedSearchesListFragment.class, (Provider) savedSearchesListFragmentSubcomponentFactoryProvider).put(AddEditSavedSearchFragment.class, (Provider) addEditSavedSearchFragmentSubcomponentFactoryProvider).put(SearchSizesFragment.class, (Provider) searchSizesFragmentSubcomponentFactoryProvider).put(NotificationSettingFragment.class, (Provider) notificationSettingFragmentSubcomponentFactoryProvider).put(LocationAddressFilterFragment.class, (Provider) locationAddressFilterFragmentSubcomponentFactoryProvider).put(FiltersFragment.class, (Provider) filtersFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new dispatcher on each call. The activity and each FiltersFragment injected here receive
     * one.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Six anonymous providers with no dependencies. Each get() returns a new inner factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedSearchesActivity instance) {
      this.savedSearchesListFragmentSubcomponentFactoryProvider = new Provider<SearchAndFilterModule_SizesFragmentList$app_productionRelease.SavedSearchesListFragmentSubcomponent.Factory>() {
        @Override
        public SearchAndFilterModule_SizesFragmentList$app_productionRelease.SavedSearchesListFragmentSubcomponent.Factory get(
            ) {
          return new SavedSearchesListFragmentSubcomponentFactory();
        }
      };
      this.addEditSavedSearchFragmentSubcomponentFactoryProvider = new Provider<SearchAndFilterModule_SizesFragmentAddEdit$app_productionRelease.AddEditSavedSearchFragmentSubcomponent.Factory>() {
        @Override
        public SearchAndFilterModule_SizesFragmentAddEdit$app_productionRelease.AddEditSavedSearchFragmentSubcomponent.Factory get(
            ) {
          return new AddEditSavedSearchFragmentSubcomponentFactory();
        }
      };
      this.searchSizesFragmentSubcomponentFactoryProvider = new Provider<SearchAndFilterModule_SizesFragmentSearch$app_productionRelease.SearchSizesFragmentSubcomponent.Factory>() {
        @Override
        public SearchAndFilterModule_SizesFragmentSearch$app_productionRelease.SearchSizesFragmentSubcomponent.Factory get(
            ) {
          return new SearchSizesFragmentSubcomponentFactory();
        }
      };
      this.notificationSettingFragmentSubcomponentFactoryProvider = new Provider<SearchAndFilterModule_NotificationSettingFragment$app_productionRelease.NotificationSettingFragmentSubcomponent.Factory>() {
        @Override
        public SearchAndFilterModule_NotificationSettingFragment$app_productionRelease.NotificationSettingFragmentSubcomponent.Factory get(
            ) {
          return new NotificationSettingFragmentSubcomponentFactory();
        }
      };
      this.locationAddressFilterFragmentSubcomponentFactoryProvider = new Provider<SearchAndFilterModule_AddressFilterFragment$app_productionRelease.LocationAddressFilterFragmentSubcomponent.Factory>() {
        @Override
        public SearchAndFilterModule_AddressFilterFragment$app_productionRelease.LocationAddressFilterFragmentSubcomponent.Factory get(
            ) {
          return new LocationAddressFilterFragmentSubcomponentFactory();
        }
      };
      this.filtersFragmentSubcomponentFactoryProvider = new Provider<SearchAndFilterModule_FiltersFragment$app_productionRelease.FiltersFragmentSubcomponent.Factory>() {
        @Override
        public SearchAndFilterModule_FiltersFragment$app_productionRelease.FiltersFragmentSubcomponent.Factory get(
            ) {
          return new FiltersFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(SavedSearchesActivity activity) {
      injectSavedSearchesActivity(activity);
    }

    /**
     * The activity receives only the dispatcher. Its fragments pull the view-model factory through
     * their own subcomponents.
     */
    private SavedSearchesActivity injectSavedSearchesActivity(SavedSearchesActivity instance) {
      SavedSearchesActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Null check, then a new subcomponent for the saved-search list.
     */
    private final class SavedSearchesListFragmentSubcomponentFactory implements SearchAndFilterModule_SizesFragmentList$app_productionRelease.SavedSearchesListFragmentSubcomponent.Factory {
      @Override
      public SearchAndFilterModule_SizesFragmentList$app_productionRelease.SavedSearchesListFragmentSubcomponent create(
          SavedSearchesListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SavedSearchesListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. It injects the shared DaggerViewModelFactory.
     */
    private final class SavedSearchesListFragmentSubcomponentImpl implements SearchAndFilterModule_SizesFragmentList$app_productionRelease.SavedSearchesListFragmentSubcomponent {
      private SavedSearchesListFragmentSubcomponentImpl(SavedSearchesListFragment instance) {
      }

      @Override
      public void inject(SavedSearchesListFragment fragment) {
        injectSavedSearchesListFragment(fragment);
      }

      /**
       * Through that factory the fragment can obtain SavedSearchesViewModel, whose provider chain
       * ends at the memoized Apollo client.
       */
      private SavedSearchesListFragment injectSavedSearchesListFragment(
          SavedSearchesListFragment instance) {
        SavedSearchesListFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new subcomponent for the add/edit screen.
     */
    private final class AddEditSavedSearchFragmentSubcomponentFactory implements SearchAndFilterModule_SizesFragmentAddEdit$app_productionRelease.AddEditSavedSearchFragmentSubcomponent.Factory {
      @Override
      public SearchAndFilterModule_SizesFragmentAddEdit$app_productionRelease.AddEditSavedSearchFragmentSubcomponent create(
          AddEditSavedSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AddEditSavedSearchFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. Its one dependency is the shared view-model factory.
     */
    private final class AddEditSavedSearchFragmentSubcomponentImpl implements SearchAndFilterModule_SizesFragmentAddEdit$app_productionRelease.AddEditSavedSearchFragmentSubcomponent {
      private AddEditSavedSearchFragmentSubcomponentImpl(AddEditSavedSearchFragment instance) {
      }

      @Override
      public void inject(AddEditSavedSearchFragment fragment) {
        injectAddEditSavedSearchFragment(fragment);
      }

      /**
       * Receives the same view-model factory instance as the list fragment.
       */
      private AddEditSavedSearchFragment injectAddEditSavedSearchFragment(
          AddEditSavedSearchFragment instance) {
        AddEditSavedSearchFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new subcomponent for the size-search fragment.
     */
    private final class SearchSizesFragmentSubcomponentFactory implements SearchAndFilterModule_SizesFragmentSearch$app_productionRelease.SearchSizesFragmentSubcomponent.Factory {
      @Override
      public SearchAndFilterModule_SizesFragmentSearch$app_productionRelease.SearchSizesFragmentSubcomponent create(
          SearchSizesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchSizesFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. It injects the shared view-model factory.
     */
    private final class SearchSizesFragmentSubcomponentImpl implements SearchAndFilterModule_SizesFragmentSearch$app_productionRelease.SearchSizesFragmentSubcomponent {
      private SearchSizesFragmentSubcomponentImpl(SearchSizesFragment instance) {
      }

      @Override
      public void inject(SearchSizesFragment fragment) {
        injectSearchSizesFragment(fragment);
      }

      /**
       * A single injection. The fragment resolves view models through the shared factory.
       */
      private SearchSizesFragment injectSearchSizesFragment(SearchSizesFragment instance) {
        SearchSizesFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new subcomponent for notification settings.
     */
    private final class NotificationSettingFragmentSubcomponentFactory implements SearchAndFilterModule_NotificationSettingFragment$app_productionRelease.NotificationSettingFragmentSubcomponent.Factory {
      @Override
      public SearchAndFilterModule_NotificationSettingFragment$app_productionRelease.NotificationSettingFragmentSubcomponent create(
          NotificationSettingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NotificationSettingFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. It injects only the view-model factory.
     */
    private final class NotificationSettingFragmentSubcomponentImpl implements SearchAndFilterModule_NotificationSettingFragment$app_productionRelease.NotificationSettingFragmentSubcomponent {
      private NotificationSettingFragmentSubcomponentImpl(NotificationSettingFragment instance) {
      }

      @Override
      public void inject(NotificationSettingFragment fragment) {
        injectNotificationSettingFragment(fragment);
      }

      /**
       * Same single injection as its siblings in this subcomponent.
       */
      private NotificationSettingFragment injectNotificationSettingFragment(
          NotificationSettingFragment instance) {
        NotificationSettingFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new subcomponent for the location address filter.
     */
    private final class LocationAddressFilterFragmentSubcomponentFactory implements SearchAndFilterModule_AddressFilterFragment$app_productionRelease.LocationAddressFilterFragmentSubcomponent.Factory {
      @Override
      public SearchAndFilterModule_AddressFilterFragment$app_productionRelease.LocationAddressFilterFragmentSubcomponent create(
          LocationAddressFilterFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LocationAddressFilterFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. It injects only the view-model factory.
     */
    private final class LocationAddressFilterFragmentSubcomponentImpl implements SearchAndFilterModule_AddressFilterFragment$app_productionRelease.LocationAddressFilterFragmentSubcomponent {
      private LocationAddressFilterFragmentSubcomponentImpl(LocationAddressFilterFragment instance) {
      }

      @Override
      public void inject(LocationAddressFilterFragment fragment) {
        injectLocationAddressFilterFragment(fragment);
      }

      /**
       * Receives the single DaggerViewModelFactory held by the outer component.
       */
      private LocationAddressFilterFragment injectLocationAddressFilterFragment(
          LocationAddressFilterFragment instance) {
        LocationAddressFilterFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new subcomponent for the filters fragment.
     */
    private final class FiltersFragmentSubcomponentFactory implements SearchAndFilterModule_FiltersFragment$app_productionRelease.FiltersFragmentSubcomponent.Factory {
      @Override
      public SearchAndFilterModule_FiltersFragment$app_productionRelease.FiltersFragmentSubcomponent create(
          FiltersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FiltersFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. It is the only fragment in this subcomponent that also gets a dispatcher.
     */
    private final class FiltersFragmentSubcomponentImpl implements SearchAndFilterModule_FiltersFragment$app_productionRelease.FiltersFragmentSubcomponent {
      private FiltersFragmentSubcomponentImpl(FiltersFragment instance) {
      }

      @Override
      public void inject(FiltersFragment fragment) {
        injectFiltersFragment(fragment);
      }

      /**
       * The view-model factory comes first. getDispatchingAndroidInjectorOfObject resolves to the
       * enclosing SavedSearchesActivity subcomponent, so the fragment dispatches over its 11
       * entries.
       */
      private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
        FiltersFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        FiltersFragment_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  // Has no fragment providers, map or dispatcher. Injection sets only the shared cart use case.
  private final class ProductActivitySubcomponentImpl implements ActivityBindingModule_ProductActivity.ProductActivitySubcomponent {
    private ProductActivitySubcomponentImpl(ProductActivity instance) {

    }

    @Override
    public void inject(ProductActivity activity) {
      injectProductActivity(activity);
    }

    /**
     * Receives the same memoized CartUseCase that HomeActivity and the cart presenters hold.
     */
    private ProductActivity injectProductActivity(ProductActivity instance) {
      ProductActivity_MembersInjector.injectCartUseCase(instance, DaggerApplicationComponent.this.provideCartUseCase$app_productionReleaseProvider.get());
      return instance;
    }
  }

  // Same six fragment bindings as the saved-searches subcomponent. The inner factories here belong
  // to each FiltersActivity instance.
  private final class FiltersActivitySubcomponentImpl implements ActivityBuilder_BindFiltersActivity$app_productionRelease.FiltersActivitySubcomponent {
    private Provider<SearchAndFilterModule_SizesFragmentList$app_productionRelease.SavedSearchesListFragmentSubcomponent.Factory> savedSearchesListFragmentSubcomponentFactoryProvider;

    private Provider<SearchAndFilterModule_SizesFragmentAddEdit$app_productionRelease.AddEditSavedSearchFragmentSubcomponent.Factory> addEditSavedSearchFragmentSubcomponentFactoryProvider;

    private Provider<SearchAndFilterModule_SizesFragmentSearch$app_productionRelease.SearchSizesFragmentSubcomponent.Factory> searchSizesFragmentSubcomponentFactoryProvider;

    private Provider<SearchAndFilterModule_NotificationSettingFragment$app_productionRelease.NotificationSettingFragmentSubcomponent.Factory> notificationSettingFragmentSubcomponentFactoryProvider;

    private Provider<SearchAndFilterModule_AddressFilterFragment$app_productionRelease.LocationAddressFilterFragmentSubcomponent.Factory> locationAddressFilterFragmentSubcomponentFactoryProvider;

    private Provider<SearchAndFilterModule_FiltersFragment$app_productionRelease.FiltersFragmentSubcomponent.Factory> filtersFragmentSubcomponentFactoryProvider;

    /**
     * initialize fills all six providers before any map is built from them.
     */
    private FiltersActivitySubcomponentImpl(FiltersActivity instance) {

      initialize(instance);

    }

    /**
     * 11 entries with the same keys as the saved-searches map, but the six fragment values are
     * this subcomponent's providers.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(ProductActivity.class, (Provider) productActivitySubcomponentFactoryProvider).put(SavedSearchesActivity.class, (Provider) savedSearchesActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (Provider) filtersActivitySubcomponentFactoryProvider).put(SavedSearchesListFragment.class, (Provider) savedSearchesListFragmentSubcomponentFactoryProvider).put(AddEditSavedSearchFragment.class, (Provider) addEditSavedSearchFragmentSubcomponentFactoryProvider).put(SearchSizesFragment.class, (Provider) searchSizesFragmentSubcomponentFactoryProvider).put(NotificationSettingFragment.class, (Provider) notificationSettingFragmentSubcomponentFactoryProvider).put(LocationAddressFilterFragment.class, (Provider) locationAddressFilterFragmentSubcomponentFactoryProvider).put(FiltersFragment.class, (Provider) filtersFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new dispatcher on each call. It serves the activity and each FiltersFragment injected
     * under it.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Six dependency-free anonymous providers, each returning a factory nested in this
     * subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FiltersActivity instance) {
      this.savedSearchesListFragmentSubcomponentFactoryProvider = new Provider<SearchAndFilterModule_SizesFragmentList$app_productionRelease.SavedSearchesListFragmentSubcomponent.Factory>() {
        @Override
        public SearchAndFilterModule_SizesFragmentList$app_productionRelease.SavedSearchesListFragmentSubcomponent.Factory get(
            ) {
          return new SavedSearchesListFragmentSubcomponentFactory();
        }
      };
      this.addEditSavedSearchFragmentSubcomponentFactoryProvider = new Provider<SearchAndFilterModule_SizesFragmentAddEdit$app_productionRelease.AddEditSavedSearchFragmentSubcomponent.Factory>() {
        @Override
        public SearchAndFilterModule_SizesFragmentAddEdit$app_productionRelease.AddEditSavedSearchFragmentSubcomponent.Factory get(
            ) {
          return new AddEditSavedSearchFragmentSubcomponentFactory();
        }
      };
      this.searchSizesFragmentSubcomponentFactoryProvider = new Provider<SearchAndFilterModule_SizesFragmentSearch$app_productionRelease.SearchSizesFragmentSubcomponent.Factory>() {
        @Override
        public SearchAndFilterModule_SizesFragmentSearch$app_productionRelease.SearchSizesFragmentSubcomponent.Factory get(
            ) {
          return new SearchSizesFragmentSubcomponentFactory();
        }
      };
      this.notificationSettingFragmentSubcomponentFactoryProvider = new Provider<SearchAndFilterModule_NotificationSettingFragment$app_productionRelease.NotificationSettingFragmentSubcomponent.Factory>() {
        @Override
        public SearchAndFilterModule_NotificationSettingFragment$app_productionRelease.NotificationSettingFragmentSubcomponent.Factory get(
            ) {
          return new NotificationSettingFragmentSubcomponentFactory();
        }
      };
      this.locationAddressFilterFragmentSubcomponentFactoryProvider = new Provider<SearchAndFilterModule_AddressFilterFragment$app_productionRelease.LocationAddressFilterFragmentSubcomponent.Factory>() {
        @Override
        public SearchAndFilterModule_AddressFilterFragment$app_productionRelease.LocationAddressFilterFragmentSubcomponent.Factory get(
            ) {
          return new LocationAddressFilterFragmentSubcomponentFactory();
        }
      };
      this.filtersFragmentSubcomponentFactoryProvider = new Provider<SearchAndFilterModule_FiltersFragment$app_productionRelease.FiltersFragmentSubcomponent.Factory>() {
        @Override
        public SearchAndFilterModule_FiltersFragment$app_productionRelease.FiltersFragmentSubcomponent.Factory get(
            ) {
          return new FiltersFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(FiltersActivity activity) {
      injectFiltersActivity(activity);
    }

    /**
     * Sets only the dispatcher. The hosted fragments fetch the view-model factory through their
     * own subcomponents.
     */
    private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
      FiltersActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Null check, then a new subcomponent for the saved-search list under FiltersActivity.
     */
    private final class SavedSearchesListFragmentSubcomponentFactory implements SearchAndFilterModule_SizesFragmentList$app_productionRelease.SavedSearchesListFragmentSubcomponent.Factory {
      @Override
      public SearchAndFilterModule_SizesFragmentList$app_productionRelease.SavedSearchesListFragmentSubcomponent create(
          SavedSearchesListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SavedSearchesListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. It matches the saved-searches version.
     */
    private final class SavedSearchesListFragmentSubcomponentImpl implements SearchAndFilterModule_SizesFragmentList$app_productionRelease.SavedSearchesListFragmentSubcomponent {
      private SavedSearchesListFragmentSubcomponentImpl(SavedSearchesListFragment instance) {
      }

      @Override
      public void inject(SavedSearchesListFragment fragment) {
        injectSavedSearchesListFragment(fragment);
      }

      /**
       * Injects the shared view-model factory.
       */
      private SavedSearchesListFragment injectSavedSearchesListFragment(
          SavedSearchesListFragment instance) {
        SavedSearchesListFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new add/edit subcomponent.
     */
    private final class AddEditSavedSearchFragmentSubcomponentFactory implements SearchAndFilterModule_SizesFragmentAddEdit$app_productionRelease.AddEditSavedSearchFragmentSubcomponent.Factory {
      @Override
      public SearchAndFilterModule_SizesFragmentAddEdit$app_productionRelease.AddEditSavedSearchFragmentSubcomponent create(
          AddEditSavedSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AddEditSavedSearchFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. It injects the shared view-model factory.
     */
    private final class AddEditSavedSearchFragmentSubcomponentImpl implements SearchAndFilterModule_SizesFragmentAddEdit$app_productionRelease.AddEditSavedSearchFragmentSubcomponent {
      private AddEditSavedSearchFragmentSubcomponentImpl(AddEditSavedSearchFragment instance) {
      }

      @Override
      public void inject(AddEditSavedSearchFragment fragment) {
        injectAddEditSavedSearchFragment(fragment);
      }

      /**
       * Same instance as every other view-model consumer in the component.
       */
      private AddEditSavedSearchFragment injectAddEditSavedSearchFragment(
          AddEditSavedSearchFragment instance) {
        AddEditSavedSearchFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new size-search subcomponent.
     */
    private final class SearchSizesFragmentSubcomponentFactory implements SearchAndFilterModule_SizesFragmentSearch$app_productionRelease.SearchSizesFragmentSubcomponent.Factory {
      @Override
      public SearchAndFilterModule_SizesFragmentSearch$app_productionRelease.SearchSizesFragmentSubcomponent create(
          SearchSizesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchSizesFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. It uses the outer view-model factory.
     */
    private final class SearchSizesFragmentSubcomponentImpl implements SearchAndFilterModule_SizesFragmentSearch$app_productionRelease.SearchSizesFragmentSubcomponent {
      private SearchSizesFragmentSubcomponentImpl(SearchSizesFragment instance) {
      }

      @Override
      public void inject(SearchSizesFragment fragment) {
        injectSearchSizesFragment(fragment);
      }

      /**
       * A single injection of the shared view-model factory.
       */
      private SearchSizesFragment injectSearchSizesFragment(SearchSizesFragment instance) {
        SearchSizesFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new notification-settings subcomponent.
     */
    private final class NotificationSettingFragmentSubcomponentFactory implements SearchAndFilterModule_NotificationSettingFragment$app_productionRelease.NotificationSettingFragmentSubcomponent.Factory {
      @Override
      public SearchAndFilterModule_NotificationSettingFragment$app_productionRelease.NotificationSettingFragmentSubcomponent create(
          NotificationSettingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NotificationSettingFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. It injects only the view-model factory.
     */
    private final class NotificationSettingFragmentSubcomponentImpl implements SearchAndFilterModule_NotificationSettingFragment$app_productionRelease.NotificationSettingFragmentSubcomponent {
      private NotificationSettingFragmentSubcomponentImpl(NotificationSettingFragment instance) {
      }

      @Override
      public void inject(NotificationSettingFragment fragment) {
        injectNotificationSettingFragment(fragment);
      }

      /**
       * Same wiring as its counterpart under SavedSearchesActivity.
       */
      private NotificationSettingFragment injectNotificationSettingFragment(
          NotificationSettingFragment instance) {
        NotificationSettingFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new location-filter subcomponent.
     */
    private final class LocationAddressFilterFragmentSubcomponentFactory implements SearchAndFilterModule_AddressFilterFragment$app_productionRelease.LocationAddressFilterFragmentSubcomponent.Factory {
      @Override
      public SearchAndFilterModule_AddressFilterFragment$app_productionRelease.LocationAddressFilterFragmentSubcomponent create(
          LocationAddressFilterFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LocationAddressFilterFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. It injects the shared view-model factory.
     */
    private final class LocationAddressFilterFragmentSubcomponentImpl implements SearchAndFilterModule_AddressFilterFragment$app_productionRelease.LocationAddressFilterFragmentSubcomponent {
      private LocationAddressFilterFragmentSubcomponentImpl(LocationAddressFilterFragment instance) {
      }

      @Override
      public void inject(LocationAddressFilterFragment fragment) {
        injectLocationAddressFilterFragment(fragment);
      }

      /**
       * Receives the single DaggerViewModelFactory.
       */
      private LocationAddressFilterFragment injectLocationAddressFilterFragment(
          LocationAddressFilterFragment instance) {
        LocationAddressFilterFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new filters-fragment subcomponent.
     */
    private final class FiltersFragmentSubcomponentFactory implements SearchAndFilterModule_FiltersFragment$app_productionRelease.FiltersFragmentSubcomponent.Factory {
      @Override
      public SearchAndFilterModule_FiltersFragment$app_productionRelease.FiltersFragmentSubcomponent create(
          FiltersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FiltersFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields. Like its saved-searches counterpart, it also supplies a dispatcher.
     */
    private final class FiltersFragmentSubcomponentImpl implements SearchAndFilterModule_FiltersFragment$app_productionRelease.FiltersFragmentSubcomponent {
      private FiltersFragmentSubcomponentImpl(FiltersFragment instance) {
      }

      @Override
      public void inject(FiltersFragment fragment) {
        injectFiltersFragment(fragment);
      }

      /**
       * The dispatcher resolves to FiltersActivity's 11-entry map, so fragments dispatched from
       * here use FiltersActivity's inner factories, not those of SavedSearchesActivity.
       */
      private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
        FiltersFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
        FiltersFragment_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }
}

/*
 * Declares the dependency-injection component tree for the application: a root SingletonC
 * component and nested subcomponents for the activity-retained, activity, view model, fragment,
 * view, view-with-fragment and service scopes. Parent-child links come only from the builder
 * modules: a parent lists an XCBuilderModule, whose subcomponents attribute makes the child's
 * builder injectable in that parent, and whose @Binds method exposes the builder under the
 * library's builder interface. Each component gains inject and accessor methods by implementing
 * injector and entry-point interfaces, and Dagger supplies the implementations. The resulting
 * chain is SingletonC, then ActivityRetainedC, then ActivityC, then FragmentC, then
 * ViewWithFragmentC, with ServiceC under SingletonC, ViewModelC under ActivityRetainedC and ViewC
 * under ActivityC.
 */
package com.fenneto.app;

import ca.torratec.app.authentication.ui.BaseAuthFragment_GeneratedInjector;
import ca.torratec.app.authentication.ui.UserViewModel_HiltModules;
import ca.torratec.app.authentication.ui.forgetpassword.ForgetPasswordFragment_GeneratedInjector;
import ca.torratec.app.authentication.ui.forgetpassword.ForgetPasswordViewModel_HiltModules;
import ca.torratec.app.authentication.ui.launch.LaunchFragment_GeneratedInjector;
import ca.torratec.app.authentication.ui.launch.LaunchViewModel_HiltModules;
import ca.torratec.app.authentication.ui.login.LoginFragment_GeneratedInjector;
import ca.torratec.app.authentication.ui.login.LoginViewModel_HiltModules;
import ca.torratec.app.authentication.ui.signup.SignupFragment_GeneratedInjector;
import ca.torratec.app.authentication.ui.signup.SignupViewModel_HiltModules;
import ca.torratec.app.camera.CameraFragment_GeneratedInjector;
import ca.torratec.app.camera.ImagePickerFragment_GeneratedInjector;
import ca.torratec.app.core.di.AnalyticsModule;
import ca.torratec.app.core.di.ApiModule;
import ca.torratec.app.core.di.ApolloModule;
import ca.torratec.app.core.di.ManagerModule;
import ca.torratec.app.core.di.NetworkModule;
import ca.torratec.app.core.di.SharedPrefModule;
import ca.torratec.app.core.di.dependency.CoreModuleDependency;
import ca.torratec.app.core.di.provider.ManagerEntryPoint;
import ca.torratec.app.core.viewmodel.BaseViewModel_HiltModules;
import ca.torratec.app.designsystem.view.TorratecMaterialTextView_GeneratedInjector;
import ca.torratec.app.designsystem.view.legacy.UWEditTextNew_GeneratedInjector;
import ca.torratec.app.onboarding.ui.MessageFragment_GeneratedInjector;
import ca.torratec.app.onboarding.ui.SelectLanguageFragment_GeneratedInjector;
import ca.torratec.app.onboarding.ui.category.CategorySelectFragment_GeneratedInjector;
import ca.torratec.app.onboarding.ui.main.OnboardingFragment_GeneratedInjector;
import ca.torratec.app.onboarding.ui.main.OnboardingViewModel_HiltModules;
import ca.torratec.app.onboarding.ui.newsletter.NewsletterFragment_GeneratedInjector;
import ca.torratec.app.onboarding.ui.selectsize.SizeOverviewFragment_GeneratedInjector;

import com.fenneto.app.activities.checkoutpayment.CheckoutPaymentActivity_GeneratedInjector;
import com.fenneto.app.activities.feed.FeedActivity_GeneratedInjector;
import com.fenneto.app.activities.product.ProductActivity_GeneratedInjector;
import com.fenneto.app.activities.savedsearch.fragments.AddEditSavedSearchFragment_GeneratedInjector;
import com.fenneto.app.activities.savedsearch.fragments.NotificationSettingFragment_GeneratedInjector;
import com.fenneto.app.activities.savedsearch.fragments.SavedSearchesListFragment_GeneratedInjector;
import com.fenneto.app.category.CategoriesFragment_GeneratedInjector;
import com.fenneto.app.data.di.AppModule;
import com.fenneto.app.data.di.NavigationModule;
import com.fenneto.app.data.di.modules.ApplicationModule;
import com.fenneto.app.data.di.modules.SchedulerModule;
import com.fenneto.app.filters.FeedFiltersViewModel_HiltModules;
import com.fenneto.app.fragment.AddressListFragment_GeneratedInjector;
import com.fenneto.app.fragment.BaseFragment_GeneratedInjector;
import com.fenneto.app.fragment.BaseHomeFragment_GeneratedInjector;
import com.fenneto.app.fragment.addproduct.AddProductFragment_GeneratedInjector;
import com.fenneto.app.fragment.checkout.CheckoutDeliveryFragment_GeneratedInjector;
import com.fenneto.app.fragment.checkout.ServicePointSearchFragment_GeneratedInjector;
import com.fenneto.app.fragment.checkout.ShoppingCartFragment_GeneratedInjector;
import com.fenneto.app.viewmodels.BaseFiltersViewModel_HiltModules;
import com.fenneto.app.viewmodels.SavedSearchesViewModel_HiltModules;
import com.fenneto.app.viewmodels.UserPreferenceViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class Application_HiltComponents {
  /**
   * Private so the holder is never instantiated; everything is used through its static nested
   * types.
   */
  private Application_HiltComponents() {
  }

  /**
   * FragmentC installs this module, and that is what makes ViewWithFragmentC a child of FragmentC;
   * without it FragmentC could not build that subcomponent.
   */
  @Module(subcomponents = Application_HiltComponents.ViewWithFragmentC.class)
  abstract static class ViewWithFragmentCBuilderModule {
    @Binds
    abstract ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, so ViewC sits directly below ActivityC and resolves bindings
   * from ActivityC and its ancestors.
   */
  @Module(subcomponents = Application_HiltComponents.ViewC.class)
  abstract static class ViewCBuilderModule {
    @Binds
    abstract ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, not ActivityC, so view models can see retained-scope
   * and singleton bindings but never ActivityC bindings such as NavigationModule's.
   */
  @Module(subcomponents = Application_HiltComponents.ViewModelC.class)
  abstract static class ViewModelCBuilderModule {
    @Binds
    abstract ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC installs this module, so FragmentC inherits every binding of ActivityC,
   * ActivityRetainedC and SingletonC.
   */
  @Module(subcomponents = Application_HiltComponents.FragmentC.class)
  abstract static class FragmentCBuilderModule {
    @Binds
    abstract FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, which places ActivityC beneath the retained component.
   */
  @Module(subcomponents = Application_HiltComponents.ActivityC.class)
  abstract static class ActivityCBuilderModule {
    @Binds
    abstract ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC installs this module, so the retained component is the only link between
   * application-wide bindings and the activity chain.
   */
  @Module(subcomponents = Application_HiltComponents.ActivityRetainedC.class)
  abstract static class ActivityRetainedCBuilderModule {
    @Binds
    abstract ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC installs this module, so services see singleton bindings but nothing from the
   * activity chain.
   */
  @Module(subcomponents = Application_HiltComponents.ServiceC.class)
  abstract static class ServiceCBuilderModule {
    @Binds
    abstract ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Fragment-level component; each *_GeneratedInjector interface adds an inject method for one
   * fragment class, so only fragments listed here can be injected from it. FragmentEntryPoint lets
   * a fragment fetch its default view model factories from here, and
   * ViewWithFragmentComponentBuilderEntryPoint exposes the builder that
   * ViewWithFragmentCBuilderModule installs.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements BaseAuthFragment_GeneratedInjector,
      ForgetPasswordFragment_GeneratedInjector,
      LaunchFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      SignupFragment_GeneratedInjector,
      CameraFragment_GeneratedInjector,
      ImagePickerFragment_GeneratedInjector,
      MessageFragment_GeneratedInjector,
      SelectLanguageFragment_GeneratedInjector,
      CategorySelectFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      NewsletterFragment_GeneratedInjector,
      SizeOverviewFragment_GeneratedInjector,
      AddEditSavedSearchFragment_GeneratedInjector,
      NotificationSettingFragment_GeneratedInjector,
      SavedSearchesListFragment_GeneratedInjector,
      CategoriesFragment_GeneratedInjector,
      AddressListFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      BaseHomeFragment_GeneratedInjector,
      AddProductFragment_GeneratedInjector,
      CheckoutDeliveryFragment_GeneratedInjector,
      ServicePointSearchFragment_GeneratedInjector,
      ShoppingCartFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule binds this builder as FragmentComponentBuilder; its methods come from
    // that interface, so the body stays empty.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * ViewC has no modules of its own. It only adds inject methods for the two custom views and the
   * accessors declared by ManagerEntryPoint, and resolves them from ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ManagerEntryPoint,
      TorratecMaterialTextView_GeneratedInjector,
      UWEditTextNew_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule entry here binds one view model for HiltViewModelFactory, which reads them
   * through ViewModelFactoriesEntryPoint. The same view models appear as KeyModule entries in
   * ActivityRetainedC, and the two lists are kept in step. Three different
   * BaseViewModel_HiltModules classes are listed; two carry full package names because only one
   * simple name can be imported.
   */
  @Subcomponent(
      modules = {
          BaseFiltersViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          ca.torratec.app.designsystem.viewmodel.BaseViewModel_HiltModules.BindsModule.class,
          com.fenneto.app.viewmodels.BaseViewModel_HiltModules.BindsModule.class,
          FeedFiltersViewModel_HiltModules.BindsModule.class,
          ForgetPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LaunchViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          SavedSearchesViewModel_HiltModules.BindsModule.class,
          SignupViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          UserPreferenceViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this builder as ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs the builder modules for FragmentC and ViewC, so NavigationModule's bindings are
   * visible here and in both children. The statefragment BaseActivity_GeneratedInjector is written
   * with its full name because com.fenneto.app has its own interface of that name, which adds
   * injectBaseActivity for com.fenneto.app.BaseActivity. The entry points let activities obtain
   * view model factories and the fragment and view builders from this component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          NavigationModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      CallbackActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      LaunchActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      RootActivity_GeneratedInjector,
      CheckoutPaymentActivity_GeneratedInjector,
      FeedActivity_GeneratedInjector,
      ProductActivity_GeneratedInjector,
      com.fenneto.app.fragment.statefragment.BaseActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule binds this builder as ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The retained component installs the builders for ActivityC and ViewModelC, plus one KeyModule
   * for each view model whose BindsModule sits in ViewModelC. ActivityComponentBuilderEntryPoint
   * is how ActivityComponentManager reaches the ActivityC builder, and the lifecycle entry point
   * exposes the retained lifecycle object bound by the lifecycle module.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BaseFiltersViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          ca.torratec.app.designsystem.viewmodel.BaseViewModel_HiltModules.KeyModule.class,
          com.fenneto.app.viewmodels.BaseViewModel_HiltModules.KeyModule.class,
          FeedFiltersViewModel_HiltModules.KeyModule.class,
          ForgetPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LaunchViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          SavedSearchesViewModel_HiltModules.KeyModule.class,
          SignupViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          UserPreferenceViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this builder as ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          ApiModule.class,
          ApolloModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          Application_HiltComponents.ActivityRetainedCBuilderModule.class,
          Application_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ManagerModule.class,
          NetworkModule.class,
          SchedulerModule.class,
          SharedPrefModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CoreModuleDependency,
      Application_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Service component with no modules or injectors of its own, so a service sees only bindings
   * from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this builder as ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Lowest component, a child of FragmentC; it adds no modules or injectors and serves only
   * bindings inherited from the chain above.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this builder as ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}

/*
 * Constructs OnboardingViewModel objects for Dagger from eleven dependencies: the TKManager,
 * UpdateUserUseCase, six onboarding use cases for sizes, categories, email subscription and
 * finishing the tutorial, GetTranslationUseCase, the LegacyUserManager and the EventHelper. The
 * factory keeps one Provider per dependency, and get resolves all eleven in declared order, then
 * passes them positionally to newInstance, which calls the constructor. No view model is cached
 * here, so every get produces a new OnboardingViewModel; keeping one instance alive is up to
 * whatever calls this factory.
 */
package ca.torratec.app.onboarding.ui.main;

import ca.torratec.app.core.domain.GetTranslationUseCase;
import ca.torratec.app.core.domain.UpdateUserUseCase;
import ca.torratec.app.core.event.EventHelper;
import ca.torratec.app.core.manager.LegacyUserManager;
import ca.torratec.app.core.manager.TKManager;
import ca.torratec.app.onboarding.domain.FinishTutorialUseCase;
import ca.torratec.app.onboarding.domain.GetProductCategoriesUseCase;
import ca.torratec.app.onboarding.domain.GetProductSizesUseCase;
import ca.torratec.app.onboarding.domain.UpdateEmailSubscriptionUseCase;
import ca.torratec.app.onboarding.domain.UpdateUserCategoriesUseCase;
import ca.torratec.app.onboarding.domain.UpdateUserSizesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Each field below holds a Provider rather than a value, so dependencies are resolved only when
   * get runs and can differ between calls if their bindings are unscoped.
   */
  private final Provider<TKManager> tkManagerProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<GetProductSizesUseCase> getProductSizesUseCaseProvider;

  private final Provider<GetProductCategoriesUseCase> getProductCategoriesUseCaseProvider;

  private final Provider<UpdateUserSizesUseCase> updateUserSizeUseCaseProvider;

  private final Provider<UpdateUserCategoriesUseCase> updateUserCategoriesUseCaseProvider;

  private final Provider<UpdateEmailSubscriptionUseCase> updateEmailSubscriptionUseCaseProvider;

  private final Provider<FinishTutorialUseCase> finishTutorialUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  private final Provider<LegacyUserManager> userManagerProvider;

  private final Provider<EventHelper> eventHelperProvider;

  public OnboardingViewModel_Factory(Provider<TKManager> tkManagerProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<GetProductSizesUseCase> getProductSizesUseCaseProvider,
      Provider<GetProductCategoriesUseCase> getProductCategoriesUseCaseProvider,
      Provider<UpdateUserSizesUseCase> updateUserSizeUseCaseProvider,
      Provider<UpdateUserCategoriesUseCase> updateUserCategoriesUseCaseProvider,
      Provider<UpdateEmailSubscriptionUseCase> updateEmailSubscriptionUseCaseProvider,
      Provider<FinishTutorialUseCase> finishTutorialUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<LegacyUserManager> userManagerProvider, Provider<EventHelper> eventHelperProvider) {
    // Each argument is stored in the field of the same name; the order matches create and
    // newInstance, so adding a dependency means extending all three parameter lists and the get
    // call together.
    this.tkManagerProvider = tkManagerProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.getProductSizesUseCaseProvider = getProductSizesUseCaseProvider;
    this.getProductCategoriesUseCaseProvider = getProductCategoriesUseCaseProvider;
    this.updateUserSizeUseCaseProvider = updateUserSizeUseCaseProvider;
    this.updateUserCategoriesUseCaseProvider = updateUserCategoriesUseCaseProvider;
    this.updateEmailSubscriptionUseCaseProvider = updateEmailSubscriptionUseCaseProvider;
    this.finishTutorialUseCaseProvider = finishTutorialUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Providers are read left to right in constructor order, tkManagerProvider first and
    // eventHelperProvider last; if any of them throws, the later providers are never asked and no
    // view model is built.
    return newInstance(tkManagerProvider.get(), updateUserUseCaseProvider.get(), getProductSizesUseCaseProvider.get(), getProductCategoriesUseCaseProvider.get(), updateUserSizeUseCaseProvider.get(), updateUserCategoriesUseCaseProvider.get(), updateEmailSubscriptionUseCaseProvider.get(), finishTutorialUseCaseProvider.get(), getTranslationUseCaseProvider.get(), userManagerProvider.get(), eventHelperProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<TKManager> tkManagerProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<GetProductSizesUseCase> getProductSizesUseCaseProvider,
      Provider<GetProductCategoriesUseCase> getProductCategoriesUseCaseProvider,
      Provider<UpdateUserSizesUseCase> updateUserSizeUseCaseProvider,
      Provider<UpdateUserCategoriesUseCase> updateUserCategoriesUseCaseProvider,
      Provider<UpdateEmailSubscriptionUseCase> updateEmailSubscriptionUseCaseProvider,
      Provider<FinishTutorialUseCase> finishTutorialUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<LegacyUserManager> userManagerProvider, Provider<EventHelper> eventHelperProvider) {
    // Equivalent to the constructor; it stores the eleven Providers without resolving any of them.
    return new OnboardingViewModel_Factory(tkManagerProvider, updateUserUseCaseProvider, getProductSizesUseCaseProvider, getProductCategoriesUseCaseProvider, updateUserSizeUseCaseProvider, updateUserCategoriesUseCaseProvider, updateEmailSubscriptionUseCaseProvider, finishTutorialUseCaseProvider, getTranslationUseCaseProvider, userManagerProvider, eventHelperProvider);
  }

  /**
   * Takes already-resolved values, so a caller can build the view model with dependencies it
   * created itself; arguments reach the constructor in exactly the order listed here.
   */
  public static OnboardingViewModel newInstance(TKManager tkManager,
      UpdateUserUseCase updateUserUseCase, GetProductSizesUseCase getProductSizesUseCase,
      GetProductCategoriesUseCase getProductCategoriesUseCase,
      UpdateUserSizesUseCase updateUserSizeUseCase,
      UpdateUserCategoriesUseCase updateUserCategoriesUseCase,
      UpdateEmailSubscriptionUseCase updateEmailSubscriptionUseCase,
      FinishTutorialUseCase finishTutorialUseCase, GetTranslationUseCase getTranslationUseCase,
      LegacyUserManager userManager, EventHelper eventHelper) {
    // No null checks happen here, so any null value passed in reaches the OnboardingViewModel
    // constructor as is.
    return new OnboardingViewModel(tkManager, updateUserUseCase, getProductSizesUseCase, getProductCategoriesUseCase, updateUserSizeUseCase, updateUserCategoriesUseCase, updateEmailSubscriptionUseCase, finishTutorialUseCase, getTranslationUseCase, userManager, eventHelper);
  }
}

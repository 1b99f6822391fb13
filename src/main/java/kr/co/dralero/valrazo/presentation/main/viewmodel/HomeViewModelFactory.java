/*
 * Builds BottomBarViewModel instances, whatever the class name suggests. get() pulls a
 * ShoppingRepository and a GetHomeTitleAndMainUseCase from the stored providers and passes them,
 * in that order, to newInstance, which calls the constructor.
 */
package kr.co.dralero.valrazo.presentation.main.viewmodel;

import kr.co.dralero.valrazo.domain.home.usecase.GetHomeTitleAndMainUseCase;

import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModelFactory implements Factory<BottomBarViewModel> {
  public final Provider<ShoppingRepository> shoppingRepositoryProvider;

  /**
   * Named for a banner use case, but it supplies GetHomeTitleAndMainUseCase.
   */
  public final Provider<GetHomeTitleAndMainUseCase> getHomeBannerUseCaseProvider;

  public HomeViewModelFactory(Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<GetHomeTitleAndMainUseCase> getHomeBannerUseCaseProvider) {
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.getHomeBannerUseCaseProvider = getHomeBannerUseCaseProvider;
  }

  @Override
  public BottomBarViewModel get() {
    // Each call asks both providers again and returns a new view model.
    return newInstance(shoppingRepositoryProvider.get(), getHomeBannerUseCaseProvider.get());
  }

  public static HomeViewModelFactory create(
      Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<GetHomeTitleAndMainUseCase> getHomeBannerUseCaseProvider) {
    return new HomeViewModelFactory(shoppingRepositoryProvider, getHomeBannerUseCaseProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without any
   * providers.
   */
  public static BottomBarViewModel newInstance(ShoppingRepository shoppingRepository,
      GetHomeTitleAndMainUseCase getHomeBannerUseCase) {
    return new BottomBarViewModel(shoppingRepository, getHomeBannerUseCase);
  }
}

/*
 * Creates a new HomeViewModel on each get() by resolving five dependency providers and handing the
 * results to newInstance in constructor order. create and the constructor only store the
 * providers. Nothing is resolved until get(), so each call asks every provider again, and a
 * provider failure surfaces there rather than at construction. newInstance lets callers that
 * already hold the five objects build the view model without providers.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.data.user.UserRepositoryImpl;

import kr.co.dralero.valrazo.domain.home.usecase.GetHomeShortcutsUseCase;
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeTitleAndMainUseCase;
import kr.co.dralero.valrazo.presentation.home.data.HomeRepository;
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  public final Provider<GetHomeShortcutsUseCase> getHomeShortcutsUseCaseProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * This provider is typed to the concrete UserRepositoryImpl, so the graph must be able to supply
   * that class itself.
   */
  public final Provider<UserRepositoryImpl> userRepositoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  /**
   * This provider supplies a GetHomeTitleAndMainUseCase, which is passed as the fifth and last
   * view model argument.
   */
  public final Provider<GetHomeTitleAndMainUseCase> getHomeBannerUseCaseProvider;

  public HomeViewModelFactory(Provider<GetHomeShortcutsUseCase> getHomeShortcutsUseCaseProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<GetHomeTitleAndMainUseCase> getHomeBannerUseCaseProvider) {
    this.getHomeShortcutsUseCaseProvider = getHomeShortcutsUseCaseProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.getHomeBannerUseCaseProvider = getHomeBannerUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are read left to right: shortcuts, home repository, user repository, link manager,
    // then the title-and-main use case. This is also the HomeViewModel parameter order.
    return newInstance(getHomeShortcutsUseCaseProvider.get(), homeRepositoryProvider.get(), userRepositoryProvider.get(), internalLinkManagerProvider.get(), getHomeBannerUseCaseProvider.get());
  }

  public static HomeViewModelFactory create(
      Provider<GetHomeShortcutsUseCase> getHomeShortcutsUseCaseProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<GetHomeTitleAndMainUseCase> getHomeBannerUseCaseProvider) {
    return new HomeViewModelFactory(getHomeShortcutsUseCaseProvider, homeRepositoryProvider, userRepositoryProvider, internalLinkManagerProvider, getHomeBannerUseCaseProvider);
  }

  public static HomeViewModel newInstance(GetHomeShortcutsUseCase getHomeShortcutsUseCase,
      HomeRepository homeRepository, UserRepositoryImpl userRepository,
      InternalLinkManager internalLinkManager, GetHomeTitleAndMainUseCase getHomeBannerUseCase) {
    // Each call builds a fresh view model. No instance is cached here.
    return new HomeViewModel(getHomeShortcutsUseCase, homeRepository, userRepository, internalLinkManager, getHomeBannerUseCase);
  }
}

package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import kj.e_2;
import kj.w_2;

import rn.c_2;

import kr.co.dralero.valrazo.data.user.UserRepositoryImpl;

import kr.co.dralero.valrazo.domain.home.usecase.GetHomeShortcutsUseCase;
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeTitleAndMainUseCase;
import kr.co.dralero.valrazo.presentation.home.data.HomeRepository;
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

/**
 * Produces HomeViewModel from five dependencies. The holders are stored unchanged and nothing is
 * read from them until get() runs.
 */
@e_2
@w_2
@ScopeMetadata
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  public final c_2<GetHomeShortcutsUseCase> getHomeShortcutsUseCaseProvider;

  public final c_2<HomeRepository> homeRepositoryProvider;

  public final c_2<UserRepositoryImpl> userRepositoryProvider;

  public final c_2<InternalLinkManager> internalLinkManagerProvider;

  public final c_2<GetHomeTitleAndMainUseCase> getHomeBannerUseCaseProvider;

  public HomeViewModelFactory(c_2<GetHomeShortcutsUseCase> getHomeShortcutsUseCaseProvider,
      c_2<HomeRepository> homeRepositoryProvider,
      c_2<UserRepositoryImpl> userRepositoryProvider,
      c_2<InternalLinkManager> internalLinkManagerProvider,
      c_2<GetHomeTitleAndMainUseCase> getHomeBannerUseCaseProvider) {
    this.getHomeShortcutsUseCaseProvider = getHomeShortcutsUseCaseProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.getHomeBannerUseCaseProvider = getHomeBannerUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Reads all five holders on each call and returns a new HomeViewModel, never a cached one.
    // Reads run left to right, so a failure stops the later ones.
    return newInstance(getHomeShortcutsUseCaseProvider.get(), homeRepositoryProvider.get(), userRepositoryProvider.get(), internalLinkManagerProvider.get(), getHomeBannerUseCaseProvider.get());
  }

  public static HomeViewModelFactory create(
      c_2<GetHomeShortcutsUseCase> getHomeShortcutsUseCaseProvider,
      c_2<HomeRepository> homeRepositoryProvider,
      c_2<UserRepositoryImpl> userRepositoryProvider,
      c_2<InternalLinkManager> internalLinkManagerProvider,
      c_2<GetHomeTitleAndMainUseCase> getHomeBannerUseCaseProvider) {
    return new HomeViewModelFactory(getHomeShortcutsUseCaseProvider, homeRepositoryProvider, userRepositoryProvider, internalLinkManagerProvider, getHomeBannerUseCaseProvider);
  }

  /**
   * Bypasses the holders when the dependencies are already at hand. Arguments are passed
   * positionally in the HomeViewModel constructor's order.
   */
  public static HomeViewModel newInstance(GetHomeShortcutsUseCase getHomeShortcutsUseCase,
      HomeRepository homeRepository, UserRepositoryImpl userRepository,
      InternalLinkManager internalLinkManager, GetHomeTitleAndMainUseCase getHomeBannerUseCase) {
    return new HomeViewModel(getHomeShortcutsUseCase, homeRepository, userRepository, internalLinkManager, getHomeBannerUseCase);
  }
}

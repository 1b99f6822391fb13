package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import kj.e_2;
import kj.w_2;

import rn.c_2;

import app.navigation.WelcomeIntentFactory;
import app.navigation.SplashIntentFactory;
import app.navigation.SearchKeywordIntentFactory;
import app.storage2.TimedLongCache;

import shopping.ShoppingRepository;

import kr.co.dralero.valrazo.domain.home.usecase.ObserveHomeHeaderUseCase;

/**
 * Produces TopBarViewModel from a header use case, a timed cache, the shopping repository and
 * three intent factories. All six holders are kept as given.
 */
@e_2
@w_2
@ScopeMetadata
public final class StatusLandingViewModelFactory implements Factory<TopBarViewModel> {
  public final c_2<ObserveHomeHeaderUseCase> getStatusLandingUseCaseProvider;

  public final c_2<TimedLongCache> noticeConfirmTimeProvider;

  public final c_2<ShoppingRepository> shoppingRepositoryProvider;

  public final c_2<WelcomeIntentFactory> createMyNewsIntentProvider;

  public final c_2<SplashIntentFactory> createCartIntentProvider;

  public final c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  public StatusLandingViewModelFactory(
      c_2<ObserveHomeHeaderUseCase> getStatusLandingUseCaseProvider,
      c_2<TimedLongCache> noticeConfirmTimeProvider,
      c_2<ShoppingRepository> shoppingRepositoryProvider,
      c_2<WelcomeIntentFactory> createMyNewsIntentProvider,
      c_2<SplashIntentFactory> createCartIntentProvider,
      c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider) {
    this.getStatusLandingUseCaseProvider = getStatusLandingUseCaseProvider;
    this.noticeConfirmTimeProvider = noticeConfirmTimeProvider;
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.createMyNewsIntentProvider = createMyNewsIntentProvider;
    this.createCartIntentProvider = createCartIntentProvider;
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
  }

  @Override
  public TopBarViewModel get() {
    // Reads all six holders on each call, left to right, and returns a new TopBarViewModel. A
    // failure in one read leaves the later holders unread.
    return newInstance(getStatusLandingUseCaseProvider.get(), noticeConfirmTimeProvider.get(), shoppingRepositoryProvider.get(), createMyNewsIntentProvider.get(), createCartIntentProvider.get(), createSearchEntranceIntentProvider.get());
  }

  public static StatusLandingViewModelFactory create(
      c_2<ObserveHomeHeaderUseCase> getStatusLandingUseCaseProvider,
      c_2<TimedLongCache> noticeConfirmTimeProvider,
      c_2<ShoppingRepository> shoppingRepositoryProvider,
      c_2<WelcomeIntentFactory> createMyNewsIntentProvider,
      c_2<SplashIntentFactory> createCartIntentProvider,
      c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider) {
    return new StatusLandingViewModelFactory(getStatusLandingUseCaseProvider, noticeConfirmTimeProvider, shoppingRepositoryProvider, createMyNewsIntentProvider, createCartIntentProvider, createSearchEntranceIntentProvider);
  }

  /**
   * Takes resolved dependencies and skips the holders. Arguments are passed positionally, so this
   * order must stay in step with the TopBarViewModel constructor.
   */
  public static TopBarViewModel newInstance(ObserveHomeHeaderUseCase getStatusLandingUseCase,
      TimedLongCache noticeConfirmTime, ShoppingRepository shoppingRepository,
      WelcomeIntentFactory createMyNewsIntent, SplashIntentFactory createCartIntent,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    return new TopBarViewModel(getStatusLandingUseCase, noticeConfirmTime, shoppingRepository, createMyNewsIntent, createCartIntent, createSearchEntranceIntent);
  }
}

/*
 * Supplies a new TopBarViewModel on each get() from six dependencies: a home header observing use
 * case, a timed long cache, the shopping repository and three intent factories. The constructor
 * and create only store the providers. get() resolves each once in field order and passes the
 * results to newInstance, which forwards them to the view model constructor in the same order. No
 * view model or resolved value is kept between calls.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.WelcomeIntentFactory;
import app.navigation.SplashIntentFactory;
import app.navigation.SearchKeywordIntentFactory;
import app.storage2.TimedLongCache;

import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository;

import kr.co.dralero.valrazo.domain.home.usecase.ObserveHomeHeaderUseCase;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class StatusLandingViewModelFactory implements Factory<TopBarViewModel> {
  /**
   * This provider supplies an ObserveHomeHeaderUseCase, the first view model argument.
   */
  public final Provider<ObserveHomeHeaderUseCase> getStatusLandingUseCaseProvider;

  /**
   * This provider supplies the TimedLongCache passed as the second argument. This factory neither
   * reads nor writes the cache itself.
   */
  public final Provider<TimedLongCache> noticeConfirmTimeProvider;

  public final Provider<ShoppingRepository> shoppingRepositoryProvider;

  /**
   * The three intent factories fill the last three arguments in field order: WelcomeIntentFactory,
   * then SplashIntentFactory, then SearchKeywordIntentFactory.
   */
  public final Provider<WelcomeIntentFactory> createMyNewsIntentProvider;

  public final Provider<SplashIntentFactory> createCartIntentProvider;

  public final Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  public StatusLandingViewModelFactory(
      Provider<ObserveHomeHeaderUseCase> getStatusLandingUseCaseProvider,
      Provider<TimedLongCache> noticeConfirmTimeProvider,
      Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<WelcomeIntentFactory> createMyNewsIntentProvider,
      Provider<SplashIntentFactory> createCartIntentProvider,
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider) {
    this.getStatusLandingUseCaseProvider = getStatusLandingUseCaseProvider;
    this.noticeConfirmTimeProvider = noticeConfirmTimeProvider;
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.createMyNewsIntentProvider = createMyNewsIntentProvider;
    this.createCartIntentProvider = createCartIntentProvider;
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
  }

  @Override
  public TopBarViewModel get() {
    // Each get() makes six provider calls. If one throws, no view model is built and the remaining
    // providers are not asked.
    return newInstance(getStatusLandingUseCaseProvider.get(), noticeConfirmTimeProvider.get(), shoppingRepositoryProvider.get(), createMyNewsIntentProvider.get(), createCartIntentProvider.get(), createSearchEntranceIntentProvider.get());
  }

  public static StatusLandingViewModelFactory create(
      Provider<ObserveHomeHeaderUseCase> getStatusLandingUseCaseProvider,
      Provider<TimedLongCache> noticeConfirmTimeProvider,
      Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<WelcomeIntentFactory> createMyNewsIntentProvider,
      Provider<SplashIntentFactory> createCartIntentProvider,
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider) {
    return new StatusLandingViewModelFactory(getStatusLandingUseCaseProvider, noticeConfirmTimeProvider, shoppingRepositoryProvider, createMyNewsIntentProvider, createCartIntentProvider, createSearchEntranceIntentProvider);
  }

  public static TopBarViewModel newInstance(ObserveHomeHeaderUseCase getStatusLandingUseCase,
      TimedLongCache noticeConfirmTime, ShoppingRepository shoppingRepository,
      WelcomeIntentFactory createMyNewsIntent, SplashIntentFactory createCartIntent,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    // Each call returns a fresh view model. Nothing here checks the arguments for null.
    return new TopBarViewModel(getStatusLandingUseCase, noticeConfirmTime, shoppingRepository, createMyNewsIntent, createCartIntent, createSearchEntranceIntent);
  }
}

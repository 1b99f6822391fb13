/*
 * Produces BottomHomeViewModel from three use cases: one looks up a ranking by id, one gets a home
 * title and one sets a home date. get() resolves each provider in turn and hands the instances to
 * newInstance(), which alone calls the view model constructor. The providers are set at
 * construction and are the only state.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeTitleUseCase;
import kr.co.dralero.valrazo.domain.home.usecase.SetHomeDateUseCase;
import ranking2.GetRankingByIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RankingViewModelFactory implements Factory<BottomHomeViewModel> {
  public final Provider<GetRankingByIdUseCase> rankingTypeUseCaseProvider;

  /**
   * Holds a GetHomeTitleUseCase provider. Dagger matches it by that type, and its value goes into
   * the second constructor slot.
   */
  public final Provider<GetHomeTitleUseCase> lastRankingUpdateDateUseCaseProvider;

  public final Provider<SetHomeDateUseCase> updateLastRankingUpdateDateUseCaseProvider;

  public RankingViewModelFactory(Provider<GetRankingByIdUseCase> getRankingTypeUseCaseProvider,
      Provider<GetHomeTitleUseCase> getLastRankingUpdateDateUseCaseProvider,
      Provider<SetHomeDateUseCase> updateLastRankingUpdateDateUseCaseProvider) {
    this.rankingTypeUseCaseProvider = getRankingTypeUseCaseProvider;
    this.lastRankingUpdateDateUseCaseProvider = getLastRankingUpdateDateUseCaseProvider;
    this.updateLastRankingUpdateDateUseCaseProvider = updateLastRankingUpdateDateUseCaseProvider;
  }

  @Override
  public BottomHomeViewModel get() {
    // Draws one instance from each provider per call, in field order. Each call returns a freshly
    // constructed view model, since the factory caches nothing.
    return newInstance(rankingTypeUseCaseProvider.get(), lastRankingUpdateDateUseCaseProvider.get(), updateLastRankingUpdateDateUseCaseProvider.get());
  }

  public static RankingViewModelFactory create(
      Provider<GetRankingByIdUseCase> getRankingTypeUseCaseProvider,
      Provider<GetHomeTitleUseCase> getLastRankingUpdateDateUseCaseProvider,
      Provider<SetHomeDateUseCase> updateLastRankingUpdateDateUseCaseProvider) {
    return new RankingViewModelFactory(getRankingTypeUseCaseProvider, getLastRankingUpdateDateUseCaseProvider, updateLastRankingUpdateDateUseCaseProvider);
  }

  /**
   * Builds the view model straight from instances, with no providers involved. The three parameter
   * types are distinct, so the compiler checks the argument order in get().
   */
  public static BottomHomeViewModel newInstance(GetRankingByIdUseCase getRankingTypeUseCase,
      GetHomeTitleUseCase getLastRankingUpdateDateUseCase,
      SetHomeDateUseCase updateLastRankingUpdateDateUseCase) {
    return new BottomHomeViewModel(getRankingTypeUseCase, getLastRankingUpdateDateUseCase, updateLastRankingUpdateDateUseCase);
  }
}

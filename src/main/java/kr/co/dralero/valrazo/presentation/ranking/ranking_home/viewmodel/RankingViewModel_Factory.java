/*
 * Supplies RankingViewModel instances to dependency injection from six use-case providers: two
 * ranking lookups, the combined ranking products, the ranking product detail and two
 * expected-points use cases. The providers are stored at construction. get resolves each of them
 * and passes the results to newInstance, which calls the RankingViewModel constructor with the
 * arguments in the same order.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.ranking.GetCombineRankingProductsUseCase;
import kr.co.dralero.valrazo.domain.ranking.GetRankingProductDetailUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

import ranking2.GetRankingByIdUseCase;
import ranking2.GetRankingsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RankingViewModel_Factory implements Factory<RankingViewModel> {
  /**
   * The field names differ from the constructor parameter names: rankingShortcutsProvider receives
   * the GetRankingsUseCase provider, and rankingTypeProvider receives the GetRankingByIdUseCase
   * provider.
   */
  public final Provider<GetRankingsUseCase> rankingShortcutsProvider;

  public final Provider<GetRankingByIdUseCase> rankingTypeProvider;

  public final Provider<GetCombineRankingProductsUseCase> combineRankingProductsProvider;

  public final Provider<GetRankingProductDetailUseCase> rankingProductDetailProvider;

  public final Provider<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdProvider;

  public final Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedProvider;

  /**
   * Each parameter is stored in the field at the same position, so the order here decides which
   * use case reaches which RankingViewModel constructor slot.
   */
  public RankingViewModel_Factory(Provider<GetRankingsUseCase> getRankingShortcutsUseCaseProvider,
      Provider<GetRankingByIdUseCase> getRankingTypeUseCaseProvider,
      Provider<GetCombineRankingProductsUseCase> getCombineRankingProductsUseCaseProvider,
      Provider<GetRankingProductDetailUseCase> getRankingProductDetailUseCaseProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    this.rankingShortcutsProvider = getRankingShortcutsUseCaseProvider;
    this.rankingTypeProvider = getRankingTypeUseCaseProvider;
    this.combineRankingProductsProvider = getCombineRankingProductsUseCaseProvider;
    this.rankingProductDetailProvider = getRankingProductDetailUseCaseProvider;
    this.expectedPointsEarnedIdProvider = getExpectedPointsEarnedIdUseCaseProvider;
    this.expectedPointsEarnedProvider = getExpectedPointsEarnedUseCaseProvider;
  }

  /**
   * Resolves all six providers on every call and builds a new view model from them. An exception
   * thrown by any provider propagates before RankingViewModel is constructed.
   */
  @Override
  public RankingViewModel get() {
    return newInstance(rankingShortcutsProvider.get(), rankingTypeProvider.get(), combineRankingProductsProvider.get(), rankingProductDetailProvider.get(), expectedPointsEarnedIdProvider.get(), expectedPointsEarnedProvider.get());
  }

  /**
   * Only wraps the six providers in a new factory; no use case is resolved here.
   */
  public static RankingViewModel_Factory create(
      Provider<GetRankingsUseCase> getRankingShortcutsUseCaseProvider,
      Provider<GetRankingByIdUseCase> getRankingTypeUseCaseProvider,
      Provider<GetCombineRankingProductsUseCase> getCombineRankingProductsUseCaseProvider,
      Provider<GetRankingProductDetailUseCase> getRankingProductDetailUseCaseProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    return new RankingViewModel_Factory(getRankingShortcutsUseCaseProvider, getRankingTypeUseCaseProvider, getCombineRankingProductsUseCaseProvider, getRankingProductDetailUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
  }

  /**
   * Builds directly from already resolved use cases without touching any provider, so callers that
   * already hold the six instances can create the view model. The arguments go to the
   * RankingViewModel constructor in the order received.
   */
  public static RankingViewModel newInstance(GetRankingsUseCase getRankingShortcutsUseCase,
      GetRankingByIdUseCase getRankingTypeUseCase,
      GetCombineRankingProductsUseCase getCombineRankingProductsUseCase,
      GetRankingProductDetailUseCase getRankingProductDetailUseCase,
      GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase) {
    return new RankingViewModel(getRankingShortcutsUseCase, getRankingTypeUseCase, getCombineRankingProductsUseCase, getRankingProductDetailUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
  }
}

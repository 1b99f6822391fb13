package kr.co.dralero.valrazo.presentation.sample.viewmodel;

import app.color.GoodsFetcher;
import app.color.TopicSummaryFetcher;
import app.color.TopicSummaryListFetcher;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import kj.e_2;
import kj.w_2;

import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

import rn.c_2;

/**
 * Returns a new VelraRaViewModel on every get(). Nothing is cached here, so reuse depends on
 * the caller.
 */
@e_2
@w_2
@ScopeMetadata
public final class SampleHomeViewModelFactory implements Factory<VelraRaViewModel> {
  /**
   * Field names speak of use cases, while the types are fetchers. The types are what gets
   * injected.
   */
  public final c_2<GoodsFetcher> getSectionUseCaseProvider;

  public final c_2<TopicSummaryListFetcher> getSummaryUseCaseProvider;

  public final c_2<TopicSummaryFetcher> getContentsUseCaseProvider;

  /**
   * ExoPlayer allows only one SimpleCache per cache folder at a time, so this provider has to hand
   * back a shared instance rather than build one on each get().
   */
  public final c_2<SimpleCache> homeSimpleCacheProvider;

  public final c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider;

  public final c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider;

  public SampleHomeViewModelFactory(c_2<GoodsFetcher> getSectionUseCaseProvider,
      c_2<TopicSummaryListFetcher> getSummaryUseCaseProvider,
      c_2<TopicSummaryFetcher> getContentsUseCaseProvider,
      c_2<SimpleCache> homeSimpleCacheProvider,
      c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    this.getSectionUseCaseProvider = getSectionUseCaseProvider;
    this.getSummaryUseCaseProvider = getSummaryUseCaseProvider;
    this.getContentsUseCaseProvider = getContentsUseCaseProvider;
    this.homeSimpleCacheProvider = homeSimpleCacheProvider;
    this.getExpectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
    this.getExpectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
  }

  @Override
  public VelraRaViewModel get() {
    // Each provider is read once, in constructor order.
    return newInstance(getSectionUseCaseProvider.get(), getSummaryUseCaseProvider.get(), getContentsUseCaseProvider.get(), homeSimpleCacheProvider.get(), getExpectedPointsEarnedIdUseCaseProvider.get(), getExpectedPointsEarnedUseCaseProvider.get());
  }

  public static SampleHomeViewModelFactory create(
      c_2<GoodsFetcher> getSectionUseCaseProvider,
      c_2<TopicSummaryListFetcher> getSummaryUseCaseProvider,
      c_2<TopicSummaryFetcher> getContentsUseCaseProvider,
      c_2<SimpleCache> homeSimpleCacheProvider,
      c_2<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      c_2<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    return new SampleHomeViewModelFactory(getSectionUseCaseProvider, getSummaryUseCaseProvider, getContentsUseCaseProvider, homeSimpleCacheProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
  }

  /**
   * This builds the view model from ready values without providers. Argument order must match
   * VelraRaViewModel's constructor.
   */
  public static VelraRaViewModel newInstance(GoodsFetcher getSectionUseCase,
      TopicSummaryListFetcher getSummaryUseCase, TopicSummaryFetcher getContentsUseCase,
      SimpleCache homeSimpleCache,
      GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase,
      GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase) {
    return new VelraRaViewModel(getSectionUseCase, getSummaryUseCase, getContentsUseCase, homeSimpleCache, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
  }
}

/*
 * Builds VelraRaViewModel from six providers: three fetchers, an ExoPlayer SimpleCache and two
 * expected-points use cases. get() reads every provider once, left to right in field order, and
 * forwards the values to newInstance. create() wraps the constructor, and the providers stay fixed
 * for the factory's life.
 */
package kr.co.dralero.valrazo.presentation.sample.viewmodel;

import app.color.GoodsFetcher;
import app.color.TopicSummaryFetcher;
import app.color.TopicSummaryListFetcher;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

import javax.inject.Provider;

/**
 * Returns a new VelraRaViewModel on every get(). Nothing is cached here, so reuse depends on
 * the caller.
 */
@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class SampleHomeViewModelFactory implements Factory<VelraRaViewModel> {
  /**
   * The six provider fields match the constructor parameters one to one.
   */
  public final Provider<GoodsFetcher> getSectionUseCaseProvider;

  public final Provider<TopicSummaryListFetcher> getSummaryUseCaseProvider;

  public final Provider<TopicSummaryFetcher> getContentsUseCaseProvider;

  /**
   * ExoPlayer's SimpleCache permits one instance per cache folder at a time. Because get() calls
   * this provider for every new view model, its binding must return a shared cache.
   */
  public final Provider<SimpleCache> homeSimpleCacheProvider;

  /**
   * The Id use case and the plain use case are separate types, so passing them in swapped
   * positions fails to compile.
   */
  public final Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider;

  public final Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider;

  /**
   * The providers are stored unchecked. A null provider fails only inside get().
   */
  public SampleHomeViewModelFactory(Provider<GoodsFetcher> getSectionUseCaseProvider,
      Provider<TopicSummaryListFetcher> getSummaryUseCaseProvider,
      Provider<TopicSummaryFetcher> getContentsUseCaseProvider,
      Provider<SimpleCache> homeSimpleCacheProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
    this.getSectionUseCaseProvider = getSectionUseCaseProvider;
    this.getSummaryUseCaseProvider = getSummaryUseCaseProvider;
    this.getContentsUseCaseProvider = getContentsUseCaseProvider;
    this.homeSimpleCacheProvider = homeSimpleCacheProvider;
    this.getExpectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
    this.getExpectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
  }

  @Override
  public VelraRaViewModel get() {
    // The arguments are evaluated left to right. If a provider throws, the providers after it are
    // not read and no view model is built.
    return newInstance(getSectionUseCaseProvider.get(), getSummaryUseCaseProvider.get(), getContentsUseCaseProvider.get(), homeSimpleCacheProvider.get(), getExpectedPointsEarnedIdUseCaseProvider.get(), getExpectedPointsEarnedUseCaseProvider.get());
  }

  public static SampleHomeViewModelFactory create(
      Provider<GoodsFetcher> getSectionUseCaseProvider,
      Provider<TopicSummaryListFetcher> getSummaryUseCaseProvider,
      Provider<TopicSummaryFetcher> getContentsUseCaseProvider,
      Provider<SimpleCache> homeSimpleCacheProvider,
      Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider,
      Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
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
    // All six parameter types differ, so a mistake in order is caught by the compiler and not
    // passed along at run time.
    return new VelraRaViewModel(getSectionUseCase, getSummaryUseCase, getContentsUseCase, homeSimpleCache, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
  }
}

/*
 * Creates ReviewPickViewModel from a GetHomeItemsUseCase and a CoroutineDispatcher. It resolves
 * both providers on each get() and builds through newInstance().
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeItemsUseCase;

/**
 * The qualifier recorded here means the dispatcher is looked up under that qualifier rather than
 * as any plain CoroutineDispatcher. An unqualified binding would not satisfy this factory.
 */
@ScopeMetadata
@QualifierMetadata("app.binding.DispatcherQualifier")
@DaggerGenerated
public final class ReviewPicksViewModelFactory implements Factory<ReviewPickViewModel> {
  public final Provider<GetHomeItemsUseCase> reviewPicksUseCaseProvider;

  /**
   * Passed straight through to the view model. Which dispatcher it is comes from the qualified
   * binding, not from this factory.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReviewPicksViewModelFactory(
      Provider<GetHomeItemsUseCase> getReviewPicksUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.reviewPicksUseCaseProvider = getReviewPicksUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReviewPickViewModel get() {
    return newInstance(reviewPicksUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static ReviewPicksViewModelFactory create(
      Provider<GetHomeItemsUseCase> getReviewPicksUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReviewPicksViewModelFactory(getReviewPicksUseCaseProvider, ioDispatcherProvider);
  }

  public static ReviewPickViewModel newInstance(GetHomeItemsUseCase getReviewPicksUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new ReviewPickViewModel(getReviewPicksUseCase, ioDispatcher);
  }
}

package app.food.compare;

import app.compare.usecase.GetCompareFoodsUseCase;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComparePresenterFactory implements Factory<ComparePresenter> {
  public final Provider<GetCompareFoodsUseCase> useCaseProvider;

  public ComparePresenterFactory(Provider<GetCompareFoodsUseCase> getCompareFoodsUseCaseProvider) {
    this.useCaseProvider = getCompareFoodsUseCaseProvider;
  }

  /**
   * Fetches the use case from its provider on each call and wraps it in a new ComparePresenter, so
   * every call yields a separate presenter.
   */
  @Override
  public ComparePresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static ComparePresenterFactory create(
      Provider<GetCompareFoodsUseCase> getCompareFoodsUseCaseProvider) {
    return new ComparePresenterFactory(getCompareFoodsUseCaseProvider);
  }

  public static ComparePresenter newInstance(GetCompareFoodsUseCase getCompareFoodsUseCase) {
    return new ComparePresenter(getCompareFoodsUseCase);
  }
}

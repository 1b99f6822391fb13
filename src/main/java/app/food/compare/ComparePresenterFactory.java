/*
 * Dagger factory that builds a new ComparePresenter on every get call and pulls a fresh
 * GetCompareProductsUseCase from its provider each time; it caches no instance. The static create
 * and newInstance let generated components build the factory or the presenter directly.
 */
package app.food.compare;

import app.compare.usecase.GetCompareProductsUseCase;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComparePresenterFactory implements Factory<ComparePresenter> {
  public final Provider<GetCompareProductsUseCase> useCaseProvider;

  public ComparePresenterFactory(Provider<GetCompareProductsUseCase> getCompareFoodsUseCaseProvider) {
    this.useCaseProvider = getCompareFoodsUseCaseProvider;
  }

  @Override
  public ComparePresenter get() {
    // The use case is resolved here at get time, not at construction, so the provider's own
    // scoping decides whether it is shared.
    return newInstance(useCaseProvider.get());
  }

  public static ComparePresenterFactory create(
      Provider<GetCompareProductsUseCase> getCompareFoodsUseCaseProvider) {
    return new ComparePresenterFactory(getCompareFoodsUseCaseProvider);
  }

  public static ComparePresenter newInstance(GetCompareProductsUseCase getCompareFoodsUseCase) {
    return new ComparePresenter(getCompareFoodsUseCase);
  }
}

/*
 * Supplies GetCommerceGoodsUseCase objects for Dagger from a CategoryUseCase provider. create
 * wraps the provider. Each get resolves one CategoryUseCase and hands it to newInstance, which
 * runs the constructor, producing a new use case per call. The factory stores only that provider.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase;

import kr.co.dralero.valrazo.domain.shopping.repository.CategoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingCategoryUseCaseFactory implements Factory<GetCommerceGoodsUseCase> {
  public final Provider<CategoryUseCase> categoryUseCaseProvider;

  public ShoppingCategoryUseCaseFactory(Provider<CategoryUseCase> categoryUseCaseProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
  }

  @Override
  public GetCommerceGoodsUseCase get() {
    // The CategoryUseCase is passed through as returned, with no null check in this factory.
    return newInstance(categoryUseCaseProvider.get());
  }

  public static ShoppingCategoryUseCaseFactory create(
      Provider<CategoryUseCase> categoryUseCaseProvider) {
    return new ShoppingCategoryUseCaseFactory(categoryUseCaseProvider);
  }

  /**
   * Proxies {@link GetCommerceGoodsUseCase#GetCommerceGoodsUseCase(CategoryUseCase)}.
   */
  public static GetCommerceGoodsUseCase newInstance(CategoryUseCase categoryUseCase) {
    return new GetCommerceGoodsUseCase(categoryUseCase);
  }
}

/*
 * Builds ProductInformationViewModel instances for Dagger from four providers. The constructor and
 * create only store the providers, and nothing is built until get() is called. get() pulls one
 * value from each provider and passes them to newInstance, which calls the view model constructor
 * in the order shopping repository, review repository, product repository, goods-pair use case.
 */
package kr.co.dralero.valrazo.presentation.product.viewmodel;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl;
import kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl;
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl;

import app.productdetail.GetProductGoodsPairUseCase;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class ProductViewModelFactory implements Factory<ProductInformationViewModel> {
  public final Provider<ShoppingRepositoryImpl> shoppingRepositoryProvider;

  public final Provider<ReviewRepositoryImpl> reviewRepositoryProvider;

  public final Provider<ProductRepositoryImpl> productRepositoryProvider;

  public final Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider;

  /**
   * Keeps the providers, not their values, so each get() can receive whatever its providers yield
   * at that moment.
   */
  public ProductViewModelFactory(Provider<ShoppingRepositoryImpl> shoppingRepositoryProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryProvider,
      Provider<ProductRepositoryImpl> productRepositoryProvider,
      Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider) {
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.getProductGoodsPairUseCaseProvider = getProductGoodsPairUseCaseProvider;
  }

  @Override
  public ProductInformationViewModel get() {
    // Every call creates a new view model. The four dependencies are requested in argument order,
    // so a provider that throws stops the later ones from being asked.
    return newInstance(shoppingRepositoryProvider.get(), reviewRepositoryProvider.get(), productRepositoryProvider.get(), getProductGoodsPairUseCaseProvider.get());
  }

  public static ProductViewModelFactory create(
      Provider<ShoppingRepositoryImpl> shoppingRepositoryProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryProvider,
      Provider<ProductRepositoryImpl> productRepositoryProvider,
      Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider) {
    return new ProductViewModelFactory(shoppingRepositoryProvider, reviewRepositoryProvider, productRepositoryProvider, getProductGoodsPairUseCaseProvider);
  }

  /**
   * Constructs the view model directly from ready-made values without any provider. The argument
   * order must match the ProductInformationViewModel constructor.
   */
  public static ProductInformationViewModel newInstance(ShoppingRepositoryImpl shoppingRepository,
      ReviewRepositoryImpl reviewRepository, ProductRepositoryImpl productRepository,
      GetProductGoodsPairUseCase getProductGoodsPairUseCase) {
    return new ProductInformationViewModel(shoppingRepository, reviewRepository, productRepository, getProductGoodsPairUseCase);
  }
}

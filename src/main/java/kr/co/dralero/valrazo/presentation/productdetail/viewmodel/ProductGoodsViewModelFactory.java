/*
 * Dagger factory for RalreVelViewModel. get resolves the four providers in parameter order and
 * passes the values to newInstance, which calls the constructor. No instance is cached, so each
 * get yields a new view model.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl;
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase;

import javax.inject.Provider;

import app.productdetail.GetProductGoodsPairUseCase;

/**
 * Builds a RalreVelViewModel from a detail use case, two concrete repositories and a session
 * use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGoodsViewModelFactory
    implements Factory<RalreVelViewModel>
{

    /**
     * The repositories are requested as their concrete Impl classes, so the graph must be able to
     * supply those classes directly.
     */
    public ProductGoodsViewModelFactory(Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider, Provider<ShoppingRepositoryImpl> shoppingRepositoryProvider, Provider<ProductRepositoryImpl> productRepositoryProvider, Provider<GetUserSessionUseCase> userUseCaseProvider)
    {
        this.getProductGoodsPairUseCaseProvider = getProductGoodsPairUseCaseProvider;
        this.shoppingRepositoryProvider = shoppingRepositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.userUseCaseProvider = userUseCaseProvider;
    }

    public static ProductGoodsViewModelFactory create(Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider, Provider<ShoppingRepositoryImpl> shoppingRepositoryProvider, Provider<ProductRepositoryImpl> productRepositoryProvider, Provider<GetUserSessionUseCase> userUseCaseProvider)
    {
        return new ProductGoodsViewModelFactory(getProductGoodsPairUseCaseProvider, shoppingRepositoryProvider, productRepositoryProvider, userUseCaseProvider);
    }

    /**
     * Arguments pass through in constructor order: detail use case, shopping repository, product
     * repository, then session use case. All types differ, so a wrong order fails to compile.
     */
    public static RalreVelViewModel newInstance(GetProductGoodsPairUseCase getProductGoodsPairUseCase, ShoppingRepositoryImpl shoppingRepository, ProductRepositoryImpl productRepository, GetUserSessionUseCase userUseCase)
    {
        return new RalreVelViewModel(getProductGoodsPairUseCase, shoppingRepository, productRepository, userUseCase);
    }

    @Override
    public RalreVelViewModel get()
    {
        // If any provider throws, no view model is built.
        return newInstance(getProductGoodsPairUseCaseProvider.get(), shoppingRepositoryProvider.get(), productRepositoryProvider.get(), userUseCaseProvider.get());
    }

    /**
     * Final and set once, so a factory keeps resolving from the same providers.
     */
    public final Provider<GetProductGoodsPairUseCase> getProductGoodsPairUseCaseProvider;
    public final Provider<ShoppingRepositoryImpl> shoppingRepositoryProvider;
    public final Provider<ProductRepositoryImpl> productRepositoryProvider;
    /**
     * Holds the GetUserSessionUseCase that fills the last constructor slot.
     */
    public final Provider<GetUserSessionUseCase> userUseCaseProvider;
}

/*
 * Dagger factory for IngredientViewModel, built from a GetProductListUseCase and an
 * IngredientListLoader. get resolves both providers and passes them to newInstance, which calls
 * the constructor.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.productdetail.GetProductListUseCase;

import javax.inject.Provider;

import ingredient.usecase.IngredientListLoader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubProductsViewModelFactory
    implements Factory<IngredientViewModel>
{

    /**
     * Only stores the providers; nothing is resolved until get.
     */
    public SubProductsViewModelFactory(Provider<GetProductListUseCase> getSubProductsUseCaseProvider, Provider<IngredientListLoader> getIngredientSummariesUseCaseProvider)
    {
        this.getSubProductsUseCaseProvider = getSubProductsUseCaseProvider;
        this.getIngredientSummariesUseCaseProvider = getIngredientSummariesUseCaseProvider;
    }

    public static SubProductsViewModelFactory create(Provider<GetProductListUseCase> getSubProductsUseCaseProvider, Provider<IngredientListLoader> getIngredientSummariesUseCaseProvider)
    {
        return new SubProductsViewModelFactory(getSubProductsUseCaseProvider, getIngredientSummariesUseCaseProvider);
    }

    public static IngredientViewModel newInstance(GetProductListUseCase getSubProductsUseCase, IngredientListLoader getIngredientSummariesUseCase)
    {
        // The product list use case goes first and the ingredient loader second, matching the
        // constructor. The types differ, so swapping them would not compile.
        return new IngredientViewModel(getSubProductsUseCase, getIngredientSummariesUseCase);
    }

    @Override
    public IngredientViewModel get()
    {
        // Both providers are asked again on each call, so every get returns a new view model.
        return newInstance(getSubProductsUseCaseProvider.get(), getIngredientSummariesUseCaseProvider.get());
    }

    public final Provider<GetProductListUseCase> getSubProductsUseCaseProvider;
    public final Provider<IngredientListLoader> getIngredientSummariesUseCaseProvider;
}

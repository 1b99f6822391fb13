/*
 * Dagger factory for FunctionalMaterialViewModel, whose only dependency is a GetMaterialsUseCase.
 * get resolves the provider and hands the use case to newInstance.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.productdetail.GetMaterialsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaterialsViewModelFactory
    implements Factory<FunctionalMaterialViewModel>
{

    public MaterialsViewModelFactory(Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider)
    {
        this.getMaterialsUseCaseProvider = getMaterialsUseCaseProvider;
    }

    public static MaterialsViewModelFactory create(Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider)
    {
        return new MaterialsViewModelFactory(getMaterialsUseCaseProvider);
    }

    /**
     * Lets callers that already hold a use case skip the provider.
     */
    public static FunctionalMaterialViewModel newInstance(GetMaterialsUseCase getMaterialsUseCase)
    {
        return new FunctionalMaterialViewModel(getMaterialsUseCase);
    }

    @Override
    public FunctionalMaterialViewModel get()
    {
        // Resolves the provider on each call, so each get returns a new view model built around
        // whatever instance the binding supplies.
        return newInstance(getMaterialsUseCaseProvider.get());
    }

    public final Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider;
}

/*
 * Dagger factory for RelativeProductsViewModel, built from four dependencies: a
 * GetProductsByInventoryUseCase, the two expected-points use cases and a GetUserNameUseCase. get
 * resolves each provider and passes the values to newInstance, which forwards them to the
 * constructor. Nothing is cached, so every get builds a new view model.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;

import javax.inject.Provider;

import recommendation.GetProductsByInventoryUseCase;

import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserIdViewModelFactory
    implements Factory<RelativeProductsViewModel>
{

    /**
     * Stores the four providers unresolved, so creating the factory creates no use case.
     */
    public UserIdViewModelFactory(Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider, Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider, Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider, Provider<GetUserNameUseCase> getUserIdUseCaseProvider)
    {
        this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
        this.getExpectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
        this.getExpectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
        this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    }

    /**
     * Static entry point for generated components; it does the same as the constructor.
     */
    public static UserIdViewModelFactory create(Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider, Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider, Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider, Provider<GetUserNameUseCase> getUserIdUseCaseProvider)
    {
        return new UserIdViewModelFactory(getRecommendationsUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider, getUserIdUseCaseProvider);
    }

    /**
     * Arguments pass straight through in constructor order. The points use cases sit second and
     * third, with the id variant first, and the GetUserNameUseCase comes last.
     */
    public static RelativeProductsViewModel newInstance(GetProductsByInventoryUseCase getRecommendationsUseCase, GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase, GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase, GetUserNameUseCase getUserIdUseCase)
    {
        return new RelativeProductsViewModel(getRecommendationsUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase, getUserIdUseCase);
    }

    @Override
    public RelativeProductsViewModel get()
    {
        // Providers are called left to right on every get, and a throw from any of them means no
        // view model is returned.
        return newInstance(getRecommendationsUseCaseProvider.get(), getExpectedPointsEarnedIdUseCaseProvider.get(), getExpectedPointsEarnedUseCaseProvider.get(), getUserIdUseCaseProvider.get());
    }

    /**
     * Final fields set once in the constructor.
     */
    public final Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider;
    public final Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider;
    public final Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider;
    /**
     * Holds the GetUserNameUseCase for the fourth constructor slot.
     */
    public final Provider<GetUserNameUseCase> getUserIdUseCaseProvider;
}

/*
 * Dagger factory for AddCartViewModel, built from six dependencies: two add-to-cart use cases, a
 * GetProductsByInventoryUseCase, a WeekChecker and two expected-points use cases. get resolves
 * every provider and passes the values to newInstance, which calls the view model's constructor.
 * Callers that already hold the dependencies can call newInstance directly. Nothing is cached, so
 * each get builds a new view model.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.co.dralero.valrazo.domain.shopping.usecase.AddCartWithCartCheckUseCase;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.shopping.usecase.AddCartWithBuyNowUseCase;

import recommendation.GetProductsByInventoryUseCase;

import weekcheck.WeekChecker;

import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartBuyNowViewModelFactory
    implements Factory<AddCartViewModel>
{

    /**
     * Only stores the providers; none is resolved here, so building the factory creates no use
     * case.
     */
    public CartBuyNowViewModelFactory(Provider<AddCartWithCartCheckUseCase> addCartWithCartCheckUseCaseProvider, Provider<AddCartWithBuyNowUseCase> addCartWithBuyNowUseCaseProvider, Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider, Provider<WeekChecker> valrazoWeekCheckerProvider, Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider, Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider)
    {
        this.addCartWithCartCheckUseCaseProvider = addCartWithCartCheckUseCaseProvider;
        this.addCartWithBuyNowUseCaseProvider = addCartWithBuyNowUseCaseProvider;
        this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
        this.valrazoWeekCheckerProvider = valrazoWeekCheckerProvider;
        this.getExpectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
        this.getExpectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
    }

    /**
     * Static entry point for generated components; it does the same as the constructor.
     */
    public static CartBuyNowViewModelFactory create(Provider<AddCartWithCartCheckUseCase> addCartWithCartCheckUseCaseProvider, Provider<AddCartWithBuyNowUseCase> addCartWithBuyNowUseCaseProvider, Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider, Provider<WeekChecker> valrazoWeekCheckerProvider, Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider, Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider)
    {
        return new CartBuyNowViewModelFactory(addCartWithCartCheckUseCaseProvider, addCartWithBuyNowUseCaseProvider, getRecommendationsUseCaseProvider, valrazoWeekCheckerProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
    }

    /**
     * Argument order matches AddCartViewModel's constructor. The recommendations slot takes a
     * GetProductsByInventoryUseCase, and the two points use cases come last, with the id variant
     * first.
     */
    public static AddCartViewModel newInstance(AddCartWithCartCheckUseCase addCartWithCartCheckUseCase, AddCartWithBuyNowUseCase addCartWithBuyNowUseCase, GetProductsByInventoryUseCase getRecommendationsUseCase, WeekChecker valrazoWeekChecker, GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase, GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase)
    {
        return new AddCartViewModel(addCartWithCartCheckUseCase, addCartWithBuyNowUseCase, getRecommendationsUseCase, valrazoWeekChecker, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
    }

    @Override
    public AddCartViewModel get()
    {
        // Providers are called in parameter order on every get. If one throws, no view model is
        // built and the values already fetched are discarded.
        return newInstance(addCartWithCartCheckUseCaseProvider.get(), addCartWithBuyNowUseCaseProvider.get(), getRecommendationsUseCaseProvider.get(), valrazoWeekCheckerProvider.get(), getExpectedPointsEarnedIdUseCaseProvider.get(), getExpectedPointsEarnedUseCaseProvider.get());
    }

    /**
     * Each provider field is final and set once by the constructor, so a given factory builds from
     * the same sources every time.
     */
    public final Provider<AddCartWithCartCheckUseCase> addCartWithCartCheckUseCaseProvider;
    public final Provider<AddCartWithBuyNowUseCase> addCartWithBuyNowUseCaseProvider;
    public final Provider<GetProductsByInventoryUseCase> getRecommendationsUseCaseProvider;
    /**
     * The WeekChecker provider is resolved like the others, once per get.
     */
    public final Provider<WeekChecker> valrazoWeekCheckerProvider;
    public final Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider;
    public final Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider;
}

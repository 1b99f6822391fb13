/*
 * Builds an AwardDetailViewModel from four use cases, each drawn from its own Provider when get
 * runs, so each call yields a new view model with freshly requested dependencies. create and the
 * constructor only store the providers. newInstance takes ready objects and passes them straight
 * to the view model constructor, so callers can skip the providers entirely.
 */
package award3;

import app.product.usecase.GetProductUseCase;
import app.product.usecase.SearchProductUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase;
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PointsViewModelFactory implements Factory<AwardDetailViewModel> {

    /**
     * The four providers are kept in the same order as the view model's constructor parameters:
     * product, product search, expected-points id, then expected points.
     */
    public final Provider<GetProductUseCase> awardUseCaseProvider;
    public final Provider<SearchProductUseCase> awardsProductsUseCaseProvider;
    public final Provider<GetExpectedPointsEarnedIdUseCase> expectedPointsEarnedIdUseCaseProvider;
    public final Provider<GetExpectedPointsEarnedUseCase> expectedPointsEarnedUseCaseProvider;

    /**
     * Each parameter has a distinct type, so a misordered call fails to compile rather than wiring
     * the wrong use case into a field.
     */
    public PointsViewModelFactory(Provider<GetProductUseCase> getAwardUseCaseProvider, Provider<SearchProductUseCase> getAwardsProductsUseCaseProvider, Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider, Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
        this.awardUseCaseProvider = getAwardUseCaseProvider;
        this.awardsProductsUseCaseProvider = getAwardsProductsUseCaseProvider;
        this.expectedPointsEarnedIdUseCaseProvider = getExpectedPointsEarnedIdUseCaseProvider;
        this.expectedPointsEarnedUseCaseProvider = getExpectedPointsEarnedUseCaseProvider;
    }

    public static PointsViewModelFactory create(Provider<GetProductUseCase> getAwardUseCaseProvider, Provider<SearchProductUseCase> getAwardsProductsUseCaseProvider, Provider<GetExpectedPointsEarnedIdUseCase> getExpectedPointsEarnedIdUseCaseProvider, Provider<GetExpectedPointsEarnedUseCase> getExpectedPointsEarnedUseCaseProvider) {
        return new PointsViewModelFactory(getAwardUseCaseProvider, getAwardsProductsUseCaseProvider, getExpectedPointsEarnedIdUseCaseProvider, getExpectedPointsEarnedUseCaseProvider);
    }

    public static AwardDetailViewModel newInstance(GetProductUseCase getAwardUseCase, SearchProductUseCase getAwardsProductsUseCase, GetExpectedPointsEarnedIdUseCase getExpectedPointsEarnedIdUseCase, GetExpectedPointsEarnedUseCase getExpectedPointsEarnedUseCase) {
        return new AwardDetailViewModel(getAwardUseCase, getAwardsProductsUseCase, getExpectedPointsEarnedIdUseCase, getExpectedPointsEarnedUseCase);
    }

    @Override
    public AwardDetailViewModel get() {
        // The providers are queried left to right in constructor order. If one throws, the later
        // ones are not asked and no view model is built.
        return newInstance(this.awardUseCaseProvider.get(), this.awardsProductsUseCaseProvider.get(), this.expectedPointsEarnedIdUseCaseProvider.get(), this.expectedPointsEarnedUseCaseProvider.get());
    }
}

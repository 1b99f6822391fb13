/*
 * A factory for AwardViewModel that combines a GetProductListUseCase and a ProductDetailCache,
 * each pulled from its own Provider whenever get is called. The constructor and create only keep
 * the two providers. newInstance builds the view model from objects the caller already holds.
 */
package award3;

import app.product.usecase.GetProductListUseCase;
import app.product.usecase.ProductDetailCache;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AwardHomeViewModelProvider implements Factory<AwardViewModel> {

    public final Provider<GetProductListUseCase> awardYearsUseCaseProvider;
    public final Provider<ProductDetailCache> awardHomeUseCaseProvider;

    /**
     * Parameter and field names differ but map one to one: the years provider fills
     * awardYearsUseCaseProvider and the home provider fills awardHomeUseCaseProvider.
     */
    public AwardHomeViewModelProvider(Provider<GetProductListUseCase> getAwardYearsUseCaseProvider, Provider<ProductDetailCache> getAwardHomeUseCaseProvider) {
        this.awardYearsUseCaseProvider = getAwardYearsUseCaseProvider;
        this.awardHomeUseCaseProvider = getAwardHomeUseCaseProvider;
    }

    public static AwardHomeViewModelProvider create(Provider<GetProductListUseCase> getAwardYearsUseCaseProvider, Provider<ProductDetailCache> getAwardHomeUseCaseProvider) {
        return new AwardHomeViewModelProvider(getAwardYearsUseCaseProvider, getAwardHomeUseCaseProvider);
    }

    public static AwardViewModel newInstance(GetProductListUseCase getAwardYearsUseCase, ProductDetailCache getAwardHomeUseCase) {
        return new AwardViewModel(getAwardYearsUseCase, getAwardHomeUseCase);
    }

    @Override
    public AwardViewModel get() {
        // GetProductListUseCase is requested before ProductDetailCache, following Java's
        // left-to-right argument order. If the first provider throws, the second is never asked.
        return newInstance(this.awardYearsUseCaseProvider.get(), this.awardHomeUseCaseProvider.get());
    }
}

/*
 * Yields a new AwardListViewModel per get call, using the ProductApi that the stored provider
 * returns at call time. create makes the factory from a provider, and newInstance builds the view
 * model straight from an existing ProductApi.
 */
package award3;

import app.product.api.ProductApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AwardYearsDataFactory implements Factory<AwardListViewModel> {
    public final Provider<ProductApi> awardRepositoryProvider;

    public AwardYearsDataFactory(Provider<ProductApi> awardRepositoryProvider) {
        this.awardRepositoryProvider = awardRepositoryProvider;
    }

    public static AwardYearsDataFactory create(Provider<ProductApi> awardRepositoryProvider) {
        return new AwardYearsDataFactory(awardRepositoryProvider);
    }

    public static AwardListViewModel newInstance(ProductApi awardRepository) {
        return new AwardListViewModel(awardRepository);
    }

    @Override
    public AwardListViewModel get() {
        // Nothing is cached, so each call triggers a fresh provider lookup and a fresh view model.
        return newInstance(this.awardRepositoryProvider.get());
    }
}

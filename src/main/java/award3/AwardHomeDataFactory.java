/*
 * Supplies a new AwardCategoryViewModel on each get, built from the ProductApi the held provider
 * returns at that moment. create wraps a provider in this factory, while newInstance bypasses
 * providers and calls the view model constructor directly.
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
public final class AwardHomeDataFactory implements Factory<AwardCategoryViewModel> {
    public final Provider<ProductApi> awardRepositoryProvider;

    public AwardHomeDataFactory(Provider<ProductApi> awardRepositoryProvider) {
        this.awardRepositoryProvider = awardRepositoryProvider;
    }

    public static AwardHomeDataFactory create(Provider<ProductApi> awardRepositoryProvider) {
        return new AwardHomeDataFactory(awardRepositoryProvider);
    }

    public static AwardCategoryViewModel newInstance(ProductApi awardRepository) {
        return new AwardCategoryViewModel(awardRepository);
    }

    @Override
    public AwardCategoryViewModel get() {
        // No instance is kept between calls, so repeated calls construct separate view models.
        return newInstance(this.awardRepositoryProvider.get());
    }
}

/*
 * Builds a new IngredientSearch for every get call, using the IngredientRepository the stored
 * provider returns at call time. create constructs the factory, and newInstance constructs the
 * search directly from a given repository.
 */
package ingredient.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import repository.IngredientRepository;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IngredientSearchFactory implements Factory<IngredientSearch> {
    public final Provider<IngredientRepository> provider;

    public IngredientSearchFactory(Provider<IngredientRepository> provider) {
        this.provider = provider;
    }

    public static IngredientSearchFactory create(Provider<IngredientRepository> provider) {
        return new IngredientSearchFactory(provider);
    }

    public static IngredientSearch newInstance(IngredientRepository ingredientRepository) {
        return new IngredientSearch(ingredientRepository);
    }

    @Override
    public IngredientSearch get() {
        // Nothing is cached between calls; every call yields a separate IngredientSearch.
        return newInstance(this.provider.get());
    }
}

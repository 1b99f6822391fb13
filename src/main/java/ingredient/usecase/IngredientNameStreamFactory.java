/*
 * Hands out a new IngredientNameStream per get call, built from the IngredientRepository fetched
 * from the held provider at that point. create wraps a provider, and newInstance builds the stream
 * object from an existing repository without consulting any provider.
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
public final class IngredientNameStreamFactory implements Factory<IngredientNameStream> {
    public final Provider<IngredientRepository> provider;

    public IngredientNameStreamFactory(Provider<IngredientRepository> provider) {
        this.provider = provider;
    }

    public static IngredientNameStreamFactory create(Provider<IngredientRepository> provider) {
        return new IngredientNameStreamFactory(provider);
    }

    public static IngredientNameStream newInstance(IngredientRepository ingredientRepository) {
        return new IngredientNameStream(ingredientRepository);
    }

    @Override
    public IngredientNameStream get() {
        // Each call asks the provider again, so repository lifetime is set by that provider's
        // scoping.
        return newInstance(this.provider.get());
    }
}

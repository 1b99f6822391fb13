/*
 * Produces a new IngredientListLoader whenever get is called, giving it the IngredientRepository
 * the stored provider supplies right then. create makes the factory from a provider, and
 * newInstance creates the loader from a repository already in hand.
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
public final class IngredientListLoaderFactory implements Factory<IngredientListLoader> {
    public final Provider<IngredientRepository> provider;

    public IngredientListLoaderFactory(Provider<IngredientRepository> provider) {
        this.provider = provider;
    }

    public static IngredientListLoaderFactory create(Provider<IngredientRepository> provider) {
        return new IngredientListLoaderFactory(provider);
    }

    public static IngredientListLoader newInstance(IngredientRepository ingredientRepository) {
        return new IngredientListLoader(ingredientRepository);
    }

    @Override
    public IngredientListLoader get() {
        // No instance is retained, so two calls always yield two distinct loaders.
        return newInstance(this.provider.get());
    }
}

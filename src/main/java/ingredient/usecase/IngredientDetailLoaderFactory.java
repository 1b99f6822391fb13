/*
 * Creates a new IngredientDetailLoader for each get call, passing it the IngredientRepository the
 * stored provider returns at that time. create builds the factory from a provider, and newInstance
 * builds the loader from an existing repository without any provider.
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
public final class IngredientDetailLoaderFactory implements Factory<IngredientDetailLoader> {
    public final Provider<IngredientRepository> provider;

    public IngredientDetailLoaderFactory(Provider<IngredientRepository> provider) {
        this.provider = provider;
    }

    public static IngredientDetailLoaderFactory create(Provider<IngredientRepository> provider) {
        return new IngredientDetailLoaderFactory(provider);
    }

    public static IngredientDetailLoader newInstance(IngredientRepository ingredientRepository) {
        return new IngredientDetailLoader(ingredientRepository);
    }

    @Override
    public IngredientDetailLoader get() {
        // Nothing is cached here, so each call builds a separate loader.
        return newInstance(this.provider.get());
    }
}

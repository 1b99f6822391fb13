/*
 * Supplies a new SuggestionLoader on each get call, wired to the IngredientRepository that the
 * held provider hands back then. create wraps a provider, and newInstance creates the loader from
 * an existing repository.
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
public final class SuggestionLoaderFactory implements Factory<SuggestionLoader> {
    public final Provider<IngredientRepository> provider;

    public SuggestionLoaderFactory(Provider<IngredientRepository> provider) {
        this.provider = provider;
    }

    public static SuggestionLoaderFactory create(Provider<IngredientRepository> provider) {
        return new SuggestionLoaderFactory(provider);
    }

    public static SuggestionLoader newInstance(IngredientRepository ingredientRepository) {
        return new SuggestionLoader(ingredientRepository);
    }

    @Override
    public SuggestionLoader get() {
        // The provider is consulted per call, and no loader is kept for reuse.
        return newInstance(this.provider.get());
    }
}

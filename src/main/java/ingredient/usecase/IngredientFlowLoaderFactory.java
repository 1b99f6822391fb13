/*
 * Returns a fresh IngredientFlowLoader per get call, constructed around the IngredientRepository
 * obtained from the held provider at that moment. create wraps a provider in a factory, and
 * newInstance constructs the loader directly from a repository the caller supplies.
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
public final class IngredientFlowLoaderFactory implements Factory<IngredientFlowLoader> {
    public final Provider<IngredientRepository> provider;

    public IngredientFlowLoaderFactory(Provider<IngredientRepository> provider) {
        this.provider = provider;
    }

    public static IngredientFlowLoaderFactory create(Provider<IngredientRepository> provider) {
        return new IngredientFlowLoaderFactory(provider);
    }

    public static IngredientFlowLoader newInstance(IngredientRepository ingredientRepository) {
        return new IngredientFlowLoader(ingredientRepository);
    }

    @Override
    public IngredientFlowLoader get() {
        // The repository is looked up on every call, so sharing between loaders depends only on
        // the provider.
        return newInstance(this.provider.get());
    }
}

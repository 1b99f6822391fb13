/*
 * Supplies a TextSearchResultProductFragment with its two repositories, a product-detail intent
 * factory, an event tracker and a favorite-ingredient intent factory. Each dependency has a
 * provider in a final field. injectMembers takes one value from each and writes it into the
 * fragment through the matching static setter, repositories first. The setters each change one
 * field and can be called on their own, and create forwards to the constructor.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import kr.co.dralero.valrazo.data.category.repo.CategoryRepositoryImpl;
import kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;
import dagger.MembersInjector;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import app.navigation.FavoriteIngredientIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class TextSearchResultProductFragmentMembersInjector implements MembersInjector<TextSearchResultProductFragment> {
    /**
     * Provides the concrete ProductRepositoryImpl class for the fragment's productRepository
     * field.
     */
    public final Provider<ProductRepositoryImpl> productRepositoryProvider;

    public final Provider<CategoryRepositoryImpl> categoryRepositoryProvider;

    public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

    /**
     * Source of the event tracker stored in the fragment's myBraze field.
     */
    public final Provider<BrazeEventTracker> myBrazeProvider;

    public final Provider<FavoriteIngredientIntentFactory> createFavoriteIngredientIntentProvider;

    /**
     * All five parameter types differ, so a swapped argument is a compile error rather than a
     * wrong wiring. Null providers are not checked here.
     */
    public TextSearchResultProductFragmentMembersInjector(
            Provider<ProductRepositoryImpl> productRepositoryProvider,
            Provider<CategoryRepositoryImpl> categoryRepositoryProvider,
            Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
            Provider<BrazeEventTracker> myBrazeProvider,
            Provider<FavoriteIngredientIntentFactory> createFavoriteIngredientIntentProvider) {
        this.productRepositoryProvider = productRepositoryProvider;
        this.categoryRepositoryProvider = categoryRepositoryProvider;
        this.createProductDetailIntentProvider = createProductDetailIntentProvider;
        this.myBrazeProvider = myBrazeProvider;
        this.createFavoriteIngredientIntentProvider = createFavoriteIngredientIntentProvider;
    }

    public static MembersInjector<TextSearchResultProductFragment> create(
            Provider<ProductRepositoryImpl> productRepositoryProvider,
            Provider<CategoryRepositoryImpl> categoryRepositoryProvider,
            Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
            Provider<BrazeEventTracker> myBrazeProvider,
            Provider<FavoriteIngredientIntentFactory> createFavoriteIngredientIntentProvider) {
        return new TextSearchResultProductFragmentMembersInjector(productRepositoryProvider, categoryRepositoryProvider, createProductDetailIntentProvider, myBrazeProvider, createFavoriteIngredientIntentProvider);
    }

    /**
     * Direct field write. Keep productRepository non-private and visible in this package, and keep
     * the annotation string in step with the field's name.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragment.productRepository")
    public static void injectProductRepository(TextSearchResultProductFragment instance,
            ProductRepositoryImpl productRepository) {
        instance.productRepository = productRepository;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragment.categoryRepository")
    public static void injectCategoryRepository(TextSearchResultProductFragment instance,
            CategoryRepositoryImpl categoryRepository) {
        instance.categoryRepository = categoryRepository;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragment.createProductDetailIntent")
    public static void injectCreateProductDetailIntent(TextSearchResultProductFragment instance,
            ProductDetailActivityIntentFactory createProductDetailIntent) {
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragment.myBraze")
    public static void injectMyBraze(TextSearchResultProductFragment instance,
            BrazeEventTracker myBraze) {
        instance.myBraze = myBraze;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragment.createFavoriteIngredientIntent")
    public static void injectCreateFavoriteIngredientIntent(TextSearchResultProductFragment instance,
            FavoriteIngredientIntentFactory createFavoriteIngredientIntent) {
        instance.createFavoriteIngredientIntent = createFavoriteIngredientIntent;
    }

    /**
     * Every call requests all five values again. A throw from, say, the category repository
     * provider leaves productRepository set but the other four fields untouched.
     */
    @Override
    public void injectMembers(TextSearchResultProductFragment instance) {
        injectProductRepository(instance, productRepositoryProvider.get());
        injectCategoryRepository(instance, categoryRepositoryProvider.get());
        injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
        injectMyBraze(instance, myBrazeProvider.get());
        injectCreateFavoriteIngredientIntent(instance, createFavoriteIngredientIntentProvider.get());
    }
}

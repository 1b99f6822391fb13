/*
 * Copies a ColorIntentFactory into FavoriteBrandActivity's createBrandIntent field. Each
 * injectMembers call takes one value from the stored provider and writes it through the static
 * setter.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.ColorIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class FavoriteBrandActivity_MembersInjector implements MembersInjector<FavoriteBrandActivity> {
    public final Provider<ColorIntentFactory> createBrandIntentProvider;

    public FavoriteBrandActivity_MembersInjector(Provider<ColorIntentFactory> provider) {
        this.createBrandIntentProvider = provider;
    }

    @Override
    public void injectMembers(FavoriteBrandActivity favoriteBrandActivity) {
        injectCreateBrandIntent(favoriteBrandActivity, this.createBrandIntentProvider.get());
    }

    public static MembersInjector<FavoriteBrandActivity> create(Provider<ColorIntentFactory> provider) {
        return new FavoriteBrandActivity_MembersInjector(provider);
    }

    /**
     * Static, so a component can set the field directly without creating an injector; the field is
     * assigned directly, so it cannot be private.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteBrandActivity.createBrandIntent")
    public static void injectCreateBrandIntent(FavoriteBrandActivity favoriteBrandActivity, ColorIntentFactory colorIntentFactory) {
        favoriteBrandActivity.createBrandIntent = colorIntentFactory;
    }
}

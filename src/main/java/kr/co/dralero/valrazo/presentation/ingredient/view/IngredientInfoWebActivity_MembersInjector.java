/*
 * Fills five fields of IngredientInfoWebActivity from dependency providers. create and the
 * constructor only keep the providers. injectMembers later asks each one for a value and passes it
 * to a public static setter that writes the matching field. The setters can also be called alone
 * to give one field a chosen value. Four of the values have their own types, while the thumbnail
 * URL is a plain String picked out only by its qualifier.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.deeplink.LinkSenderIntSix;
import app.deeplink.ShareIntentBuilder;
import app.navigation.MainTabIntentFactory;
import app.navigation.SearchKeywordIntentFactory;
import kr.co.dralero.valrazo.domain.di.IngredientInfoShareThumbnailUrl;

/**
 * Names the one qualifier used among the injected values, the one on injectThumbnailUrl.
 */
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.IngredientInfoShareThumbnailUrl")
@ScopeMetadata
public final class IngredientInfoWebActivity_MembersInjector implements MembersInjector<IngredientInfoWebActivity> {
  /**
   * Field names follow the activity fields they fill, not the types they provide: this one yields
   * a MainTabIntentFactory for createMainIntent.
   */
  public final javax.inject.Provider<MainTabIntentFactory> createMainIntentProvider;

  public final javax.inject.Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  public final javax.inject.Provider<ShareIntentBuilder> shareOSMessageProvider;

  public final javax.inject.Provider<LinkSenderIntSix> ingredientInfoOneLinkProvider;

  /**
   * A bare String provider. Only the IngredientInfoShareThumbnailUrl annotation on
   * injectThumbnailUrl marks which string binding it stands for, so that annotation must move with
   * any change to this field.
   */
  public final javax.inject.Provider<String> thumbnailUrlProvider;

  /**
   * Providers are taken by position, so create, this constructor and its callers must list them in
   * the same order.
   */
  public IngredientInfoWebActivity_MembersInjector(
      javax.inject.Provider<MainTabIntentFactory> createMainIntentProvider,
      javax.inject.Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      javax.inject.Provider<ShareIntentBuilder> shareOSMessageProvider,
      javax.inject.Provider<LinkSenderIntSix> ingredientInfoOneLinkProvider,
      javax.inject.Provider<String> thumbnailUrlProvider) {
    // The providers are stored without calling get or checking for null. Nothing is created here,
    // and a null provider only fails when injectMembers reaches it.
    this.createMainIntentProvider = createMainIntentProvider;
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
    this.shareOSMessageProvider = shareOSMessageProvider;
    this.ingredientInfoOneLinkProvider = ingredientInfoOneLinkProvider;
    this.thumbnailUrlProvider = thumbnailUrlProvider;
  }

  public static MembersInjector<IngredientInfoWebActivity> create(
      javax.inject.Provider<MainTabIntentFactory> createMainIntentProvider,
      javax.inject.Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      javax.inject.Provider<ShareIntentBuilder> shareOSMessageProvider,
      javax.inject.Provider<LinkSenderIntSix> ingredientInfoOneLinkProvider,
      javax.inject.Provider<String> thumbnailUrlProvider) {
    // Adds nothing to the constructor; both give an injector holding the same five providers.
    return new IngredientInfoWebActivity_MembersInjector(createMainIntentProvider, createSearchEntranceIntentProvider, shareOSMessageProvider, ingredientInfoOneLinkProvider, thumbnailUrlProvider);
  }

  @Override
  public void injectMembers(IngredientInfoWebActivity instance) {
    // Fields are set one at a time in this order. If a provider throws, the fields after it stay
    // unset on the activity.
    injectCreateMainIntent(instance, createMainIntentProvider.get());
    injectCreateSearchEntranceIntent(instance, createSearchEntranceIntentProvider.get());
    injectShareOSMessage(instance, shareOSMessageProvider.get());
    injectIngredientInfoOneLink(instance, ingredientInfoOneLinkProvider.get());
    // A second call to injectMembers reads every provider again and overwrites all five fields
    // with the new values.
    injectThumbnailUrl(instance, thumbnailUrlProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientInfoWebActivity.createMainIntent")
  public static void injectCreateMainIntent(IngredientInfoWebActivity instance,
      MainTabIntentFactory createMainIntent) {
    // Writes the field directly, so the activity's field must stay visible to this package.
    instance.createMainIntent = createMainIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientInfoWebActivity.createSearchEntranceIntent")
  public static void injectCreateSearchEntranceIntent(IngredientInfoWebActivity instance,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    instance.createSearchEntranceIntent = createSearchEntranceIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientInfoWebActivity.shareOSMessage")
  public static void injectShareOSMessage(IngredientInfoWebActivity instance,
      ShareIntentBuilder shareOSMessage) {
    instance.shareOSMessage = shareOSMessage;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientInfoWebActivity.ingredientInfoOneLink")
  public static void injectIngredientInfoOneLink(IngredientInfoWebActivity instance,
      LinkSenderIntSix ingredientInfoOneLink) {
    instance.ingredientInfoOneLink = ingredientInfoOneLink;
  }

  @IngredientInfoShareThumbnailUrl
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientInfoWebActivity.thumbnailUrl")
  public static void injectThumbnailUrl(IngredientInfoWebActivity instance, String thumbnailUrl) {
    // Stored as provided, with no null or format check on the URL.
    instance.thumbnailUrl = thumbnailUrl;
  }
}

package kr.co.dralero.valrazo.presentation.ingredient.view;

import fi.g_2;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import deeplink.OneLinkFactory;
import app.deeplink.ShareIntentBuilder;
import app.navigation.MainTabIntentFactory;
import app.navigation.SearchKeywordIntentFactory;
import wu.IngredientInfoShareThumbnailUrl;

@w_2("kr.co.dralero.valrazo.domain.di.IngredientInfoShareThumbnailUrl")
@e_2
public final class IngredientInfoWebActivityMembersInjector implements g_2<IngredientInfoWebActivity> {
  public final rn.c_2<MainTabIntentFactory> createMainIntentProvider;

  public final rn.c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  public final rn.c_2<ShareIntentBuilder> shareOSMessageProvider;

  public final rn.c_2<OneLinkFactory> ingredientInfoOneLinkProvider;

  /**
   * A bare String provider. Only the IngredientInfoShareThumbnailUrl annotation on
   * injectThumbnailUrl marks which string binding it stands for, so that annotation must move with
   * any change to this field.
   */
  public final rn.c_2<String> thumbnailUrlProvider;

  /**
   * Providers are taken by position, so create, this constructor and its callers must list them in
   * the same order.
   */
  public IngredientInfoWebActivityMembersInjector(
      rn.c_2<MainTabIntentFactory> createMainIntentProvider,
      rn.c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      rn.c_2<ShareIntentBuilder> shareOSMessageProvider,
      rn.c_2<OneLinkFactory> ingredientInfoOneLinkProvider,
      rn.c_2<String> thumbnailUrlProvider) {
    this.createMainIntentProvider = createMainIntentProvider;
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
    this.shareOSMessageProvider = shareOSMessageProvider;
    this.ingredientInfoOneLinkProvider = ingredientInfoOneLinkProvider;
    this.thumbnailUrlProvider = thumbnailUrlProvider;
  }

  public static g_2<IngredientInfoWebActivity> create(
      rn.c_2<MainTabIntentFactory> createMainIntentProvider,
      rn.c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      rn.c_2<ShareIntentBuilder> shareOSMessageProvider,
      rn.c_2<OneLinkFactory> ingredientInfoOneLinkProvider,
      rn.c_2<String> thumbnailUrlProvider) {
    return new IngredientInfoWebActivityMembersInjector(createMainIntentProvider, createSearchEntranceIntentProvider, shareOSMessageProvider, ingredientInfoOneLinkProvider, thumbnailUrlProvider);
  }

  @Override
  public void injectMembers(IngredientInfoWebActivity instance) {
    // Fields are set one at a time in this order. If a provider throws, the fields after it stay
    // unset on the activity.
    injectCreateMainIntent(instance, createMainIntentProvider.get());
    injectCreateSearchEntranceIntent(instance, createSearchEntranceIntentProvider.get());
    injectShareOSMessage(instance, shareOSMessageProvider.get());
    injectIngredientInfoOneLink(instance, ingredientInfoOneLinkProvider.get());
    injectThumbnailUrl(instance, thumbnailUrlProvider.get());
  }

  @k_2("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientInfoWebActivity.createMainIntent")
  public static void injectCreateMainIntent(IngredientInfoWebActivity instance,
      MainTabIntentFactory createMainIntent) {
    instance.createMainIntent = createMainIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientInfoWebActivity.createSearchEntranceIntent")
  public static void injectCreateSearchEntranceIntent(IngredientInfoWebActivity instance,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    instance.createSearchEntranceIntent = createSearchEntranceIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientInfoWebActivity.shareOSMessage")
  public static void injectShareOSMessage(IngredientInfoWebActivity instance,
      ShareIntentBuilder shareOSMessage) {
    instance.shareOSMessage = shareOSMessage;
  }

  @k_2("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientInfoWebActivity.ingredientInfoOneLink")
  public static void injectIngredientInfoOneLink(IngredientInfoWebActivity instance,
      OneLinkFactory ingredientInfoOneLink) {
    instance.ingredientInfoOneLink = ingredientInfoOneLink;
  }

  @IngredientInfoShareThumbnailUrl
  @k_2("kr.co.dralero.valrazo.presentation.ingredient.view.IngredientInfoWebActivity.thumbnailUrl")
  public static void injectThumbnailUrl(IngredientInfoWebActivity instance, String thumbnailUrl) {
    instance.thumbnailUrl = thumbnailUrl;
  }
}

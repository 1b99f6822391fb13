package kr.co.dralero.valrazo.presentation.view;

import app.navigation.SearchKeywordIntentFactory;
import app.navigation.SplashIntentFactory;

import fi.g_2;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import rn.c_2;

@e_2
@w_2
public final class CustomToolbarWrapperMembersInjector implements g_2<CustomToolbarWrapper> {
  private final c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  private final c_2<SplashIntentFactory> createCartIntentProvider;

  public CustomToolbarWrapperMembersInjector(
      c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      c_2<SplashIntentFactory> createCartIntentProvider) {
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
    this.createCartIntentProvider = createCartIntentProvider;
  }

  public static g_2<CustomToolbarWrapper> create(
      c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      c_2<SplashIntentFactory> createCartIntentProvider) {
    return new CustomToolbarWrapperMembersInjector(createSearchEntranceIntentProvider, createCartIntentProvider);
  }

  /**
   * Fetches each provider once per call: the search entrance first, then the cart.
   */
  @Override
  public void injectMembers(CustomToolbarWrapper instance) {
    injectCreateSearchEntranceIntent(instance, createSearchEntranceIntentProvider.get());
    injectCreateCartIntent(instance, createCartIntentProvider.get());
  }

  /**
   * The annotation string matches the field written below, and that field must be visible from
   * this package.
   */
  @k_2("kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper.createSearchEntranceIntent")
  public static void injectCreateSearchEntranceIntent(CustomToolbarWrapper instance,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    instance.createSearchEntranceIntent = createSearchEntranceIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper.createCartIntent")
  public static void injectCreateCartIntent(CustomToolbarWrapper instance,
      SplashIntentFactory createCartIntent) {
    instance.createCartIntent = createCartIntent;
  }
}

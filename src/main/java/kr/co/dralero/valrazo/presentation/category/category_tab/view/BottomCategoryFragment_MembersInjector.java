package kr.co.dralero.valrazo.presentation.category.category_tab.view;

import app.navigation.SplashIntentFactory;
import app.navigation.WelcomeIntentFactory;

import fi.g_2;

import kj.k_2;
import kj.w_2;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import rn.c_2;

@kj.e_2
@w_2
public final class BottomCategoryFragment_MembersInjector implements g_2<BottomCategoryFragment> {
  public final c_2<WelcomeIntentFactory> createMyNewsIntentProvider;

  public final c_2<SplashIntentFactory> createCartIntentProvider;

  public final c_2<InternalLinkManager> internalLinkManagerProvider;

  public BottomCategoryFragment_MembersInjector(
      c_2<WelcomeIntentFactory> createMyNewsIntentProvider,
      c_2<SplashIntentFactory> createCartIntentProvider,
      c_2<InternalLinkManager> internalLinkManagerProvider) {
    this.createMyNewsIntentProvider = createMyNewsIntentProvider;
    this.createCartIntentProvider = createCartIntentProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  public static g_2<BottomCategoryFragment> create(
      c_2<WelcomeIntentFactory> createMyNewsIntentProvider,
      c_2<SplashIntentFactory> createCartIntentProvider,
      c_2<InternalLinkManager> internalLinkManagerProvider) {
    return new BottomCategoryFragment_MembersInjector(createMyNewsIntentProvider, createCartIntentProvider, internalLinkManagerProvider);
  }

  @Override
  public void injectMembers(BottomCategoryFragment instance) {
    // Each provider is queried on every injectMembers call. If a later provider throws, the fields
    // assigned earlier stay set.
    injectCreateMyNewsIntent(instance, createMyNewsIntentProvider.get());
    injectCreateCartIntent(instance, createCartIntentProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  /**
   * Static setter that can be used without an injector instance. It writes the field directly with
   * whatever value it is given.
   */
  @k_2("kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragment.createMyNewsIntent")
  public static void injectCreateMyNewsIntent(BottomCategoryFragment instance,
      WelcomeIntentFactory createMyNewsIntent) {
    instance.createMyNewsIntent = createMyNewsIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragment.createCartIntent")
  public static void injectCreateCartIntent(BottomCategoryFragment instance,
      SplashIntentFactory createCartIntent) {
    instance.createCartIntent = createCartIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragment.internalLinkManager")
  public static void injectInternalLinkManager(BottomCategoryFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}

/*
 * Dagger members injector that fills three fields of a BottomCategoryFragment: injectMembers takes
 * one value from each stored provider and writes it through the matching static inject method.
 * Each static method needs only the fragment and a value, so it can set a single field without any
 * provider.
 */
package kr.co.dralero.valrazo.presentation.category.category_tab.view;

import app.navigation.SplashIntentFactory;
import app.navigation.WelcomeIntentFactory;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@QualifierMetadata
public final class BottomCategoryFragment_MembersInjector implements MembersInjector<BottomCategoryFragment> {
  /**
   * Supplies a WelcomeIntentFactory, which is written to the fragment's createMyNewsIntent field.
   */
  public final Provider<WelcomeIntentFactory> createMyNewsIntentProvider;

  /**
   * Supplies a SplashIntentFactory, which is written to the fragment's createCartIntent field.
   */
  public final Provider<SplashIntentFactory> createCartIntentProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  /**
   * Keeps the providers unresolved; they are only asked for values when injectMembers runs.
   */
  public BottomCategoryFragment_MembersInjector(
      Provider<WelcomeIntentFactory> createMyNewsIntentProvider,
      Provider<SplashIntentFactory> createCartIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.createMyNewsIntentProvider = createMyNewsIntentProvider;
    this.createCartIntentProvider = createCartIntentProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  public static MembersInjector<BottomCategoryFragment> create(
      Provider<WelcomeIntentFactory> createMyNewsIntentProvider,
      Provider<SplashIntentFactory> createCartIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new BottomCategoryFragment_MembersInjector(createMyNewsIntentProvider, createCartIntentProvider, internalLinkManagerProvider);
  }

  @Override
  public void injectMembers(BottomCategoryFragment instance) {
    // Fields are set in declaration order and each provider is asked once per call, so injecting
    // the same fragment twice replaces all three fields with fresh lookups.
    injectCreateMyNewsIntent(instance, createMyNewsIntentProvider.get());
    injectCreateCartIntent(instance, createCartIntentProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  /**
   * The annotation records the full name of the fragment field this method writes.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragment.createMyNewsIntent")
  public static void injectCreateMyNewsIntent(BottomCategoryFragment instance,
      WelcomeIntentFactory createMyNewsIntent) {
    // Plain field assignment, so the field must be reachable from this package; a null value is
    // stored as given.
    instance.createMyNewsIntent = createMyNewsIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragment.createCartIntent")
  public static void injectCreateCartIntent(BottomCategoryFragment instance,
      SplashIntentFactory createCartIntent) {
    instance.createCartIntent = createCartIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.category.category_tab.view.BottomCategoryFragment.internalLinkManager")
  public static void injectInternalLinkManager(BottomCategoryFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}

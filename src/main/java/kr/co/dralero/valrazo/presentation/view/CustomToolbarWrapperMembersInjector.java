/*
 * Fills the two dependency fields of a CustomToolbarWrapper. The constructor and the static create
 * factory only store the two providers. injectMembers calls get() on each provider and hands the
 * value to a static setter, which assigns the matching field directly. Every injectMembers call
 * fetches new values from the providers, so whether two views share an instance depends on how
 * those providers are scoped.
 */
package kr.co.dralero.valrazo.presentation.view;

import app.navigation.SearchKeywordIntentFactory;
import app.navigation.SplashIntentFactory;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class CustomToolbarWrapperMembersInjector implements MembersInjector<CustomToolbarWrapper> {
  private final Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  private final Provider<SplashIntentFactory> createCartIntentProvider;

  public CustomToolbarWrapperMembersInjector(
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      Provider<SplashIntentFactory> createCartIntentProvider) {
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
    this.createCartIntentProvider = createCartIntentProvider;
  }

  public static MembersInjector<CustomToolbarWrapper> create(
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      Provider<SplashIntentFactory> createCartIntentProvider) {
    return new CustomToolbarWrapperMembersInjector(createSearchEntranceIntentProvider, createCartIntentProvider);
  }

  @Override
  public void injectMembers(CustomToolbarWrapper instance) {
    // createSearchEntranceIntent is filled first and createCartIntent second; neither setter reads
    // the other field, so swapping the two lines would not change the result.
    injectCreateSearchEntranceIntent(instance, createSearchEntranceIntentProvider.get());
    injectCreateCartIntent(instance, createCartIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper.createSearchEntranceIntent")
  public static void injectCreateSearchEntranceIntent(CustomToolbarWrapper instance,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    // No null check is made, so a provider that returns null sets the field to null.
    instance.createSearchEntranceIntent = createSearchEntranceIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper.createCartIntent")
  public static void injectCreateCartIntent(CustomToolbarWrapper instance,
      SplashIntentFactory createCartIntent) {
    instance.createCartIntent = createCartIntent;
  }
}

/*
 * Fills SyroRexUploadCompleteFragment's createZalvoVikIntent field with a CustomerServiceIntents
 * value each time injectMembers runs. The value comes from the stored provider, or a caller passes
 * one straight to the static setter.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.CustomerServiceIntents;

import javax.inject.Provider;

/**
 * Sets the single injected field of SyroRexUploadCompleteFragment from a provider held since
 * construction.
 */
@dagger.internal.ScopeMetadata
@QualifierMetadata
public final class SyroRexUploadCompleteFragmentMembersInjector implements MembersInjector<SyroRexUploadCompleteFragment> {
  public final Provider<CustomerServiceIntents> zalvoVikIntentProvider;

  public SyroRexUploadCompleteFragmentMembersInjector(
      Provider<CustomerServiceIntents> createZalvoVikIntentProvider) {
    this.zalvoVikIntentProvider = createZalvoVikIntentProvider;
  }

  public static MembersInjector<SyroRexUploadCompleteFragment> create(
      Provider<CustomerServiceIntents> createZalvoVikIntentProvider) {
    return new SyroRexUploadCompleteFragmentMembersInjector(createZalvoVikIntentProvider);
  }

  @Override
  public void injectMembers(SyroRexUploadCompleteFragment instance) {
    // get is called once per injection, so injecting the same fragment again replaces the field
    // with whatever the provider returns at that time. If get throws, the field keeps its earlier
    // value.
    injectCreateZalvoVikIntent(instance, zalvoVikIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexUploadCompleteFragment.createZalvoVikIntent")
  public static void injectCreateZalvoVikIntent(SyroRexUploadCompleteFragment instance,
      CustomerServiceIntents createZalvoVikIntent) {
    instance.createZalvoVikIntent = createZalvoVikIntent;
  }
}

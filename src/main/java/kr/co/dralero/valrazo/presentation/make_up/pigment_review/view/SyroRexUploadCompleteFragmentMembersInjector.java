package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import fi.g_2;

import kj.k_2;
import kj.w_2;

import app.navigation.CustomerServiceIntents;

import rn.c_2;

/**
 * Sets the single injected field of SyroRexUploadCompleteFragment from a provider held since
 * construction.
 */
@kj.e_2
@w_2
public final class SyroRexUploadCompleteFragmentMembersInjector implements g_2<SyroRexUploadCompleteFragment> {
  public final c_2<CustomerServiceIntents> zalvoVikIntentProvider;

  public SyroRexUploadCompleteFragmentMembersInjector(
      c_2<CustomerServiceIntents> createZalvoVikIntentProvider) {
    this.zalvoVikIntentProvider = createZalvoVikIntentProvider;
  }

  public static g_2<SyroRexUploadCompleteFragment> create(
      c_2<CustomerServiceIntents> createZalvoVikIntentProvider) {
    return new SyroRexUploadCompleteFragmentMembersInjector(createZalvoVikIntentProvider);
  }

  @Override
  public void injectMembers(SyroRexUploadCompleteFragment instance) {
    // get() runs on every injectMembers call and never in the constructor, so the value is taken
    // when the fragment is injected.
    injectCreateZalvoVikIntent(instance, zalvoVikIntentProvider.get());
  }

  /**
   * The annotation string names the field this method assigns, so rename both together. The field
   * cannot be private because it is written from this class.
   */
  @k_2("kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexUploadCompleteFragment.createZalvoVikIntent")
  public static void injectCreateZalvoVikIntent(SyroRexUploadCompleteFragment instance,
      CustomerServiceIntents createZalvoVikIntent) {
    instance.createZalvoVikIntent = createZalvoVikIntent;
  }
}

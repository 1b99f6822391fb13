package kr.co.dralero.valrazo.presentation.shopping.view;

import fi.g_2;

import kj.e_2;

import rn.c_2;

import app.navigation.EventDetailIntentFactory;

/**
 * Sets DeliveryAddressEditActivity.createPostcodeSearchIntent from an EventDetailIntentFactory
 * provider. get() runs again on every injectMembers call.
 */
@e_2
@kj.w_2
public final class DeliveryAddressEditActivityMembersInjector implements g_2<DeliveryAddressEditActivity> {
  public final c_2<EventDetailIntentFactory> createPostcodeSearchIntentProvider;

  public DeliveryAddressEditActivityMembersInjector(
      c_2<EventDetailIntentFactory> createPostcodeSearchIntentProvider) {
    this.createPostcodeSearchIntentProvider = createPostcodeSearchIntentProvider;
  }

  public static g_2<DeliveryAddressEditActivity> create(
      c_2<EventDetailIntentFactory> createPostcodeSearchIntentProvider) {
    return new DeliveryAddressEditActivityMembersInjector(createPostcodeSearchIntentProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressEditActivity instance) {
    injectCreatePostcodeSearchIntent(instance, createPostcodeSearchIntentProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector. Any earlier value is replaced,
   * and a null argument is stored as is.
   */
  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.view.DeliveryAddressEditActivity.createPostcodeSearchIntent")
  public static void injectCreatePostcodeSearchIntent(DeliveryAddressEditActivity instance,
      EventDetailIntentFactory createPostcodeSearchIntent) {
    instance.createPostcodeSearchIntent = createPostcodeSearchIntent;
  }
}

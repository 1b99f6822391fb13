package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import fi.g_2;

import kj.k_2;

import app.navigation.CreateDeliveryAddressEditIntent;

import rn.c_2;

/**
 * Injects the single field of EventApplyHistoryActivity. The provider is asked for a value on each
 * injectMembers call.
 */
@kj.e_2
@kj.w_2
public final class EventApplyHistoryActivityMembersInjector implements g_2<EventApplyHistoryActivity> {
  public final c_2<CreateDeliveryAddressEditIntent> createDeliveryAddressEditIntentProvider;

  public EventApplyHistoryActivityMembersInjector(
      c_2<CreateDeliveryAddressEditIntent> createDeliveryAddressEditIntentProvider) {
    this.createDeliveryAddressEditIntentProvider = createDeliveryAddressEditIntentProvider;
  }

  public static g_2<EventApplyHistoryActivity> create(
      c_2<CreateDeliveryAddressEditIntent> createDeliveryAddressEditIntentProvider) {
    return new EventApplyHistoryActivityMembersInjector(createDeliveryAddressEditIntentProvider);
  }

  @Override
  public void injectMembers(EventApplyHistoryActivity instance) {
    injectCreateDeliveryAddressEditIntent(instance, createDeliveryAddressEditIntentProvider.get());
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.EventApplyHistoryActivity.createDeliveryAddressEditIntent")
  public static void injectCreateDeliveryAddressEditIntent(EventApplyHistoryActivity instance,
      CreateDeliveryAddressEditIntent createDeliveryAddressEditIntent) {
    // Direct field write, so the field cannot be private.
    instance.createDeliveryAddressEditIntent = createDeliveryAddressEditIntent;
  }
}

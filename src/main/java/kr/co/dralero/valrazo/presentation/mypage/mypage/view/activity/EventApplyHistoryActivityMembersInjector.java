/*
 * Sets the single createDeliveryAddressEditIntent field of an EventApplyHistoryActivity to a
 * CreateDeliveryAddressEditIntent supplied by a Dagger provider. injectMembers takes the
 * provider's current value and hands it to the static setter, which callers may also use directly
 * with a value of their own.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import app.navigation.CreateDeliveryAddressEditIntent;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class EventApplyHistoryActivityMembersInjector implements MembersInjector<EventApplyHistoryActivity> {
  /**
   * The provider is kept for the injector's whole life, and get() runs again on every
   * injectMembers call rather than being cached here.
   */
  public final Provider<CreateDeliveryAddressEditIntent> createDeliveryAddressEditIntentProvider;

  public EventApplyHistoryActivityMembersInjector(
      Provider<CreateDeliveryAddressEditIntent> createDeliveryAddressEditIntentProvider) {
    this.createDeliveryAddressEditIntentProvider = createDeliveryAddressEditIntentProvider;
  }

  public static MembersInjector<EventApplyHistoryActivity> create(
      Provider<CreateDeliveryAddressEditIntent> createDeliveryAddressEditIntentProvider) {
    return new EventApplyHistoryActivityMembersInjector(createDeliveryAddressEditIntentProvider);
  }

  @Override
  public void injectMembers(EventApplyHistoryActivity instance) {
    // Calling this twice on the same activity overwrites the field with whatever the provider
    // returns the second time.
    injectCreateDeliveryAddressEditIntent(instance, createDeliveryAddressEditIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.EventApplyHistoryActivity.createDeliveryAddressEditIntent")
  public static void injectCreateDeliveryAddressEditIntent(EventApplyHistoryActivity instance,
      CreateDeliveryAddressEditIntent createDeliveryAddressEditIntent) {
    instance.createDeliveryAddressEditIntent = createDeliveryAddressEditIntent;
  }
}

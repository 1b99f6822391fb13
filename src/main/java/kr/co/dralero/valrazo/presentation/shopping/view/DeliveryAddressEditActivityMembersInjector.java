/*
 * Dagger members injector for DeliveryAddressEditActivity. It holds one Provider, and on
 * injectMembers it asks that provider for an EventDetailIntentFactory and writes it into the
 * activity's createPostcodeSearchIntent field. The static create and setter let callers build the
 * injector or set the field directly.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.navigation.EventDetailIntentFactory;

@ScopeMetadata
@dagger.internal.QualifierMetadata
public final class DeliveryAddressEditActivityMembersInjector implements MembersInjector<DeliveryAddressEditActivity> {
  public final Provider<EventDetailIntentFactory> createPostcodeSearchIntentProvider;

  public DeliveryAddressEditActivityMembersInjector(
      Provider<EventDetailIntentFactory> createPostcodeSearchIntentProvider) {
    this.createPostcodeSearchIntentProvider = createPostcodeSearchIntentProvider;
  }

  public static MembersInjector<DeliveryAddressEditActivity> create(
      Provider<EventDetailIntentFactory> createPostcodeSearchIntentProvider) {
    return new DeliveryAddressEditActivityMembersInjector(createPostcodeSearchIntentProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressEditActivity instance) {
    // get() is called on every injection, so whether the activity gets a shared or fresh factory
    // depends on the provider's binding.
    injectCreatePostcodeSearchIntent(instance, createPostcodeSearchIntentProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.view.DeliveryAddressEditActivity.createPostcodeSearchIntent")
  public static void injectCreatePostcodeSearchIntent(DeliveryAddressEditActivity instance,
      EventDetailIntentFactory createPostcodeSearchIntent) {
    // Plain field write with no null check, so a null from the provider is stored as is.
    instance.createPostcodeSearchIntent = createPostcodeSearchIntent;
  }
}

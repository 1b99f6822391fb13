/*
 * Fills three fields of a SubscribingEditorActivity from Dagger providers: a CreateLorleZoIntent
 * into createLorleZoIntent, a MainTabIntentFactory into createMainIntent and an EditorIntents into
 * createLorleZoEditorDetailIntent. create or the constructor stores the providers. Each
 * injectMembers call then takes one value from every provider and passes it to a static setter
 * that assigns the field directly. The setters may also be called alone with values the caller
 * already has.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import app.navigation.CreateLorleZoIntent;
import app.navigation.EditorIntents;
import app.navigation.MainTabIntentFactory;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class SubscribingEditorActivityMembersInjector implements MembersInjector<SubscribingEditorActivity> {
  public final Provider<CreateLorleZoIntent> createLorleZoIntentProvider;

  public final Provider<MainTabIntentFactory> createMainIntentProvider;

  public final Provider<EditorIntents> createLorleZoEditorDetailIntentProvider;

  /**
   * All three parameters have distinct types, so passing the providers in the wrong order is a
   * compile error rather than a wrong assignment.
   */
  public SubscribingEditorActivityMembersInjector(
      Provider<CreateLorleZoIntent> createLorleZoIntentProvider,
      Provider<MainTabIntentFactory> createMainIntentProvider,
      Provider<EditorIntents> createLorleZoEditorDetailIntentProvider) {
    this.createLorleZoIntentProvider = createLorleZoIntentProvider;
    this.createMainIntentProvider = createMainIntentProvider;
    this.createLorleZoEditorDetailIntentProvider = createLorleZoEditorDetailIntentProvider;
  }

  /**
   * Same as calling the constructor, but returned as the MembersInjector interface.
   */
  public static MembersInjector<SubscribingEditorActivity> create(
      Provider<CreateLorleZoIntent> createLorleZoIntentProvider,
      Provider<MainTabIntentFactory> createMainIntentProvider,
      Provider<EditorIntents> createLorleZoEditorDetailIntentProvider) {
    return new SubscribingEditorActivityMembersInjector(createLorleZoIntentProvider, createMainIntentProvider, createLorleZoEditorDetailIntentProvider);
  }

  @Override
  public void injectMembers(SubscribingEditorActivity instance) {
    // Values are fetched and assigned in this order, one get() per provider per call. A null
    // provider throws NullPointerException at its own step, after the earlier fields have already
    // been set.
    injectCreateLorleZoIntent(instance, createLorleZoIntentProvider.get());
    injectCreateMainIntent(instance, createMainIntentProvider.get());
    injectCreateLorleZoEditorDetailIntent(instance, createLorleZoEditorDetailIntentProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. That field must be
   * accessible from this package, because it is assigned directly.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivity.createLorleZoIntent")
  public static void injectCreateLorleZoIntent(SubscribingEditorActivity instance,
      CreateLorleZoIntent createLorleZoIntent) {
    instance.createLorleZoIntent = createLorleZoIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivity.createMainIntent")
  public static void injectCreateMainIntent(SubscribingEditorActivity instance,
      MainTabIntentFactory createMainIntent) {
    instance.createMainIntent = createMainIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivity.createLorleZoEditorDetailIntent")
  public static void injectCreateLorleZoEditorDetailIntent(SubscribingEditorActivity instance,
      EditorIntents createLorleZoEditorDetailIntent) {
    instance.createLorleZoEditorDetailIntent = createLorleZoEditorDetailIntent;
  }
}

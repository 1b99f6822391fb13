package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import fi.g_2;

import kj.k_2;

import app.navigation.CreateLorleZoIntent;
import app.navigation.EditorIntents;
import app.navigation.MainTabIntentFactory;

import rn.c_2;

/**
 * Fills the three fields of SubscribingEditorActivity from providers. Each provider's get() is
 * called once per injectMembers call.
 */
@kj.e_2
@kj.w_2
public final class SubscribingEditorActivityMembersInjector implements g_2<SubscribingEditorActivity> {
  /**
   * Not cached here. Every injectMembers call takes whatever the provider returns at that moment.
   */
  public final c_2<CreateLorleZoIntent> createLorleZoIntentProvider;

  public final c_2<MainTabIntentFactory> createMainIntentProvider;

  public final c_2<EditorIntents> createLorleZoEditorDetailIntentProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers.
   */
  public SubscribingEditorActivityMembersInjector(
      c_2<CreateLorleZoIntent> createLorleZoIntentProvider,
      c_2<MainTabIntentFactory> createMainIntentProvider,
      c_2<EditorIntents> createLorleZoEditorDetailIntentProvider) {
    this.createLorleZoIntentProvider = createLorleZoIntentProvider;
    this.createMainIntentProvider = createMainIntentProvider;
    this.createLorleZoEditorDetailIntentProvider = createLorleZoEditorDetailIntentProvider;
  }

  public static g_2<SubscribingEditorActivity> create(
      c_2<CreateLorleZoIntent> createLorleZoIntentProvider,
      c_2<MainTabIntentFactory> createMainIntentProvider,
      c_2<EditorIntents> createLorleZoEditorDetailIntentProvider) {
    return new SubscribingEditorActivityMembersInjector(createLorleZoIntentProvider, createMainIntentProvider, createLorleZoEditorDetailIntentProvider);
  }

  /**
   * Fields are set in this order, so a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(SubscribingEditorActivity instance) {
    injectCreateLorleZoIntent(instance, createLorleZoIntentProvider.get());
    injectCreateMainIntent(instance, createMainIntentProvider.get());
    injectCreateLorleZoEditorDetailIntent(instance, createLorleZoEditorDetailIntentProvider.get());
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivity.createLorleZoIntent")
  public static void injectCreateLorleZoIntent(SubscribingEditorActivity instance,
      CreateLorleZoIntent createLorleZoIntent) {
    // The static setter writes the field directly, so that field must not be private.
    instance.createLorleZoIntent = createLorleZoIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivity.createMainIntent")
  public static void injectCreateMainIntent(SubscribingEditorActivity instance,
      MainTabIntentFactory createMainIntent) {
    instance.createMainIntent = createMainIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SubscribingEditorActivity.createLorleZoEditorDetailIntent")
  public static void injectCreateLorleZoEditorDetailIntent(SubscribingEditorActivity instance,
      EditorIntents createLorleZoEditorDetailIntent) {
    instance.createLorleZoEditorDetailIntent = createLorleZoEditorDetailIntent;
  }
}

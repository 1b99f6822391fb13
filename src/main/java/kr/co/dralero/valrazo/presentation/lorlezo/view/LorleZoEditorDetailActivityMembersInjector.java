/*
 * Provides Dagger members injection for LorleZoEditorDetailActivity. Either create or the
 * constructor wraps an ImageViewerIntents provider, and injectMembers passes the provider's result
 * to a static setter that can also be called directly.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.ImageViewerIntents;

import javax.inject.Provider;

/**
 * Sets the single injected field of LorleZoEditorDetailActivity from one provider, which is
 * queried on each injectMembers call.
 */
@QualifierMetadata
@DaggerGenerated
public final class LorleZoEditorDetailActivityMembersInjector implements MembersInjector<LorleZoEditorDetailActivity> {
  public final Provider<ImageViewerIntents> createLorleZoContentIntentProvider;

  public LorleZoEditorDetailActivityMembersInjector(
      Provider<ImageViewerIntents> createLorleZoContentIntentProvider) {
    this.createLorleZoContentIntentProvider = createLorleZoContentIntentProvider;
  }

  public static MembersInjector<LorleZoEditorDetailActivity> create(
      Provider<ImageViewerIntents> createLorleZoContentIntentProvider) {
    return new LorleZoEditorDetailActivityMembersInjector(createLorleZoContentIntentProvider);
  }

  @Override
  public void injectMembers(LorleZoEditorDetailActivity instance) {
    // With a null instance, NullPointerException is thrown in the setter only after the provider's
    // get has already run. Calling again replaces the field with a fresh get result.
    injectCreateLorleZoContentIntent(instance, createLorleZoContentIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoEditorDetailActivity.createLorleZoContentIntent")
  public static void injectCreateLorleZoContentIntent(LorleZoEditorDetailActivity instance,
      ImageViewerIntents createLorleZoContentIntent) {
    // Plain assignment; a null argument is stored as is.
    instance.createLorleZoContentIntent = createLorleZoContentIntent;
  }
}

/*
 * Loads the app settings asynchronously and, once they arrive, asks the feature-flag service about
 * six features in turn, enabling each one whose check reports true. initialize is the only entry
 * point. It does nothing when the guard reports this class as blocked, and any Throwable raised
 * inside its try block goes to the guard's handler instead of the caller. A failed settings load
 * enables nothing. The checks are issued in a fixed order, but whether their callbacks also run in
 * that order depends on FeatureFlags.check.
 */
package app.analytics.init;

import aam.AamSetup;

import org.jetbrains.annotations.Nullable;

import deactivation.EventDeactivation;

import filtering.RestrictiveDataFilter;

import guard.GuardUtil;

import iap.IapLogging;

import interop.Exported;

import privacy.PrivacyProtection;

import restriction.Restricted;

import settings.AppSettings;
import settings.AppSettingsLoader;
import settings.FeatureFlags;

import org.jetbrains.annotations.NotNull;

@Restricted(Restricted.Scope.LIBRARY_GROUP)
public final class SdkFeatureInitializer {

    @NotNull
    public static final SdkFeatureInitializer INSTANCE = new SdkFeatureInitializer();

    @Exported
    public static void initialize() {
        // When the guard blocks this class, no settings load is started and no feature is enabled
        // on this call.
        if (GuardUtil.isBlocked(SdkFeatureInitializer.class)) return;
        try {
            // Once the settings are loaded, each feature is enabled when its flag is on
            AppSettingsLoader.INSTANCE.loadAsync(new AppSettingsLoader.Callback() {

                // A failed load is ignored, so every feature stays as it was for this run.
                @Override
                public void onFailed() {
                }

                @Override
                public void onLoaded(@Nullable final AppSettings unused) {
                    final FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                    // Each check is independent: a false or failing flag for one feature does not
                    // stop the checks that follow.
                    featureFlags.check(FeatureFlags.Feature.AAM, enabled -> {
                        if (enabled) {
                            final AamSetup aam = AamSetup.INSTANCE;
                            AamSetup.enable();
                        }
                    });
                    featureFlags.check(FeatureFlags.Feature.RestrictiveDataFiltering, enabled -> {
                        if (enabled) {
                            final RestrictiveDataFilter aam = RestrictiveDataFilter.INSTANCE;
                            RestrictiveDataFilter.enable();
                        }
                    });
                    featureFlags.check(FeatureFlags.Feature.PrivacyProtection, enabled -> {
                        if (enabled) {
                            final PrivacyProtection aam = PrivacyProtection.INSTANCE;
                            PrivacyProtection.enable();
                        }
                    });
                    featureFlags.check(FeatureFlags.Feature.EventDeactivation, enabled -> {
                        if (enabled) {
                            final EventDeactivation aam = EventDeactivation.INSTANCE;
                            EventDeactivation.enable();
                        }
                    });
                    featureFlags.check(FeatureFlags.Feature.IapLogging, enabled -> {
                        if (enabled) {
                            final IapLogging aam = IapLogging.INSTANCE;
                            IapLogging.enable();
                        }
                    });
                    featureFlags.check(FeatureFlags.Feature.CloudBridge, enabled -> {
                        if (enabled) {
                            final com.facebook.appevents.cloudbridge.d_2 aam = com.facebook.appevents.cloudbridge.d_2.a;
                            com.facebook.appevents.cloudbridge.d_2.b();
                        }
                    });
                }
            });
        } catch (Throwable e) {
            // Only throwables raised while the load is being started are caught here; exceptions
            // thrown later inside the callbacks are not.
            GuardUtil.handleThrowable(e, SdkFeatureInitializer.class);
        }
    }
}

/*
 * Builds AppStatusLifecycleCallbacksImpl objects for Dagger from two providers, one for a
 * DevToolOverlayController and one for a LogDevToolOverlayManager. get pulls a value from each
 * provider and hands both to newInstance, which calls the constructor directly. create only wraps
 * the providers, and newInstance can be called on its own when both dependencies are already at
 * hand.
 */
package app.lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.presentation.dev.log.LogDevToolOverlayManager;

import overlay.DevToolOverlayController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DevOverlayFactory implements Factory<AppStatusLifecycleCallbacksImpl> {
    public final Provider<DevToolOverlayController> activityNameHandlerProvider;

    public final Provider<LogDevToolOverlayManager> overlayLogHandlerProvider;

    public DevOverlayFactory(Provider<DevToolOverlayController> activityNameHandlerProvider,
                                   Provider<LogDevToolOverlayManager> overlayLogHandlerProvider) {
        this.activityNameHandlerProvider = activityNameHandlerProvider;
        this.overlayLogHandlerProvider = overlayLogHandlerProvider;
    }

    @Override
    public AppStatusLifecycleCallbacksImpl get() {
        return newInstance(activityNameHandlerProvider.get(), overlayLogHandlerProvider.get());
    }

    public static DevOverlayFactory create(
            Provider<DevToolOverlayController> activityNameHandlerProvider,
            Provider<LogDevToolOverlayManager> overlayLogHandlerProvider) {
        return new DevOverlayFactory(activityNameHandlerProvider, overlayLogHandlerProvider);
    }

    public static AppStatusLifecycleCallbacksImpl newInstance(
            DevToolOverlayController activityNameHandler,
            LogDevToolOverlayManager overlayLogHandler) {
        return new AppStatusLifecycleCallbacksImpl(activityNameHandler, overlayLogHandler);
    }
}

/*
 * Extends Android activity lifecycle callbacks with queries about a developer overlay and a
 * register/unregister pair for listeners told when an activity is entered or exited.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface DevOverlayLifecycle extends Application.ActivityLifecycleCallbacks {
    boolean isOverlayVisible();

    boolean canShowOverlay(@NotNull Context context);

    void addActivityListener(@NotNull ActivityListener listener);

    void removeActivityListener(@NotNull ActivityListener listener);

    public interface ActivityListener {
        void onActivityEntered(@NotNull Activity activity);

        void onActivityExited(@NotNull Activity activity);
    }
}

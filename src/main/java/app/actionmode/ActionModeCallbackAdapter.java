/*
 * Adapts a Compose TextActionModeCallback to the plain platform ActionMode.Callback, which has no
 * content-rectangle callback. Each of the four callbacks forwards straight to the host and returns
 * its boolean where the platform expects one.
 */
package app.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class ActionModeCallbackAdapter implements ActionMode.Callback {
    public static final int STABILITY = 8;
    @NotNull
    public final TextActionModeCallback host;

    public ActionModeCallbackAdapter(@NotNull TextActionModeCallback actionModeHost) {
        this.host = actionModeHost;
    }

    @Override
    public boolean onCreateActionMode(@Nullable ActionMode actionMode, @Nullable Menu menu) {
        // If the host returns false, the platform does not start the action mode, so the host
        // alone decides whether the menu appears.
        return this.host.onCreateActionMode(actionMode, menu);
    }

    @Override
    public boolean onPrepareActionMode(@Nullable ActionMode actionMode, @Nullable Menu menu) {
        return this.host.onPrepareActionMode(actionMode, menu);
    }

    @Override
    public boolean onActionItemClicked(@Nullable ActionMode actionMode, @Nullable MenuItem menuItem) {
        return this.host.onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public void onDestroyActionMode(@Nullable ActionMode actionMode) {
        // The host's destroy call takes no mode, so the ActionMode argument is dropped.
        this.host.onDestroyActionMode();
    }
}

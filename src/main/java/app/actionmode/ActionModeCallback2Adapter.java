/*
 * Adapts a Compose TextActionModeCallback to the platform ActionMode.Callback2 so a floating text
 * toolbar can be driven by it on API 23 and above. The create, prepare and item-click calls are
 * forwarded with their arguments, and the host's boolean results are passed back unchanged. When
 * the platform asks where the content is, the host's current rectangle is read on each call and
 * copied into the supplied Rect.
 */
package app.actionmode;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback;

import org.jetbrains.annotations.Nullable;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
@RequiresApi(23)
public final class ActionModeCallback2Adapter extends ActionMode.Callback2 {
    public static final int STABILITY = 8;
    @NotNull
    public final TextActionModeCallback host;

    public ActionModeCallback2Adapter(@NotNull TextActionModeCallback actionModeHost) {
        this.host = actionModeHost;
    }

    @Override
    public boolean onCreateActionMode(@Nullable ActionMode actionMode, @Nullable Menu menu) {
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
        // The host's destroy call takes no arguments, so the ActionMode is not passed on.
        this.host.onDestroyActionMode();
    }

    @Override
    public void onGetContentRect(@Nullable ActionMode actionMode, @Nullable View view, @Nullable Rect rect) {
        // The host rectangle has float edges, and the int cast truncates each toward zero, so a
        // left of 10.7 becomes 10. With a null out-rect there is nothing to fill, and the value
        // read is discarded.
        androidx.compose.ui.geometry.Rect contentRect = this.host.getRect();
        if (rect != null) {
            rect.set((int) contentRect.getLeft(), (int) contentRect.getTop(), (int) contentRect.getRight(), (int) contentRect.getBottom());
        }
    }
}

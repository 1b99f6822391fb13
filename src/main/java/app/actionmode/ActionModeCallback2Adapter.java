package app.actionmode;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import annotations.l_2;

import i.w0_2;

import i1.j_2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
@w0_2(23)
public final class ActionModeCallback2Adapter extends ActionMode.Callback2 {
    public static final int STABILITY = 8;
    @NotNull
    public final ActionModeHost host;

    public ActionModeCallback2Adapter(@NotNull ActionModeHost actionModeHost) {
        this.host = actionModeHost;
    }

    @Override
    public boolean onCreateActionMode(@l_2 ActionMode actionMode, @l_2 Menu menu) {
        return this.host.onCreateActionMode(actionMode, menu);
    }

    @Override
    public boolean onPrepareActionMode(@l_2 ActionMode actionMode, @l_2 Menu menu) {
        return this.host.onPrepareActionMode(actionMode, menu);
    }

    @Override
    public boolean onActionItemClicked(@l_2 ActionMode actionMode, @l_2 MenuItem menuItem) {
        return this.host.onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public void onDestroyActionMode(@l_2 ActionMode actionMode) {
        // The host's destroy callback takes no arguments, so the destroyed ActionMode is dropped
        // here.
        this.host.onDestroyActionMode();
    }

    @Override
    public void onGetContentRect(@l_2 ActionMode actionMode, @l_2 View view, @l_2 Rect rect) {
        // The host is asked for its rect even when there is no rect to write it into.
        j_2 contentRect = this.host.getContentRect();
        if (rect != null) {
            // Rect.set takes left, top, right, bottom. Each float is cast, which truncates toward
            // zero: 12.9 becomes 12 and -0.4 becomes 0.
            rect.set((int) contentRect.t(), (int) contentRect.B(), (int) contentRect.x(), (int) contentRect.j());
        }
    }
}

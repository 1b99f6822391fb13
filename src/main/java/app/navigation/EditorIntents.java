/*
 * Declares a factory returning a non-null Intent from a Context and a required Editor model.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import kr.co.dralero.valrazo.data.lorlezo.model.Editor;

import org.jetbrains.annotations.NotNull;

public interface EditorIntents {
    @NotNull
    Intent createIntent(@NotNull Context context, @NotNull Editor editor);
}

/*
 * Click and long-click callbacks for an Editor item, passing the clicked view, its position and
 * the item.
 */
package app.ui.editor;

import android.view.View;

import kr.co.dralero.valrazo.data.lorlezo.model.Editor;

import org.jetbrains.annotations.NotNull;

public interface EditorItemListener {
   void onClick(@NotNull View view, int position, @NotNull Editor editor);

   void onLongClick(@NotNull View view, int position, @NotNull Editor editor);
}

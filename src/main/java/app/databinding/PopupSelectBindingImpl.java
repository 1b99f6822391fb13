/*
 * Binds a select popup whose root LinearLayout contains four id-tagged views (a title row, title
 * text, a list and a confirm-button frame), and it declares no variables. The id table fixes each
 * view's slot in a five-entry array. The constructor passes those views to the superclass, and the
 * dirty-flag methods only report and clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import kr.co.dralero.valrazo.presentation.R;

public class PopupSelectBindingImpl extends PopupSelectBinding  {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow this table: 1 is the title row, 2 the title text, 3 the list and 4 the confirm
    // frame; slot 0 is the root.
    sViewsWithIds.put(R.id.linear_title_select_popup, 1);
    sViewsWithIds.put(R.id.text_title_select_popup, 2);
    sViewsWithIds.put(R.id.list_select_popup, 3);
    sViewsWithIds.put(R.id.frame_confirm_btn_select_popup, 4);
  }
  @NonNull
  public final android.widget.LinearLayout titleLayout2;

  public long dirtyFlags = -1L;
  public PopupSelectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PopupSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in the order frame, title row, list, title text, so the
    // indices 4, 1, 3, 2 are read out of slot order.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ListView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.titleLayout2 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's view tag now that the mapping step has located it.
    this.titleLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag, and executeBindings just clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}

/*
 * Binds a layout whose root FrameLayout holds one id-tagged LinearLayout, and it declares no
 * binding variables. The view array built from the id table feeds the constructors. After that,
 * the dirty-flag methods only track whether a rebind is pending, and executeBindings has nothing
 * to apply beyond clearing that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import kr.co.dralero.valrazo.presentation.R;

public class ContainerTextBinding extends TextSelectBottomSheetBinding  {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the view with this id in slot 1 of the mapped view array; the constructor reads slot 0
    // as the root frame.
    sViewsWithIds.put(R.id.container_text, 1);
  }
  @NonNull
  public final android.widget.FrameLayout containerFrame;

  public long dirtyFlags = -1L;
  public ContainerTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are mapped: the root at index 0 and the id-tagged LinearLayout at index 1, which
    // goes to the superclass.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ContainerTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        );
    this.containerFrame = (android.widget.FrameLayout) bindings[0];
    // Clears the root's view tag now that the mapping step has located it.
    this.containerFrame.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because there are no variables; executeBindings only resets it to 0.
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

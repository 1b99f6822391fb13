/*
 * Binds a static loading placeholder of three image views inside a constraint layout, with no
 * variables and no expressions. The dirty flag only records that a rebind was requested, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public class ProductLinesBinding extends SampleGoodsGroupListLoadingBinding {

  //
  // Included layouts
  //
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  //
  // Views with IDs
  //
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are found by id, and slot 0 is the root. The super call takes them in the order
    // 2, 3, 1.
    sViewsWithIds.put(R.id.iv_product, 1);
    sViewsWithIds.put(R.id.iv_line1, 2);
    sViewsWithIds.put(R.id.iv_line2, 3);
  }

  //
  // View Holders
  //
  public final @NonNull ConstraintLayout rootLayout;

  //
  // Dirty flags
  //
  public long dirtyFlags = -1;

  //
  // Constructor
  //
  public ProductLinesBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // Four slots from the view tree: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
            sIncludes, sViewsWithIds)
    );
  }

  public ProductLinesBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0, (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
    );
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for any id while storing nothing.
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag. hasPendingBindings reports true until the next executeBindings
      // clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean outdatedBinding = false;
    return outdatedBinding;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound here; only the pending flags are cleared
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}

/*
 * Connects a layout holding three edit-text and image-button pairs that has no variables or
 * expressions. The constructor maps the views into slots and hands them to the superclass. The
 * dirty-flag methods only record whether a pass is pending: setVariable stores nothing, and
 * executeBindings just clears the flags, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public class GoodsEditBinding extends FragmentDebugProductDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // Each number is the view's slot in the mapBindings array. The superclass takes them in the
    // order 4, 2, 6, 3, 1, 5.
    VIEW_IDS.put(R.id.edit_goods, 1);
    VIEW_IDS.put(R.id.btn_goods, 2);
    VIEW_IDS.put(R.id.edit_encrypted_product, 3);
    VIEW_IDS.put(R.id.btn_encrypted_product, 4);
    VIEW_IDS.put(R.id.edit_product, 5);
    VIEW_IDS.put(R.id.btn_product, 6);
  }

  @NonNull

  public final LinearLayout rootLayout;
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  public GoodsEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are needed: the root at 0 plus the six ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
  }

  public GoodsEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[4]
        , (ImageButton) bindings[2]
        , (ImageButton) bindings[6]
        , (EditText) bindings[3]
        , (EditText) bindings[1]
        , (EditText) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id even though no value is kept.
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // No view is updated; clearing the flags is the only effect of a pass.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}

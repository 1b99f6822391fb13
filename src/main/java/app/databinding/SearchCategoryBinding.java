/*
 * Binds a linear layout holding two text views found by id, with no variables and no expressions.
 * invalidateAll sets a dirty flag that marks a pending rebind, and executeBindings only clears it.
 * This binding never sets the text views' content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public class SearchCategoryBinding extends SearchQueryAutocompleteBrandCategoryBinding {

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
    // Slot 1 is the title text and slot 2 the brand name. The super call receives them in the
    // order 2, 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_search_title_text, 1);
    sViewsWithIds.put(R.id.category_brand_name, 2);
  }

  //
  // View Holders
  //
  public final @NonNull LinearLayout rootLayout;

  //
  // Dirty flags
  //
  public long dirtyFlags = -1;

  //
  // Constructor
  //
  public SearchCategoryBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // Three slots in all, with slot 0 the root linear layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
            sIncludes, sViewsWithIds)
    );
  }

  public SearchCategoryBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0, (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing a value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 keeps hasPendingBindings true until executeBindings resets the flags to 0.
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

/*
 * Connects a survey layout with a toolbar wrapper, a RecyclerView and a submit text view that has
 * no variables or expressions. The constructor maps the views into slots and hands them to the
 * superclass. The dirty-flag methods only record whether a pass is pending, and executeBindings
 * clears them without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class SurveyBinding extends AdSurveyBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // Each number is the view's slot in the mapBindings array. The superclass takes them in the
    // order 2, 1, 3.
    VIEW_IDS.put(R.id.toolbar_wrapper, 1);
    VIEW_IDS.put(R.id.rc_survey, 2);
    VIEW_IDS.put(R.id.tv_submit, 3);
  }

  @NonNull

  public final ConstraintLayout rootLayout;

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  public SurveyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are needed: the ConstraintLayout root at 0 plus the three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  public SurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (CustomToolbarWrapper) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // Returns true for every id even though no value is stored.
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings clears it.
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
    // Clearing the flags is the only work a pass does.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}

/*
 * Binds one boolean flag to a label row: when true the text uses the gray1 color and the dropdown
 * icon is fully opaque, when false the text uses gray4 and the icon is drawn at half alpha.
 * Setting the flag through setVariable or setExpanded marks bit 0 of dirtyFlags and schedules a
 * rebind. executeBindings then reads and clears the flags under the object lock and pushes the
 * derived color and alpha to the two inherited views. No observable fields are registered, so the
 * views change only through the setter or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class EnabledLabelBinding extends QuestionCategorySpinnerTitleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout rootLayout;

  public EnabledLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots from the inflated tree: the root layout at 0 and the two views
    // handed to the parent at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
  }

  public  EnabledLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        );
    // Clears the tags mapBindings used to locate each view, then tags the root and forces a full
    // first bind.
    this.categoryText.setTag(null);
    this.dropdownIcon.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigning 2 replaces any pending bits with the full-invalidation bit, which
          // executeBindings handles the same way as a flag change.
          dirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
        if (BR.isEnabled == variableId) {
            // A null value fails here, because the Boolean is unboxed for the primitive parameter.
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setExpanded(boolean IsEnabled) {
    this.mExpanded = IsEnabled;
    synchronized(this) {
          dirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.isEnabled);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        boolean isEnabled = this.mExpanded;
        long isEnabledChanged = dirtyFlags & 0x3L;
        int categoryTextColor;
        float dropdownIconAlpha;

        if (isEnabledChanged != 0) {
            if (isEnabledChanged != 0) {
                if (isEnabled) {
                        dirtyFlags |= 40L;
                }
                else {
                        dirtyFlags |= 20L;
                }
            }
                // Example: after setExpanded(false) the copied flags are 1, so the text gets gray4
                // and the icon alpha 0.5.
                categoryTextColor = getColorFromResource(categoryText, isEnabled ? R.color.gray1 : R.color.gray4);
                dropdownIconAlpha = isEnabled ? 1.0f : 0.5f;
        } else {
                categoryTextColor = 0;
                dropdownIconAlpha = 0.0f;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.categoryText.setTextColor(categoryTextColor);
            // The alpha is applied only when the build SDK level is at least 11.
            if (getBuildSdkInt() >= 11) {
                this.dropdownIcon.setAlpha(dropdownIconAlpha);
            }
        }
  }

  // bit 0: isEnabled changed, bit 1: everything invalidated
  public long dirtyFlags = 0xffffffffffffffffL;
}

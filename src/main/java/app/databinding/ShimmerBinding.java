/*
 * Binds the award-home loading layout, which has no variables. The root ShimmerFrameLayout and the
 * four LinearLayouts with ids layout1 to layout4 are handed to the base class, and a rebind only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kr.co.dralero.valrazo.presentation.R;

public class ShimmerBinding extends AwardHomeLoadingBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static
  {
    sViewsWithIds.put(R.id.layout1, 1);
    sViewsWithIds.put(R.id.layout2, 2);
    sViewsWithIds.put(R.id.layout3, 3);
    sViewsWithIds.put(R.id.layout4, 4);
  }
  
  public long mDirtyFlags = -1L;
  
  public ShimmerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Five slots: 0 for the root and 1 to 4 for the id views registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Every variable id is reported as accepted, and the value is ignored.
    return true; }
  
  @Override
  public void invalidateAll() { synchronized (this)
    {
      // Bit 1 only keeps hasPendingBindings true until the next pass clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0L;
    }
  }
  
  public ShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The root in slot 0 is cast to ShimmerFrameLayout and passed last, after the four layouts in
    // slot order.
    super(bindingComponent, root, 0, (LinearLayout)bindings[1], (LinearLayout)bindings[2], (LinearLayout)bindings[3], (LinearLayout)bindings[4], (ShimmerFrameLayout)bindings[0]);
    
    filterShimmer.setTag(null);
    
    setRootTag(root);
    
    invalidateAll();
  }
}

/*
 * Binds the select-popup item layout, which has no variables. The root LinearLayout and three
 * views found by id (item image, text, check image) are handed to the base class, and a rebind
 * only clears the dirty flags without touching any view.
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
import kr.co.dralero.valrazo.presentation.R;

public class SelectPopupItemBinding extends SelectPopupBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static
  {
    // The id-only views get slots 1 to 3; slot 0 is the root.
    sViewsWithIds.put(R.id.image_select_popup_item, 1);
    sViewsWithIds.put(R.id.text_select_popup_item, 2);
    sViewsWithIds.put(R.id.image_check_select_popup_item, 3);
  }
  
  public long mDirtyFlags = -1L;
  
  @NonNull
  public final LinearLayout linearLayout;
  
  public SelectPopupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
    // Reports every variable id as accepted, yet stores nothing.
    return true; }
  
  @Override
  public void invalidateAll() { synchronized (this)
    {
      // The single bit only keeps hasPendingBindings true until executeBindings clears it.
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
  
  public SelectPopupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The arguments go in the order check image, item image, text, taken from slots 3, 1 and 2.
    super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);
    
    linearLayout = ((LinearLayout)bindings[0]);
    linearLayout.setTag(null);
    
    setRootTag(root);
    
    invalidateAll();
  }
}

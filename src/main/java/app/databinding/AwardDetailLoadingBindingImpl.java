/*
 * Binds a loading screen whose scroll view holds a linear layout that includes two child loading
 * bindings, one for the header and one for the content, and passes all binding work on to them.
 * The parent has no variables of its own. Its dirty bits only record that a child changed or that
 * a full refresh is pending. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each reach both children, so refreshing the parent also refreshes the included
 * layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class AwardDetailLoadingBindingImpl extends AwardDetailLoadingBinding {

  //
  // Included layouts
  //
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots are mapped from the view tree: 0 is the scroll view and 1 the linear layout.
    // Slots 2 and 3 are the header and content includes placed inside view 1 by the setIncludes
    // call below.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1,
        new String[] {"layout_award_detail_header_loading", "layout_award_detail_content_loading"},
        new int[] {2, 3},
        new int[] {R.layout.layout_award_detail_header_loading, R.layout.layout_award_detail_content_loading});
    sViewsWithIds = null;
  }

  //
  // View Holders
  //
  public final @NonNull ScrollView scrollView;
  public final @NonNull LinearLayout contentLayout;

  //
  // Dirty flags
  //
  public long dirtyFlags = -1;

  //
  // Constructor
  //
  public AwardDetailLoadingBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
            sIncludes, sViewsWithIds));
  }

  public AwardDetailLoadingBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // The 2 is the number of observed local fields, one per included child, matching ids 0 and 1
    // in onFieldChange.
    super(bindingComponent, root, 2, (LayoutAwardDetailContentLoadingBinding) bindings[3]
        , (AwardDetailHeaderLoadingBinding) bindings[2]
    );
    // Registers each child so its changes reach onFieldChange. This must follow the super call,
    // which stores the children.
    setContainedBinding(this.contentLoading);
    setContainedBinding(this.headerLoading);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored, yet the call returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLoading.setLifecycleOwner(lifecycleOwner);
    contentLoading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any child-change bits with the full-invalidation bit 4, then invalidates both
      // children and schedules a rebind.
      dirtyFlags = 4;
    }
    headerLoading.invalidateAll();
    contentLoading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending if any own bit is set, otherwise if either child still has pending bindings,
      // checked header first.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (headerLoading.hasPendingBindings()) {
      return true;
    }
    if (contentLoading.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Field 0 is the included content loading layout, field 1 the included header loading layout.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean outdatedBinding = false;
    switch (localFieldId) {
    case 0: return onChangeContentLoading((LayoutAwardDetailContentLoadingBinding) object, fieldId);
    case 1: return onChangeHeaderLoading((AwardDetailHeaderLoadingBinding) object, fieldId);
    }
    return outdatedBinding;
  }

  public final boolean onChangeContentLoading(LayoutAwardDetailContentLoadingBinding LayoutContentLoading, int fieldId) {
    // Only a BR._all change marks the content child dirty. Other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The bits are cleared before the children run. This binding has no expressions, so its only
      // work is flushing each child.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(headerLoading);
    executeBindingsOn(contentLoading);
  }

  public final boolean onChangeHeaderLoading(AwardDetailHeaderLoadingBinding LayoutHeaderLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
}

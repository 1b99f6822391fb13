/*
 * Abstract binding for the layout_purpose_group_section layout, whose only exposed member is the
 * binding of the included ingredient purpose group layout. It declares no variables of its own, so
 * a concrete subclass decides how values reach the included binding. The static helpers inflate or
 * bind that layout, with the default component from DataBindingUtil or with one passed in, and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class PurposeGroupSectionBinding extends ViewDataBinding {

  @NonNull
  public final IngredientDetailPurposeGroupBinding layoutPurposeGroup;

  /**
   * The included binding is created while mapping the layout and passed in by the subclass
   * constructor.
   */
  public PurposeGroupSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IngredientDetailPurposeGroupBinding layoutPurposeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPurposeGroup = layoutPurposeGroup;
  }

  @NonNull
  public static PurposeGroupSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurposeGroupSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurposeGroupSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PurposeGroupSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_purpose_group_section, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PurposeGroupSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return (PurposeGroupSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_purpose_group_section, null, false, bindingComponent);
  }

  public static PurposeGroupSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurposeGroupSectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PurposeGroupSectionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_purpose_group_section);
  }
}

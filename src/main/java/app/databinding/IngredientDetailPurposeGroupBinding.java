/*
 * Abstract binding for the layout_ingredientdetail_purpose_group_abstract layout: it holds the
 * list view and three text views found in that layout, plus a summary text and an expanded flag as
 * bindable properties. The setters are left to a concrete subclass that tracks its own dirty
 * state, while the getters here just return the stored fields. The static inflate and bind helpers
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the
 * result to this type; the overloads without a component pass the default one from
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;

public abstract class IngredientDetailPurposeGroupBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView graphListView;

  @NonNull
  public final TextView purposeGroupInfo;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final TextView title;

  @Bindable
  public CharSequence mSummary;

  @Bindable
  public boolean mExpanded;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * are stored as given.
   */
  public IngredientDetailPurposeGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView graphListView, TextView purposeGroupInfo,
      TextView summaryTextView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphListView = graphListView;
    this.purposeGroupInfo = purposeGroupInfo;
    this.summaryTextView = summaryTextView;
    this.title = title;
  }

  public abstract void setSummary(@Nullable CharSequence summary);

  @Nullable
  public CharSequence getSummary() {
    return mSummary;
  }

  public abstract void setExpanded(boolean expanded);

  public boolean getExpanded() {
    return mExpanded;
  }

  @NonNull
  public static IngredientDetailPurposeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent, so the root view gets no
    // layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IngredientDetailPurposeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, becomes
    // its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IngredientDetailPurposeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (IngredientDetailPurposeGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ingredientdetail_purpose_group_abstract, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static IngredientDetailPurposeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (IngredientDetailPurposeGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ingredientdetail_purpose_group_abstract, null, false, bindingComponent);
  }

  public static IngredientDetailPurposeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IngredientDetailPurposeGroupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view that was inflated from this layout instead of inflating a new one.
    return (IngredientDetailPurposeGroupBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_ingredientdetail_purpose_group_abstract);
  }
}

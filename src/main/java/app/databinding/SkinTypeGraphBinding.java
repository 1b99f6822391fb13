/*
 * Gives typed access to the skin-type graph layout: a start guideline, two included single-graph
 * bindings for a bad and a good graph, and @Bindable title, bad and good values. The getters
 * return their public fields. The setters are abstract, leaving storage and rebinding to a
 * subclass. The static inflate and bind factories resolve R.layout.layout_skin_type_graph, and the
 * shorter overloads fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class SkinTypeGraphBinding extends ViewDataBinding {

  @NonNull
  public final Guideline graphStartGuideline;

  /**
   * Both graphs use the same SkinTypeSingleGraphBinding type; they differ only in which field
   * holds them.
   */
  @NonNull
  public final SkinTypeSingleGraphBinding skinTypeGraphBad;

  @NonNull
  public final SkinTypeSingleGraphBinding skinTypeGraphGood;

  /**
   * The defaults are null for mTitle and 0 for both values until something stores into them.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public int mBadValue;

  @Bindable
  public int mGoodValue;

  /**
   * All three references are fixed at construction; the local field count goes to the base class
   * unchanged.
   */
  public SkinTypeGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline graphStartGuideline, SkinTypeSingleGraphBinding skinTypeGraphBad,
      SkinTypeSingleGraphBinding skinTypeGraphGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphStartGuideline = graphStartGuideline;
    this.skinTypeGraphBad = skinTypeGraphBad;
    this.skinTypeGraphGood = skinTypeGraphGood;
  }

  public int getGoodValue() {
    return mGoodValue;
  }

  /**
   * Abstract, so only a subclass decides how a new good value reaches the included graph bindings.
   */
  public abstract void setGoodValue(int goodValue);

  public int getBadValue() {
    return mBadValue;
  }

  public abstract void setBadValue(int badValue);

  @androidx.annotation.Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@androidx.annotation.Nullable String title);

  @NonNull
  public static SkinTypeGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkinTypeGraphBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // A null parent with attachToParent false inflates the layout standalone, and the caller must
    // attach the root itself.
    return (SkinTypeGraphBinding) inflateInternal(inflater, R.layout.layout_skin_type_graph, null, false, _bindingComponent);
   }

  @NonNull
  public static SkinTypeGraphBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkinTypeGraphBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object _bindingComponent) {
    return (SkinTypeGraphBinding) inflateInternal(inflater, R.layout.layout_skin_type_graph, parent, attachToParent, _bindingComponent);
   }

  public static SkinTypeGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkinTypeGraphBinding bind(@NonNull View view, @androidx.annotation.Nullable Object _bindingComponent) {
    // The cast holds only when the binding returned for R.layout.layout_skin_type_graph is a
    // SkinTypeGraphBinding.
    return (SkinTypeGraphBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_skin_type_graph);
 }
}

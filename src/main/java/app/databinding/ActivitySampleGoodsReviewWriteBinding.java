/*
 * Binds the activity_sample_goods_review_write layout, keeping a button, a RecyclerView and a
 * toolbar wrapper as final fields. It has two bindable variables, a
 * SampleGoodsReviewWriteViewModel and a Boolean enabled flag. Each is set through an abstract
 * setter and read back through a getter. Instances come from bind on an existing root or from
 * inflate, and the shorter overloads forward with DataBindingUtil's default component down to the
 * base class helpers for this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsReviewWriteViewModel;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivitySampleGoodsReviewWriteBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final MaterialButton btnRequestWrite;
@NonNull
public final RecyclerView rvSampleGoodsReviewWrite;
@NonNull
public final CustomToolbarWrapper toolbarWrapper;
@androidx.databinding.Bindable
protected SampleGoodsReviewWriteViewModel viewModel;
/**
 * A boxed Boolean, so three states are possible: null before setEnabled is called or when null is
 * passed, and true or false otherwise. Code reading it through getEnabled must handle null before
 * unboxing.
 */
@androidx.databinding.Bindable
protected Boolean enabled;
/**
 * Keeps the already found views. The bindable fields are not touched here, so both start as null.
 */
public ActivitySampleGoodsReviewWriteBinding(Object _bindingComponent, android.view.View _root,
                                                int _localFieldCount, MaterialButton btnRequestWrite,
                                                RecyclerView rvSampleGoodsReviewWrite,
                                                CustomToolbarWrapper toolbarWrapper) {
super(_bindingComponent, _root, _localFieldCount);
this.btnRequestWrite = btnRequestWrite;
this.rvSampleGoodsReviewWrite = rvSampleGoodsReviewWrite;
this.toolbarWrapper = toolbarWrapper;
}
public abstract void setViewModel(@Nullable SampleGoodsReviewWriteViewModel viewModel);
/**
 * Abstract like setViewModel; the implementing subclass decides what a null flag means for the
 * views.
 */
public abstract void setEnabled(@Nullable Boolean enabled);

public static ActivitySampleGoodsReviewWriteBinding bind(@NonNull View view) {
// Delegates with DataBindingUtil's default component, which may be null, to the deprecated
// two-argument form.
return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static ActivitySampleGoodsReviewWriteBinding bind(@NonNull View view,
                                                         @Nullable Object bindingComponent) {
// The cast holds only when the view's layout resolves to activity_sample_goods_review_write.
return (ActivitySampleGoodsReviewWriteBinding)bind(bindingComponent, view, R.layout.activity_sample_goods_review_write);
}

@Nullable
public Boolean getEnabled() {
// Returns null until setEnabled stores a value, so callers should not unbox it directly.
return enabled;
}
@Nullable
public SampleGoodsReviewWriteViewModel getViewModel() {
return viewModel;
}

  @NonNull
  public static ActivitySampleGoodsReviewWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySampleGoodsReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
    return inflate(inflater, viewGroup, attachToViewGroup, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySampleGoodsReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
    // viewGroup may be null. When attachToViewGroup is false, it only affects layout parameters
    // and the root is not added to it.
    return (ActivitySampleGoodsReviewWriteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_sample_goods_review_write, viewGroup, attachToViewGroup, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySampleGoodsReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches the returned root.
    return (ActivitySampleGoodsReviewWriteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_sample_goods_review_write, null, false, component);
  }

}

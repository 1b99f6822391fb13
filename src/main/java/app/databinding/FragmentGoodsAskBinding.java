/*
 * Binds the fragment_goods_ask layout, keeping four LinearLayout sections as final fields and one
 * bindable variable of type GoodsAskEntity named shoppingUseCase. The variable is assigned only
 * through the abstract setShoppingUseCase and read with getShoppingUseCase, and it is null before
 * the first set. The bind and inflate overloads supply DataBindingUtil's default component when
 * none is given and hand off to the base class helpers for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.domain.shopping.usecase.GoodsAskEntity;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentGoodsAskBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final LinearLayout askList;
@NonNull
public final LinearLayout goodsNotify;
@NonNull
public final LinearLayout goodsReturnGuide;
@NonNull
public final LinearLayout partnerInfo;
@androidx.databinding.Bindable
protected GoodsAskEntity shoppingUseCase;
/**
 * Keeps the four already found containers. The bindable variable is not set here.
 */
public FragmentGoodsAskBinding(Object _bindingComponent, android.view.View _root,
                                  int _localFieldCount, LinearLayout askList,
                                  LinearLayout goodsNotify, LinearLayout goodsReturnGuide,
                                  LinearLayout partnerInfo) {
super(_bindingComponent, _root, _localFieldCount);
this.askList = askList;
this.goodsNotify = goodsNotify;
this.goodsReturnGuide = goodsReturnGuide;
this.partnerInfo = partnerInfo;
}
/**
 * Abstract, so the implementing subclass decides how the entity, or null, is reflected in the
 * views.
 */
public abstract void setShoppingUseCase(@Nullable GoodsAskEntity shoppingUseCase);

public static FragmentGoodsAskBinding bind(@NonNull View view) {
// Routes through the deprecated overload with the default component, which may be null.
return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentGoodsAskBinding bind(@NonNull View view,
                                           @Nullable Object bindingComponent) {
// The cast holds only when the view was inflated from fragment_goods_ask.
return (FragmentGoodsAskBinding)bind(bindingComponent, view, R.layout.fragment_goods_ask);
}

@Nullable
public GoodsAskEntity getShoppingUseCase() {
// Returns null before any entity has been set.
return shoppingUseCase;
}

  @NonNull
  public static FragmentGoodsAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
    return inflate(inflater, viewGroup, attachToViewGroup, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
    // viewGroup only provides layout parameters unless attachToViewGroup is true, in which case
    // the root is added to it.
    return (FragmentGoodsAskBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_goods_ask, viewGroup, attachToViewGroup, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the root has no container layout parameters.
    return (FragmentGoodsAskBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_goods_ask, null, false, component);
  }

}

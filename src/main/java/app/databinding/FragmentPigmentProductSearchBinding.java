/*
 * Binds the product search screen R.layout.fragment_pigment_product_search. It exposes fifteen
 * final views and five bindable values: loading, moreLoading, emptyResult and showCancel flags,
 * plus the search keyword. Screen state goes in through the abstract setters and comes back out of
 * the public m-fields through the getters. The view references never change after construction.
 * Instances come from inflate, which builds the tree, or from bind, which wraps a tree already
 * inflated. Every overload reaches ViewDataBinding with the same layout id and a component that
 * defaults to DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentPigmentProductSearchBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnScrollToTop;

  @NonNull
  public final ConstraintLayout containerSearch;

  /**
   * The text in this EditText is not copied into mKeyword by anything in this class; the two stay
   * independent unless a caller syncs them.
   */
  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MotionLayout layoutMotion;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LottieAnimationView lottieMoreLoading;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final View viewBlank;

  /**
   * All four flags are boxed Boolean, so each has three states: null before its setter first
   * stores a value, then true or false. Code that reads getLoading() or its siblings must check
   * for null before unboxing.
   */
  @Bindable
  public Boolean mLoading;

  @Bindable
  public Boolean mMoreLoading;

  @Bindable
  public Boolean mEmptyResult;

  @Bindable
  public Boolean mShowCancel;

  /**
   * Null until a keyword is stored; getKeyword hands back the same String reference.
   */
  @Bindable
  public String mKeyword;

  /**
   * The fifteen view arguments are assigned by position. Several share a type: three ImageViews,
   * two ConstraintLayouts, two LottieAnimationViews and two TextViews. A swapped argument
   * therefore compiles but binds the wrong view.
   */
  public FragmentPigmentProductSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnScrollToTop, ConstraintLayout containerSearch,
      EditText editTextSearch, ImageView ivCancel, ImageView ivEmpty, ImageView ivSearch,
      MotionLayout layoutMotion, ConstraintLayout layoutSearch, LinearLayout layoutTitle,
      LottieAnimationView lottieLoading, LottieAnimationView lottieMoreLoading,
      RecyclerView rvProduct, TextView tvEmpty, TextView tvSearchCancel, View viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScrollToTop = btnScrollToTop;
    this.containerSearch = containerSearch;
    this.editTextSearch = editTextSearch;
    this.ivCancel = ivCancel;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.layoutMotion = layoutMotion;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.lottieLoading = lottieLoading;
    this.lottieMoreLoading = lottieMoreLoading;
    this.rvProduct = rvProduct;
    this.tvEmpty = tvEmpty;
    this.tvSearchCancel = tvSearchCancel;
    this.viewBlank = viewBlank;
  }

  /**
   * Abstract, so a concrete subclass must supply every setter here. The matching getters only
   * return the stored field and do no conversion.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setMoreLoading(@Nullable Boolean moreLoading);

  @Nullable
  public Boolean getMoreLoading() {
    return mMoreLoading;
  }

  public abstract void setEmptyResult(@Nullable Boolean emptyResult);

  @Nullable
  public Boolean getEmptyResult() {
    return mEmptyResult;
  }

  public abstract void setShowCancel(@Nullable Boolean showCancel);

  @Nullable
  public Boolean getShowCancel() {
    return mShowCancel;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  @NonNull
  public static FragmentPigmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPigmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A non-null root lets the layout's root params resolve
    // against that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPigmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPigmentProductSearchBinding>inflateInternal(inflater, R.layout.fragment_pigment_product_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPigmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot leave the inflated tree detached for the caller to
    // place.
    return ViewDataBinding.<FragmentPigmentProductSearchBinding>inflateInternal(inflater, R.layout.fragment_pigment_product_search, null, false, component);
  }

  public static FragmentPigmentProductSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPigmentProductSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_pigment_product_search.
    return (FragmentPigmentProductSearchBinding)bind(component, view, R.layout.fragment_pigment_product_search);
  }
}

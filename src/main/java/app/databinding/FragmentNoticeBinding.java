/*
 * Binds the fragment_notice layout to two variables, a NoticeEntity and a Boolean enabled flag,
 * and exposes no view fields; the root view is reached through the superclass. Variables are set
 * through abstract setters that a subclass implements and are read back through getters that
 * return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kr.co.dralero.valrazo.domain.shopping.usecase.NoticeEntity;

public abstract class FragmentNoticeBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Both variables start as null. mEnabled is a boxed Boolean, so a reader must handle null as
   * well as true and false.
   */
  @androidx.databinding.Bindable
  public NoticeEntity mUseCase;

  @androidx.databinding.Bindable
  public Boolean mEnabled;

  /**
   * Only the root is passed, because this class has no named view fields.
   */
  public FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUseCase(@androidx.annotation.Nullable NoticeEntity useCase);

  @androidx.annotation.Nullable
  public NoticeEntity getUseCase() {
    return mUseCase;
  }

  /**
   * Taking Boolean rather than boolean lets callers set the flag to null.
   */
  public abstract void setEnabled(@androidx.annotation.Nullable Boolean enabled);

  @androidx.annotation.Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  /**
   * Uses DataBindingUtil's default component, which is null if none was registered.
   */
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FragmentNoticeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (FragmentNoticeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_notice, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_notice. The layout id passed below selects this
   * binding type.
   */
  public static FragmentNoticeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    return (FragmentNoticeBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.fragment_notice);
  }
}

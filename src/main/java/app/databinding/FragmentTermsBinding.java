/*
 * Wraps a layout whose only referenced view is a FrameLayout container, with no bindable
 * variables. The bind and inflate overloads all reach ViewDataBinding with that layout id. When no
 * component is passed, they supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentTermsBinding extends ViewDataBinding {
  /**
   * The binding puts no content in it, so anything shown inside must be added as a child by the
   * code that holds the binding.
   */
  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * flWebviewContainer is stored as webviewContainer; _localFieldCount passes through unchanged to
   * ViewDataBinding.
   */
  public FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewContainer = flWebviewContainer;
  }

  /**
   * For an already inflated root of this layout; delegates with the default component.
   */
  public static FragmentTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FragmentTermsBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_terms);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // If root is given, it supplies layout parameters; the view joins root only when attachToRoot
    // is true.
    return (FragmentTermsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Uses a null parent and attachToRoot false, so the returned root stands alone until the
    // caller adds it somewhere.
    return (FragmentTermsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_terms, null, false, _bindingComponent);
  }
}

/*
 * Declares the view holder for the layout_birthyear_text layout, which exposes one TextView as
 * yearText and has no bindable variables. The bind overloads wrap an existing view, and the
 * inflate overloads create a new hierarchy. Each overload forwards to the base class with this
 * layout id, using the default component when none is given, then casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class LayoutBirthyearTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView yearText;

  /**
   * The view arrives as tvYear and is stored as yearText.
   */
  public LayoutBirthyearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yearText = tvYear;
  }

  public static LayoutBirthyearTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBirthyearTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated rather than creating one.
    return (LayoutBirthyearTextBinding) bind(component, view, R.layout.layout_birthyear_text);
  }

  @NonNull
  public static LayoutBirthyearTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBirthyearTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBirthyearTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBirthyearTextBinding) inflateInternal(inflater, R.layout.layout_birthyear_text,root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBirthyearTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutBirthyearTextBinding) inflateInternal(inflater, R.layout.layout_birthyear_text, null, false, component);
  }
}

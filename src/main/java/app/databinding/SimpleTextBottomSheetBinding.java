/*
 * Binds fragment_simple_text_bottom_sheet to two strings, title and message, and exposes the
 * TextViews messageView and titleView. The strings are protected and bindable. They are written
 * through the abstract setTitle and setMessage, which a concrete subclass implements, and read
 * through getters that return null until set. inflate builds the layout and bind wraps an existing
 * view of it, and the shorter overloads of each supply DataBindingUtil's default component.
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

import kr.co.dralero.valrazo.presentation.R;

public abstract class SimpleTextBottomSheetBinding extends ViewDataBinding {
 /**
  * Protected, so code outside this package and its subclasses reads it only through getMessage.
  */
 @Bindable
 protected String message;

 @Bindable
 protected String title;

 @NonNull
 public final TextView messageView;

 @NonNull
 public final TextView titleView;

 public SimpleTextBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
     TextView messageView, TextView titleView) {
  // The constructor takes messageView before titleView. Both are final and stay fixed for the life
  // of the binding.
  super(_bindingComponent, _root, _localFieldCount);
  this.messageView = messageView;
  this.titleView = titleView;
 }

 public abstract void setMessage(@Nullable String message);

 @Nullable
 public String getMessage() {
  return this.message;
 }

 public abstract void setTitle(@Nullable String title);

 @Nullable
 public String getTitle() {
  return this.title;
 }

 @NonNull
 public static SimpleTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static SimpleTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static SimpleTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  // Inflates the same layout every time. root and attachToRoot behave as with LayoutInflater, so
  // the view joins root only when attachToRoot is true.
  return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_text_bottom_sheet, root, attachToRoot, component);
 }

 @NonNull
 @Deprecated
 public static SimpleTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_text_bottom_sheet, null, false, component);
 }

 public static SimpleTextBottomSheetBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static SimpleTextBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
  return (SimpleTextBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.fragment_simple_text_bottom_sheet);
 }
}

/*
 * Wraps the item_pigment_upload layout for Android data binding. It exposes the layout's image and
 * text views and one bindable string. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemPigmentUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLip;

  @NonNull
  public final TextView textPigmentUpload;

  /**
   * Holds the last value given to setText. It starts null, and getText only reads it back.
   */
  @Bindable
  public String text;

  public ItemPigmentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLip, TextView tvPigmentUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLip = ivLip;
    this.textPigmentUpload = tvPigmentUpload;
  }

  @Nullable
  public String getText() {
    return this.text;
  }

  /**
   * Abstract, so the concrete binding decides how the string reaches the views. A direct write to
   * the public field calls nothing, so callers should go through this setter.
   */
  public abstract void setText(@Nullable String text);

  @NonNull
  public static ItemPigmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPigmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPigmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. When attachToRoot
    // is true, the root view is also added to root.
    return inflateInternal(inflater, R.layout.item_pigment_upload, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPigmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_pigment_upload, null, false, component);
  }

  public static ItemPigmentUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPigmentUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPigmentUploadBinding)bind(component, view, R.layout.item_pigment_upload);
  }
}

/*
 * Holds the two ImageViews and the TextView of item_folder_popup so callers can reach them without
 * looking them up by id. The layout has no bindable variables. inflate builds a new view tree from
 * the layout, and bind wraps an existing one. In both chains the shorter forms fill in
 * DataBindingUtil's default component before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class FolderPopupBinding extends ViewDataBinding {
 @NonNull
 public final ImageView checkImage;

 @NonNull
 public final ImageView iconImage;

 @NonNull
 public final TextView folderNameText;

 public FolderPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ImageView checkImageView, ImageView iconImageView, TextView textNameFolderItem) {
  super(_bindingComponent, _root, _localFieldCount);
  // Arguments map by position: checkImageView to checkImage, iconImageView to iconImage and
  // textNameFolderItem to folderNameText. Swapping the two ImageView arguments still compiles but
  // crosses the fields.
  this.checkImage = checkImageView;
  this.iconImage = iconImageView;
  this.folderNameText = textNameFolderItem;
 }

 @NonNull
 public static FolderPopupBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static FolderPopupBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static FolderPopupBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_folder_popup, root, attachToRoot, component);
 }

 @NonNull
 @Deprecated
 public static FolderPopupBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_folder_popup, null, false, component);
 }

 public static FolderPopupBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static FolderPopupBinding bind(@NonNull View view, @Nullable Object component) {
  // ViewDataBinding.bind returns the base type, and the cast holds when the view was inflated from
  // item_folder_popup.
  return (FolderPopupBinding)ViewDataBinding.bind(component, view, R.layout.item_folder_popup);
 }
}

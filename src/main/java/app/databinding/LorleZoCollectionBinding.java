/*
 * Connects item_lorlezo_collection to one LorleZoCollection and its Integer position, and gives
 * direct access to the LinearLayout container and the RadioButton. The two bindable values are set
 * through abstract setters that a concrete subclass implements, and the getters read them back
 * unchanged. inflate creates the view tree from the layout, and bind attaches to an existing one.
 * The single-argument and three-argument forms supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.data.lorlezo.model.LorleZoCollection;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Binding for item_lorlezo_collection: a container and a radio button, plus the collection and
 * its position.
 */
public abstract class LorleZoCollectionBinding extends ViewDataBinding {
 @NonNull
 public final LinearLayout collectionContainer;

 @NonNull
 public final RadioButton collectionItem;

 @Bindable
 public LorleZoCollection collection;

 /**
  * A boxed Integer, so position and getPosition can be null. Unboxing it into an int without a
  * null check throws NullPointerException.
  */
 @Bindable
 public Integer position;

 public LorleZoCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
     LinearLayout collectionContainer, RadioButton collectionItem) {
  super(_bindingComponent, _root, _localFieldCount);
  this.collectionContainer = collectionContainer;
  this.collectionItem = collectionItem;
 }

 public abstract void setCollection(@Nullable LorleZoCollection collection);

 @Nullable
 public LorleZoCollection getCollection() {
  return this.collection;
 }

 public abstract void setPosition(@Nullable Integer position);

 @Nullable
 public Integer getPosition() {
  return this.position;
 }

 @NonNull
 public static LorleZoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static LorleZoCollectionBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static LorleZoCollectionBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  // attachToRoot true adds the new view under root, while false leaves adding it to the caller.
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_lorlezo_collection, root, attachToRoot, component);
 }

 @NonNull
 @Deprecated
 public static LorleZoCollectionBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_lorlezo_collection, null, false, component);
 }

 public static LorleZoCollectionBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static LorleZoCollectionBinding bind(@NonNull View view, @Nullable Object component) {
  // The view passed in must come from item_lorlezo_collection for the cast to this type to hold.
  return (LorleZoCollectionBinding)ViewDataBinding.bind(component, view, R.layout.item_lorlezo_collection);
 }
}

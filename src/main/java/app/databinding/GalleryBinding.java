/*
 * Declares the typed binding for the activity_gallery layout, exposing a ComposeView host, a
 * GridView and a toolbar as final fields. Every inflate and bind overload ends in a deprecated
 * variant that hands R.layout.activity_gallery to ViewDataBinding and casts the result back to
 * GalleryBinding. The non-deprecated forms just supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class GalleryBinding extends ViewDataBinding {

@NonNull
public final ComposeView composeView;

@NonNull
public final GridView gridGallery;

@NonNull
public final CustomToolbarWrapper toolbar;

/**
 * The parameter gridGalleryActivity is stored in field gridGallery. Arguments map to fields by
 * position, so the caller must pass the views in this order.
 */
public GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
ComposeView composeView, GridView gridGalleryActivity, CustomToolbarWrapper toolbarWrapper) {
super(_bindingComponent, _root, _localFieldCount);
this.composeView = composeView;
this.gridGallery = gridGalleryActivity;
this.toolbar = toolbarWrapper;
}

@NonNull
public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

/**
 * Wraps a view hierarchy that has already been inflated, rather than creating a new one.
 */
public static GalleryBinding bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

// With attachToRoot false, root only supplies layout params and the view is not added. With true,
// the inflated root is also added as a child of root.
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
boolean attachToRoot, @Nullable Object component) {

return (GalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery, root,
attachToRoot, component);
}

@NonNull
@Deprecated
public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

return (GalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery, null, false,
component);
}

@Deprecated
public static GalleryBinding bind(@NonNull View view, @Nullable Object component) {

return (GalleryBinding) ViewDataBinding.bind(component, view, R.layout.activity_gallery);
}
}

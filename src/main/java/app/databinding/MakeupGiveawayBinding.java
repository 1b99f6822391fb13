/*
 * Declares the typed binding for activity_makeup_giveaway, giving final fields for a toolbar and
 * the FrameLayout webviewContainer. Every inflate and bind overload ends in a deprecated variant
 * that passes R.layout.activity_makeup_giveaway to ViewDataBinding and casts the binding to this
 * type. The other overloads add only DataBindingUtil's default component and, for single-argument
 * inflate, a null parent.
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
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class MakeupGiveawayBinding extends ViewDataBinding {

@NonNull
public final FrameLayout webviewContainer;

@NonNull
public final CustomToolbarWrapper toolbar;

/**
 * Parameter flWebviewContainer becomes field webviewContainer. No view is created here; the caller
 * supplies views taken from the inflated hierarchy, in this argument order.
 */
public MakeupGiveawayBinding(Object _bindingComponent, View _root, int _localFieldCount,
FrameLayout flWebviewContainer, CustomToolbarWrapper toolbarWrapper) {
super(_bindingComponent, _root, _localFieldCount);
this.webviewContainer = flWebviewContainer;
this.toolbar = toolbarWrapper;
}

@NonNull
public static MakeupGiveawayBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

public static MakeupGiveawayBinding bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static MakeupGiveawayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
boolean attachToRoot) {

return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static MakeupGiveawayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
boolean attachToRoot, @Nullable Object component) {

return (MakeupGiveawayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_makeup_giveaway,
root, attachToRoot, component);
}

@NonNull
@Deprecated
public static MakeupGiveawayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

// With a null parent and attachToRoot false, the returned root is detached. The caller must add it
// to a parent or set it as content.
return (MakeupGiveawayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_makeup_giveaway,
null, false, component);
}

@Deprecated
public static MakeupGiveawayBinding bind(@NonNull View view, @Nullable Object component) {

return (MakeupGiveawayBinding) ViewDataBinding.bind(component, view, R.layout.activity_makeup_giveaway);
}
}

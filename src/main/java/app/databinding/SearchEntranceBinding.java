/*
 * Declares the typed binding for activity_search_entrance, holding a ComposeView top bar and a
 * FrameLayout content container as final fields, with no bindable variables. The single-argument
 * inflate and bind forms add DataBindingUtil's default component, and the three-argument inflate
 * forwards to the deprecated overload. The deprecated variants pass
 * R.layout.activity_search_entrance to ViewDataBinding and cast the binding back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class SearchEntranceBinding extends ViewDataBinding {

@NonNull
public final ComposeView topBar;

@NonNull
public final FrameLayout contentContainer;

/**
 * composeTopBar is stored as topBar. Both arguments must be the views from this layout, passed in
 * this order.
 */
public SearchEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
ComposeView composeTopBar, FrameLayout contentContainer) {
super(_bindingComponent, _root, _localFieldCount);
this.topBar = composeTopBar;
this.contentContainer = contentContainer;
}

@NonNull
public static SearchEntranceBinding inflate(@NonNull LayoutInflater inflater) {
// Delegates with the default component, which yields a detached root for the caller to place.
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

public static SearchEntranceBinding bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static SearchEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
boolean attachToRoot) {

return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static SearchEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
boolean attachToRoot, @Nullable Object component) {

return (SearchEntranceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_entrance,
root, attachToRoot, component);
}

@NonNull
@Deprecated
public static SearchEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

return (SearchEntranceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_entrance,
null, false, component);
}

@Deprecated
public static SearchEntranceBinding bind(@NonNull View view, @Nullable Object component) {

// component may be null and is forwarded unchanged to ViewDataBinding.bind with this layout's id.
return (SearchEntranceBinding) ViewDataBinding.bind(component, view, R.layout.activity_search_entrance);
}
}

/*
 * Declares the typed binding for component_button_icon_36, which exposes no view fields but
 * carries two bindable Drawable variables: an icon and a selected icon. Their setters are
 * abstract, so storing and applying a drawable is left to the subclass returned by inflate or
 * bind. The getters simply read the public fields. The static overloads resolve through deprecated
 * variants that pass the layout id to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class IconButtonBinding extends ViewDataBinding {

/**
 * Both fields are public, so assigning one directly bypasses setSelectedIcon or setIcon, and
 * whatever the subclass does on set does not happen.
 */
@Bindable
public Drawable mSelectedIcon;

@Bindable
public Drawable mIcon;

public IconButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
super(_bindingComponent, _root, _localFieldCount);
}

public abstract void setSelectedIcon(@Nullable Drawable selectedIcon);

@Nullable
public Drawable getSelectedIcon() {
// Returns null until a drawable has been stored, because the field starts unset.
return mSelectedIcon;
}

public abstract void setIcon(@Nullable Drawable icon);

@Nullable
public Drawable getIcon() {
return mIcon;
}

@NonNull
public static IconButtonBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

public static IconButtonBinding bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static IconButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
boolean attachToRoot) {

return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static IconButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
boolean attachToRoot, @Nullable Object component) {

return (IconButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_button_icon_36,
root, attachToRoot, component);
}

@NonNull
@Deprecated
public static IconButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

return (IconButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_button_icon_36,
null, false, component);
}

@Deprecated
public static IconButtonBinding bind(@NonNull View view, @Nullable Object component) {

return (IconButtonBinding) ViewDataBinding.bind(component, view, R.layout.component_button_icon_36);
}
}

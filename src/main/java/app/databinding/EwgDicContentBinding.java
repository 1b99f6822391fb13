/*
 * Declares the typed binding for the activity_dic_content_ewg layout, holding a toolbar, a title,
 * a description and three warning-level text views as final fields. It declares no bindable
 * variables, so callers fill these views directly. Every inflate and bind overload ends in one of
 * the deprecated variants, which pass R.layout.activity_dic_content_ewg to ViewDataBinding and
 * cast the result to this type. The shorter overloads only add DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class EwgDicContentBinding extends ViewDataBinding {

@NonNull
public final TextView descriptionText;

@NonNull
public final TextView titleText;

@NonNull
public final CustomToolbarWrapper toolbar;

@NonNull
public final TextView warningHighText;

@NonNull
public final TextView warningLowText;

@NonNull
public final TextView warningMiddleText;

/**
 * Views are matched to fields purely by argument position, and five of them are TextView. Passing
 * two of those in swapped order still compiles, but then wires, for example, warningLowText to the
 * high-warning view.
 */
public EwgDicContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
TextView descriptionTextView, TextView titleTextView, CustomToolbarWrapper toolbarWrapper,
TextView warningHighView, TextView warningLowView, TextView warningMiddleView) {
super(_bindingComponent, _root, _localFieldCount);
this.descriptionText = descriptionTextView;
this.titleText = titleTextView;
this.toolbar = toolbarWrapper;
this.warningHighText = warningHighView;
this.warningLowText = warningLowView;
this.warningMiddleText = warningMiddleView;
}

@NonNull
public static EwgDicContentBinding inflate(@NonNull LayoutInflater inflater) {
// Goes through the component-taking overload, which inflates with a null parent and attachToRoot
// false. Because there is no parent, the root's XML layout params are not resolved against any
// parent, and the caller must place binding.getRoot() itself.
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

public static EwgDicContentBinding bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static EwgDicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static EwgDicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
boolean attachToRoot, @Nullable Object component) {

return (EwgDicContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dic_content_ewg,
root, attachToRoot, component);
}

@NonNull
@Deprecated
public static EwgDicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

return (EwgDicContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dic_content_ewg,
null, false, component);
}

@Deprecated
public static EwgDicContentBinding bind(@NonNull View view, @Nullable Object component) {

return (EwgDicContentBinding) ViewDataBinding.bind(component, view, R.layout.activity_dic_content_ewg);
}
}

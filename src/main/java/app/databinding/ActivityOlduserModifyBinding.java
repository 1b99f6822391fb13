/*
 * Gives typed access to the views of the activity_olduser_modify layout on top of the data binding
 * base class. Callers get an instance through inflate or bind. The one- and three-argument inflate
 * and the one-argument bind fill in DataBindingUtil's default component and forward to the
 * overloads that take a component. Those overloads hand the layout id to ViewDataBinding and cast
 * the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityOlduserModifyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CustomToolbarWrapper toolbarWrapper;
    

    /**
     * Stores the two views from the layout; the base constructor receives the binding component,
     * root view and local field count unchanged.
     */
    public ActivityOlduserModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, CustomToolbarWrapper toolbarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;

        this.toolbarWrapper = toolbarWrapper;

    }

    // binding methods
    @NonNull
    public static ActivityOlduserModifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOlduserModifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOlduserModifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding produced for R.layout.activity_olduser_modify is of this
        // type; otherwise it throws ClassCastException.
        return (ActivityOlduserModifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_olduser_modify, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityOlduserModifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root with attachToRoot false, so the inflated root is left unattached and
        // gets no parent layout parameters.
        return (ActivityOlduserModifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_olduser_modify, null, false, bindingComponent);
    }

    public static ActivityOlduserModifyBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOlduserModifyBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOlduserModifyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_olduser_modify);
    }


}

/*
 * Gives typed access to the views of layout_material_content_graph: the constructor stores
 * fourteen mark views and a progress bar handed in by a concrete subclass, and the static inflate
 * and bind factories create or attach that layout through the data binding runtime, then cast the
 * result to this type. The single bindable variable is a float progress kept in mProgress. The
 * abstract setProgress leaves it to the subclass to decide how that value reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class MaterialContentGraphBinding extends ViewDataBinding {
    @NonNull
    public final View mark1;
    @NonNull
    public final View mark10;
    @NonNull
    public final View mark11;
    @NonNull
    public final View mark12;
    @NonNull
    public final View mark13;
    @NonNull
    public final View mark14;
    @NonNull
    public final View mark2;
    @NonNull
    public final View mark3;
    @NonNull
    public final View mark4;
    @NonNull
    public final View mark5;
    @NonNull
    public final View mark6;
    @NonNull
    public final View mark7;
    @NonNull
    public final View mark8;
    @NonNull
    public final View mark9;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Starts at 0 and changes only when something assigns it; getProgress returns it as is.
     */
    @Bindable
    public float mProgress;

    /**
     * Arguments are positional and follow the field order, in which mark10 to mark14 sit between
     * mark1 and mark2, so callers must pass the views in that sorted order rather than in numeric
     * order.
     */
    public MaterialContentGraphBinding(Object _bindingComponent, View _root, int _localFieldCount, View mark1, View mark10, View mark11, View mark12, View mark13, View mark14, View mark2, View mark3, View mark4, View mark5, View mark6, View mark7, View mark8, View mark9, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mark1 = mark1;
        this.mark10 = mark10;
        this.mark11 = mark11;
        this.mark12 = mark12;
        this.mark13 = mark13;
        this.mark14 = mark14;
        this.mark2 = mark2;
        this.mark3 = mark3;
        this.mark4 = mark4;
        this.mark5 = mark5;
        this.mark6 = mark6;
        this.mark7 = mark7;
        this.mark8 = mark8;
        this.mark9 = mark9;
        this.progressBar = progressBar;
    }

    /**
     * Abstract, so the concrete binding decides how the value is stored and applied to the views.
     */
    public abstract void setProgress(float progress);

    public float getProgress() {
        return mProgress;
    }

    @NonNull
    public static MaterialContentGraphBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which is null unless one has been registered
        // through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaterialContentGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return (MaterialContentGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_material_content_graph, null, false, component);
    }

    @NonNull
    public static MaterialContentGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaterialContentGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated views are added to that root as
        // part of inflation.
        return (MaterialContentGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_material_content_graph, root, attachToRoot, component);
    }

    public static MaterialContentGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialContentGraphBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated layout_material_content_graph.
        return (MaterialContentGraphBinding) ViewDataBinding.bind(component, view, R.layout.layout_material_content_graph);
    }
}

/*
 * Declares the abstract binding for layout_sign_up_header. It exposes a title TextView, a
 * description TextView and an indicator LinearLayout, and holds four bindable values: title,
 * description, indicator position and indicator count. The static factories bind an existing view
 * or inflate the layout, using DataBindingUtil.getDefaultComponent() when no component is given. A
 * subclass passes in the views and implements the four setters, while the getters here return the
 * stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class SignUpHeaderBinding extends ViewDataBinding {
    /**
     * Public and bindable. Like indicatorCount, it holds 0 until something assigns it.
     */
    @Bindable
    public int indicatorPosition;
    @Bindable
    public int indicatorCount;
    /**
     * Both strings start as null, so the getters return null until a value is assigned.
     */
    @Bindable
    public String title;
    @Bindable
    public String description;
    /**
     * Indicator container, set once by the constructor.
     */
    @NonNull
    public final LinearLayout containerIndicator;
    @NonNull
    public final TextView headerDescription;
    @NonNull
    public final TextView headerTitle;

    public SignUpHeaderBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerIndicator, TextView headerDescription, TextView headerTitle) {
        // The view fields are final, so the subclass must supply all three views at construction.
        super(bindingComponent, root, localFieldCount);
        this.containerIndicator = containerIndicator;
        this.headerDescription = headerDescription;
        this.headerTitle = headerTitle;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). The cast relies on the view having been
     * inflated from layout_sign_up_header.
     */
    public static SignUpHeaderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignUpHeaderBinding bindWithComponent(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from layout_sign_up_header.
        return (SignUpHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_sign_up_header);
    }

    @NonNull
    public static SignUpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, by way of inflateWithComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignUpHeaderBinding inflateWithRoot(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignUpHeaderBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated views are added to root before the binding is
        // returned.
        return (SignUpHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_sign_up_header, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SignUpHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent, layout_ attributes on the layout's root are not applied until the
        // view is added to a parent.
        return (SignUpHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_sign_up_header, null, false, bindingComponent);
    }

    @androidx.annotation.Nullable
    public String getDescription() {
        return this.description;
    }

    /**
     * Returns the stored position as is. Nothing here checks it against getIndicatorCount.
     */
    public int getIndicatorPosition() {
        return this.indicatorPosition;
    }

    public int getIndicatorCount() {
        return this.indicatorCount;
    }

    @androidx.annotation.Nullable
    public String getTitle() {
        return this.title;
    }

    /**
     * The four setters are abstract, so how each value reaches the header views depends on the
     * subclass.
     */
    public abstract void setDescription(@androidx.annotation.Nullable String description);

    public abstract void setIndicatorPosition(int indicatorPosition);

    public abstract void setIndicatorCount(int indicatorCount);

    public abstract void setTitle(@androidx.annotation.Nullable String title);
}

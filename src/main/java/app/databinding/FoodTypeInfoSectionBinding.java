/*
 * Declares the binding type for layout_food_type_info_section, which holds a selected flag and the
 * certification mark image, with static factories that inflate or bind that layout. Each overload
 * without a component passes DataBindingUtil's default component to the one that takes it, and
 * that one calls ViewDataBinding with this layout id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class FoodTypeInfoSectionBinding extends ViewDataBinding {

    /**
     * Public, so writing it directly skips setSelected and whatever the subclass does there.
     */
    @Bindable
    public boolean selected;

    @NonNull
    public final ImageView certificationMarkView;

    public FoodTypeInfoSectionBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView certificationMarkView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificationMarkView = certificationMarkView;
    }

    /**
     * The concrete binding implements this; getSelected only reads the field back.
     */
    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
        return this.selected;
    }

    @NonNull
    public static FoodTypeInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FoodTypeInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return (FoodTypeInfoSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_food_type_info_section, root, attachToRoot, component);
    }

    @NonNull
    public static FoodTypeInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FoodTypeInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // With no parent the view is inflated against a null root and never attached, so the
        // caller must add it.
        return (FoodTypeInfoSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_food_type_info_section, null, false, component);
    }

    public static FoodTypeInfoSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FoodTypeInfoSectionBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned for the view is not of this
        // type.
        return (FoodTypeInfoSectionBinding) ViewDataBinding.bind(component, view, R.layout.layout_food_type_info_section);
    }

}

/*
 * Binds one similar-color item layout to a SimilarPigmentProductEntity and exposes its pigment
 * image, category text and product name text as final fields. Factories reach ViewDataBinding with
 * item_similar_color and fill in DataBindingUtil's default component when none is passed.
 * getPigment reads the bindable field straight back. setPigment is abstract, so a concrete
 * subclass decides how the entity reaches the three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import app.pigment.SimilarPigmentProductEntity;

public abstract class SimilarColorBinding extends ViewDataBinding {

    /**
     * Null until assigned, and returned by reference with no copy.
     */
    @Bindable
    public SimilarPigmentProductEntity mPigment;

    @NonNull
    public final ImageView ivPigment;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvProductName;

    /**
     * Takes the image first, then category, then product name. The two TextViews share a type, so
     * the compiler would not catch those two arguments being swapped.
     */
    public SimilarColorBinding(Object p_bindingComponent, View p_root, int p_localFieldCount, ImageView ivPigment, TextView tvCategory, TextView tvProductName) {
        super(p_bindingComponent, p_root, p_localFieldCount);
        this.ivPigment = ivPigment;
        this.tvCategory = tvCategory;
        this.tvProductName = tvProductName;
    }

    public static SimilarColorBinding bind(@NonNull View p_view) {
        return bind(p_view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimilarColorBinding bind(@NonNull View p_view, @Nullable Object p_component) {
        return (SimilarColorBinding) ViewDataBinding.bind(p_component, p_view, R.layout.item_similar_color);
    }

    @NonNull
    public static SimilarColorBinding inflate(@NonNull LayoutInflater p_inflater) {
        return inflate(p_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimilarColorBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot) {
        // Lets a parent provide layout parameters without forcing attachment, using the default
        // component.
        return inflate(p_inflater, p_root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimilarColorBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot, @Nullable Object p_component) {
        return (SimilarColorBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.item_similar_color, p_root, attachToRoot, p_component);
    }

    @Deprecated
    @NonNull
    public static SimilarColorBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable Object p_component) {
        return (SimilarColorBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.item_similar_color, null, false, p_component);
    }

    @Nullable
    public SimilarPigmentProductEntity getPigment() {
        return this.mPigment;
    }

    /**
     * The annotation allows a null entity.
     */
    public abstract void setPigment(@Nullable SimilarPigmentProductEntity similarPigmentProductEntity);
}

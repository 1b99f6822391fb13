/*
 * Binds or inflates item_pigment_gallery_header and carries one bindable String header, without
 * exposing any view fields. The static methods reach ViewDataBinding.bind or inflateInternal with
 * that layout id and cast the result. The non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent() when no component is given. Callers set the text with
 * setHeader, and getHeader returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import androidx.annotation.Nullable;

public abstract class ItemPigmentGalleryHeaderBinding extends ViewDataBinding {
    /**
     * Null until assigned, and public, so it can be written without going through setHeader.
     */
    @Bindable
    public String mHeader;

    /**
     * Only the root and the field count reach the superclass, because no child views are stored.
     */
    public ItemPigmentGalleryHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemPigmentGalleryHeaderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPigmentGalleryHeaderBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the view belongs to another binding type.
        return (ItemPigmentGalleryHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_pigment_gallery_header);
    }

    @NonNull
    public static ItemPigmentGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPigmentGalleryHeaderBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPigmentGalleryHeaderBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true attaches the tree to root during inflation; false only borrows root's
        // layout parameters.
        return (ItemPigmentGalleryHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pigment_gallery_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPigmentGalleryHeaderBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPigmentGalleryHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pigment_gallery_header, null, false, component);
    }

    public abstract void setHeader(@Nullable String header);

    @Nullable
    public String getHeader() {
        return mHeader;
    }
}

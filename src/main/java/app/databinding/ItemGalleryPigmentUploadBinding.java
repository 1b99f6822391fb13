/*
 * Binds the upload tile of the pigment gallery layout to one PigmentGalleryViewModel and exposes
 * its plus icon and upload label as final fields. All factories reach ViewDataBinding with the
 * item_gallery_pigment_upload resource, filling in DataBindingUtil's default component when none
 * is given. getItem reads the bindable field straight back. setItem is abstract, so a concrete
 * subclass decides how the model reaches the views.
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
import pigment.viewmodel.PigmentGalleryViewModel;

public abstract class ItemGalleryPigmentUploadBinding extends ViewDataBinding {

    /**
     * PigmentEmptyBinding binds the same model type. Here the field is null until assigned, and
     * getItem returns it without a copy.
     */
    @Bindable
    public PigmentGalleryViewModel mItem;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final TextView uploadText;

    public ItemGalleryPigmentUploadBinding(Object p_bindingComponent, View p_root, int p_localFieldCount, ImageView ivPlus, TextView uploadText) {
        super(p_bindingComponent, p_root, p_localFieldCount);
        this.ivPlus = ivPlus;
        this.uploadText = uploadText;
    }

    public static ItemGalleryPigmentUploadBinding bind(@NonNull View p_view) {
        return bind(p_view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGalleryPigmentUploadBinding bind(@NonNull View p_view, @Nullable Object p_component) {
        // The cast assumes the binding built for this layout id is of this class.
        return (ItemGalleryPigmentUploadBinding) ViewDataBinding.bind(p_component, p_view, R.layout.item_gallery_pigment_upload);
    }

    @NonNull
    public static ItemGalleryPigmentUploadBinding inflate(@NonNull LayoutInflater p_inflater) {
        return inflate(p_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGalleryPigmentUploadBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot) {
        return inflate(p_inflater, p_root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGalleryPigmentUploadBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot, @Nullable Object p_component) {
        return (ItemGalleryPigmentUploadBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.item_gallery_pigment_upload, p_root, attachToRoot, p_component);
    }

    @Deprecated
    @NonNull
    public static ItemGalleryPigmentUploadBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable Object p_component) {
        // Inflates with no parent and attachToRoot false, leaving the tile detached until the
        // caller adds it to a container.
        return (ItemGalleryPigmentUploadBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.item_gallery_pigment_upload, null, false, p_component);
    }

    @Nullable
    public PigmentGalleryViewModel getItem() {
        return this.mItem;
    }

    public abstract void setItem(@Nullable PigmentGalleryViewModel pigmentGalleryViewModel);
}

/*
 * Binds the empty-state pigment layout to a PigmentGalleryViewModel and exposes its upload button,
 * image and message text as final fields. Each static factory reaches ViewDataBinding with the
 * item_pigment_empty resource, using DataBindingUtil's default component unless one is passed. The
 * item getter returns the bindable field directly. setItem is abstract, so how a new model is
 * shown, and what the upload button does, is decided outside this class.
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

import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.presentation.R;
import pigment.viewmodel.PigmentGalleryViewModel;

public abstract class PigmentEmptyBinding extends ViewDataBinding {

    /**
     * Null until assigned; getItem hands back this same reference.
     */
    @Bindable
    public PigmentGalleryViewModel mItem;

    @NonNull
    public final MaterialButton goUploadButton;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView emptyText;

    /**
     * Only stores references and attaches nothing to goUploadButton, so its click handling must be
     * set elsewhere.
     */
    public PigmentEmptyBinding(Object p_bindingComponent, View p_root, int p_localFieldCount, MaterialButton goUploadButton, ImageView ivEmpty, TextView emptyText) {
        super(p_bindingComponent, p_root, p_localFieldCount);
        this.goUploadButton = goUploadButton;
        this.ivEmpty = ivEmpty;
        this.emptyText = emptyText;
    }

    public static PigmentEmptyBinding bind(@NonNull View p_view) {
        return bind(p_view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PigmentEmptyBinding bind(@NonNull View p_view, @Nullable Object p_component) {
        return (PigmentEmptyBinding) ViewDataBinding.bind(p_component, p_view, R.layout.item_pigment_empty);
    }

    @NonNull
    public static PigmentEmptyBinding inflate(@NonNull LayoutInflater p_inflater) {
        return inflate(p_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PigmentEmptyBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot) {
        // Lets the caller pick a parent and whether to attach, while the component still defaults.
        return inflate(p_inflater, p_root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PigmentEmptyBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot, @Nullable Object p_component) {
        return (PigmentEmptyBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.item_pigment_empty, p_root, attachToRoot, p_component);
    }

    @Deprecated
    @NonNull
    public static PigmentEmptyBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable Object p_component) {
        // No parent and no attachment, so the returned root is detached.
        return (PigmentEmptyBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.item_pigment_empty, null, false, p_component);
    }

    @Nullable
    public PigmentGalleryViewModel getItem() {
        return this.mItem;
    }

    public abstract void setItem(@Nullable PigmentGalleryViewModel pigmentGalleryViewModel);
}

/*
 * Exposes the views of the pigment image gallery screen: a scroll-to-top button, a RecyclerView of
 * pigments, and two Material TabLayouts, one for categories and one for skin tones. There are two
 * ways to get an instance. The inflate overloads funnel into one call to
 * ViewDataBinding.inflateInternal with R.layout.activity_pigment_image_gallery. The bind overloads
 * pass an existing root to ViewDataBinding.bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The two TabLayout fields share a type, so mixing
 * them up compiles without error and fails only in behaviour.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ActivityPigmentImageGalleryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageButton scrollToTopButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pigmentList;
    @NonNull
    public final com.google.android.material.tabs.TabLayout categoryTabs;
    @NonNull
    public final com.google.android.material.tabs.TabLayout skinToneTabs;
    @NonNull
    public final kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbarWrapper;

    /**
     * categoryTabs and skinToneTabs have the same type, so their argument order is kept apart only
     * by position, not by the compiler.
     */
    public ActivityPigmentImageGalleryBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton scrollToTopButton
        , androidx.recyclerview.widget.RecyclerView pigmentList
        , com.google.android.material.tabs.TabLayout categoryTabs
        , com.google.android.material.tabs.TabLayout skinToneTabs
        , kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbarWrapper
        ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollToTopButton = scrollToTopButton;
        this.pigmentList = pigmentList;
        this.categoryTabs = categoryTabs;
        this.skinToneTabs = skinToneTabs;
        this.toolbarWrapper = toolbarWrapper;
    }

    @NonNull
    public static ActivityPigmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a detached inflate: null parent, attachToRoot false, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPigmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the parent must be non-null for the inflated tree to be
        // attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPigmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return inflate(
            inflater,
            null,
            false,
            bindingComponent
        );
    }

    @Deprecated
    @NonNull
    public static ActivityPigmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Every inflate path reaches this single call, so a change to how this layout is inflated
        // belongs here.
        return ((ActivityPigmentImageGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pigment_image_gallery, root, attachToRoot, bindingComponent));
    }

    public static ActivityPigmentImageGalleryBinding bind(@NonNull View root) {
        return bind(
            root,
            DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static ActivityPigmentImageGalleryBinding bind(@NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
        // Casts the library's result to this type; the root passed in must come from the pigment
        // gallery layout.
        return ((ActivityPigmentImageGalleryBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_pigment_image_gallery));
    }
}

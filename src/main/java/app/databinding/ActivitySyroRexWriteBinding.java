/*
 * Gives typed access to the activity_pigment_review_write layout: four FragmentContainerView
 * fields, a toolbar wrapper, and four nullable Boolean bindable variables (imageReviewSelected,
 * productSearchSelected, textReviewSelected and completeSelected). The class name and the layout
 * name differ, so look up the XML by R.layout.activity_pigment_review_write. The flags are read
 * through plain getters and changed through abstract setters that a concrete subclass implements.
 * The bind and inflate overloads all end in the library calls with that layout ID, and the short
 * ones add the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

import androidx.annotation.Nullable;

public abstract class ActivitySyroRexWriteBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The four Booleans are independent. Nothing in this class stops several of them being true at
     * once, or all of them staying null.
     */
    @androidx.databinding.Bindable
    public Boolean imageReviewSelected;
    @androidx.databinding.Bindable
    public Boolean productSearchSelected;
    @androidx.databinding.Bindable
    public Boolean textReviewSelected;
    @androidx.databinding.Bindable
    public Boolean completeSelected;
    /**
     * A FragmentContainerView hosts fragments added through a FragmentManager; the binding only
     * hands out the container, not any fragment inside it.
     */
    @NonNull
    public final FragmentContainerView fragmentComplete;
    @NonNull
    public final FragmentContainerView fragmentPigmentImageReview;
    @NonNull
    public final FragmentContainerView fragmentPigmentTextReview;
    @NonNull
    public final FragmentContainerView fragmentProductSearch;
    @NonNull
    public final CustomToolbarWrapper toolbarWrapper;

    /**
     * The four FragmentContainerView arguments share a type, so their order alone decides which
     * field each one lands in.
     */
    public ActivitySyroRexWriteBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentComplete, FragmentContainerView fragmentPigmentImageReview, FragmentContainerView fragmentPigmentTextReview, FragmentContainerView fragmentProductSearch, CustomToolbarWrapper toolbarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentComplete = fragmentComplete;
        this.fragmentPigmentImageReview = fragmentPigmentImageReview;
        this.fragmentPigmentTextReview = fragmentPigmentTextReview;
        this.fragmentProductSearch = fragmentProductSearch;
        this.toolbarWrapper = toolbarWrapper;
    }

    public static ActivitySyroRexWriteBinding bind(@NonNull View view) {
        return ActivitySyroRexWriteBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySyroRexWriteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySyroRexWriteBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_pigment_review_write);
    }

    @NonNull
    public static ActivitySyroRexWriteBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySyroRexWriteBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyroRexWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivitySyroRexWriteBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySyroRexWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySyroRexWriteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pigment_review_write, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySyroRexWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated root view has no parent and no parent
        // layout parameters.
        return (ActivitySyroRexWriteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pigment_review_write, null, false, component);
    }

    /**
     * Returns null until a value is stored, and unboxing that null throws NullPointerException;
     * the other three getters behave the same way.
     */
    @Nullable
    public Boolean getCompleteSelected() {
        return this.completeSelected;
    }

    @Nullable
    public Boolean getImageReviewSelected() {
        return this.imageReviewSelected;
    }

    @Nullable
    public Boolean getProductSearchSelected() {
        return this.productSearchSelected;
    }

    @Nullable
    public Boolean getTextReviewSelected() {
        return this.textReviewSelected;
    }

    /**
     * The four setters are abstract, so their bodies live in a subclass. Writing the public fields
     * directly bypasses whatever those bodies do.
     */
    public abstract void setCompleteSelected(@Nullable Boolean completeSelected);

    public abstract void setImageReviewSelected(@Nullable Boolean imageReviewSelected);

    public abstract void setProductSearchSelected(@Nullable Boolean productSearchSelected);

    public abstract void setTextReviewSelected(@Nullable Boolean textReviewSelected);
}

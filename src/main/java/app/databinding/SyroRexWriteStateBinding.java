/*
 * Binds the state bar of the pigment review write screen: an upload button, a disabled upload
 * button, and start and end step icons. These are driven by a click listener, a step text and
 * three nullable Boolean flags. Static inflate methods create the tree from
 * layout_pigment_review_write_state, and bind methods wrap an existing one, the short forms
 * passing the default component on. Getters read the stored fields, and abstract setters
 * implemented by a subclass carry new values to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class SyroRexWriteStateBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton disabledUploadButton;
    @NonNull
    public final ImageView stepEndIcon;
    @NonNull
    public final ImageView stepStartIcon;
    @NonNull
    public final MaterialButton uploadButton;
    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public String stepText;
    /**
     * Upload state is held as two separate flags, uploadEnabled and uploadDisabled; nothing here
     * ties one to the other, so each must be set on its own.
     */
    @Bindable
    public Boolean uploadEnabled;
    @Bindable
    public Boolean uploadDisabled;
    /**
     * These boxed Booleans are null until their setter runs, a state distinct from false.
     */
    @Bindable
    public Boolean stepEnabled;

    /**
     * The first button parameter is stored as uploadButton and the second as disabledUploadButton.
     * Both are MaterialButton, so swapping them compiles but binds the wrong views.
     */
    public SyroRexWriteStateBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnUpload, MaterialButton btnUploadDisable, ImageView ivStepEnd, ImageView ivStepStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uploadButton = btnUpload;
        this.disabledUploadButton = btnUploadDisable;
        this.stepEndIcon = ivStepEnd;
        this.stepStartIcon = ivStepStart;
    }

    @NonNull
    public static SyroRexWriteStateBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SyroRexWriteStateBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SyroRexWriteStateBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SyroRexWriteStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pigment_review_write_state, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SyroRexWriteStateBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SyroRexWriteStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pigment_review_write_state, null, false, component);
    }

    public static SyroRexWriteStateBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyroRexWriteStateBinding bindLayoutWithComponent(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view's binding is of another class.
        return (SyroRexWriteStateBinding) ViewDataBinding.bind(component, view, R.layout.layout_pigment_review_write_state);
    }

    /**
     * Returns null until a listener is set.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Nullable
    public String getStepText() {
        return this.stepText;
    }

    @Nullable
    public Boolean getUploadEnabled() {
        return this.uploadEnabled;
    }

    @Nullable
    public Boolean getStepEnabled() {
        return this.stepEnabled;
    }

    @Nullable
    public Boolean getUploadDisabled() {
        return this.uploadDisabled;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setStepEnabled(@Nullable Boolean stepEnabled);

    public abstract void setStepText(@Nullable String stepText);

    public abstract void setUploadDisabled(@Nullable Boolean uploadDisabled);

    public abstract void setUploadEnabled(@Nullable Boolean uploadEnabled);
}

/*
 * Holds the twelve views of the editor bottom information layout and four bindable values: an
 * Editor, a subscribed flag and two click listeners. Callers get an instance from inflate, which
 * builds layout_editor_bottom_information, or from bind, which wraps a root that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The variables are protected, so outside code reads them through the getters and changes them
 * only through the abstract setters that a concrete subclass provides.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.data.lorlezo.model.Editor;
import kr.co.dralero.valrazo.presentation.R;

public abstract class EditorBottomInformationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout bottomEditorSubscriptionContainer;
    @NonNull
    public final TextView completedEditorText;
    @NonNull
    public final LinearLayout editorAdditonInformationContainer;
    @NonNull
    public final TextView editorDescription;
    @NonNull
    public final View editorDivider;
    @NonNull
    public final ImageView editorImage;
    @NonNull
    public final ImageView editorMoreContentImg;
    @NonNull
    public final TextView editorMoreContentsText;
    @NonNull
    public final TextView editorName;
    @NonNull
    public final TextView editorPublishInfoText;
    @NonNull
    public final ImageView subscriptionImage;
    @NonNull
    public final TextView subscriptionText;
    // variables
    @Bindable protected Editor editor;
    /**
     * Starts false, the default for a boolean field, until setSubscribed runs.
     */
    @Bindable protected boolean subscribed;
    @Bindable protected View.OnClickListener subscriptionClickListener;
    @Bindable protected View.OnClickListener editorClickListener;

    /**
     * The caller supplies all twelve views in this parameter order, and the fields are final, so
     * they cannot change after construction; the first three arguments go straight to
     * ViewDataBinding.
     */
    public EditorBottomInformationBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout bottomEditorSubscriptionContainer, TextView completedEditorText, LinearLayout editorAdditonInformationContainer,
            TextView editorDescription, View editorDivider, ImageView editorImage, ImageView editorMoreContentImg,
            TextView editorMoreContentsText, TextView editorName, TextView editorPublishInfoText, ImageView subscriptionImage,
            TextView subscriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomEditorSubscriptionContainer = bottomEditorSubscriptionContainer;
        this.completedEditorText = completedEditorText;
        this.editorAdditonInformationContainer = editorAdditonInformationContainer;
        this.editorDescription = editorDescription;
        this.editorDivider = editorDivider;
        this.editorImage = editorImage;
        this.editorMoreContentImg = editorMoreContentImg;
        this.editorMoreContentsText = editorMoreContentsText;
        this.editorName = editorName;
        this.editorPublishInfoText = editorPublishInfoText;
        this.subscriptionImage = subscriptionImage;
        this.subscriptionText = subscriptionText;
    }

    @NonNull
    public static EditorBottomInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form with the default component, so every inflate without a
        // component follows one path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditorBottomInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view detached, with no layout
        // params taken from a parent.
        return (EditorBottomInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_editor_bottom_information, null, false, component);
    }

    @NonNull
    public static EditorBottomInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditorBottomInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated layout is also added to root.
        return (EditorBottomInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_editor_bottom_information, root, attachToRoot,
                component);
    }

    public static EditorBottomInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditorBottomInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of
        // layout_editor_bottom_information.
        return (EditorBottomInformationBinding)ViewDataBinding.bind(component, view, R.layout.layout_editor_bottom_information);
    }

    @Nullable
    public Editor getEditor() {
        return editor;
    }

    /**
     * Implemented by the subclass; getEditor only returns the protected field, so it reflects
     * whatever the subclass stores there.
     */
    public abstract void setEditor(@Nullable Editor editor);

    public boolean isSubscribed() {
        return subscribed;
    }

    /**
     * Implemented by the subclass, which decides how the flag reaches the views.
     */
    public abstract void setSubscribed(boolean subscribed);

    @Nullable
    public View.OnClickListener getSubscriptionClickListener() {
        return subscriptionClickListener;
    }

    /**
     * Implemented by the subclass; null is allowed.
     */
    public abstract void setSubscriptionClickListener(@Nullable View.OnClickListener subscriptionClickListener);

    @Nullable
    public View.OnClickListener getEditorClickListener() {
        return editorClickListener;
    }

    /**
     * Implemented by the subclass; null is allowed.
     */
    public abstract void setEditorClickListener(@Nullable View.OnClickListener editorClickListener);

}

/*
 * Binds the fragment_lorlezo_editor_bottom_dialog layout, which holds an editor image, title,
 * description and publish info, a completed-editor text, a close button and later and subscribe
 * buttons. Three @Bindable variables feed it: an Editor model and two click listeners. They are
 * written only through abstract setters that a concrete subclass implements, and read back through
 * the getters. Instances come from the inflate and bind factories, which cast the ViewDataBinding
 * result for this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.data.lorlezo.model.Editor;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentLorlezoEditorBottomDialogBinding extends ViewDataBinding {

    // variables
    @Bindable
    public android.view.View.OnClickListener mSubscribeClickListener;
    /**
     * The Editor model variable is a reference field, so it stays null until a setter
     * implementation stores a value.
     */
    @Bindable
    public Editor mEditor;
    /**
     * The two listener variables are kept separately, and either one can be null.
     */
    @Bindable
    public android.view.View.OnClickListener mLaterClickListener;

    // views
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView completedEditorText;
    @NonNull
    public final TextView editorDescription;
    @NonNull
    public final ImageView editorImage;
    @NonNull
    public final TextView editorPublishInfo;
    @NonNull
    public final TextView editorTitle;
    @NonNull
    public final TextView laterButton;
    @NonNull
    public final TextView subscribeButton;
    

    /**
     * laterButton and subscribeButton are typed as TextView, not as Button widgets, and are stored
     * like the other views.
     */
    public FragmentLorlezoEditorBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, TextView completedEditorText, TextView editorDescription, ImageView editorImage, TextView editorPublishInfo, TextView editorTitle, TextView laterButton, TextView subscribeButton) {
        super(_bindingComponent, _root, _localFieldCount);

        this.closeButton = closeButton;

        this.completedEditorText = completedEditorText;

        this.editorDescription = editorDescription;

        this.editorImage = editorImage;

        this.editorPublishInfo = editorPublishInfo;

        this.editorTitle = editorTitle;

        this.laterButton = laterButton;

        this.subscribeButton = subscribeButton;

    }

    /**
     * Abstract; the getters below reflect a value only if the subclass implementation writes it to
     * the matching m-field.
     */
    public abstract void setLaterClickListener(@Nullable android.view.View.OnClickListener value);

    public abstract void setEditor(@Nullable Editor value);

    public abstract void setSubscribeClickListener(@Nullable android.view.View.OnClickListener value);

    // getter methods
    @Nullable
    public android.view.View.OnClickListener getSubscribeClickListener() {
        // Returns null when no listener has been stored.
        return mSubscribeClickListener;
    }
    @Nullable
    public Editor getEditor() {
        return mEditor;
    }
    @Nullable
    public android.view.View.OnClickListener getLaterClickListener() {
        return mLaterClickListener;
    }

    // binding methods
    @NonNull
    public static FragmentLorlezoEditorBottomDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLorlezoEditorBottomDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLorlezoEditorBottomDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_lorlezo_editor_bottom_dialog. With a non-null root and attachToRoot
        // false, root only supplies layout parameters.
        return (FragmentLorlezoEditorBottomDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lorlezo_editor_bottom_dialog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentLorlezoEditorBottomDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, returning a detached root.
        return (FragmentLorlezoEditorBottomDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lorlezo_editor_bottom_dialog, null, false, bindingComponent);
    }

    public static FragmentLorlezoEditorBottomDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component from DataBindingUtil, which is null unless one has been
        // registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLorlezoEditorBottomDialogBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an already inflated view and casts the result; a binding of a different class
        // throws ClassCastException.
        return (FragmentLorlezoEditorBottomDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_lorlezo_editor_bottom_dialog);
    }


}

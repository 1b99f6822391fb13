/*
 * Declares the typed binding for a text selection bottom sheet, holding only its LinearLayout text
 * container. The static bind and inflate overloads resolve the bottom sheet layout through
 * ViewDataBinding and cast the result, and each short form fills in the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class TextSelectBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout textContainer;

    public TextSelectBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The container is fixed at construction; the class has no variables or observed fields.
        this.textContainer = containerText;
    }

    public static TextSelectBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextSelectBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the bottom sheet layout for the cast to this type to hold.
        return (TextSelectBottomSheetBinding) ViewDataBinding.bind(component, view, R.layout.layout_text_select_bottom_sheet);
    }

    @NonNull
    public static TextSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters.
        return (TextSelectBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_text_select_bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TextSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is unattached and has no parent layout
        // parameters.
        return (TextSelectBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_text_select_bottom_sheet, null, false, component);
    }
}

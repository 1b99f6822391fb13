/*
 * Gives typed access to the ComposeView, the impression tracking FrameLayout and the dialog
 * LinearLayout of fragment_award_category_sheet_dialog. Callers choose between inflate, which
 * builds the views from the layout id, and bind, which wraps views already built. Overloads
 * lacking a binding component substitute DataBindingUtil.getDefaultComponent() before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentAwardCategorySheetDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ComposeView compose;
    @NonNull
    public final FrameLayout impressionTrackingView;
    @NonNull
    public final LinearLayout layoutDialog;
    

    public FragmentAwardCategorySheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView compose, FrameLayout impressionTrackingView, LinearLayout layoutDialog) {
        super(_bindingComponent, _root, _localFieldCount);

        this.compose = compose;

        this.impressionTrackingView = impressionTrackingView;

        this.layoutDialog = layoutDialog;

    }

    // binding methods
    @NonNull
    public static FragmentAwardCategorySheetDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent as root with attachToRoot false applies that parent's layout parameters
        // without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAwardCategorySheetDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAwardCategorySheetDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAwardCategorySheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_award_category_sheet_dialog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentAwardCategorySheetDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the returned root has no parent and no layout
        // parameters from one.
        return (FragmentAwardCategorySheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_award_category_sheet_dialog, null, false, bindingComponent);
    }

    public static FragmentAwardCategorySheetDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAwardCategorySheetDialogBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding obtained for the view; the cast fails with ClassCastException if that
        // binding is not of this type.
        return (FragmentAwardCategorySheetDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_award_category_sheet_dialog);
    }


}

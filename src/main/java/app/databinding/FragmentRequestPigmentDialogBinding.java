/*
 * Exposes the buttons, text views, input field and clear icon of the
 * fragment_request_pigment_dailog layout as final fields, and creates instances either by
 * inflating that layout or by binding an existing view. The overloads without a component argument
 * delegate to the deprecated ones with DataBindingUtil.getDefaultComponent(), which then call
 * ViewDataBinding.inflateInternal or bind with the same layout id. No bindable variables are
 * declared, so callers read and write the views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentRequestPigmentDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView requestButton;
    @NonNull
    public final EditText productNameEdit;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final ConstraintLayout inputProductNameLayout;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView titleText;

    /**
     * Views are assigned purely by position, and five parameters are TextViews, so passing two of
     * them in swapped order still compiles but binds, for example, the cancel view to
     * requestButton.
     */
    public FragmentRequestPigmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel,
                                                  TextView btnRequest, EditText editProductName, ImageView ivClear, ConstraintLayout layoutInputProductName,
                                                  TextView tvInfo, TextView tvProductName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = btnCancel;
        this.requestButton = btnRequest;
        this.productNameEdit = editProductName;
        this.clearImage = ivClear;
        this.inputProductNameLayout = layoutInputProductName;
        this.infoText = tvInfo;
        this.productNameText = tvProductName;
        this.titleText = tvTitle;
    }

    @NonNull
    public static FragmentRequestPigmentDialogBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateView(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRequestPigmentDialogBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // All layout-based calls in this class use this same layout id, so an inflated instance
        // and a bound instance refer to the same set of views.
        return inflateInternal(inflater, R.layout.fragment_request_pigment_dailog, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FragmentRequestPigmentDialogBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRequestPigmentDialogBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the root is created detached and without parent layout
        // parameters, so the caller is responsible for adding it.
        return inflateInternal(inflater, R.layout.fragment_request_pigment_dailog, null, false, component);
    }

    public static FragmentRequestPigmentDialogBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRequestPigmentDialogBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind returns this class for the given view; if it returns another
        // binding type, a ClassCastException is thrown here.
        return (FragmentRequestPigmentDialogBinding) bind(component, view, R.layout.fragment_request_pigment_dailog);
    }
}

/*
 * Abstract data binding for the popup_image layout, with no variables. A concrete subclass passes
 * in the ImageView and TextView, and the constructor stores them in the two final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

/**
 * Base binding of popup_image: an image and its title, with no variables. ImageTitleBinding
 * implements it.
 */
public abstract class PopupImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvImageTitle;

    public PopupImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImage, TextView tvImageTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvImageTitle = tvImageTitle;
    }

    @NonNull
    public static PopupImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is left unattached and gets no parent layout
        // params.
        return (PopupImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_image, null, false, DataBindingUtil.getDefaultComponent());
    }
}

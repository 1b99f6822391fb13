/*
 * Declares the binding type for layout_pigment_history_state_image, which keeps one
 * ZalvoVikImageEntity value plus an image view and a state label, with static factories that
 * inflate or bind that layout. Component-less overloads pass DataBindingUtil's default component
 * on. The component variants call ViewDataBinding with this layout id and cast the result.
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

import app.alnotec.ZalvoVikImageEntity;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ZalvoVikStateImageBinding extends ViewDataBinding {

    /**
     * Protected, so callers outside the package read it through getPigment and change it through
     * setPigment.
     */
    @Bindable
    protected ZalvoVikImageEntity pigment;

    @NonNull
    public final ImageView pigmentImageView;

    @NonNull
    public final TextView stateLabelView;

    /**
     * The image view comes before the label view in the argument order.
     */
    public ZalvoVikStateImageBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView pigmentImageView,
            TextView stateLabelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pigmentImageView = pigmentImageView;
        this.stateLabelView = stateLabelView;
    }

    /**
     * Null is accepted; what the concrete binding does with it is up to that subclass.
     */
    public abstract void setPigment(@Nullable ZalvoVikImageEntity pigment);

    @Nullable
    public ZalvoVikImageEntity getPigment() {
        return this.pigment;
    }

    @NonNull
    public static ZalvoVikStateImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZalvoVikStateImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZalvoVikStateImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ZalvoVikStateImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pigment_history_state_image, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ZalvoVikStateImageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Not attached to any parent, so the caller places the root.
        return (ZalvoVikStateImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pigment_history_state_image, null, false, component);
    }

    public static ZalvoVikStateImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZalvoVikStateImageBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // Throws ClassCastException when the view holds a different binding type.
        return (ZalvoVikStateImageBinding) ViewDataBinding.bind(component, view, R.layout.layout_pigment_history_state_image);
    }

}

/*
 * Gives typed access to the image and its enclosing ConstraintLayout in the
 * item_goods_extend_image layout. There are no bindable variables, so callers set the image
 * themselves. The inflateView overloads end in ViewDataBinding.inflateInternal and the bindView
 * overloads in ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() supplied by the
 * shorter forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemGoodsExtendImageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout imageLayout;
    @NonNull
    public final ImageView image;

    /**
     * Parameters map by position, but the two have different types, so a swapped order fails to
     * compile rather than binding the wrong view.
     */
    public ItemGoodsExtendImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout goodsImageLayout, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLayout = goodsImageLayout;
        this.image = image;
    }

    @NonNull
    public static ItemGoodsExtendImageBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateView(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsExtendImageBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false and a non-null viewGroup, the root takes that parent's layout
        // parameters without being added to it.
        return inflateInternal(inflater, R.layout.item_goods_extend_image, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ItemGoodsExtendImageBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsExtendImageBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_goods_extend_image, null, false, component);
    }

    public static ItemGoodsExtendImageBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsExtendImageBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind yields this class for the view; otherwise it throws
        // ClassCastException.
        return (ItemGoodsExtendImageBinding) bind(component, view, R.layout.item_goods_extend_image);
    }
}

/*
 * Wraps the item_goods_badge_squared_tertiary layout, whose only exposed view is a MaterialButton
 * held as badge. There is no bindable data, so callers inflate or bind through the static
 * factories and then work with the button directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemGoodsBadgeSquaredTertiaryBinding extends ViewDataBinding {

    /**
     * The button arrives as tvBadge and is stored as badge. The parameter's name has no effect on
     * which view is held.
     */
    public ItemGoodsBadgeSquaredTertiaryBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton tvBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = tvBadge;
    }

    @NonNull
    public final MaterialButton badge;

    /**
     * Entry point with the default component. It forwards to the two-argument
     * inflateWithComponent, which inflates detached with a null parent.
     */
    @NonNull
    public static ItemGoodsBadgeSquaredTertiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot on unchanged. If root is null, LayoutInflater ignores
     * attachToRoot and nothing is attached.
     */
    @NonNull
    public static ItemGoodsBadgeSquaredTertiaryBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsBadgeSquaredTertiaryBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // Both inflateWithComponent overloads use the same layout id, so a binding from either one
        // has the same views.
        return (ItemGoodsBadgeSquaredTertiaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_badge_squared_tertiary,
            root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemGoodsBadgeSquaredTertiaryBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemGoodsBadgeSquaredTertiaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_badge_squared_tertiary, null, false,
            _bindingComponent);
    }

    /**
     * Use this when the view already exists, such as one inside a parent layout. No views are
     * inflated. The view must come from item_goods_badge_squared_tertiary, because that layout id
     * is fixed in the bind call.
     */
    public static ItemGoodsBadgeSquaredTertiaryBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsBadgeSquaredTertiaryBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ItemGoodsBadgeSquaredTertiaryBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_goods_badge_squared_tertiary);
    }
}

/*
 * Wraps the item_goods_badge_rounded_medium layout and exposes its single MaterialButton as badge.
 * It is created by binding an existing view or inflating a new one through androidx data binding.
 * The non-deprecated methods pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking ones. Those call ViewDataBinding.bind or inflateInternal with the same layout
 * id and cast the result. No bindable variables exist, so the badge is configured through the
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

public abstract class ItemGoodsBadgeRoundedMediumBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton badge;

    /**
     * tvBadge is the only view argument and is stored as badge.
     */
    public ItemGoodsBadgeRoundedMediumBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton tvBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = tvBadge;
    }

    public static ItemGoodsBadgeRoundedMediumBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsBadgeRoundedMediumBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException when the view belongs to a different binding type.
        return (ItemGoodsBadgeRoundedMediumBinding)ViewDataBinding.bind(component, view, R.layout.item_goods_badge_rounded_medium);
    }

    @NonNull
    public static ItemGoodsBadgeRoundedMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsBadgeRoundedMediumBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as inflateWithRootAndComponent with the default component filled in.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsBadgeRoundedMediumBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true attaches the tree to root during inflation; false uses root only for
        // layout parameters.
        return (ItemGoodsBadgeRoundedMediumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_badge_rounded_medium, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemGoodsBadgeRoundedMediumBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree.
        return (ItemGoodsBadgeRoundedMediumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_badge_rounded_medium, null, false, component);
    }
}

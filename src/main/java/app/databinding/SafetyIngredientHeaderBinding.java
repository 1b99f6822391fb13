/*
 * Binds the item_safety_ingredient_header layout. It exposes a title, a count view, a notice icon
 * and text, and a ComposeView, and keeps a single observable int, ingredientCount. Callers get an
 * instance from inflateView, inflateViewWithRoot or bindView. Each passes the default binding
 * component to a deprecated overload that inflates or binds the layout and casts the result.
 * getIngredientCount reads the public field, while setIngredientCount is abstract and is
 * implemented by a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class SafetyIngredientHeaderBinding extends ViewDataBinding {

    /**
     * Calls the base constructor before storing the five views in final fields, and the
     * ComposeView is stored just like the plain views.
     */
    public SafetyIngredientHeaderBinding(Object binding, View root,
            int localFieldCount, ComposeView composeView,
            TextView headerTitleView, TextView ingredientCountView,
            ImageView noticeIconView, TextView noticeView ) {
        super(binding, root, localFieldCount);
        this.composeView = composeView;
        this.headerTitleView = headerTitleView;
        this.ingredientCountView = ingredientCountView;
        this.noticeIconView = noticeIconView;
        this.noticeView = noticeView;
    }

    
    /**
     * Returns the stored count, which is 0 until a value is assigned, since int fields default to
     * zero.
     */
    public int getIngredientCount() {
        return ingredientCount;
    }

    /**
     * Being abstract, this leaves storing the count and updating ingredientCountView to a concrete
     * subclass.
     */
    public abstract void setIngredientCount(int ingredientCount);

/**
 * A ComposeView hosts Jetpack Compose content inside this View-based layout, and its content is
 * supplied separately from these bindings.
 */
@NonNull
    public final ComposeView composeView;
    @NonNull
    public final TextView headerTitleView;
    @NonNull
    public final TextView ingredientCountView;
    @NonNull
    public final ImageView noticeIconView;
    @NonNull
    public final TextView noticeView;
    /**
     * Public, so writing this field directly skips setIngredientCount and whatever view update it
     * performs.
     */
    @Bindable
    public int ingredientCount;

    /**
     * Inflates with no parent and no attach, so the caller must add the header view to a
     * container.
     */
    @NonNull
    public static SafetyIngredientHeaderBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root. Otherwise root only supplies
     * layout parameters, and a null root supplies none.
     */
    @NonNull
    public static SafetyIngredientHeaderBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view from item_safety_ingredient_header.
     */
    public static SafetyIngredientHeaderBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflateViewWithRoot(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static SafetyIngredientHeaderBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if this layout's binding is not a
        // SafetyIngredientHeaderBinding.
        return (SafetyIngredientHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_safety_ingredient_header,
                root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflateView(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static SafetyIngredientHeaderBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and no attach, which is the path inflateView uses.
        return (SafetyIngredientHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_safety_ingredient_header,
                null, false, bindingComponent);
    }

    /**
     * @deprecated use {@link #bindView(View)}
     */
    @Deprecated
    public static SafetyIngredientHeaderBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        // Looks up the binding for an existing root against item_safety_ingredient_header instead
        // of inflating.
        return (SafetyIngredientHeaderBinding) bind(bindingComponent, root, R.layout.item_safety_ingredient_header);
    }
}

/*
 * Declares the typed handle for the popup_category_select layout: five view fields set once in the
 * constructor, plus static factories that inflate or bind that layout. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * popup_category_select id and cast the result. The class is abstract, so any returned object is
 * an instance of a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.common.view.CategoryListWindow;

public abstract class PopupCategorySelectBinding extends ViewDataBinding {
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final View lineView;
    @NonNull
    public final ImageView popupCategoryClose;
    @NonNull
    public final CategoryListWindow popupCategoryList;
    @NonNull
    public final TextView titleTextView;
    /**
     * The views arrive already located; _localFieldCount is forwarded to ViewDataBinding
     * unchanged.
     */
    public PopupCategorySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier bottomBarrier, View lineView, ImageView popupCategoryClose, CategoryListWindow popupCategoryList, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarrier = bottomBarrier;
        this.lineView = lineView;
        this.popupCategoryClose = popupCategoryClose;
        this.popupCategoryList = popupCategoryList;
        this.titleTextView = titleTextView;
    }
    @NonNull
    public static PopupCategorySelectBinding inflatePopupCategorySelect(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and attachToRoot
        // false, so the view comes back detached.
        return inflatePopupCategorySelect(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupCategorySelectBinding inflatePopupCategorySelect(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning; only the default component is
        // added here.
        return inflatePopupCategorySelect(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupCategorySelectBinding inflatePopupCategorySelect(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object bindingComponent) {
        // With a null parent, no layout params are generated for the inflated root until a
        // container adds it.
        return (PopupCategorySelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_category_select, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PopupCategorySelectBinding inflatePopupCategorySelect(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PopupCategorySelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_category_select, root, attachToRoot, bindingComponent);
    }

    public static PopupCategorySelectBinding bindPopupCategorySelect(@NonNull View view) {
        return bindPopupCategorySelect(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupCategorySelectBinding bindPopupCategorySelect(@NonNull View view,
                                                                     @Nullable Object bindingComponent) {
        // The view is mapped against the popup_category_select layout id, and the result is cast
        // to this type.
        return (PopupCategorySelectBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.popup_category_select);
    }
}

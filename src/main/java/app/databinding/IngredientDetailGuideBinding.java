/*
 * Declares the abstract binding type for the ingredient detail guide layout: a nested notice
 * binding, a request-correct text view, and two bindable variables, a list of notice strings and a
 * click listener. Subclasses implement the setters. The static inflate and bind helpers work on
 * layout_ingredient_detail_guide, and their short forms pass the default DataBindingComponent to
 * the deprecated overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class IngredientDetailGuideBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LayoutIngredientNoticeBinding noticeContainer;
    @NonNull
    public final android.widget.TextView requestCorrect;
    // variables
    @Bindable
    public java.util.List<java.lang.String> mNotices;
    @Bindable
    public android.view.View.OnClickListener mRequestCorrectListener;

    public IngredientDetailGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutIngredientNoticeBinding noticeContainer
        , android.widget.TextView requestCorrect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeContainer = noticeContainer;
        this.requestCorrect = requestCorrect;
    }
    public abstract void setNotices(@Nullable java.util.List<java.lang.String> Notices);
    public abstract void setRequestCorrectListener(@Nullable android.view.View.OnClickListener RequestCorrectListener);
    @Nullable
    public java.util.List<java.lang.String> getNotices() {
        return mNotices;
    }
    @Nullable
    public android.view.View.OnClickListener getRequestCorrectListener() {
        return mRequestCorrectListener;
    }
    @NonNull
    public static IngredientDetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached to any container and gets no
        // layout params from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IngredientDetailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IngredientDetailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ingredient_detail_guide, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static IngredientDetailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ingredient_detail_guide, null, false, component);
    }
    public static IngredientDetailGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IngredientDetailGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from layout_ingredient_detail_guide instead of
        // inflating a new one.
        return (IngredientDetailGuideBinding)ViewDataBinding.bind(component, view, R.layout.layout_ingredient_detail_guide);
    }
}

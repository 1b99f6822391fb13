/*
 * Wraps the item_recommendation_list layout, whose only exposed view is a ComposeView held as
 * recommendationList. There are no bindable fields, so the caller supplies the view's content, for
 * example through ComposeView.setContent, after getting the binding from one of the static
 * factories.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemRecommendationListBinding extends ViewDataBinding {

    /**
     * The view arrives as composeView and is exposed as recommendationList.
     */
    public ItemRecommendationListBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendationList = composeView;
    }

    @NonNull
    public final ComposeView recommendationList;

    /**
     * Inflates detached. ComposeView starts composing only after it is attached to a window, and
     * at that point it looks up a LifecycleOwner from the view tree.
     */
    @NonNull
    public static ItemRecommendationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendationListBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendationListBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // Both inflateWithComponent overloads pass the same layout id. They differ only in parent
        // and attachment.
        return (ItemRecommendationListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommendation_list, root,
            attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemRecommendationListBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemRecommendationListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommendation_list,
            null, false, _bindingComponent);
    }

    /**
     * Inflates nothing. The view must be the root of item_recommendation_list, because bind
     * receives that fixed layout id.
     */
    public static ItemRecommendationListBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendationListBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ItemRecommendationListBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_recommendation_list);
    }
}

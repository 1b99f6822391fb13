/*
 * Binds or inflates item_award_banner_content and carries one bindable String, the content,
 * without exposing any view fields. The static methods route to ViewDataBinding.bind or
 * inflateInternal with that layout id and cast the result. The non-deprecated ones fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. Callers then pass text through
 * setContent, and getContent returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import androidx.annotation.Nullable;

public abstract class ItemAwardBannerContentBinding extends ViewDataBinding {
    /**
     * Null until assigned, and public, so code can write it directly without going through
     * setContent.
     */
    @Bindable
    public String mContent;

    /**
     * Only the root and the field count reach the superclass, since no child views are kept.
     */
    public ItemAwardBannerContentBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemAwardBannerContentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAwardBannerContentBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the view belongs to a different binding type.
        return (ItemAwardBannerContentBinding)ViewDataBinding.bind(component, view, R.layout.item_award_banner_content);
    }

    @NonNull
    public static ItemAwardBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAwardBannerContentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAwardBannerContentBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true attaches the tree to root during inflation; false uses root only for
        // layout parameters.
        return (ItemAwardBannerContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_award_banner_content, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAwardBannerContentBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAwardBannerContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_award_banner_content, null, false, component);
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }
}

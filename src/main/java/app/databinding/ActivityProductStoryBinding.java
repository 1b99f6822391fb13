/*
 * Exposes the close image, the image list and the toolbar of the activity_product_story layout as
 * final fields of a ViewDataBinding. Every factory path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Overloads without a component argument first look up
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ActivityProductStoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView close;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final Toolbar toolbar;
    

    /**
     * Fields are assigned once here and never reassigned, so each keeps the view it was built with
     * for the life of the binding.
     */
    public ActivityProductStoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView imageList, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.close = close;

        this.imageList = imageList;

        this.toolbar = toolbar;

    }

    // binding methods
    @NonNull
    public static ActivityProductStoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged; only the component is supplied, from the
        // default DataBindingUtil setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductStoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProductStoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityProductStoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_story, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityProductStoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with root null and attachToRoot false, so the caller
        // must attach the returned root view itself.
        return (ActivityProductStoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_story, null, false, bindingComponent);
    }

    public static ActivityProductStoryBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductStoryBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view instead of inflating; the cast to this type throws
        // ClassCastException if the returned binding is of another class.
        return (ActivityProductStoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_product_story);
    }


}

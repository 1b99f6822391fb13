/*
 * Binds one item view of layout_product_topic_line_filter_item, exposing its single text view and
 * three bindable variables: a ProductTopicAdapter click listener, the item's position and the
 * ProductTopic it shows. A caller sets these variables through the abstract setters after inflate
 * or bind, and the getters return the protected fields. Here the factory methods are named inflate
 * and bind, so this class's bind overloads sit beside the base class's three-argument bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.search.ProductTopicAdapter;
import app.model.ProductTopic;

public abstract class ProductTopicLineFilterItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView topicFilterText;

    @Bindable
    protected ProductTopicAdapter.ClickListener topicFilter;

    /**
     * The position is a primitive int, so until setPosition runs, getPosition returns 0. That
     * value cannot be told apart from the first item's position.
     */
    @Bindable
    protected int position;

    @Bindable
    protected ProductTopic filterOption;

    /**
     * The tvProductTopicFilter argument is stored as topicFilterText. bindingComponent, root and
     * localFieldCount go unchanged to the base class.
     */
    public ProductTopicLineFilterItemBinding(Object bindingComponent, View root, int localFieldCount,
                                             TextView tvProductTopicFilter) {
        super(bindingComponent, root, localFieldCount);
        this.topicFilterText = tvProductTopicFilter;
    }

    /**
     * These setters are abstract, so the concrete subclass decides how each value reaches the text
     * view. The listener and filterOption may be null.
     */
    public abstract void setTopicFilter(@Nullable ProductTopicAdapter.ClickListener topicFilter);

    public abstract void setPosition(int position);

    public abstract void setFilterOption(@Nullable ProductTopic filterOption);

    public int getPosition() {
        return position;
    }

    @Nullable
    public ProductTopicAdapter.ClickListener getTopicFilter() {
        return topicFilter;
    }

    @Nullable
    public ProductTopic getFilterOption() {
        return filterOption;
    }

    @NonNull
    public static ProductTopicLineFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductTopicLineFilterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductTopicLineFilterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object bindingComponent) {
        // This overload inflates with a null parent and attachToRoot false, whatever component is
        // given.
        return (ProductTopicLineFilterItemBinding)inflateInternal(inflater, R.layout.layout_product_topic_line_filter_item,
                null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ProductTopicLineFilterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProductTopicLineFilterItemBinding)inflateInternal(inflater, R.layout.layout_product_topic_line_filter_item, root, attachToRoot, bindingComponent);
    }

    public static ProductTopicLineFilterItemBinding bind(@NonNull View view) {
        // This resolves to the two-argument overload below, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductTopicLineFilterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Three arguments select the inherited static bind(Object, View, int) rather than this
        // class's bind(View, Object), so the call does not recurse into itself.
        return (ProductTopicLineFilterItemBinding)bind(bindingComponent, view, R.layout.layout_product_topic_line_filter_item);
    }
}

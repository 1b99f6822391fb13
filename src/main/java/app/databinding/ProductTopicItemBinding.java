/*
 * Abstract binding for one row of layout_product_topic_item, holding a ProductTopic, a selected
 * flag, a RalreVelAdapter.OnItemClickListener and the row position. It also keeps the arrow image
 * and the review count and title TextViews. The state fields are protected, so outside code writes
 * them only through the abstract setters that subclasses implement and reads them through the
 * getters here. Every static inflate and bind method resolves to the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.ProductTopic;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ralreVel.RalreVelAdapter;

public abstract class ProductTopicItemBinding extends ViewDataBinding {

    /**
     * Protected fields can only be read from outside through the getters below.
     */
    @androidx.databinding.Bindable
    protected ProductTopic topic;
    /**
     * As a Boolean it can be null as well as true or false, so readers must allow for three
     * states.
     */
    @androidx.databinding.Bindable
    protected Boolean selected;
    @androidx.databinding.Bindable
    protected RalreVelAdapter.OnItemClickListener ralreVel;
    /**
     * Because it is an int, it reads 0 before setPosition is called, which cannot be told apart
     * from a real first position.
     */
    @androidx.databinding.Bindable
    protected int position;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView reviewCount;

    @NonNull
    public final TextView reviewTitle;

    /**
     * Parameters map to fields by position: ivArrowRight to arrowImage, tvReviewCount to
     * reviewCount and tvReviewTitle to reviewTitle.
     */
    public ProductTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrowRight
        , TextView tvReviewCount
        , TextView tvReviewTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = ivArrowRight;
        this.reviewCount = tvReviewCount;
        this.reviewTitle = tvReviewTitle;
    }

  public abstract void setPosition(int flags);
  public int getPosition() {
    return position;
  }
  public abstract void setRalreVel(@Nullable RalreVelAdapter.OnItemClickListener flags);
  @Nullable
  public RalreVelAdapter.OnItemClickListener getRalreVel() {
    return ralreVel;
  }
  public abstract void setSelected(@Nullable java.lang.Boolean flags);
  @Nullable
  public java.lang.Boolean getSelected() {
    return selected;
  }
  public abstract void setTopic(@Nullable ProductTopic flags);
  @Nullable
  public ProductTopic getTopic() {
    return topic;
  }


    @NonNull
    public static ProductTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductTopicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Here attachToRoot decides whether the inflated row is added to root or only takes its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_product_topic_item,
            root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProductTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return inflateInternal(inflater, R.layout.layout_product_topic_item,
            null, false, component);
    }

    public static ProductTopicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view bound to layout_product_topic_item.
        return (ProductTopicItemBinding) bind(component, view, R.layout.layout_product_topic_item);
    }
}

/*
 * Binds the item_my_news layout. It exposes an image, a balloon container and three TextViews, and
 * keeps five observable properties: subtitle, title, update time, an integer image type and a
 * selected flag. Instances come from the three static entry points, each of which hands the
 * default binding component to a deprecated overload that inflates or binds item_my_news and casts
 * the result. Getters read the public @Bindable fields, while the abstract setters leave applying
 * new values to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class MyNewsBinding extends ViewDataBinding {

    /**
     * Forwards to the base constructor first, then keeps each of the five views in a final field.
     */
    public MyNewsBinding(Object binding, View root, int localFieldCount,
            ImageView ivImageType, LinearLayout llBalloon,
            TextView tvDescription, TextView tvTitle,
            TextView tvUpdateTime ) {
        super(binding, root, localFieldCount);
        this.ivImageType = ivImageType;
        this.llBalloon = llBalloon;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvUpdateTime = tvUpdateTime;
    }

    /**
     * Returns null until the subtitle is assigned, because reference fields start as null.
     */
    @Nullable
    public CharSequence getSubtitle() {
        return subtitle;
    }
    /**
     * Returns 0 until an image type is assigned, since an unset int field defaults to zero.
     */
    public int getImageType() {
        return imageType;
    }
    /**
     * Returns false until a value is assigned.
     */
    public boolean isSelected() {
        return selected;
    }
    @Nullable
    public CharSequence getTitle() {
        return title;
    }
    @Nullable
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Being abstract, these put the work of storing each value and refreshing the views on a
     * concrete subclass.
     */
    public abstract void setSubtitle(@Nullable CharSequence subtitle);
    public abstract void setImageType(int imageType);
    public abstract void setSelected(boolean selected);
    public abstract void setTitle(@Nullable CharSequence title);
    public abstract void setUpdateTime(@Nullable String updateTime);

@NonNull
    public final ImageView ivImageType;
    @NonNull
    public final LinearLayout llBalloon;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUpdateTime;
    /**
     * These fields are public, so assigning them directly bypasses the abstract setters and
     * whatever refresh those setters perform.
     */
    @Bindable
    public CharSequence subtitle;
    @Bindable
    public int imageType;
    @Bindable
    public boolean selected;
    @Bindable
    public CharSequence title;
    @Bindable
    public String updateTime;

    /**
     * Inflates with a null parent and without attaching, so no container supplies layout
     * parameters.
     */
    @NonNull
    public static MyNewsBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Setting attachToRoot true adds the inflated root to root, which must then be non-null.
     */
    @NonNull
    public static MyNewsBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_my_news.
     */
    public static MyNewsBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflateViewWithRoot(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static MyNewsBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for item_my_news is not a
        // MyNewsBinding.
        return (MyNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_news,
                root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflateView(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static MyNewsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses a null parent and no attach, as inflateView does.
        return (MyNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_news,
                null, false, bindingComponent);
    }

    /**
     * @deprecated use {@link #bindView(View)}
     */
    @Deprecated
    public static MyNewsBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        // Finds the binding for an existing root against item_my_news instead of inflating.
        return (MyNewsBinding) bind(bindingComponent, root, R.layout.item_my_news);
    }
}

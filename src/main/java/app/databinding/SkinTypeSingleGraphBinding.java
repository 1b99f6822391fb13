/*
 * Holds the references to the six views of one graph bar and the two bindable values that drive
 * it, and leaves it to a subclass to decide how a change reaches the views. The subclass
 * constructor passes in the views it mapped. Its setters write usability and count into the
 * protected fields, which the getters here read back unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ingredient.model2.SkinType;

/**
 * Base binding of layout_skin_type_single_graph: one bar of the skin type graph (good or bad
 * usability and its ingredient count).
 */
public abstract class SkinTypeSingleGraphBinding extends ViewDataBinding {

    @NonNull
    public final TextView countText;

    @NonNull
    public final Guideline graphEndGuideline;

    @NonNull
    public final Space remainingSpace;

    @NonNull
    public final Space filledSpace;

    @NonNull
    public final View barView;

    @NonNull
    public final ImageView thumbIcon;

    /**
     * Protected so the subclass setter can store it. Null is allowed and is returned as stored.
     */
    @Bindable
    protected SkinType.Usability usability;

    /**
     * Stays 0 until setCount stores a value.
     */
    @Bindable
    protected int count;

    public SkinTypeSingleGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countText, Guideline graphEndGuideline, Space remainingSpace, Space filledSpace,
        View barView, ImageView thumbIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.graphEndGuideline = graphEndGuideline;
        this.remainingSpace = remainingSpace;
        this.filledSpace = filledSpace;
        this.barView = barView;
        this.thumbIcon = thumbIcon;
    }

    public abstract void setUsability(@Nullable SkinType.Usability usability);

    @Nullable
    public SkinType.Usability getUsability() {
        return usability;
    }

    public abstract void setCount(int count);

    public int getCount() {
        return count;
    }
}

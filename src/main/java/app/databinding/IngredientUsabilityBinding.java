/*
 * Draws a skin-type usability graph row: a tinted bar, a thumbs icon and a count label, driven by
 * a usability value and a count. The two setters mark their bits; executeBindings reads the flags
 * once and recomputes the colour and icon set when usability changed, and the text and bar weights
 * when count changed. The bar is split by two weighted Space views whose weights always add up to
 * 6.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;

import app.binding.adapters.ViewBindingAdaptersKt;
import app.ingredient.model2.SkinType;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;

public class IngredientUsabilityBinding extends SkinTypeSingleGraphBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only the guideline has a plain id mapping; slots 1 to 5 come from bound views in the
        // layout.
        viewsWithIds.put(R.id.graph_end_guideline, 6);
    }

    public IngredientUsabilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    public IngredientUsabilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData fields are registered (0), so all updates come only through setUsability and
        // setCount.
        super(bindingComponent, root, 0, (TextView) bindings[5], (Guideline) bindings[6], (Space) bindings[2], (Space) bindings[1], (View) bindings[3], (ImageView) bindings[4]);
        this.dirtyFlags = -1L;
        this.countText.setTag(null);
        this.remainingSpace.setTag(null);
        this.filledSpace.setTag(null);
        this.barView.setTag(null);
        this.thumbIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.usability == variableId) {
            setUsability((SkinType.Usability) variable);
        } else if (BR.count == variableId) {
            setCount((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both mask 5 and mask 6, so a full invalidate recomputes colours and
            // count together.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int thumbIconTintColor = 0;
        int countTextColor = 0;
        int barViewBarColorColor = 0;
        Drawable thumbIconThumbIconImageDrawable = null;
        boolean countIsZero = false;
        int remainingSpaceWeight = 0;
        boolean thumbIconVisible = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SkinType.Usability usability = this.usability;
        int count = this.count;
        // Mask 5 is usability or full invalidate; any value other than GOOD, including null, takes
        // the bad colour and the thumbs-down icon.
        if ((dirtyFlags & 5) != 0) {
            boolean usabilityGood = usability == SkinType.Usability.GOOD;
            if ((dirtyFlags & 5) != 0) {
                // These high bits only record which branch was chosen and are not read later in
                // this method.
                dirtyFlags |= usabilityGood ? 5440 : 2720;
            }
            thumbIconTintColor = ViewDataBinding.getColorFromResource(this.thumbIcon, usabilityGood ? R.color.skin_type_good : R.color.skin_type_bad);
            thumbIconThumbIconImageDrawable = AppCompatResources.getDrawable(this.thumbIcon.getContext(), usabilityGood ? R.drawable.ic_thumbsup : R.drawable.ic_thumbsdown);
            countTextColor = ViewDataBinding.getColorFromResource(this.countText, usabilityGood ? R.color.skin_type_good : R.color.skin_type_bad);
            barViewBarColorColor = ViewDataBinding.getColorFromResource(this.barView, usabilityGood ? R.color.skin_type_good : R.color.skin_type_bad);
        }
        if ((dirtyFlags & 6) != 0) {
            countIsZero = count == 0;
            // For example, a count of 2 gives the filled Space weight 2 and the remaining Space
            // weight 4; a count of 0 gives 0 and 6 and hides the thumb icon.
            remainingSpaceWeight = 6 - count;
            thumbIconVisible = count != 0;
            if ((dirtyFlags & 6) != 0) {
                // Bit 16 marks a zero count and bit 8 a nonzero one; the two text lines below read
                // them to decide which string to build.
                dirtyFlags |= countIsZero ? 16 : 8;
            }
        }
        // For a nonzero count, such as 3, the label is the ingredient_count resource formatted
        // with 3.
        String countTextCountText = (dirtyFlags & 8) != 0 ? this.countText.getResources().getString(R.string.ingredient_count, Integer.valueOf(count)) : null;
        String countTextCountString = (dirtyFlags & 16) != 0 ? String.valueOf(count) : null;
        if ((dirtyFlags & 6) != 0) {
            // A zero count shows the bare number instead of the formatted text.
            if (countIsZero) {
                countTextCountText = countTextCountString;
            }
        } else {
            // Without a count change the text stays null, but it is then not applied, since
            // setHtmlText runs under the same mask.
            countTextCountText = null;
        }
        if ((dirtyFlags & 5) != 0) {
            this.countText.setTextColor(countTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.thumbIcon, thumbIconThumbIconImageDrawable);
            app.binding.adapters.ImageViewBindingAdapter.setTint(this.thumbIcon, thumbIconTintColor);
            // setBackgroundTintList needs API 21, so older devices keep the bar's default
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.barView.setBackgroundTintList(Converters.convertColorToColorStateList(barViewBarColorColor));
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // The label goes through setHtmlText, so the formatted string can carry markup.
            BindingAdapterTextUtilKt.setHtmlText(this.countText, countTextCountText);

            ViewBindingAdaptersKt.setHorizontalWeight(this.remainingSpace, remainingSpaceWeight);
            ViewBindingAdaptersKt.setHorizontalWeight(this.filledSpace, count);
            CustomBindingAdaptersKt.setVisible(this.thumbIcon, thumbIconVisible);
        }
    }

    @Override
    public void setUsability(@Nullable SkinType.Usability usability) {
        // Each setter stores the value, sets its own bit under the lock, notifies observers and
        // requests a rebind; calls made before the next frame are merged into one pass.
        this.usability = usability;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.usability);
        super.requestRebind();
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

}

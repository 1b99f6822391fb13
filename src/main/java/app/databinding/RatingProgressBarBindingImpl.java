/*
 * Drives a rating widget from five values: an integer percent, a progress value, a maximum that is
 * formatted as a score string, an enabled switch and an animated switch. Each setter stores its
 * value, sets its own bit in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears the flags and updates only the views whose bit is set, or all of them when the
 * full-refresh bit 0x20 from invalidateAll is set. setVariable routes values by their BR ids to
 * the same setters, so both paths share the flag bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class RatingProgressBarBindingImpl extends RatingProgressBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout ratingLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView averageScoreView;
    @NonNull
    public final LinearLayout countLayout;
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final ImageView ratingCountImage;
    @NonNull
    public final TextView ratingCountView;
    /**
     * Bits: 0x1 percent, 0x2 progress, 0x4 maxProgress, 0x8 enabled, 0x10 animated, 0x20 full
     * refresh. Starting at -1 sets every bit, so a pass is already pending before the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public RatingProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A null sViewsWithIds means all eight views are found by their tags, into slots 0 to 7 of
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public RatingProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.ratingLayout = (LinearLayout) bindings[1];
        this.ratingLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.averageScoreView = (TextView) bindings[3];
        this.averageScoreView.setTag(null);
        this.countLayout = (LinearLayout) bindings[4];
        this.countLayout.setTag(null);
        this.countLabel = (TextView) bindings[5];
        this.countLabel.setTag(null);
        this.ratingCountImage = (ImageView) bindings[6];
        this.ratingCountImage.setTag(null);
        this.ratingCountView = (TextView) bindings[7];
        this.ratingCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPercent(int TopRatingReviewCount) {
        this.percent = TopRatingReviewCount;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings takes, so a value changed
            // while a pass is running is kept for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topRatingReviewCount);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A null Integer or Boolean variable throws NullPointerException when it is unboxed for
        // the setter; an id not listed here returns false.
        if (BR.topRatingReviewCount == variableId) {
            setPercent((Integer) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((Integer) variable);
        }
        else if (BR.rating == variableId) {
            setMaxProgress((Integer) variable);
        }
        else if (BR.topRating == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.hasTooltip == variableId) {
            setAnimated((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them, because 0x20 is part of every mask in
            // executeBindings and so already forces every view to update.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes the field inside one lock, so bits that a setter sets after
        // this point start a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int percentJavaLangStringCountLabelAndroidStringScoreMaxProgress = percent;
        int progress = this.progress;
        int maxProgress = this.maxProgress;
        java.lang.String percentCountLabelPercentBindingMethods = null;
        java.lang.String percentJavaLangStringCountLabelAndroidStringScoreMaxProgress1 = null;
        java.lang.String averageScoreScoreMaxProgress = null;
        boolean animated = this.animated;
        float countLabelTextSizeCountLabelAndroidDimenCountLabelWideCountLabelTextSizeCountLabelAndroidDimenCountLabelNarrow = 0;
        boolean percentCountLabelJavaLangStringIntMax10L256L = false;
        int ratingLayoutAnimated = 0;
        int countLayoutAnimated = 0;
        boolean enabled = this.enabled;
        int ratingCountImagePercentCountLabelVISIBLEINVISIBLE = 0;

        // Example: percent 12 gives the text "12" and, being at least 10, the dp_2 dimension;
        // percent 9 gives "9" and the dp_4 dimension.
        if ((dirtyFlags & 0x21L) != 0) {
            percentJavaLangStringCountLabelAndroidStringScoreMaxProgress1 = java.lang.Integer.toString(percentJavaLangStringCountLabelAndroidStringScoreMaxProgress);
            percentCountLabelJavaLangStringIntMax10L256L = (percentJavaLangStringCountLabelAndroidStringScoreMaxProgress) >= (10);
            if ((dirtyFlags & 0x21L) != 0) {
                if (percentCountLabelJavaLangStringIntMax10L256L) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }

            countLabelTextSizeCountLabelAndroidDimenCountLabelWideCountLabelTextSizeCountLabelAndroidDimenCountLabelNarrow = percentCountLabelJavaLangStringIntMax10L256L ? countLabel.getResources().getDimension(R.dimen.dp_2) : countLabel.getResources().getDimension(R.dimen.dp_4);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Both score strings format maxProgress with R.string.score; the progress value
            // reaches only the ProgressBar.
            percentCountLabelPercentBindingMethods = ratingCountView.getResources().getString(R.string.score, maxProgress);
            averageScoreScoreMaxProgress = averageScoreView.getResources().getString(R.string.score, maxProgress);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40L;
                }
            }

            // When enabled is true, countLayout shows and ratingLayout is GONE; when false, the
            // reverse. The two layouts never show together, and the hidden one takes no space.
            ratingLayoutAnimated = ((Integer) (enabled ? View.GONE : View.VISIBLE));
            countLayoutAnimated = ((Integer) (enabled ? View.VISIBLE : View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (animated) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

            // INVISIBLE rather than GONE keeps the space of the label and the image when animated
            // is false.
            ratingCountImagePercentCountLabelVISIBLEINVISIBLE = ((Integer) (animated ? View.VISIBLE : View.INVISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Each view update below repeats the mask of its computation above, so a view is
            // touched only when its own value or the full-refresh bit changed.
            this.ratingLayout.setVisibility(ratingLayoutAnimated);
            this.countLayout.setVisibility(countLayoutAnimated);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.averageScoreView, averageScoreScoreMaxProgress);
            TextViewBindingAdapter.setText(this.ratingCountView, percentCountLabelPercentBindingMethods);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The same dimension is used as both the left and the right padding of countLabel, so
            // percents of 10 or more get dp_2 on each side.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.countLabel, countLabelTextSizeCountLabelAndroidDimenCountLabelWideCountLabelTextSizeCountLabelAndroidDimenCountLabelNarrow);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.countLabel, countLabelTextSizeCountLabelAndroidDimenCountLabelWideCountLabelTextSizeCountLabelAndroidDimenCountLabelNarrow);
            TextViewBindingAdapter.setText(this.countLabel, percentJavaLangStringCountLabelAndroidStringScoreMaxProgress1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // countLabel and ratingCountImage share one visibility value, so they always appear
            // and disappear together.
            this.countLabel.setVisibility(ratingCountImagePercentCountLabelVISIBLEINVISIBLE);
            this.ratingCountImage.setVisibility(ratingCountImagePercentCountLabelVISIBLEINVISIBLE);
        }
    }

    @Override
    public void setAnimated(boolean HasTooltip) {
        this.animated = HasTooltip;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies under BR.hasTooltip, the same id that setVariable maps to this setter, so
        // listeners and setVariable agree on the key.
        notifyPropertyChanged(BR.hasTooltip);
        super.requestRebind();
    }

    @Override
    public void setProgress(int Progress) {
        this.progress = Progress;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    public void setMaxProgress(int Rating) {
        this.maxProgress = Rating;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean TopRating) {
        this.enabled = TopRating;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.topRating);
        super.requestRebind();
    }
}

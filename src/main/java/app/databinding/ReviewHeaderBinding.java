/*
 * Binds a review header whose root holds a menu icon, a scrap icon and an included rating layout,
 * which has its own ReviewRatingBinding. Setters store the rating, the menu visibility, a string
 * passed on as the timestamp, and the scrap state, and each one marks a bit in dirtyFlags.
 * executeBindings pushes these values into the child binding and the two icons, then runs the
 * child's own pass. The child is also watched as observable field 0, and invalidation, pending
 * checks and the lifecycle owner all reach it as well as this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class ReviewHeaderBinding extends LayoutReviewProductBBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include of layout_review_rating sits under slot 0, the root; mapBindings puts its
        // binding, not a plain view, at bindings[3].
        sIncludes.setIncludes(0, new String[]{"layout_review_rating"}, new int[] {3}, new int[] {R.layout.layout_review_rating});
    }

    public ReviewHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ReviewHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included rating binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ReviewRatingBinding) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.setContainedBinding(this.reviewRating);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuImage.setTag(null);
        this.scrapImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner as this binding.
        this.reviewRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header counts as pending while the included binding still has work, even when its
        // own flags are clear.
        if (reviewRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setRating(int RatingProgress) {
        this.rating = RatingProgress;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ratingProgress);
        super.requestRebind();
    }

    @Override
    public void setMenuVisible(boolean IsMine) {
        this.menuVisible = IsMine;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isMine);
        super.requestRebind();
    }

    @Override
    public void setProductName(@Nullable String Timestamp) {
        this.productName = Timestamp;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.timestamp);
        super.requestRebind();
    }

    @Override
    public void setScrapVisible(boolean IsScrapped) {
        this.scrapVisible = IsScrapped;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isScrapped);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.ratingProgress == variableId) {
            setRating((Integer) variable);
        }
        else if (BR.isMine == variableId) {
            setMenuVisible((Boolean) variable);
        }
        else if (BR.timestamp == variableId) {
            setProductName((String) variable);
        }
        else if (BR.isScrapped == variableId) {
            setScrapVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 child changed, 0x2 rating, 0x4 menuVisible, 0x8 productName, 0x10
            // scrapVisible, 0x20 full refresh. The child is invalidated too, so a full refresh
            // reaches every view.
            dirtyFlags = 0x20L;
        }
        reviewRating.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeLayoutReviewRating(ReviewRatingBinding LayoutReviewRating, int fieldId) {
        // Only a change reported under BR._all, meaning the whole child changed, marks this
        // binding; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 is the included rating binding, the only local field that this binding has.
            case 0:
                return onChangeLayoutReviewRating((ReviewRatingBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int rating = this.rating;
        boolean menuVisible = this.menuVisible;
        String productName = this.productName;
        boolean scrapVisible = this.scrapVisible;
        int menuImageMenuVisibleVISIBLEGONE = 0;
        int scrapImageMenuVisibleGONEVISIBLE = 0;
        android.graphics.drawable.Drawable ScrapImageScrapVisibleScrapImageGetContextGetDrawableIcBookmarkActive24ScrapImageGetContextGetDrawableIcBookmarkDefault24 = null;

        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (menuVisible) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40L;
                }
            }

            // When menuVisible is true, the menu icon shows and the scrap icon is GONE; when
            // false, the reverse, so exactly one of the two icons shows.
            menuImageMenuVisibleVISIBLEGONE = ((Integer) (menuVisible ? View.VISIBLE : View.GONE));
            scrapImageMenuVisibleGONEVISIBLE = ((Integer) (menuVisible ? View.GONE : View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (scrapVisible) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }

            // scrapVisible picks the active or the default bookmark drawable; the scrap icon's
            // visibility comes from menuVisible, not from this value.
            ScrapImageScrapVisibleScrapImageGetContextGetDrawableIcBookmarkActive24ScrapImageGetContextGetDrawableIcBookmarkDefault24 = (scrapVisible) ? AppCompatResources.getDrawable(scrapImage.getContext(), R.drawable.ic_bookmark_active_24) : AppCompatResources.getDrawable(scrapImage.getContext(), R.drawable.ic_bookmark_default_24);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // menuVisible is also passed to the child binding as its accused value.
            this.reviewRating.setAccused(menuVisible);
            this.menuImage.setVisibility(menuImageMenuVisibleVISIBLEGONE);
            this.scrapImage.setVisibility(scrapImageMenuVisibleGONEVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.reviewRating.setRating(rating);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // productName is handed to the child binding as its timestamp, unchanged and possibly
            // null.
            this.reviewRating.setTimestamp(productName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.scrapImage, ScrapImageScrapVisibleScrapImageGetContextGetDrawableIcBookmarkActive24ScrapImageGetContextGetDrawableIcBookmarkDefault24);
        }
        // Runs the child's pass last, after the setters above have marked it dirty, so the values
        // pushed here take effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.reviewRating);
    }
}

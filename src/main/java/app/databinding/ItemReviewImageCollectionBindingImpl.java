/*
 * Draws one thumbnail in a review image strip: it loads the image URL, can show a rounded cover
 * with an image count over it, and passes taps on the frame to a click listener. Each of the four
 * setters stores its value, sets its own bit (0x1 selected, 0x2 media, 0x4 count, 0x8 listener)
 * and requests a rebind, while 0x10 marks a full refresh. executeBindings takes the flags under
 * the lock and updates only the views whose inputs changed; 0x10 is in every mask, so a full
 * refresh rewrites them all.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.BR;

public class ItemReviewImageCollectionBindingImpl extends ItemReviewImageCollectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // With no ids or includes, all five views come from tags into slots 0 to 4 and are kept in
        // this class, none in the parent.
        viewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final android.view.View coverView;
    @NonNull
    public final android.widget.TextView countText;

    public ItemReviewImageCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ItemReviewImageCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.coverView = (android.view.View) bindings[3];
        this.coverView.setTag(null);
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own also applies the cover's rounded background, which depends on no
                // variable and is not reapplied on any other pass.
                this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.visibleMore == variableId) {
            // Boolean and Integer are unboxed for the primitive setters, so a null for visibleMore
            // or imageCount throws NullPointerException.
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.imageUrl == variableId) {
            setMedia((app.review2.ReviewImageUrl2) variable);
        }
        else if (BR.imageCount == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean VisibleMore) {
        this.selected = VisibleMore;
        synchronized(this) {
            // Each setter sets its bit after storing the value, so the pass that sees the bit
            // reads the new value.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibleMore);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable app.review2.ReviewImageUrl2 ImageUrl) {
        this.media = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setCount(int ImageCount) {
        this.count = ImageCount;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageCount);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags under the lock; setters that run during the pass leave
            // new bits for a later pass.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // selected
        boolean selected = this.selected;
        // media
        app.review2.ReviewImageUrl2 media = this.media;
        // count
        int count = this.count;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // selected ? android.view.View.VISIBLE : android.view.View.GONE
        int selectedViewVISIBLEViewGONE = 0;
        // media.getOriginUrl()
        java.lang.String mediaOriginUrl = null;
        // count > 99
        boolean countGt99 = false;
        // R.string.plus_image_cnt with count
        java.lang.String plusImage = null;
        // countGt99 ? R.string.plus_image_cnt with 99 : R.string.plus_image_cnt with count
        java.lang.String countLabel = null;

        // On 0x11 the cover container becomes VISIBLE when selected and GONE otherwise, and GONE
        // also takes it out of layout.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // selected ? android.view.View.VISIBLE : android.view.View.GONE
                selectedViewVISIBLEViewGONE = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null media leaves the URL null, and that null is still passed to the image loader.
            if (media != null) {
                // read media.getOriginUrl()
                mediaOriginUrl = media.getOriginUrl();
            }
        }
        // Counts above 99 are capped in the label: 150 formats plus_image_cnt with 99, and 5
        // formats it with 5; the 0x20 bit set here gates formatting the uncapped value.
        if ((dirtyFlags & 0x14L) != 0) {
                // count > 99
                countGt99 = (count) > (99);
            if((dirtyFlags & 0x14L) != 0) {
                if(countGt99) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Runs only when the count is 99 or less, so the uncapped string is not built when it
        // would be thrown away.
        if ((dirtyFlags & 0x20L) != 0) {
            // read R.string.plus_image_cnt with count
            plusImage = this.countText.getResources().getString(kr.co.dralero.valrazo.presentation.R.string.plus_image_cnt, java.lang.Integer.valueOf(count));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read countGt99 ? R.string.plus_image_cnt with 99 : plusImage
            countLabel = ((countGt99) ? (this.countText.getResources().getString(kr.co.dralero.valrazo.presentation.R.string.plus_image_cnt, java.lang.Integer.valueOf(99))) : (plusImage));
        }

        // A new listener or a full refresh attaches the listener to the frame; passing null clears
        // it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.frameLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Loads the origin URL at ImageSize.S, with the dp_6 dimension, in pixels from
            // getDimension, as the last argument.
            imageloader.SizedImageLoader.loadImage(this.imageView, mediaOriginUrl, image.ImageSize.S, this.imageView.getResources().getDimension(kr.co.dralero.valrazo.presentation.R.dimen.dp_6));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.containerLayout.setVisibility(selectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Sets a rounded background using the dp_6 radius and the review_image_more_cover
            // colour; it is applied only on a full refresh.
            app.binding.adapters.ViewBindingAdaptersKt.setCornerRadiusBackground(this.coverView, this.coverView.getResources().getDimension(kr.co.dralero.valrazo.presentation.R.dimen.dp_6), ViewDataBinding.getColorFromResource(this.coverView, kr.co.dralero.valrazo.presentation.R.color.review_image_more_cover));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The label is rewritten whenever the count or a full refresh is pending, even when it
            // comes out the same.
            TextViewBindingAdapter.setText(this.countText, countLabel);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): media
        flag 2 (0x4L): count
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): count <= 99
        flag 6 (0x40L): count > 99
        flag 7 (0x80L): !selected
        flag 8 (0x100L): selected
    flag mapping end*/
}

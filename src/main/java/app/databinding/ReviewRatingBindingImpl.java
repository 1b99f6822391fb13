/*
 * Binds a rating, a timestamp string and two booleans to a review header: a ProgressBar, a
 * TextView and an accuse container that is hidden when either boolean is true. Setters store into
 * base-class fields, OR in a dirty bit and request a rebind; invalidateAll assigns 0x10, which is
 * part of every mask in executeBindings. executeBindings takes and clears the flags under the
 * lock, then updates only the views whose inputs changed.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class ReviewRatingBindingImpl extends ReviewRatingBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slot 4 is found through this id map; slots 1 to 3 are supplied by mapBindings
        // without an entry here.
        sViewsWithIds.put(R.id.review_rating_accuse, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ReviewRatingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ReviewRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order: 4, 3, 1, 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three base-class fields were just assigned by the super call; the id-mapped slot 4
        // keeps its tag.
        reviewRatingAccuseContainer.setTag(null);
        reviewRatingBar.setTag(null);
        reviewRatingTimestamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ratingProgress == variableId) {
            // BR.ratingProgress feeds setRating and BR.isMine feeds setAccused; a null Integer or
            // Boolean throws NullPointerException on unboxing.
            setRating((Integer) variable);
        }
        else if (BR.isMine == variableId) {
            setAccused((Boolean) variable);
        }
        else if (BR.timestamp == variableId) {
            // The timestamp may be null; it reaches TextViewBindingAdapter.setText as is.
            setTimestamp((String) variable);
        }
        else if (BR.isLock == variableId) {
            setAccuseVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccuseVisible(boolean IsLock) {
        // accuseVisible stores the isLock value; executeBindings hides the accuse container when
        // it is true.
        this.accuseVisible = IsLock;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLock);
        super.requestRebind();
    }

    @Override
    public void setAccused(boolean IsMine) {
        // accused stores the isMine value; when it is true the container is hidden whatever isLock
        // holds.
        this.accused = IsMine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMine);
        super.requestRebind();
    }

    @Override
    public void setRating(int RatingProgress) {
        this.rating = RatingProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ratingProgress);
        super.requestRebind();
    }

    @Override
    public void setTimestamp(@androidx.annotation.Nullable String Timestamp) {
        this.timestamp = Timestamp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.timestamp);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x10 alone; because it appears in every mask in executeBindings, all three
            // views are rewritten on the next pass.
            mDirtyFlags = 0x10L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ratingProgress = rating;
        boolean isMine = accused;
        java.lang.String timestamp = this.timestamp;
        boolean isLock = accuseVisible;
        boolean isMineOrLock = false;
        int accuseContainerVisibility = 0;

        // 0x1a is isMine (0x2), isLock (0x8) or full invalidate (0x10), so a rating or timestamp
        // change alone skips this block.
        if ((dirtyFlags & 0x1aL) != 0) {
            if((dirtyFlags & 0x1aL) != 0) {
                if(isMine) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // isMine true gives true without reading isLock. With isMine false and isLock true the
            // result is true and the container is GONE; with both false it is VISIBLE.
            isMineOrLock = (isMine) ? (true) : (isLock);
            if((dirtyFlags & 0x1aL) != 0) {
                if(isMineOrLock) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // hidden for the user's own or a locked review
            accuseContainerVisibility = (isMineOrLock) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // GONE takes the container out of the layout rather than only hiding it.
            this.reviewRatingAccuseContainer.setVisibility(accuseContainerVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Written on bit 0x1 or 0x10, so a timestamp change does not reset the bar.
            this.reviewRatingBar.setProgress(ratingProgress);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Written only on bit 0x4 or 0x10.
            TextViewBindingAdapter.setText(this.reviewRatingTimestamp, timestamp);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingProgress
        flag 1 (0x2L): isMine
        flag 2 (0x4L): timestamp
        flag 3 (0x8L): isLock
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds an integer rating to five star images inside a LinearLayout. setRating, or setVariable
 * with BR.rating, stores the value, sets bit 0x1 and requests a rebind. executeBindings then picks
 * a full or empty drawable for each star. The constructor's invalidateAll sets bit 0x2 so the
 * first pass draws all five stars. No observables are watched, so onFieldChange returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class RatingBarBinding extends ReviewRatingSelectionBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title text is found by id only and gets no bound value, so mapBindings needs 7
        // slots: the root at 0, the stars at 1 to 5 and the title at 6.
        sViewsWithIds.put(R.id.tv_rating_title, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public RatingBarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RatingBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, and the six casts follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        ratingStar1.setTag(null);
        ratingStar2.setTag(null);
        ratingStar3.setTag(null);
        ratingStar4.setTag(null);
        ratingStar5.setTag(null);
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
        if (BR.rating == variableId) {
            // setRating takes an int, so a null Integer here throws NullPointerException on
            // unboxing.
            setRating((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRating(int Rating) {
        // The value is stored before the bit is set, so a pass that sees the bit also reads the
        // new rating.
        this.rating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced, not ORed, and 0x2 is inside the 0x3 mask tested in
            // executeBindings.
            mDirtyFlags = 0x2L;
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
            // Copying and clearing under the lock means a setter running during the pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rating = this.rating;
        // star n is full once the rating reaches n
        if ((dirtyFlags & 0x3L) != 0) {
            ImageView[] stars = {ratingStar1, ratingStar2, ratingStar3, ratingStar4, ratingStar5};
            for (int i = 0; i < stars.length; i++) {
                // For rating 3, stars at indexes 0 to 2 are full and 3 to 4 are empty. A rating of
                // 0 or below leaves all five empty, and one above 5 fills all five.
                stars[i].setImageDrawable(AppCompatResources.getDrawable(stars[i].getContext(),
                        rating > i ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty));
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rating
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Binds one try-sample category row: the category name goes into one text, and a count formatted
 * through a string resource into another. setCategory stores the category, sets bit 0x1 and
 * requests a rebind. A full rebind uses 0x2, and executeBindings writes both texts when either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import productdetail.model.TrySample;

public class TrySampleBinding extends FragmentTrySampleCategoryBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    // 0x1: category changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow is mapped by id, at slot 3; the root, category text and count text are
        // slots 0 to 2 by binding tag.
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }

    public TrySampleBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TrySampleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the arrow, then the category text from slot 1, then the count
        // text from slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.categoryText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags == 0) {
                return false;
            }else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind is 0x2, which lies inside mask 0x3, so the first pass writes both
                // texts.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean data =  true;
        if (BR.category == variableId) {
            setCategory((TrySample) variable);
        } else {
             data= false;
        }
        return data;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // --------------------------------------------------
        // DECLARE BINDING VARIABLE
        // --------------------------------------------------
        TrySample category = this.category;
        String categoryCategoryName = null;
        // The count is held as Object, so whatever the category returns goes straight into the
        // format arguments.
        Object categoryCount = null;
        String countTextString = null;

        // --------------------------------------------------
        // INITIATE BINDING VALUE FROM SETTERS
        // --------------------------------------------------
        if ((dirtyFlags & 0x3L) != 0) {
            // A null category leaves the name and count null, and the count string is still
            // formatted with the null count.
            if (category != null) {
                // read category.categoryName
                categoryCategoryName = category.getSampleCategoryName();
                // read category.count
                categoryCount = category.getSampleCountInCategory();
            }
            // read @string/try_sample_category_text
            countTextString = countText.getResources().getString(R.string.try_sample_category_text, categoryCount);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written together; a null value is written as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, categoryCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextString);
        }
    }

    @Override
    public void setCategory(@androidx.annotation.Nullable TrySample category) {
        // Stores the category before setting the bit, so the requested pass reads the new value.
        this.category = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

}

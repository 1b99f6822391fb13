/*
 * Drives one category chip button from two SampleGoods.Category values: BR.category sets the
 * selectedCategory field (bit 0x1) and BR.highlightCategory sets the category field (bit 0x2).
 * executeBindings turns them into the button's text and selected state. The text comes only from
 * selectedCategory, while the selected state compares the codes of both fields. So changing either
 * value, or a full refresh through bit 0x4, re-evaluates selection, but only 0x1 or 0x4 rewrites
 * the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.sample.model.SampleGoods;

public class CategoryButtonBinding extends SampleGoodsRequestCategoryChipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    public CategoryButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CategoryButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root view is the button itself, in slot 0 of the 1-slot array; no view is looked up
        // by id.
        this.button = (com.google.android.material.button.MaterialButton) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both the 0x5 text mask and the 0x7 selection mask, so this one bit
            // refreshes both the text and the selected state.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than category and highlightCategory return false, meaning this layout has no
        // such variable; a value that is not a Category fails its cast.
        if (BR.category == variableId) {
            setSelectedCategory((SampleGoods.Category) variable);
        } else {
            if (BR.highlightCategory != variableId) {
                return false;
            }
            setCategory((SampleGoods.Category) variable);
        }
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelectedCategory(@Nullable kr.co.dralero.valrazo.presentation.sample.model.SampleGoods.Category Category) {
        this.selectedCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable kr.co.dralero.valrazo.presentation.sample.model.SampleGoods.Category HighlightCategory) {
        this.category = HighlightCategory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.highlightCategory);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean equalsResult = false;
        java.lang.String categoryText = null;
        boolean categoryNull = false;
        kr.co.dralero.valrazo.presentation.sample.model.SampleGoods.Category category = this.selectedCategory;
        kr.co.dralero.valrazo.presentation.sample.model.SampleGoods.Category highlightCategory = this.category;
        java.lang.String categoryCode = null;
        java.lang.String highlightCategoryCode = null;
        java.lang.String categoryText1 = null;

        // Any of the three bits recomputes selection, since it depends on both stored categories.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null category leaves its code null. For example, selected code X with
                // highlight code X selects the button; a null selected code, or a null highlight
                // code against a non-null one, leaves it unselected.
                if (category != null) {
                    categoryCode = category.getCode();
                }
                if (highlightCategory != null) {
                    highlightCategoryCode = highlightCategory.getCode();
                }
            // the button is selected when its category is the highlighted one
            equalsResult = categoryCode != null ? categoryCode.equals(highlightCategoryCode) : false;

            // Only a selectedCategory change (0x1) or a full refresh (0x4) recomputes the label; a
            // change to the highlight alone (0x2) keeps the current text.
            if ((dirtyFlags & 0x5L) != 0) {
                if (category != null) {
                    categoryText = category.getName();
                }
                categoryNull = categoryText == null;
                if(categoryNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // A missing selectedCategory, or one whose name is null, shows "..." instead of
                // blank text.
                categoryText1 = categoryNull ? "..." : categoryText;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.button, categoryText1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that hits the 0x7 mask, so selection follows a change to either
            // category.
            this.button.setSelected(equalsResult);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

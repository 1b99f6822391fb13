/*
 * Binds an AwardMetaInfoEntity to an award category row. setCategory stores the entity and marks
 * it dirty. executeBindings then copies its notice and period text into two TextViews, and shows
 * the category button and the notice text only when the type code is 1. The dirtyFlags bit set,
 * guarded by the instance lock, records what changed between a setter or invalidateAll and the
 * next executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import award4.AwardMetaInfoEntity;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;

public class CategoryInfoBinding extends ItemAwardCategorySelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;

    static {
        includedLayouts = null
                ;
        viewIndexes = new SparseIntArray();
        // Views without a binding expression are found by id. tv_category_name fills slot 4 of the
        // five-slot array that the constructor passes to the super class.
        viewIndexes.put(R.id.tv_category_name, 4);
    }

    @NonNull
    public final LinearLayout container;

    public long dirtyFlags = -1;

    public CategoryInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexes));
    }

    public CategoryInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.categoryButton.setTag(null);
        this.awardNoticeText.setTag(null);
        this.awardPeriodText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if
        // setCategory is never called.
        this.invalidateAll();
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
        boolean variableSet = true;
        if (BR.metaInfo == variableId) {
            setCategory((AwardMetaInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 alone means a full rebind, and the 0x3 mask in
            // executeBindings treats it the same as a newly set category.
            this.dirtyFlags = 0x2L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot and the clear happen in one locked step. A setter that runs after this
            // point sets a fresh bit and schedules another pass, so its change is not lost.
            this.dirtyFlags = 0;
        }
        AwardMetaInfoEntity metaInfo = this.category;
        boolean metaInfoTypeCodeIsOne = false;
        int metaInfoTypeCode = 0;
        String metaInfoNoticeText = null;
        String metaInfoPeriodText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the type code stays 0 and both texts stay null. The texts are
                // cleared, and the button and notice are hidden.
                if (metaInfo != null) {
                    // read metaInfo.typeCode
                    metaInfoTypeCode = metaInfo.getTypeCode();
                    // read metaInfo.noticeText
                    metaInfoNoticeText = metaInfo.getNoticeText();
                    // read metaInfo.periodText
                    metaInfoPeriodText = metaInfo.getPeriodText();
                }


                // read (metaInfo.typeCode) == (1)
                metaInfoTypeCodeIsOne = (metaInfoTypeCode) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: typeCode 1 passes true, showing the category button and notice text.
            // typeCode 2, or a null entity, passes false for both.
            CustomBindingAdaptersKt.setVisible(this.categoryButton, metaInfoTypeCodeIsOne);
            TextViewBindingAdapter.setText(this.awardNoticeText, metaInfoNoticeText);
            CustomBindingAdaptersKt.setVisible(this.awardNoticeText, metaInfoTypeCodeIsOne);
            TextViewBindingAdapter.setText(this.awardPeriodText, metaInfoPeriodText);
        }
    }
    @Override
    public void setCategory(@Nullable AwardMetaInfoEntity metaInfo) {
        this.category = metaInfo;
        synchronized (this) {
            // Bit 0x1 marks the entity as changed. The field is written first, so the pass that
            // requestRebind triggers reads the new value.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.metaInfo);
        super.requestRebind();
    }
}

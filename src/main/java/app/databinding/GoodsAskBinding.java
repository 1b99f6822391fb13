/*
 * Binds a goods ask layout whose one bound view, a text view, shows a formatted string built from
 * the ask count of a GoodsAskEntity. setVariable routes BR.item to setShoppingUseCase, which
 * stores the entity, sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots and
 * clears the flags. When either that bit or the invalidate-all bit 0x2 is set, it formats the text
 * and writes it. The other three linear layouts are only located and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.domain.shopping.usecase.GoodsAskEntity;
import kr.co.dralero.valrazo.presentation.R;

public class GoodsAskBinding extends app.databinding.FragmentGoodsAskBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the ask text view, and slot 0, the root list, are found by their layout tags
        // instead, so five slots are requested in total.
        sViewsWithIds.put(R.id.goods_notify, 2);
        sViewsWithIds.put(R.id.goods_return_guide, 3);
        sViewsWithIds.put(R.id.partner_info, 4);
    }
    
    // views
    @NonNull
    public final TextView askText;

    public GoodsAskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GoodsAskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.askList.setTag(null);
        this.askText = (TextView) bindings[1];
        this.askText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all is bit 0x2 here because bit 0x1 belongs to the entity variable.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setShoppingUseCase((GoodsAskEntity) variable);
        }
        else {
            // Any other variable id is reported as not handled, and the stored entity is left
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoppingUseCase(@Nullable GoodsAskEntity Item) {
        this.shoppingUseCase = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and then zeroing the flags inside the lock means a setter called while the
            // text is being built sets its bit in the fresh field and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String askTextPluralsShoppingUseCaseGetAskCntGoodsAskWithCntShoppingUseCaseGetAskCnt = null;
        GoodsAskEntity shoppingUseCase = null;
        java.lang.String shoppingUseCaseGetAskCnt = null;

        shoppingUseCase = this.shoppingUseCase;

        // Mask 0x3 covers the entity bit and invalidate-all. For example, the constructor's
        // invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the text is formatted even before
        // any entity is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // read shoppingUseCase.getGoodsAskCnt()
            if (shoppingUseCase != null) {
                shoppingUseCaseGetAskCnt = shoppingUseCase.getGoodsAskCnt();
            }


            // read @string/goods_ask_with_cnt
            askTextPluralsShoppingUseCaseGetAskCntGoodsAskWithCntShoppingUseCaseGetAskCnt = askText.getResources().getString(R.string.goods_ask_with_cnt, shoppingUseCaseGetAskCnt);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.askText, askTextPluralsShoppingUseCaseGetAskCntGoodsAskWithCntShoppingUseCaseGetAskCnt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingUseCase
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

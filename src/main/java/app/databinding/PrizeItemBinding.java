/*
 * Binds one prize row of an ad event. It shows the product image, name, capacity and type name of
 * a prize, shows the sample label only for the SAMPLE type, and sends clicks on the whole row to a
 * listener along with the prize and its position. Each variable has its own bit: 0x1 for the click
 * handler, 0x2 for position and 0x4 for prize, while 0x8 asks for a full refresh. Clicks read the
 * current fields when they happen, so handler and position changes need no view writes.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import kr.co.dralero.valrazo.presentation.R;

public class PrizeItemBinding extends ItemAdEventPrizeBinding implements kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Only the barrier in slot 6 is found by id. Slots 1 to 5 are expression views whose tags
        // are cleared in the constructor.
        VIEW_IDS.put(R.id.br_product, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickCallback;
    public PrizeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    public PrizeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                );
        this.productImage.setTag(null);
        this.sampleLabelImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.capacityText.setTag(null);
        this.productNameText.setTag(null);
        this.productTypeText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Three ids are accepted. Any other id returns false.
        if (BR.prizeItemClickListener == variableId) {
            setClickHandler((kr.co.dralero.valrazo.presentation.event.view.PrizeClickListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.prize == variableId) {
            setPrize((event.Prize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer PrizeIndex) {
        this.position = PrizeIndex;
        synchronized(this) {
            // Bit 0x2 is outside both the 0xc and 0x8 masks, so a new position causes a pass with
            // no view writes. The value is only read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setPrize(@Nullable event.Prize Prize) {
        this.prize = Prize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.prize);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable kr.co.dralero.valrazo.presentation.event.view.PrizeClickListener PrizeItemClickListener) {
        this.clickHandler = PrizeItemClickListener;
        synchronized(this) {
            // As with position, bit 0x1 drives no view writes. The handler is read from the field
            // when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prizeItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringPrizeGetProductImageUrl = null;
        java.lang.String capacityText = null;
        event.Prize prize = this.prize;
        java.lang.String prizeProductName = null;
        java.lang.String prizeTypeDisplayName = null;
        int isEqualToPrizeTypeSampleVISIBLEGONE = 0;

        // The mask 0xc covers a new prize (0x4) and a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                event.PrizeType prizeType = null;
                boolean isEqualToPrizeTypeSample = false;

                // A null prize leaves all texts and the image URL null and the type null, which
                // counts as not a sample.
                if (prize != null) {
                    // read prize.capacity
                    capacityText = prize.getCapacity();
                    // read prize.type
                    prizeType = prize.getType();
                    // read prize.productName
                    prizeProductName = prize.getProductName();
                    // read prize.productImageUrl
                    javaLangStringPrizeGetProductImageUrl = prize.getProductImageUrl();
                }


                // read prize.type == PrizeType.SAMPLE
                isEqualToPrizeTypeSample = (prizeType) == (event.PrizeType.SAMPLE);
                // Records the sample check in the local copy as 0x20 (sample) or 0x10 (not
                // sample).
                if((dirtyFlags & 0xcL) != 0) {
                    if(isEqualToPrizeTypeSample) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A null type leaves the type text null.
                if (prizeType != null) {
                    // read prize.type.displayName
                    prizeTypeDisplayName = prizeType.getDisplayName();
                }
            // read prize.type == PrizeType.SAMPLE ? View.VISIBLE : View.GONE
            isEqualToPrizeTypeSampleVISIBLEGONE = ((isEqualToPrizeTypeSample) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a SAMPLE prize makes the sample label VISIBLE, while any other type, or none,
        // sets it to GONE.
        if ((dirtyFlags & 0xcL) != 0) {

            imageloader.SizedImageLoader.load(this.productImage, javaLangStringPrizeGetProductImageUrl, ImageSize.S);
            this.sampleLabelImage.setVisibility(isEqualToPrizeTypeSampleVISIBLEGONE);
            TextViewBindingAdapter.setText(this.capacityText, capacityText);
            TextViewBindingAdapter.setText(this.productNameText, prizeProductName);
            TextViewBindingAdapter.setText(this.productTypeText, prizeTypeDisplayName);
        }
        // The callback object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    /**
     * Reads each field into a local once, so one click uses a single consistent set of values.
     * With no handler the click is ignored; prize and position are passed on even when null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.position;
        // prize
        event.Prize prize = this.prize;
        // clickHandler
        kr.co.dralero.valrazo.presentation.event.view.PrizeClickListener clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onPrizeClick(prize, position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

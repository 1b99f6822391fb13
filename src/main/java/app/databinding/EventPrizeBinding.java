/*
 * Connects a prize and a click listener to an included item binding held in prizeContainer, and
 * keeps that binding in step with its own state. Each setter stores its value in an inherited
 * field, sets one bit in dirtyFlags and requests a rebind. Later, executeBindings takes and clears
 * those bits under the lock and pushes only the changed values into prizeContainer before running
 * that binding's own pass. The constructor registers the included binding, and lifecycle,
 * invalidation and pending checks are all passed down to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.co.dralero.valrazo.presentation.BR;
import event.Prize;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.event.view.PrizeClickListener;

public class EventPrizeBinding extends AdEventWinnerPrizeInfoBinding {

    /**
     * Four binding slots; slot 0, the root, holds an include tagged item_ad_event_prize whose
     * binding lands at index 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Maps the title and story view ids to binding indices 2 and 3, which the constructor casts to
     * TextView.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(4);
        INCLUDED_LAYOUTS.setIncludes(
                0,
                new String[]{"item_ad_event_prize"},
                new int[]{1},
                new int[]{R.layout.item_ad_event_prize}
        );
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_prize_title, 2);
        VIEWS_WITH_IDS.put(R.id.tv_product_story, 3);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 8. Bits:
     * 0x1 included binding changed, 0x2 click listener, 0x4 prize, 0x8 full refresh.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public EventPrizeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public EventPrizeBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // A local field count of 1 reserves slot 0 for observing prizeContainer, the only id
        // onFieldChange accepts.
        super(bindingComponent, root, 1, (ItemAdEventPrizeBinding) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(prizeContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        prizeContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller sees true until both
        // levels have settled.
        if (prizeContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.prizeClickListener == variableId) {
            // The listener variable is routed to setWinnerInfo, which stores it in winnerInfo.
            setWinnerInfo((PrizeClickListener) variable);
        } else if (BR.prize == variableId) {
            setPrize((Prize) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit and is in both masks of executeBindings, so the next pass
            // pushes both the prize and the listener.
            dirtyFlags = 8;
        }
        prizeContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangePrizeContainer((ItemAdEventPrizeBinding) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PrizeClickListener clickHandler = this.winnerInfo;
        final Prize prize = this.prize;
        // 0xc means prize or full refresh. Example: after only setPrize the bits are 0x4, so 0x4 &
        // 0xc passes while 0x4 & 0xa is zero and the listener is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.prizeContainer.setPrize(prize);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.prizeContainer.setClickHandler(clickHandler);
        }
        // Runs whatever the bits are, so changes inside the included binding are applied in the
        // same pass.
        ViewDataBinding.executeBindingsOn(prizeContainer);
    }

    public final boolean onChangePrizeContainer(ItemAdEventPrizeBinding PrizeContainer, int fieldId) {
        // Only a whole-object change of the included binding marks 0x1 and reports it as handled;
        // any single field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPrize(@Nullable Prize Prize) {
        this.prize = Prize;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.prize);
        super.requestRebind();
    }

    @Override
    public void setWinnerInfo(@Nullable PrizeClickListener PrizeClickListener) {
        this.winnerInfo = PrizeClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prizeClickListener);
        super.requestRebind();
    }

}

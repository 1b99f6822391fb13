/*
 * Binds a bottom sheet with a today-benefit section and an event section. Their visibility follows
 * two nullable Boolean variables. Each setter stores its value, ORs its bit into dirtyFlags under
 * the lock, notifies observers and requests a rebind. executeBindings takes the bits and updates
 * only the section whose bit, or the full-refresh bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.BR;

public class TodayBenefitBinding extends FragmentBottomBenefitBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Ids start at slot 3 because slots 1 and 2 hold the two section containers, which are
        // bound through tags rather than ids.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(kr.co.dralero.valrazo.presentation.R.id.nsv, 3);
        VIEWS_WITH_IDS.put(kr.co.dralero.valrazo.presentation.R.id.tv_today_benefit_title, 4);
        VIEWS_WITH_IDS.put(kr.co.dralero.valrazo.presentation.R.id.ll_today_benefit, 5);
        VIEWS_WITH_IDS.put(kr.co.dralero.valrazo.presentation.R.id.ll_event, 6);
    }
    @NonNull
    public final ConstraintLayout container;


    // dirty bits: 0x1 showTodayBenefit, 0x2 showEvent, 0x4 all
    public long dirtyFlags = -1;

    public TodayBenefitBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two tagged containers and the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public TodayBenefitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the event container and slot 1 the today-benefit container, matching
        // eventContainer and todayBenefitContainer below.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags can only be cleared after the super call, because that call fills these parent
        // fields.
        this.eventContainer.setTag(null);
        this.todayBenefitContainer.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Casting to Boolean lets a null value through to the setter.
        if (BR.isVisibleTodayBenefit == variableId) {
            setShowTodayBenefit((Boolean) variable);
        }
        else if (BR.isVisibleEvent == variableId) {
            setShowEvent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit, included in both the 0x5 and 0x6 masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings(){
        // The flags are copied and cleared in one locked step so that a setter called during this
        // pass marks bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean showTodayBenefit = this.showTodayBenefit;
        java.lang.Boolean showEvent = this.showEvent;
        boolean showEventBoolean = false;
        boolean showTodayBenefitBoolean = false;

        // 0x5 covers showTodayBenefit or full refresh. safeUnbox turns a null Boolean into false,
        // so a null value passes false to setVisible.
        if ((dirtyFlags & 0x5L) != 0) {
                showTodayBenefitBoolean = ViewDataBinding.safeUnbox(showTodayBenefit);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                showEventBoolean = ViewDataBinding.safeUnbox(showEvent);
        }
        // For example, setShowEvent(true) leaves 0x2: 0x2&0x6 is set, so the event container gets
        // true, while 0x2&0x5 is 0 and the benefit container is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.eventContainer, showEventBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.todayBenefitContainer, showTodayBenefitBoolean);
        }
    }

    @Override
    public void setShowEvent(@androidx.annotation.Nullable Boolean IsVisibleEvent) {
        this.showEvent = IsVisibleEvent;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisibleEvent);
        super.requestRebind();
    }
    @Override
    public void setShowTodayBenefit(@androidx.annotation.Nullable Boolean IsVisibleTodayBenefit) {
        this.showTodayBenefit = IsVisibleTodayBenefit;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVisibleTodayBenefit);
        super.requestRebind();
    }
}

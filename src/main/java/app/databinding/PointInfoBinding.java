/*
 * Shows a point total and forwards clicks on a clickable layout. setClickListener and
 * setPointAmount store their values and set dirty bits 0x1 and 0x2; invalidateAll sets 0x4.
 * executeBindings formats the point text when 0x2 or 0x4 is set and attaches one ClickCallback to
 * clickableLayout only on a full invalidate. That callback calls _internalCallbackOnClick, which
 * reads the current clickListener at click time, so a new listener takes effect without
 * reattaching anything.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;
import kr.co.dralero.valrazo.presentation.R;

public class PointInfoBinding extends ItemZalvoVikHeaderBinding implements ClickCallback.Listener  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 hold views that are referenced only; slots 0 to 2 are the root, the point
        // text and the clickable layout, whose tags are cleared below.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_point_label, 4);
        sViewsWithIds.put(R.id.tv_period_info, 5);
        sViewsWithIds.put(R.id.iv_info, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout clickableLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public long mDirtyFlags = -1L;

    public PointInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PointInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout = (ConstraintLayout) bindings[2];
        this.clickableLayout.setTag(null);
        this.pointText.setTag(null);
        setRootTag(root);
        // Created once and reused; source id 1 comes back as sourceId in _internalCallbackOnClick,
        // which does not use it.
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks in executeBindings: the listener attach (0x4) and
                // the text update (0x6).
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.totalPoint == variableId) {
            // The Integer is unboxed for setPointAmount(int), so passing null for this id throws
            // NullPointerException.
            setPointAmount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener QuestionClickListener) {
        this.clickListener = QuestionClickListener;
        synchronized(this) {
            // Bit 0x1 is tested by no block in executeBindings; the new listener is picked up at
            // click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPointAmount(int TotalPoint) {
        this.pointAmount = TotalPoint;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask but not 0x4, so a new total refreshes only the text
            // and leaves the click wiring alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalPoint);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pointAmount = this.pointAmount;
        // The total is boxed as the format argument of the point_amount string; when neither 0x2
        // nor 0x4 is set the text stays null and is not applied.
        java.lang.String pointAmountText = (dirtyFlags & 0x6L) != 0
                ? this.pointText.getResources().getString(R.string.point_amount, Integer.valueOf(pointAmount))
                : null;
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidate, attaching the same mCallback object each time.
            this.clickableLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.pointText, pointAmountText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;

        // The listener is read once into a local and null-checked, so a click while no listener is
        // set does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }
}

/*
 * Shows a pair of texts in two views: mLabel goes to titleView and mValue goes to contentView.
 * Each setter stores one field, sets its dirty bit and requests a rebind. executeBindings then
 * rewrites only the views whose own bit or the full-refresh bit is set.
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

public class ReviewTextBinding extends ProviderInformationLineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout contentRoot;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;

    public ReviewTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ReviewTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.contentRoot = (LinearLayout) bindings[0];
        this.contentRoot.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 is mLabel, 0x2 is mValue and 0x4 is a full refresh. The all-ones start value is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence valueTitle = mLabel;
        java.lang.CharSequence valueContent = mValue;

        // 0x5 is mLabel plus full refresh, so the title view is left untouched when only mValue
        // changed.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, valueTitle);
        }
        // 0x6 is mValue plus full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, valueContent);
        }
    }

    /**
     * setLabel writes mValue and bit 0x2, so the text it receives lands in contentView.
     * setVariable routes BR.textContent here.
     */
    @Override
    public void setLabel(@Nullable java.lang.CharSequence TextContent) {
        this.mValue = TextContent;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textContent);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.CharSequence TextTitle) {
        this.mLabel = TextTitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textTitle);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two handled here returns false and changes nothing.
        if (BR.textTitle == variableId) {
            setValue((java.lang.CharSequence) variable);
        }
        else if (BR.textContent == variableId) {
            setLabel((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}

/*
 * Binds a label layout whose only variable is a boolean that shows or removes the whole root
 * ConstraintLayout. setShowIcon stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings acts when either bit is set, turning true into VISIBLE
 * and false into GONE. The three id-tagged child views go to the parent class and are not touched
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;

public class ReviewGgomLabelBinding extends app.databinding.ReviewGgomLabelsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take binding slots 1 to 3 after the root in slot 0, so four slots are mapped in
        // the constructor.
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.review_text_icon, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.review_labels_ggom, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.review_ggom_subtitle_text_view, 3);
    }
    /**
     * Starts as all ones, then invalidateAll narrows it to 0x2; bit 0x1 marks a changed flag.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ReviewGgomLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ReviewGgomLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean _passedConversion = false;
        if (BR.needsGgomLabel == variableId) {
            // The Boolean cast is unboxed into the setter's boolean parameter, so passing null for
            // this id throws NullPointerException, and a non-Boolean value fails at the cast.
            setShowIcon((Boolean) variable);
            _passedConversion = true;
        }
        return _passedConversion;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setShowIcon(boolean NeedsGgomLabel) {
        this.showIcon = NeedsGgomLabel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.needsGgomLabel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags were taken and cleared, so the value in effect at this moment is
        // the one applied.
        boolean showIcon = this.showIcon;
        int showIconVisibility = 0;

        long dirtyFlagsForIf = dirtyFlags & 0x3L;
        // On a full invalidation the current value is applied even if setShowIcon was never
        // called.
        if (dirtyFlagsForIf != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if(showIcon) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read NeedsGgomLabel ? View.VISIBLE : View.GONE
            showIconVisibility = ((showIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // GONE rather than INVISIBLE, so a hidden label takes no space in its parent; for
            // example, setShowIcon(false) collapses the whole label.
            this.rootLayout.setVisibility(showIconVisibility);
        }
    }
}

/*
 * Puts a CharSequence title into collectionTitle, a TextView inside a LinearLayout root. setTitle
 * stores the title, sets bit 1, notifies BR.title and requests a rebind. invalidateAll sets bit 2,
 * and executeBindings writes the text whenever either bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;

public class TitleBinding extends ItemLorlezoCollectionTitleBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = null;
    
    public long dirtyFlags = -1L;
    
    @NonNull
    public final LinearLayout rootLayout;
    public TitleBinding(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are two slots: the root at 0 and collectionTitle at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    
    
    public TitleBinding(final DataBindingComponent bindingComponent, final View root,
                        final Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.collectionTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.title is accepted. A String works because it is a CharSequence, while any other
        // type fails the cast.
        if (BR.title == variableId) {
            setTitle((CharSequence) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 belongs to no setter, so a full invalidation is told apart from a title change
            // yet still matches mask 3.
            dirtyFlags = 2;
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
        // The flags are taken and zeroed under the lock. A title set while this pass runs re-marks
        // bit 1 and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read after the snapshot, so the newest stored title is the one written.
        CharSequence title = this.title;
        
        // For example, a new binding holds flags 2, and 2&3 is 2, so the text is written. After
        // setTitle alone the flags are 1, and 1&3 is 1, which also writes it.
        if ((dirtyFlags & 3) != 0) {
            
            TextViewBindingAdapter.setText(this.collectionTitle, title);
        }
    }
    @Override
    public void setTitle(@androidx.annotation.Nullable CharSequence Title) {
        // Stores the title, marks bit 1 and announces BR.title before asking for a rebind.
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
}

/*
 * Binds a 48-high list menu row with an icon, a title and a divider whose visibility follows a
 * boolean. Setters store a value, OR a bit into dirtyFlags under the lock, notify observers and
 * request a rebind. Bits from several setters add up until executeBindings takes them all at once.
 * executeBindings then applies only the views whose mask matches the taken bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;

public class ComponentListMenu48BindingImpl extends ComponentListMenu48Binding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View divider;


    // dirty bits: 0x1 icon, 0x2 disableDivider, 0x4 text, 0x8 all
    public long dirtyFlags = -1;

    public ComponentListMenu48BindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, icon, title and divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public ComponentListMenu48BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // iconView is a parent field filled by the super call, so its tag can only be cleared
        // after that call.
        this.iconView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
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
        // Dispatches on the generated BR id; an id not listed here leaves the result false. Note
        // that disableDivider is routed to setChecked and stored in the checked field.
        if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.disableDivider == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit, which the icon, title and divider masks all include.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings(){
        // The flags are copied and cleared under the lock so that a setter running during this
        // pass marks bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        boolean disableDivider = this.checked;
        java.lang.CharSequence text = this.text;
        // 0 equals View.VISIBLE, so the divider stays shown unless disableDivider is true. For
        // example, setChecked(false) sets bit 0x2, and the divider is then set to VISIBLE.
        int dividerVisibility = 0;

        // 0xa is disableDivider (0x2) or full refresh (0x8). For example, setChecked(true)
        // leaves 0x2, which passes this mask and hides the divider while icon and text are
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= disableDivider ? 0x20L : 0x10L;
                }

                if (disableDivider) {
                    dividerVisibility = (disableDivider) ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // The mask 0x9 covers icon or full refresh. After setIcon then setText the flags are 0x5:
        // the icon (0x5&0x9) and the title (0x5&0xc) update, and the divider (0x5&0xa) does not.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public void setChecked(boolean DisableDivider) {
        this.checked = DisableDivider;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disableDivider);
        super.requestRebind();
    }
    @Override
    public void setIcon(@androidx.annotation.Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setText(@androidx.annotation.Nullable java.lang.CharSequence Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
}

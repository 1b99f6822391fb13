/*
 * Binds a title and an optional subtitle string to two text views held by the superclass
 * IngredientListEmptyBinding. Each setter stores its value, sets its own dirty bit (1 for title, 2
 * for subtitle) and requests a rebind. invalidateAll sets bit 4. executeBindings then updates only
 * the views whose bits, or the invalidate bit, are set. A null subtitle also hides the subtitle
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;

public class TitleSubtitleBinding extends IngredientListEmptyBinding {

        @Nullable
                public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

                @Nullable
                public static final SparseIntArray VIEWS_WITH_IDS = null;

            @NonNull public final ConstraintLayout container;

            /**
             * All bits set until the constructor's invalidateAll replaces them with 4.
             */
            public long dirtyFlags = -1L;

            public TitleSubtitleBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
            // Three slots: 0 is the container, and 1 and 2 are the two text views, read back by
            // the other constructor.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES,
                    VIEWS_WITH_IDS));
            }

            @Override
public boolean hasPendingBindings() {
        synchronized (this) {
        if (this.dirtyFlags != 0L) {
            return true;
            }
            return false;
        }
    }

            @Override
public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts BR.title and BR.subtitle and returns false for any other id. A non-String value
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String)variable);
            }
            else if (BR.subtitle== variableId) {
            setSubtitle((String)variable);
            }
            else {
            variableSet = false;
            }
            return variableSet;
        }

@Override
public void invalidateAll() {
        synchronized (this) {
        // Bit 4 falls within both masks used in executeBindings (6 and 5), so both views refresh.
        this.dirtyFlags = 4L;
        }
        requestRebind();
    }

@Override
public boolean onFieldChange(int localFieldId, Object object,
        int fieldId) {
        // No observable fields are tracked. Only the setters or invalidateAll cause a rebind.
        return false;
    }

            @Override
public void executeBindings() {
        // Snapshot-and-clear under the lock: a setter call made during this pass sets a new bit
        // and schedules another run.
        long dirtyFlags = 0L;
        synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
        }
            String title = this.title;
            String subtitle = this.subtitle;
                        boolean subtitleIsNotNull1 = false;
    // Mask 6 covers the subtitle bit and the invalidate bit. For example, setTitle alone leaves
    // the flags at 1; 1 & 6 = 0, so the subtitle is skipped, while 1 & 5 = 1, so the title is
    // updated.
    if ((dirtyFlags & 6L)!= 0L) {

        // read subtitle != null

        subtitleIsNotNull1 = (subtitle) != (null);
            }
            if ((dirtyFlags & 6L) != 0L) {
        TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        // Visibility follows null-ness only, so an empty subtitle string stays visible.
        CustomBindingAdaptersKt.setVisible(this.subtitleView, subtitleIsNotNull1);
            }
            // Mask 5 covers the title bit and the invalidate bit.
            if ((dirtyFlags & 5L) != 0L) {
        TextViewBindingAdapter.setText(this.titleView, title);
            }
        }

        @Override
        public void setSubtitle(@Nullable String Subtitle) {
                // The value is stored before the flag is set, so the pass it triggers sees the new
                // subtitle.
                this.subtitle = Subtitle;
            synchronized (this) {
        this.dirtyFlags|= 2L;
            }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
            }
        @Override
        public void setTitle(@Nullable String Title) {
                // Same order as setSubtitle, but it raises bit 1, so only the title view is
                // refreshed.
                this.title = Title;
            synchronized (this) {
        this.dirtyFlags|= 1L;
            }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
            }
        public TitleSubtitleBinding(DataBindingComponent bindingComponent,
        View root, Object[] bindings ){
        // The superclass receives bindings[2] first and bindings[1] second. This order must match
        // its constructor's parameters.
        super(bindingComponent, root, 0 , (TextView) bindings[2] , (TextView) bindings[1] );
      this.container = (ConstraintLayout) bindings[0];
      this.container.setTag( null );
      this.subtitleView .setTag( null );
      this.titleView .setTag( null );
    setRootTag(root);
    // Clears any pending setter bit and schedules a full first pass.
    invalidateAll();
    }

}

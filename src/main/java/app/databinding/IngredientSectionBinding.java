/*
 * Binds a Material to a collapsible section. nameText shows the material's name, arrowImage
 * switches between two arrow drawables, functionalityList is shown or hidden, and
 * functionalityTitleContainer receives the click listener. Each setter stores its value, sets its
 * own bit, notifies observers and requests a rebind. executeBindings then takes and clears the
 * flags and touches only the views whose mask matches. The bits are 1 for the item, 2 for
 * expanded, 4 for the click listener and 8 for a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import androidx.appcompat.content.res.AppCompatResources;
import kr.co.dralero.valrazo.presentation.R;
import productdetail.model.Material;

public class IngredientSectionBinding extends ItemFunctionalMaterialBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    
    static {
        // Only slots 5 and 6 are found by id. The views in slots 1 to 4 are the ones whose tags
        // the constructor clears.
        viewIds.put(R.id.ingredient_list_view, 5);
        viewIds.put(R.id.title_view, 6);
    }
    
    public long dirtyFlags = -1L;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    public IngredientSectionBinding(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are seven slots: the root at 0 and the views at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    
    
    public IngredientSectionBinding(final DataBindingComponent bindingComponent, final View root,
                                    final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        // Tags are cleared after mapping on the tagged views and on the root.
        this.arrowImage.setTag(null);
        this.functionalityList.setTag(null);
        this.functionalityTitleContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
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
        // Routes a value by its BR id and returns false for any other id. Passing null for
        // BR.isFolded throws a NullPointerException when the Boolean is unboxed for setExpanded.
        boolean variableSet = true;
        if (BR.material == variableId) {
            setItem((Material) variable);
        } else if (BR.isFolded == variableId) {
            setExpanded((Boolean) variable);
        } else if (BR.functionalityClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is not used by any setter and is included in every mask below (9, 10 and 12),
            // so a full invalidation rewrites all four views.
            dirtyFlags = 8;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and schedules another pass instead of having its change
        // wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Material item = this.item;
        boolean expanded = this.expanded;
        String nameTextGetMaterialName = null;
        Drawable arrowImageBindingGetDrawable = null;
        boolean functionalityListVisibleExpanded = false;
        View.OnClickListener clickListener = this.clickListener;
        
        // Mask 9 is the item bit 1 plus the invalidation bit 8. When the item is null, the name
        // stays null.
        if ((dirtyFlags & 9) != 0) {
            
            if (item != null) {
                // read item.materialName
                nameTextGetMaterialName = item.getName();
            }
        }
        // Mask 10 is the expanded bit 2 plus bit 8. For example, after setExpanded(true) alone the
        // flags are 2: 2&9 is 0, 2&10 is 2 and 2&12 is 0, so only the arrow and list are updated.
        if ((dirtyFlags & 10) != 0) {
            
            // This local first holds the raw value to pick the drawable (true gives ic_arrow_down,
            // false gives ic_arrow_up). It is then reused to hold the negation, so the list is
            // visible only when expanded is false.
            functionalityListVisibleExpanded = expanded;
            // expanded ? @drawable/ic_arrow_down : @drawable/ic_arrow_up
            arrowImageBindingGetDrawable = AppCompatResources.getDrawable(this.arrowImage.getContext(), functionalityListVisibleExpanded ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
            // read !expanded
            functionalityListVisibleExpanded = !expanded;
        }
        if ((dirtyFlags & 10) != 0) {
            
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, arrowImageBindingGetDrawable);
            CustomBindingAdaptersKt.setVisible(this.functionalityList, functionalityListVisibleExpanded);
        }
        // Mask 12 is the listener bit 4 plus bit 8, and the stored listener is passed on
        // unchanged.
        if ((dirtyFlags & 12) != 0) {
            
            this.functionalityTitleContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 9) != 0) {
            
            TextViewBindingAdapter.setText(this.nameText, nameTextGetMaterialName);
        }
    }
    @Override
    public void setClickListener(@androidx.annotation.Nullable View.OnClickListener FunctionalityClickListener) {
        this.clickListener = FunctionalityClickListener;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.functionalityClickListener);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean IsFolded) {
        this.expanded = IsFolded;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.isFolded);
        super.requestRebind();
    }
    @Override
    public void setItem(@androidx.annotation.Nullable Material material) {
        this.item = material;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.material);
        super.requestRebind();
    }
}

/*
 * Binds a description section that embeds five included bindings: title, layoutSafety,
 * layoutPurposeGroup, layoutSkintype and the notice binding mboundView7. Setters store a string
 * list, a description, two click listeners and an expanded flag, each marking one dirty bit.
 * executeBindings applies only the values whose bits are set, then runs each included binding's
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the
 * included bindings, and onFieldChange receives change reports from four of them.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.IconDecoration;
import androidx.appcompat.content.res.AppCompatResources;

public class LayoutIngredientDescriptionBindingImpl extends LayoutIngredientDescriptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // IncludedLayouts(8) matches the 8 binding slots. The view at index 0 embeds four layouts
        // in slots 4 to 7, and the view at index 1 embeds the title layout in slot 3, so
        // mapBindings fills those slots with bindings instead of plain views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_ingredientdetail_safety_abstract", "layout_ingredientdetail_purpose_group_abstract", "layout_ingredientdetail_skintype_abstract", "layout_ingredient_notice"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.layout_ingredientdetail_safety_abstract, R.layout.layout_ingredientdetail_purpose_group_abstract,
                R.layout.layout_ingredientdetail_skintype_abstract, R.layout.layout_ingredient_notice});
        includedLayouts.setIncludes(1, 
            new String[] {"component_contents_title"},
            new int[] {3},
            new int[] {R.layout.component_contents_title});
        viewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout container;
    /**
     * The binding for the layout_ingredient_notice include in slot 7. It is not handed to the
     * superclass and has no onFieldChange case, but it is invalidated, checked, given the
     * lifecycle owner and executed along with the others.
     */
    @Nullable
    public final LayoutIngredientNoticeBinding mboundView7;

    public LayoutIngredientDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public LayoutIngredientDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observed-field ids 0 to 3, which onFieldChange dispatches on. Slot 1 is
        // not passed here and becomes container below.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[0]
            , (IngredientDetailPurposeGroupBinding) bindings[5]
            , (IngredientSafetyBinding) bindings[4]
            , (IngredientDetailSkintypeBinding) bindings[6]
            , (TextView) bindings[2]
            , (ComponentContentsTitleBinding) bindings[3]
            );
        this.ingredientContainer.setTag(null);
        // setContainedBinding links each included binding to this one as its container, so their
        // rebind requests are routed through this binding.
        setContainedBinding(this.layoutPurposeGroup);
        setContainedBinding(this.layoutSafety);
        setContainedBinding(this.layoutSkintype);
        this.mboundView7 = (LayoutIngredientNoticeBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.subProductNameView.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x200 is kept; the constant setup in executeBindings
                // runs under it, and every view mask includes it.
                mDirtyFlags = 0x200L;
        }
        // Invalidating the included bindings too makes the next pass rebind them completely, not
        // just this layout's own views.
        title.invalidateAll();
        layoutSafety.invalidateAll();
        layoutPurposeGroup.invalidateAll();
        layoutSkintype.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, so this returns true until
        // executeBindingsOn has cleared each of them.
        if (title.hasPendingBindings()) {
            return true;
        }
        if (layoutSafety.hasPendingBindings()) {
            return true;
        }
        if (layoutPurposeGroup.hasPendingBindings()) {
            return true;
        }
        if (layoutSkintype.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // notices goes to setIngredients, subProductName to setDescription,
            // subProductNameClickListener to setOnPrimaryClickListener and infoClickListener to
            // setOnSecondaryClickListener. hasIngredientDetail's Boolean is unboxed for
            // setExpanded, so a null throws NullPointerException.
            if (BR.notices == variableId) {
                setIngredients((java.util.List<java.lang.String>) variable);
            }
            else if (BR.subProductName == variableId) {
                setDescription((java.lang.String) variable);
            }
            else if (BR.subProductNameClickListener == variableId) {
                setOnPrimaryClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.infoClickListener == variableId) {
                setOnSecondaryClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.hasIngredientDetail == variableId) {
                setExpanded((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included bindings observe lifecycle-aware data with the
        // same owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
        layoutSafety.setLifecycleOwner(lifecycleOwner);
        layoutPurposeGroup.setLifecycleOwner(lifecycleOwner);
        layoutSkintype.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeLayoutPurposeGroup(IngredientDetailPurposeGroupBinding LayoutPurposeGroup, int fieldId) {
        // BR._all signals that the whole included binding changed: the bit is recorded and true is
        // returned, while other field ids return false. Bits 0x1 to 0x8 appear in no mask in
        // executeBindings, which runs the included bindings through executeBindingsOn in any case.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutSafety(IngredientSafetyBinding LayoutSafety, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutSkintype(IngredientDetailSkintypeBinding LayoutSkintype, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ComponentContentsTitleBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the bit order: 0 safety, 1 purpose group, 2 title, 3 skin type. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSafety((IngredientSafetyBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPurposeGroup((IngredientDetailPurposeGroupBinding) object, fieldId);
            case 2 :
                return onChangeTitle((ComponentContentsTitleBinding) object, fieldId);
            case 3 :
                return onChangeLayoutSkintype((IngredientDetailSkintypeBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setIngredients(@Nullable java.util.List<java.lang.String> Notices) {
        this.mIngredients = Notices;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.notices);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String SubProductName) {
        this.mDescription = SubProductName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subProductName);
        super.requestRebind();
    }
    @Override
    public void setOnPrimaryClickListener(@Nullable android.view.View.OnClickListener SubProductNameClickListener) {
        // The listener passed here is stored in mOnSecondaryClickListener, which executeBindings
        // reads as onPrimaryClickListener and sets on subProductNameView under bit 0x40.
        this.mOnSecondaryClickListener = SubProductNameClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subProductNameClickListener);
        super.requestRebind();
    }
    @Override
    public void setOnSecondaryClickListener(@Nullable android.view.View.OnClickListener InfoClickListener) {
        // Stored in mOnPrimaryClickListener, which executeBindings hands to the title's right icon
        // under bit 0x80.
        this.mOnPrimaryClickListener = InfoClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.infoClickListener);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean HasIngredientDetail) {
        this.mExpanded = HasIngredientDetail;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.hasIngredientDetail);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock; a setter called after this
        // sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> ingredients = mIngredients;
        java.lang.String description = mDescription;
        android.view.View.OnClickListener onPrimaryClickListener = mOnSecondaryClickListener;
        android.view.View.OnClickListener onSecondaryClickListener = mOnPrimaryClickListener;
        boolean expanded = mExpanded;
        boolean descriptionLength = false;

        if ((dirtyFlags & 0x220L) != 0) {
                // Computed only when the description or full-refresh bit is set. Both null and the
                // empty string give false, which is passed to setVisible for subProductNameView
                // below.
                descriptionLength = !TextUtils.isEmpty(description);
        }

        if ((dirtyFlags & 0x300L) != 0) {
            // 0x300 is the expanded bit plus the full-refresh bit.
            CustomBindingAdaptersKt.setVisible(this.ingredientContainer, expanded);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // These constants reach the included bindings only on the full-refresh bit 0x200, set
            // by invalidateAll; setter-driven passes do not reapply them.
            layoutPurposeGroup.setExpanded(true);
            layoutSafety.setWarningShown(true);
            layoutSkintype.setLoaded(true);
            // The title takes the ic_info drawable, IconDecoration.Medium, the int resolved from
            // R.color.gray5 via setIconSize, and the ingredient string as its subtitle.
            title.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info));
            title.setDecoration(IconDecoration.Medium);
            title.setIconSize(ViewDataBinding.getColorFromResource(getRoot(), R.color.gray5));
            title.setSubTitle(getRoot().getResources().getString(R.string.ingredient));
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Going through the notice binding's own setter marks its pending bits before
            // executeBindingsOn runs it below.
            this.mboundView7.setIngredients(ingredients);
        }
        // 0x240 is the bit set by setOnPrimaryClickListener plus full refresh; a null listener is
        // passed to setOnClickListener as is.
        if ((dirtyFlags & 0x240L) != 0) {
            this.subProductNameView.setOnClickListener(onPrimaryClickListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.subProductNameView, description);
            CustomBindingAdaptersKt.setVisible(this.subProductNameView, descriptionLength);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.title.setRightIconClickListener(onSecondaryClickListener);
        }
        // The included bindings run last, so values handed to them earlier in this pass are
        // applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.title);
        ViewDataBinding.executeBindingsOn(this.layoutSafety);
        ViewDataBinding.executeBindingsOn(this.layoutPurposeGroup);
        ViewDataBinding.executeBindingsOn(this.layoutSkintype);
        ViewDataBinding.executeBindingsOn(this.mboundView7);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSafety
        flag 1 (0x2L): layoutPurposeGroup
        flag 2 (0x4L): title
        flag 3 (0x8L): layoutSkintype
        flag 4 (0x10L): ingredients
        flag 5 (0x20L): description
        flag 6 (0x40L): onPrimaryClickListener
        flag 7 (0x80L): onSecondaryClickListener
        flag 8 (0x100L): expanded
        flag 9 (0x200L): null
    flag mapping end*/
}

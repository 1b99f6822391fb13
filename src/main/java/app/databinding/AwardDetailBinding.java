/*
 * Binds an award header model and a category icon drawable onto an award detail layout and drives
 * an included aggregate header binding. Setters store a value, set one bit in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits and pushes only the
 * affected values into the views. Bit 0x1 marks a change reported by the included binding, 0x2 the
 * icon, 0x4 the header, and 0x8 a full invalidation. Invalidation, pending checks, lifecycle owner
 * and execution are all forwarded to the included aggregatePopupView, so the parent and child stay
 * in step.
 */
package app.databinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import image.ImageSize;
import imageloader.SizedImageLoader;

public class AwardDetailBinding extends AwardDetailHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total; the layout at slot 0 includes
        // view_award_detail_header_aggregate, whose binding is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"view_award_detail_header_aggregate"},
            new int[] {7}, new int[] {kr.co.dralero.valrazo.presentation.R.layout.view_award_detail_header_aggregate});
        sViewsWithIds = new android.util.SparseIntArray();
        // The aggregate text view is found by its id rather than by a binding tag, and it lands in
        // slot 8.
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.aggregate_text_view, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;

    public AwardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-entry array, indexed by the
        // slot numbers used in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AwardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices passed here must match the layout's numbering: 7 is the included
        // binding, 8 the id-mapped text view, 1 to 5 the tagged views and 2 the title.
        super(bindingComponent, root, 1
            , (AwardAggregateHeaderBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the included binding as a child of this one, so that it is tied to this
        // binding's lifecycle.
        this.setContainedBinding(this.aggregatePopupView);
        // Clears the tags that were used to locate each view during mapping.
        this.categoryTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.iconImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.selectedCategoryView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }
    /**
     * Only a whole-object change (BR._all) of the included binding is handled; it sets bit 0x1 and
     * returns true, and any other field id returns false.
     */
    public final boolean onAggregateChanged(AwardAggregateHeaderBinding aggregatePopupView,
        int fieldId)
    {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the single bit 0x8 replaces the all-ones start value,
                // and both masks checked in executeBindings (0xc and 0xa) contain it.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
        this.aggregatePopupView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (this.aggregatePopupView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the categoryIcon and awardHeader ids are accepted. A value of the wrong type fails
        // the cast with ClassCastException, and an unknown id returns false.
        boolean variableSet = true;
        if (BR.categoryIcon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.awardHeader == variableId) {
            setAwardHeader((kr.co.dralero.valrazo.presentation.award.model.AwardHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAggregateChanged((AwardAggregateHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable categoryIcon) {
        this.icon = categoryIcon;
        synchronized(this) {
            // Bit 0x2 only drives the drawable-start update of titleText; it does not refresh the
            // header fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.categoryIcon);
        super.requestRebind();
    }

    @Override
    public void setAwardHeader(@Nullable kr.co.dralero.valrazo.presentation.award.model.AwardHeader awardHeader) {
        this.awardHeader = awardHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.awardHeader);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle.
        this.aggregatePopupView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs after this point sets a
        // fresh bit, and that bit is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable categoryIconGet = this.icon;
        boolean awardHeaderHasMainTab = false;
        java.lang.String awardHeaderGetAggregatedEndAt = null;
        boolean awardHeaderHasCategoryName = false;
        java.lang.String awardHeaderGetIconUrl = null;
        java.lang.String awardHeaderGetName = null;
        android.graphics.drawable.Drawable awardHeaderGetTextBoxDrawable = null;
        java.lang.String awardHeaderGetCategory = null;
        int awardHeaderGetResolvedTextColor = 0;
        java.lang.String awardHeaderGetAggregatedStartAt = null;
        java.lang.String awardHeaderGetDisplayTitle = null;
        java.lang.String awardHeaderGetDescription = null;
        java.lang.String awardHeaderGetAggregateDescText = null;
        kr.co.dralero.valrazo.presentation.award.model.AwardHeader awardHeaderGet = awardHeader;

        // For example, after only setAwardHeader the flags are 0x4: 0x4 & 0xc is non-zero, so all
        // header fields are read, while 0x4 & 0xa is zero, so the icon is not reapplied.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null header every local keeps its default: the texts are null, both
            // visibility flags are false and the text colour is 0.
            if (awardHeaderGet != null) {
                // read awardHeader.hasMainTab
                awardHeaderHasMainTab = awardHeaderGet.getExistMainTab();
                // read awardHeader.name
                awardHeaderGetName = awardHeaderGet.getDetailName();
                // read awardHeader.hasCategoryName
                awardHeaderHasCategoryName = awardHeaderGet.getExistCategoryName();
                // read awardHeader.category
                awardHeaderGetCategory = awardHeaderGet.getCategoryName();
                // read awardHeader.description
                awardHeaderGetDescription = awardHeaderGet.getDetailDesc();
                // read awardHeader.aggregatedStartAt
                awardHeaderGetAggregatedStartAt = awardHeaderGet.getStartAggregatedAt();
                // read awardHeader.getTextBoxDrawable(getRoot().getContext())
                awardHeaderGetTextBoxDrawable = awardHeaderGet.getTextBoxDrawable(getRoot().getContext());
                // read awardHeader.displayTitle
                awardHeaderGetDisplayTitle = awardHeaderGet.getDisplayTitle();
                // read awardHeader.iconUrl
                awardHeaderGetIconUrl = awardHeaderGet.getIconImageUrl();
                // read awardHeader.getResolvedTextColor(getRoot().getContext())
                awardHeaderGetResolvedTextColor = awardHeaderGet.getResolvedTextColor(getRoot().getContext());
                // read awardHeader.aggregatedEndAt
                awardHeaderGetAggregatedEndAt = awardHeaderGet.getEndAggregatedAt();
                // read awardHeader.aggregateDescText
                awardHeaderGetAggregateDescText = awardHeaderGet.getAggregateDesc();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The child receives the aggregate description text as its title, the end time as its
            // aggregate, and the start time as its aggregate description.
            this.aggregatePopupView.setTitle(awardHeaderGetAggregateDescText);
            this.aggregatePopupView.setAggregate(awardHeaderGetAggregatedEndAt);
            this.aggregatePopupView.setAggregateDescription(awardHeaderGetAggregatedStartAt);
            ViewBindingAdapter.setBackground(this.categoryTextView, awardHeaderGetTextBoxDrawable);
            TextViewBindingAdapter.setText(this.categoryTextView, awardHeaderGetDisplayTitle);
            // A null header leaves the colour at 0, which is a fully transparent ARGB value.
            this.categoryTextView.setTextColor(awardHeaderGetResolvedTextColor);
            CustomBindingAdaptersKt.setVisible(this.categoryTextView, awardHeaderHasMainTab);
            TextViewBindingAdapter.setText(this.descriptionTextView, awardHeaderGetDescription);
            // The icon URL is loaded at the small ImageSize.S size.
            SizedImageLoader.setImageUrl(this.iconImageView, awardHeaderGetIconUrl, ImageSize.S);
            TextViewBindingAdapter.setText(this.titleText, awardHeaderGetCategory);
            CustomBindingAdaptersKt.setVisible(this.selectedCategoryView, awardHeaderHasCategoryName);
            TextViewBindingAdapter.setText(this.titleTextView, awardHeaderGetName);
        }
        // Runs for an icon change (0x2) or a full invalidation (0x8). For example, flags 0x2 give
        // 0x2 & 0xc = 0, so the header views are untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.titleText, categoryIconGet);
        }
        // Runs on every pass, whatever this binding's flags are, so that the child can apply its
        // own pending changes.
        executeBindingsOn(this.aggregatePopupView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

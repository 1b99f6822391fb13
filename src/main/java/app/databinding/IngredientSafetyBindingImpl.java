/*
 * Fills an ingredient safety summary card from an IngredientsSummary and a flag for the right
 * arrow icon. It also drives four included hazard grade rows and an included EWG score section.
 * Setters record a bit in mDirtyFlags and request a rebind: 0x2 for the arrow flag, 0x4 for the
 * summary and 0x8 for a full invalidation. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose inputs changed. The included bindings share this
 * binding's lifecycle owner, invalidation and pending check, and they are executed after this
 * binding has pushed values into them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.data.ingredient.model.EwgHazard;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding.adapters.CustomBindingAdaptersKt;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.ingredient.model2.IngredientsSummary;
import kr.co.dralero.valrazo.presentation.BR;

public class IngredientSafetyBindingImpl extends IngredientSafetyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 29 binding slots in all. The root in slot 0 includes the score layout in slot
        // 22, and the hazard grade container in slot 2 holds four copies of the grade row layout
        // in slots 18 to 21. mapBindings reads this table to build the child bindings that sit in
        // those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[] {"layout_ewg_score"}, new int[] {22}, new int[] {R.layout.layout_ewg_score});
        sIncludes.setIncludes(2, new String[] {"item_ewg_hazard_grade", "item_ewg_hazard_grade", "item_ewg_hazard_grade", "item_ewg_hazard_grade"}
            , new int[] {18, 19, 20, 21}
            , new int[] {R.layout.item_ewg_hazard_grade, R.layout.item_ewg_hazard_grade, R.layout.item_ewg_hazard_grade, R.layout.item_ewg_hazard_grade});
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id rather than by binding tag are placed in slots 23 to 28. All of
        // them are handed to the base class constructor, and none has a binding expression here.
        sViewsWithIds.put(R.id.compose_search_product, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.caution_layout, 25);
        sViewsWithIds.put(R.id.allergy_layout, 26);
        sViewsWithIds.put(R.id.interest_layout, 27);
        sViewsWithIds.put(R.id.avoid_layout, 28);
    }
    // views
    @Nullable
    public final ItemEwgHazardGradeBinding lowGrade;
    @Nullable
    public final ItemEwgHazardGradeBinding moderateGrade;
    @Nullable
    public final ItemEwgHazardGradeBinding highGrade;
    @Nullable
    public final ItemEwgHazardGradeBinding noneGrade;
    @NonNull
    public final ImageView arrowRightIcon;
    @NonNull
    public final ImageView avoidIcon;
    @NonNull
    public final TextView avoidCount;
    @NonNull
    public final TextView avoidTitle;
    @NonNull
    public final ImageView interestIcon;
    @NonNull
    public final TextView interestCount;
    @NonNull
    public final TextView interestTitle;
    @NonNull
    public final TextView cautionCount;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with the
     * single full-invalidation bit 0x8.
     */
    public long mDirtyFlags = -1L;

    public IngredientSafetyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 29 entries, indexed by the slot
        // numbers set up in the static block, which the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public IngredientSafetyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field. onFieldChange treats field 0 as the included
        // score section.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[25]
            , (ComposeView) bindings[23]
            , (EwgScoreBinding) bindings[22]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[27]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[24]
            , (TextView) bindings[17]
            );
        // Registering the score section as a contained binding makes its rebind requests go
        // through this binding.
        setContainedBinding(ewgSection);
        // Clearing each tag drops the marker mapBindings used to find the view, so the view's tag
        // is left free.
        this.ewgHazardGrade.setTag(null);
        this.allergyIcon.setTag(null);
        this.twentyIcon.setTag(null);
        this.allergyLabel.setTag(null);
        this.twentyLabel.setTag(null);
        // These views are fields of this class rather than the base class, so they are assigned
        // from their slots here.
        this.arrowRightIcon = (ImageView) bindings[1];
        this.arrowRightIcon.setTag(null);
        this.avoidIcon = (ImageView) bindings[14];
        this.avoidIcon.setTag(null);
        this.avoidCount = (TextView) bindings[16];
        this.avoidCount.setTag(null);
        this.avoidTitle = (TextView) bindings[15];
        this.avoidTitle.setTag(null);
        this.interestIcon = (ImageView) bindings[11];
        this.interestIcon.setTag(null);
        this.interestCount = (TextView) bindings[13];
        this.interestCount.setTag(null);
        this.interestTitle = (TextView) bindings[12];
        this.interestTitle.setTag(null);
        // Each grade row is contained in turn, so its rebinds also run through this binding.
        this.lowGrade = (ItemEwgHazardGradeBinding) bindings[18];
        setContainedBinding(lowGrade);
        this.moderateGrade = (ItemEwgHazardGradeBinding) bindings[19];
        setContainedBinding(moderateGrade);
        this.highGrade = (ItemEwgHazardGradeBinding) bindings[20];
        setContainedBinding(highGrade);
        this.noneGrade = (ItemEwgHazardGradeBinding) bindings[21];
        setContainedBinding(noneGrade);
        this.cautionCount = (TextView) bindings[4];
        this.cautionCount.setTag(null);
        this.summarySafe.setTag(null);
        this.allergyCountText.setTag(null);
        this.ingredientCountText.setTag(null);
        this.twentyCountText.setTag(null);
        this.userFavoriteGuideView.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings call sets every value, including the fixed
        // grade levels and the guide text.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every included binding, so they observe data under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        lowGrade.setLifecycleOwner(lifecycleOwner);
        moderateGrade.setLifecycleOwner(lifecycleOwner);
        highGrade.setLifecycleOwner(lifecycleOwner);
        noneGrade.setLifecycleOwner(lifecycleOwner);
        ewgSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are read under the lock, then each included binding is asked in turn. A
        // pending change in any one of them reports true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lowGrade.hasPendingBindings()) {
            return true;
        }
        if (moderateGrade.hasPendingBindings()) {
            return true;
        }
        if (highGrade.hasPendingBindings()) {
            return true;
        }
        if (noneGrade.hasPendingBindings()) {
            return true;
        }
        if (ewgSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the arrow flag and the summary ids are recognised. Any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.visibleArrowRightIcon == variableId) {
            setWarningShown((Boolean) variable);
        }
        else if (BR.summary == variableId) {
            setViewModel((IngredientsSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarningShown(boolean VisibleArrowRightIcon) {
        // Stores the flag and sets bit 0x2. executeBindings reads that bit through mask 0xa to
        // update the arrow icon's visibility.
        this.warningShown = VisibleArrowRightIcon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibleArrowRightIcon);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable IngredientsSummary Summary) {
        // Sets bit 0x4, so the next pass through mask 0xc recomputes every count, text, colour and
        // icon from the summary.
        this.viewModel = Summary;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced rather than ORed, because 0x8 alone opens every block in
                // executeBindings. Each included binding is invalidated too, so it redraws as
                // well.
                mDirtyFlags = 0x8L;
        }
        lowGrade.invalidateAll();
        moderateGrade.invalidateAll();
        highGrade.invalidateAll();
        noneGrade.invalidateAll();
        ewgSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the score section, is observed. Any other field id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeEwg((EwgScoreBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEwg(EwgScoreBinding Ewg, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to one
        // named property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock. A setter that runs during this
            // pass therefore sets fresh bits for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibleArrowRightIcon = this.warningShown;
        IngredientsSummary summary = this.viewModel;
        // These zero and null defaults are what gets bound when the summary is null.
        int ewgHazardGradeUnknownCount = 0;
        int twentyCount = 0;
        int totalCount = 0;
        int userInterestCount = 0;
        int ewgHazardGradeLowCount = 0;
        int ewgHazardGradeModerateCount = 0;
        int allergyCount = 0;
        int ewgHazardGradeHighCount = 0;
        int userAvoidCount = 0;
        String twentyText = null;
        String totalText = null;
        String interestText = null;
        String allergyText = null;
        String avoidText = null;
        int twentyLabelColor = 0;
        int twentyCountTextColor = 0;
        Drawable twentyIconDrawable = null;
        int ingredientCountTextColor = 0;
        int cautionCountTextColor = 0;
        int interestIconColor = 0;
        int interestCountTextColor = 0;
        int interestTitleColor = 0;
        int allergyLabelColor = 0;
        int allergyCountTextColor = 0;
        Drawable allergyIconDrawable = null;
        int avoidIconColor = 0;
        int avoidCountTextColor = 0;
        int avoidTitleColor = 0;

        // Mask 0xc opens this block when the summary changed (0x4) or on a full invalidation
        // (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null summary every count stays 0. Each text then shows zero, and every
            // section takes its off colours and icons.
            if (summary != null) {
                ewgHazardGradeUnknownCount = summary.getEwgUnknownCount();
                twentyCount = summary.getTwentyCount();
                totalCount = summary.getTotalCount();
                userInterestCount = summary.getUserInterestCount();
                ewgHazardGradeLowCount = summary.getEwgLowCount();
                ewgHazardGradeModerateCount = summary.getEwgModerateCount();
                allergyCount = summary.getAllergyCount();
                ewgHazardGradeHighCount = summary.getEwgHighCount();
                userAvoidCount = summary.getUserAvoidCount();
            }

            // Every count is formatted with the same ingredient_count string. For example, a
            // twentyCount of 3 is passed as 3 to that format.
            twentyText = twentyCountText.getResources().getString(R.string.ingredient_count, twentyCount);
            // Each section switches on whether its count is above zero, so a negative count looks
            // the same as zero.
            boolean twentyCountGt0 = twentyCount > 0;
            boolean totalCountGt0 = totalCount > 0;

            totalText = cautionCount.getResources().getString(R.string.ingredient_count, totalCount);
            boolean userInterestCountGt0 = userInterestCount > 0;

            interestText = interestCount.getResources().getString(R.string.ingredient_count, userInterestCount);

            allergyText = allergyCountText.getResources().getString(R.string.ingredient_count, allergyCount);
            boolean allergyCountGt0 = allergyCount > 0;

            avoidText = avoidCount.getResources().getString(R.string.ingredient_count, userAvoidCount);
            boolean userAvoidCountGt0 = userAvoidCount > 0;

            if(twentyCountGt0) {
                    dirtyFlags |= 0x80020080L;
            }
            else {
                    dirtyFlags |= 0x40010040L;
            }
            if(totalCountGt0) {
                    dirtyFlags |= 0x2200L;
            }
            else {
                    dirtyFlags |= 0x1100L;
            }
            if(userInterestCountGt0) {
                    dirtyFlags |= 0x20080800L;
            }
            else {
                    dirtyFlags |= 0x10040400L;
            }
            if(allergyCountGt0) {
                    dirtyFlags |= 0x8200020L;
            }
            else {
                    dirtyFlags |= 0x4100010L;
            }
            if(userAvoidCountGt0) {
                    dirtyFlags |= 0x2808000L;
            }
            else {
                    dirtyFlags |= 0x1404000L;
            }

            // A positive count gives gray3 text and the normal icon, and zero gives gray7 and the
            // _off icon. For example, allergyCount 2 picks icon_safety_allergy and gray3 for both
            // its label and its count. The caution count and the ingredient count text both follow
            // totalCount.
            twentyLabelColor = getColorFromResource(twentyLabel, twentyCountGt0 ? R.color.gray3 : R.color.gray7);
            twentyCountTextColor = getColorFromResource(twentyCountText, twentyCountGt0 ? R.color.gray3 : R.color.gray7);
            twentyIconDrawable = AppCompatResources.getDrawable(twentyIcon.getContext(), twentyCountGt0 ? R.drawable.icon_safety_twenty : R.drawable.icon_safety_twenty_off);
            ingredientCountTextColor = getColorFromResource(ingredientCountText, totalCountGt0 ? R.color.gray3 : R.color.gray7);
            cautionCountTextColor = getColorFromResource(cautionCount, totalCountGt0 ? R.color.gray3 : R.color.gray7);
            // The interest and avoid icons are tinted rather than swapped. They use primary2 and
            // accent respectively when their counts are positive, and gray_400 otherwise.
            interestIconColor = getColorFromResource(interestIcon, userInterestCountGt0 ? R.color.primary2 : R.color.gray_400);
            interestCountTextColor = getColorFromResource(interestCount, userInterestCountGt0 ? R.color.gray3 : R.color.gray7);
            interestTitleColor = getColorFromResource(interestTitle, userInterestCountGt0 ? R.color.gray3 : R.color.gray7);
            allergyLabelColor = getColorFromResource(allergyLabel, allergyCountGt0 ? R.color.gray3 : R.color.gray7);
            allergyCountTextColor = getColorFromResource(allergyCountText, allergyCountGt0 ? R.color.gray3 : R.color.gray7);
            allergyIconDrawable = AppCompatResources.getDrawable(allergyIcon.getContext(), allergyCountGt0 ? R.drawable.icon_safety_allergy : R.drawable.icon_safety_allergy_off);
            avoidIconColor = getColorFromResource(avoidIcon, userAvoidCountGt0 ? R.color.accent : R.color.gray_400);
            avoidCountTextColor = getColorFromResource(avoidCount, userAvoidCountGt0 ? R.color.gray3 : R.color.gray7);
            avoidTitleColor = getColorFromResource(avoidTitle, userAvoidCountGt0 ? R.color.gray3 : R.color.gray7);
        }

        // This uses the same mask as the block above, so the values written here are exactly the
        // ones computed there, or the zero defaults when the summary is null.
        if ((dirtyFlags & 0xcL) != 0) {
            // The score section receives the high, low, moderate and unknown counts in its first,
            // second, third and fourth grade setters, in that order.
            this.ewgSection.setEwgGradeOne(ewgHazardGradeHighCount);
            this.ewgSection.setEwgGradeTwo(ewgHazardGradeLowCount);
            this.ewgSection.setEwgGradeThree(ewgHazardGradeModerateCount);
            this.ewgSection.setEwgGradeFour(ewgHazardGradeUnknownCount);
            ImageViewBindingAdapter.setImageDrawable(this.allergyIcon, allergyIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.twentyIcon, twentyIconDrawable);
            this.allergyLabel.setTextColor(allergyLabelColor);
            this.twentyLabel.setTextColor(twentyLabelColor);
            app.binding.adapters.ImageViewBindingAdapter.setTint(this.interestIcon, interestIconColor);
            this.interestTitle.setTextColor(interestTitleColor);
            this.interestCount.setTextColor(interestCountTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestCount, interestText);
            app.binding.adapters.ImageViewBindingAdapter.setTint(this.avoidIcon, avoidIconColor);
            this.avoidTitle.setTextColor(avoidTitleColor);
            this.avoidCount.setTextColor(avoidCountTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avoidCount, avoidText);
            this.cautionCount.setTextColor(cautionCountTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cautionCount, totalText);
            this.allergyCountText.setTextColor(allergyCountTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allergyCountText, allergyText);
            this.ingredientCountText.setTextColor(ingredientCountTextColor);
            this.twentyCountText.setTextColor(twentyCountTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twentyCountText, twentyText);
        }
        // Mask 0xa updates the arrow visibility when its flag changed (0x2) or on a full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            CustomBindingAdaptersKt.setVisible(this.arrowRightIcon, visibleArrowRightIcon);
        }

        // These values are fixed and are set only on a full invalidation. Each grade row gets its
        // hazard level, and the guide text is loaded from resources.
        if ((dirtyFlags & 0x8L) != 0) {
            lowGrade.setIngredient(EwgHazard.LOW);
            moderateGrade.setIngredient(EwgHazard.MODERATE);
            highGrade.setIngredient(EwgHazard.HIGH);
            noneGrade.setIngredient(EwgHazard.NONE);
            String userFavoriteGuide = userFavoriteGuideView.getResources().getString(R.string.safetysection_user_favorite_guide);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFavoriteGuideView, userFavoriteGuide);
        }
        // The child bindings run last, so they apply the values pushed into them in this same
        // pass.
        executeBindingsOn(lowGrade);
        executeBindingsOn(moderateGrade);
        executeBindingsOn(highGrade);
        executeBindingsOn(noneGrade);
        executeBindingsOn(ewgSection);
    }
}

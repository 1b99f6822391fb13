/*
 * Binds a row of four included ranking-theme item layouts to a list of themes and a click
 * presenter. setItems and setPresenter store their value, set a dirty bit and request a rebind.
 * executeBindings then reads list positions 0 to 3, gives each item binding its theme, hides items
 * whose entry is missing, and installs four click listeners on a full invalidation. Clicks come
 * back through _internalCallbackOnClick with an id from 1 to 4, which re-reads the current
 * presenter and list at click time. Lifecycle owner, invalidation and pending checks are forwarded
 * to all four child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.co.dralero.valrazo.presentation.BR;
import app.tallaria.PersonalizedRankingTheme;
import kr.co.dralero.valrazo.presentation.home.view.PersonalizedRankingThemeView.ItemClickListener;

import java.util.List;

public class PersonalizedRankingThemesBinding extends app.databinding.PersonalizedRankingThemeRowBinding implements kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares four includes under the root view at index 0, all of the same item layout,
        // placed in binding slots 1 to 4. Slot 0 is the root, which gives the five slots mapped in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"item_personalized_ranking_theme", "item_personalized_ranking_theme", "item_personalized_ranking_theme", "item_personalized_ranking_theme"},
            new int[] {1, 2, 3, 4},
            new int[] {kr.co.dralero.valrazo.presentation.R.layout.item_personalized_ranking_theme, kr.co.dralero.valrazo.presentation.R.layout.item_personalized_ranking_theme,
                kr.co.dralero.valrazo.presentation.R.layout.item_personalized_ranking_theme, kr.co.dralero.valrazo.presentation.R.layout.item_personalized_ranking_theme});
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 to 0x8 record a whole-object change reported by a child binding, 0x10 a new list,
     * 0x20 a new presenter and 0x40 a full invalidation. Higher bits are only set on the local
     * copy inside executeBindings. It starts as all ones until invalidateAll sets it to 0x40.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener fourthClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public final View.OnClickListener thirdClickListener;
    @Nullable
    public final View.OnClickListener firstClickListener;

    public PersonalizedRankingThemesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonalizedRankingThemesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, matching the four child bindings that onFieldChange
        // distinguishes by ids 0 to 3.
        super(bindingComponent, root, 4
            , (app.databinding.PersonalizedRankingThemeBinding) bindings[1]
            , (app.databinding.PersonalizedRankingThemeBinding) bindings[4]
            , (app.databinding.PersonalizedRankingThemeBinding) bindings[2]
            , (app.databinding.PersonalizedRankingThemeBinding) bindings[3]
            );
        // Registering each included binding as contained routes a rebind the child requests
        // through this binding.
        this.setContainedBinding(this.firstTheme);
        this.setContainedBinding(this.fourthTheme);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.secondTheme);
        this.setContainedBinding(this.thirdTheme);
        this.setRootTag(root);
        // listeners
        this.fourthClickListener = new kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback(this, 4);
        this.secondClickListener = new kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback(this, 2);
        this.thirdClickListener = new kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback(this, 3);
        this.firstClickListener = new kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback(this, 1);
        // Called after the listeners exist, because the first binding pass (flag 0x40) hands them
        // to the child bindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole row, because executeBindings
        // also runs each child's bindings.
        if (firstTheme.hasPendingBindings()) {
            return true;
        }
        if (secondTheme.hasPendingBindings()) {
            return true;
        }
        if (thirdTheme.hasPendingBindings()) {
            return true;
        }
        if (fourthTheme.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone makes executeBindings redo both the theme block (mask 0x50) and the
            // listener block (mask 0x40).
            this.dirtyFlags = 0x40L;
        }
        // Children are invalidated too, so a full refresh here also redoes every item's own
        // bindings.
        firstTheme.invalidateAll();
        secondTheme.invalidateAll();
        thirdTheme.invalidateAll();
        fourthTheme.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to every child so each item binding observes with the same owner as the row.
        this.firstTheme.setLifecycleOwner(lifecycleOwner);
        this.secondTheme.setLifecycleOwner(lifecycleOwner);
        this.thirdTheme.setLifecycleOwner(lifecycleOwner);
        this.fourthTheme.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean _passedConversion = false;
        // Unknown ids return false; a value of the wrong type for either known id fails at the
        // cast.
        if (BR.rankingThemes == variableId) {
            setItems((List<PersonalizedRankingTheme>) variable);
            _passedConversion = true;
        } else
        if (BR.clickListener == variableId) {
            setPresenter((ItemClickListener) variable);
            _passedConversion = true;
        }
        return _passedConversion;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not in name order: 0 is the second theme, 1 the first, 2 the third
        // and 3 the fourth, each setting its own bit from 0x1 to 0x8.
        switch (localFieldId) {
        case 0 :
            return onChangeSecondTheme((app.databinding.PersonalizedRankingThemeBinding) object, fieldId);
        case 1 :
            return onChangeFirstTheme((app.databinding.PersonalizedRankingThemeBinding) object, fieldId);
        case 2 :
            return onChangeThirdTheme((app.databinding.PersonalizedRankingThemeBinding) object, fieldId);
        case 3 :
            return onChangeFourthTheme((app.databinding.PersonalizedRankingThemeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstTheme(PersonalizedRankingThemeBinding FirstTheme, int fieldId) {
        // Only a whole-object change of the child (BR._all) marks it dirty. Returning true tells
        // the caller the change was recorded; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFourthTheme(PersonalizedRankingThemeBinding FourthTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondTheme(PersonalizedRankingThemeBinding SecondTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdTheme(PersonalizedRankingThemeBinding ThirdTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable ItemClickListener ClickListener) {
        // Sets 0x20, which neither block of executeBindings tests. A new presenter still takes
        // effect, because each click reads this.presenter at the moment it happens.
        this.presenter = ClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable List<PersonalizedRankingTheme> RankingThemes) {
        // Sets 0x10, so the next pass re-reads positions 0 to 3 of this list. The list is held by
        // reference, so entries changed inside it reach the views only on a later rebind, though
        // clicks see them at once.
        this.items = RankingThemes;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rankingThemes);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<PersonalizedRankingTheme> rankingThemes = items;
        PersonalizedRankingTheme rankingTheme = null;
        PersonalizedRankingTheme rankingTheme1 = null;
        PersonalizedRankingTheme rankingTheme2 = null;
        PersonalizedRankingTheme rankingTheme3 = null;
        // Visibility locals default to 0, which is View.VISIBLE, but they are only applied in the
        // 0x50 block below, which is also where they are computed.
        int rankingThemeVisibility = 0;
        int rankingTheme1Visibility = 0;
        int rankingTheme2Visibility = 0;
        int rankingTheme3Visibility = 0;

        // 0x50 covers a new list (0x10) and a full invalidation (0x40); a presenter-only change
        // skips reading the list entirely.
        long dirtyFlagsForIf = dirtyFlags & 0x50L;
        if (dirtyFlagsForIf != 0) {
            // With a null list all four themes stay null. getFromList also yields null for an
            // index past the end, so a two-element list fills only positions 0 and 1.
            if (rankingThemes != null) {
                // read RankingThemes.get(0)
                rankingTheme = ViewDataBinding.getFromList(rankingThemes, 0);
                // read RankingThemes.get(2)
                rankingTheme2 = ViewDataBinding.getFromList(rankingThemes, 2);
                // read RankingThemes.get(3)
                rankingTheme3 = ViewDataBinding.getFromList(rankingThemes, 3);
                // read RankingThemes.get(1)
                rankingTheme1 = ViewDataBinding.getFromList(rankingThemes, 1);
            }
            // read RankingThemes.get(0) == null
            boolean rankingThemeIsNull = (rankingTheme) == (null);
            // read RankingThemes.get(2) == null
            boolean rankingTheme2IsNull = (rankingTheme2) == (null);
            // read RankingThemes.get(3) == null
            boolean rankingTheme3IsNull = (rankingTheme3) == (null);
            // read RankingThemes.get(1) == null
            boolean rankingTheme1IsNull = (rankingTheme1) == (null);
            if((dirtyFlagsForIf) != 0) {
                if(rankingThemeIsNull) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(rankingTheme2IsNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(rankingTheme3IsNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(rankingTheme1IsNull) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // read RankingThemes.get(0) == null ? View.INVISIBLE : View.VISIBLE
            rankingThemeVisibility = ((rankingThemeIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read RankingThemes.get(2) == null ? View.INVISIBLE : View.VISIBLE
            rankingTheme2Visibility = ((rankingTheme2IsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read RankingThemes.get(3) == null ? View.INVISIBLE : View.VISIBLE
            rankingTheme3Visibility = ((rankingTheme3IsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read RankingThemes.get(1) == null ? View.INVISIBLE : View.VISIBLE
            rankingTheme1Visibility = ((rankingTheme1IsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // Example: with a two-theme list, the first and second items are VISIBLE with their
        // themes, and the third and fourth are INVISIBLE with a null theme. INVISIBLE keeps their
        // space, so the row layout does not shift. Index 1 goes to secondTheme and index 3 to
        // fourthTheme.
        if ((dirtyFlags & 0x50L) != 0) {
            this.firstTheme.getRoot().setVisibility(rankingThemeVisibility);
            this.firstTheme.setTheme(rankingTheme);
            this.fourthTheme.getRoot().setVisibility(rankingTheme3Visibility);
            this.fourthTheme.setTheme(rankingTheme3);
            this.secondTheme.getRoot().setVisibility(rankingTheme1Visibility);
            this.secondTheme.setTheme(rankingTheme1);
            this.thirdTheme.getRoot().setVisibility(rankingTheme2Visibility);
            this.thirdTheme.setTheme(rankingTheme2);
        }
        // Listeners are set only on a full invalidation, since they are final fields fixed at
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.firstTheme.setClickListener(this.firstClickListener);
            this.fourthTheme.setClickListener(this.fourthClickListener);
            this.secondTheme.setClickListener(this.secondClickListener);
            this.thirdTheme.setClickListener(this.thirdClickListener);
        }

        // Runs each child's pending bindings now, so the themes and visibility set above reach the
        // item views in this same pass.
        ViewDataBinding.executeBindingsOn(this.firstTheme);
        ViewDataBinding.executeBindingsOn(this.secondTheme);
        ViewDataBinding.executeBindingsOn(this.thirdTheme);
        ViewDataBinding.executeBindingsOn(this.fourthTheme);

    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case takes the presenter and list as they are at click time, and a click is dropped
        // while either is null. If the list has shrunk below the clicked position since the last
        // pass, onItemClick receives null.
        switch(sourceId) {
            case 1: {
                ItemClickListener presenter = this.presenter;
                java.util.List<PersonalizedRankingTheme> rankingThemes = this.items;

                if (((presenter) != (null)) && ((rankingThemes) != (null))) {
                    // read RankingThemes.get(0)
                    presenter.onItemClick(ViewDataBinding.getFromList(rankingThemes, 0));
                }
                break;
            }
            case 2: {
                ItemClickListener presenter1 = this.presenter;
                java.util.List<PersonalizedRankingTheme> rankingThemes1 = this.items;

                if (((presenter1) != (null)) && ((rankingThemes1) != (null))) {
                    // read RankingThemes.get(1)
                    presenter1.onItemClick(ViewDataBinding.getFromList(rankingThemes1, 1));
                }
                break;
            }
            case 3: {
                ItemClickListener presenter2 = this.presenter;
                java.util.List<PersonalizedRankingTheme> rankingThemes2 = this.items;

                if (((presenter2) != (null)) && ((rankingThemes2) != (null))) {
                    // read RankingThemes.get(2)
                    presenter2.onItemClick(ViewDataBinding.getFromList(rankingThemes2, 2));
                }
                break;
            }
            case 4: {
                ItemClickListener presenter3 = this.presenter;
                java.util.List<PersonalizedRankingTheme> rankingThemes3 = this.items;

                if (((presenter3) != (null)) && ((rankingThemes3) != (null))) {
                    // read RankingThemes.get(3)
                    presenter3.onItemClick(ViewDataBinding.getFromList(rankingThemes3, 3));
                }
                break;
            }
        }
    }
}

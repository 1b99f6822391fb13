/*
 * A concrete binding that drives a video player's controls from a player view model: the control
 * bar's visibility, the mode-change button's icon and visibility, and the sound button's icon.
 * setPlayerState stores the model and sets bit 0x10. executeBindings then reads four
 * ObservableBooleans from the model, registers each in local field slots 0 to 3 through
 * updateRegistration, and maps each one to a visibility or a drawable. When one of those
 * observables changes, onFieldChange routes by slot to a handler that sets that observable's own
 * bit, so the next pass recomputes and applies only the views that depend on it. Bit 0x20 from
 * invalidateAll forces every view to update.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.lorlezo.view.PlayerViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class VideoPlayerBindingImpl extends VideoViewBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // The player view has no binding expression, so it is located by id rather than by tag and
        // placed at index 4 of the bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.player_view, 4);
    }
    /**
     * -1 sets every bit; invalidateAll in the constructor replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout controlBar;

    public VideoPlayerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: index 1 is the control bar kept here, index 4 the player view
        // found by id, and the remaining indexes go to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves the four observable slots that updateRegistration fills with the model's
        // booleans.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.controlBar = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags left over from mapBindings. The player view is not among them because it
        // was found by id.
        this.controlBar.setTag(null);
        this.modeChangeButton.setTag(null);
        this.playerContainer.setTag(null);
        this.soundButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable id BR.vm maps to setPlayerState; any other id returns false, and a
        // non-PlayerViewModel value fails the cast.
        if (BR.vm == variableId) {
            setPlayerState((kr.co.dralero.valrazo.presentation.lorlezo.view.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerState(@androidx.annotation.Nullable PlayerViewModel PlayerState) {
        this.playerState = PlayerState;
        synchronized(this) {
            // 0x10 belongs to all four masks in executeBindings, because a new model may hold
            // different observables, and each of them must be read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration in executeBindings. Returning
        // true makes ViewDataBinding request a rebind, and an unknown slot returns false, so
        // nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVisibleFullScreenMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsFullscreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsMute((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsControllerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmVisibleFullScreenMode(androidx.databinding.ObservableBoolean VmVisibleFullScreenMode, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so any other field id is ignored,
        // and false means no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsFullscreen(androidx.databinding.ObservableBoolean VmIsFullscreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsMute(androidx.databinding.ObservableBoolean VmIsMute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsControllerVisible(androidx.databinding.ObservableBoolean VmIsControllerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: pending partial bits are replaced by 0x20, which
                // every mask below includes, so all values are recomputed anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a change that arrives during
            // the pass from being lost; it marks the next pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all four branches use the same model even if setPlayerState
        // runs during the pass.
        kr.co.dralero.valrazo.presentation.lorlezo.view.PlayerViewModel playerState = this.playerState;
        // vm.visibleFullScreenMode ? View.VISIBLE : View.GONE
        int modeChangeButtonVisibility;
        // vm.isFullscreen ? icon_zoom_out_white : icon_view_white
        Drawable modeChangeButtonDrawable;
        // vm.isMute ? icon_volume_off_white : icon_volume_on_white
        Drawable soundButtonDrawable;
        // vm.isControllerVisible ? View.VISIBLE : View.GONE
        int controlBarVisibility;

        // 0x3f covers every input bit. With none set, all branches are skipped and no setter below
        // runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is slot 0's observable 0x1, plus the model 0x10, plus full refresh 0x20.
            long visibleFullScreenModeFlags = dirtyFlags & 0x31L;
            if (visibleFullScreenModeFlags != 0) {
                ObservableBoolean vmVisibleFullScreenMode = null;
                if (playerState != null) {
                    vmVisibleFullScreenMode = playerState.isInfoVisible();
                }
                // Moves slot 0's listener to the current observable, or drops it when the model or
                // the observable is null, so changes on an old model's boolean no longer reach
                // this binding.
                updateRegistration(0, vmVisibleFullScreenMode);
                // A missing model or observable counts as false, which hides the mode-change
                // button.
                boolean vmVisibleFullScreenModeGet = false;
                if (vmVisibleFullScreenMode != null) {
                    vmVisibleFullScreenModeGet = vmVisibleFullScreenMode.get();
                }
                if (visibleFullScreenModeFlags != 0) {
                    dirtyFlags |= vmVisibleFullScreenModeGet ? 0x2000L : 0x1000L;
                }
                modeChangeButtonVisibility = vmVisibleFullScreenModeGet ? View.VISIBLE : View.GONE;
            } else {
                // A placeholder only: the visibility setter below tests the same 0x31 mask, so it
                // is skipped whenever this branch is.
                modeChangeButtonVisibility = 0;
            }
            long isFullscreenFlags = dirtyFlags & 0x32L;
            if (isFullscreenFlags != 0) {
                ObservableBoolean vmIsFullscreen = null;
                if (playerState != null) {
                    vmIsFullscreen = playerState.isInFullMode();
                }
                updateRegistration(1, vmIsFullscreen);
                boolean vmIsFullscreenGet = false;
                if (vmIsFullscreen != null) {
                    vmIsFullscreenGet = vmIsFullscreen.get();
                }
                if (isFullscreenFlags != 0) {
                    dirtyFlags |= vmIsFullscreenGet ? 0x200L : 0x100L;
                }
                // Full mode shows icon_zoom_out_white and normal mode icon_view_white. The
                // drawable is loaded again each time this branch runs.
                modeChangeButtonDrawable = AppCompatResources.getDrawable(modeChangeButton.getContext(),
                        vmIsFullscreenGet ? R.drawable.icon_zoom_out_white : R.drawable.icon_view_white);
            } else {
                modeChangeButtonDrawable = null;
            }
            // For example, when the mute observable flips, onChangeVmIsMute sets 0x4. Here 0x4 &
            // 0x34 is nonzero while the 0x31, 0x32 and 0x38 masks give zero, so only the sound
            // button's drawable is reloaded and set.
            long isMuteFlags = dirtyFlags & 0x34L;
            if (isMuteFlags != 0) {
                ObservableBoolean vmIsMute = null;
                if (playerState != null) {
                    vmIsMute = playerState.isMuted();
                }
                updateRegistration(2, vmIsMute);
                boolean vmIsMuteGet = false;
                if (vmIsMute != null) {
                    vmIsMuteGet = vmIsMute.get();
                }
                if (isMuteFlags != 0) {
                    dirtyFlags |= vmIsMuteGet ? 0x80L : 0x40L;
                }
                // Muted shows icon_volume_off_white; unmuted, or no model, shows
                // icon_volume_on_white.
                soundButtonDrawable = AppCompatResources.getDrawable(soundButton.getContext(),
                        vmIsMuteGet ? R.drawable.icon_volume_off_white : R.drawable.icon_volume_on_white);
            } else {
                soundButtonDrawable = null;
            }
            // 0x38 ties the control bar to slot 3, the model and full refresh.
            long isControllerVisibleFlags = dirtyFlags & 0x38L;
            if (isControllerVisibleFlags != 0) {
                ObservableBoolean vmIsControllerVisible = null;
                if (playerState != null) {
                    vmIsControllerVisible = playerState.isControlVisible();
                }
                updateRegistration(3, vmIsControllerVisible);
                boolean vmIsControllerVisibleGet = false;
                if (vmIsControllerVisible != null) {
                    vmIsControllerVisibleGet = vmIsControllerVisible.get();
                }
                if (isControllerVisibleFlags != 0) {
                    dirtyFlags |= vmIsControllerVisibleGet ? 0x800L : 0x400L;
                }
                // A missing model or observable hides the control bar with GONE, which also frees
                // its layout space.
                controlBarVisibility = vmIsControllerVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                controlBarVisibility = 0;
            }
        } else {
            // This whole branch runs only when no input bit is set; the apply steps below are then
            // all skipped, so these values never reach a view.
            modeChangeButtonVisibility = 0;
            soundButtonDrawable = null;
            modeChangeButtonDrawable = null;
            controlBarVisibility = 0;
        }

        // Each apply step tests the same mask as its compute step, so a null or 0 placeholder from
        // a skipped branch is never applied to a view.
        if ((dirtyFlags & 0x38L) != 0) {
            this.controlBar.setVisibility(controlBarVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.modeChangeButton, modeChangeButtonDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.modeChangeButton.setVisibility(modeChangeButtonVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.soundButton, soundButtonDrawable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.visibleFullScreenMode
        flag 1 (0x2L): vm.isFullscreen
        flag 2 (0x4L): vm.isMute
        flag 3 (0x8L): vm.isControllerVisible
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}

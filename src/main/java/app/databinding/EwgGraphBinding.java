package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import adapters.DrawableBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.ViewBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds four counts to the weights and backgrounds of four bar segments (gray, green, orange, red)
 * and to the three dividers mboundView2, mboundView4 and mboundView6 between them. Bits 0x1 to 0x8
 * each mark one count, and 0x10 marks a full rebind.
 */
public class EwgGraphBinding extends EwgScoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View mboundView2;
    @NonNull
    public final View mboundView4;
    @NonNull
    public final View mboundView6;

    public EwgGraphBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 covers indices 0 to 7, which the next constructor reads from
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public EwgGraphBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tracked field count is 0, so no observables are registered and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[3]
            , (View) bindings[5]
            , (View) bindings[7]
            );
        this.grayView.setTag(null);
        this.greenView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.orangeView.setTag(null);
        this.redView.setTag(null);
        setRootTag(root);
        // Starts with only 0x10 set, so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x10 bit alone enables every branch in
                // executeBindings, because each mask tested there includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each BR id goes to the setter shown, so lowCount feeds setEwgGradeTwo and highCount
            // feeds setEwgGradeOne. The setters take a primitive int, so a null value throws when
            // it is unboxed.
            if (BR.lowCount == variableId) {
                setEwgGradeTwo((java.lang.Integer) variable);
            }
            else if (BR.noneCount == variableId) {
                setEwgGradeFour((java.lang.Integer) variable);
            }
            else if (BR.highCount == variableId) {
                setEwgGradeOne((java.lang.Integer) variable);
            }
            else if (BR.moderateCount == variableId) {
                setEwgGradeThree((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEwgGradeTwo(int LowCount) {
        // The value is stored before the dirty bit is set under the lock. executeBindings clears
        // the flags first and only then reads the field, so a value set during binding is never
        // lost.
        this.mEwgGradeTwo = LowCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lowCount);
        super.requestRebind();
    }
    @Override
    public void setEwgGradeFour(int NoneCount) {
        this.mEwgGradeFour = NoneCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noneCount);
        super.requestRebind();
    }
    @Override
    public void setEwgGradeOne(int HighCount) {
        this.mEwgGradeOne = HighCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.highCount);
        super.requestRebind();
    }
    @Override
    public void setEwgGradeThree(int ModerateCount) {
        this.mEwgGradeThree = ModerateCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.moderateCount);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are snapshotted and cleared under the same lock the setters use. A setter
            // running mid-pass sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int lowCount = mEwgGradeTwo;
        int noneCount = mEwgGradeFour;
        int highCount = mEwgGradeOne;
        int moderateCount = mEwgGradeThree;
        // 0x1d covers low, high, moderate and the full rebind. noneCount (0x2) plays no part in
        // the gray background.
        long graphFlags = dirtyFlags & 0x1dL;
        Drawable greenBackground = null;
        int allRatedZero = 1;
        int defaultVisibility = 0;
        int lowZero;
        int moderateZero;
        Drawable orangeBackground;
        Drawable grayBackground;
        // Setters never set bits 0x20 and above. They are set only in this local copy, to record
        // which side of each zero test was taken, and they are dropped when the method returns.
        if (graphFlags != 0L) {
            if (lowCount == 0) {
                lowZero = 1;
            } else {
                lowZero = 0;
            }
            int lowAndModerate = lowCount + moderateCount;
            if (graphFlags != 0L) {
                if (lowZero != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            int ratedZero;
            if (lowAndModerate + highCount == 0) {
                ratedZero = 1;
            } else {
                ratedZero = 0;
            }
            if ((dirtyFlags & 0x1dL) != 0L) {
                if (ratedZero != 0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                if (ratedZero != 0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // Gray gets the full shape when low + moderate + high is 0 and the left-end shape
            // otherwise. Counts 0,0,0 give background_ewg_graph; counts 1,0,0 give
            // background_ewg_graph_left.
            grayBackground = ratedZero != 0
                    ? AppCompatResources.getDrawable(grayView.getContext(), R.drawable.background_ewg_graph)
                    : AppCompatResources.getDrawable(grayView.getContext(), R.drawable.background_ewg_graph_left);
            long highFlags = dirtyFlags & 0x14L;
            if (highFlags != 0L) {
                int highZero;
                if (highCount == 0) {
                    highZero = 1;
                } else {
                    highZero = 0;
                }
                if (highFlags != 0L) {
                    if (highZero != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x20L) != 0L) {
                    if (highZero != 0) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Orange gets the full shape only when highCount is 0.
                orangeBackground = AppCompatResources.getDrawable(orangeView.getContext(),
                        highZero != 0 ? R.drawable.background_ewg_graph
                        : R.drawable.background_ewg_graph_left);
            } else {
                orangeBackground = null;
            }
            long moderateChanged = dirtyFlags & 0x1cL;
            if (moderateChanged != 0L) {
                int moderateAndHigh = moderateCount + highCount;
                if (moderateCount == 0) {
                    moderateZero = 1;
                } else {
                    moderateZero = 0;
                }
                if (moderateChanged != 0L) {
                    if (moderateZero != 0) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                int moderateAndHighZero;
                if (moderateAndHigh == 0) {
                    moderateAndHighZero = 1;
                } else {
                    moderateAndHighZero = 0;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    if (moderateAndHighZero != 0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x80L) != 0L) {
                    if (moderateAndHighZero != 0) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                Context context;
                int backgroundRes;
                // Green gets the full shape only when moderate + high is 0. For example, moderate
                // 0 and high 3 gives background_ewg_graph_left.
                if (moderateAndHighZero != 0) {
                    context = greenView.getContext();
                    backgroundRes = R.drawable.background_ewg_graph;
                } else {
                    context = greenView.getContext();
                    backgroundRes = R.drawable.background_ewg_graph_left;
                }
                greenBackground = AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                // This default is used only when none of the moderate, high or full-rebind bits
                // are set, and then the orange-divider update below is skipped anyway.
                moderateZero = 0;
            }
        } else {
            greenBackground = null;
            grayBackground = null;
            orangeBackground = null;
            lowZero = 0;
            moderateZero = 0;
        }
        long noneFlags = 0x1fL & dirtyFlags;
        int noneZero;
        if (noneFlags != 0L) {
            if (noneCount == 0) {
                noneZero = 1;
            } else {
                noneZero = 0;
            }
            if (noneFlags != 0L) {
                if (noneZero != 0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            noneZero = 0;
        }
        int orangeDividerVisibility;
        // 0x20 is set above only when moderateCount is nonzero. In that case the orange divider
        // follows highCount: 8 (GONE) when it is 0, otherwise 0 (VISIBLE).
        if ((dirtyFlags & 0x2a0L) != 0L && (dirtyFlags & 0x20L) != 0L) {
            int highZero;
            if (highCount == 0) {
                highZero = 1;
            } else {
                highZero = 0;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                if (highZero != 0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                if (highZero != 0) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if (highZero != 0) {
                orangeDividerVisibility = 8;
            } else {
                orangeDividerVisibility = 0;
            }
        } else {
            orangeDividerVisibility = 0;
        }
        int greenDividerVisibility;
        int grayDividerVisibility;
        // 0x80 marks a nonzero lowCount and 0x200 a nonzero noneCount. The green divider is GONE
        // when moderate + high is 0, and the gray-side value is GONE when low + moderate + high is
        // 0.
        if ((dirtyFlags & 0x280L) != 0L) {
            if ((dirtyFlags & 0x80L) != 0L) {
                int moderateAndHighZero;
                if (moderateCount + highCount == 0) {
                    moderateAndHighZero = 1;
                } else {
                    moderateAndHighZero = 0;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    if (moderateAndHighZero != 0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x80L) != 0L) {
                    dirtyFlags |= moderateAndHighZero != 0 ? 65536L : 32768L;
                }
                if (moderateAndHighZero != 0) {
                    greenDividerVisibility = 8;
                } else {
                    greenDividerVisibility = 0;
                }
            } else {
                greenDividerVisibility = 0;
            }
            // allRatedZero starts at 1 and is cleared only here, so it is meaningful only when
            // noneCount is nonzero.
            if ((dirtyFlags & 0x200L) != 0L) {
                if (lowCount + moderateCount + highCount != 0) {
                    allRatedZero = 0;
                }
                if ((dirtyFlags & 0x1dL) != 0L) {
                    if (allRatedZero != 0) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x200L) != 0L) {
                    if (allRatedZero != 0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if (allRatedZero != 0) {
                    grayDividerVisibility = 8;
                } else {
                    grayDividerVisibility = 0;
                }
            } else {
                grayDividerVisibility = 0;
            }
        } else {
            greenDividerVisibility = 0;
            grayDividerVisibility = 0;
        }
        // When moderateCount is 0 the orange divider is GONE whatever highCount is. Otherwise the
        // value from the high test stands.
        long moderateFlags = dirtyFlags & 0x1cL;
        if (moderateFlags != 0L) {
            if (moderateZero != 0) {
                orangeDividerVisibility = 8;
            }
        } else {
            orangeDividerVisibility = 0;
        }
        // In the same way, the green divider is GONE whenever lowCount is 0.
        long lowFlags = dirtyFlags & 0x1dL;
        if (lowFlags != 0L) {
            if (lowZero != 0) {
                greenDividerVisibility = 8;
            }
        } else {
            greenDividerVisibility = 0;
        }
        long countFlags = dirtyFlags & 0x1fL;
        // The first divider is GONE when noneCount is 0 and otherwise takes the gray-side value.
        // Counts none 2, low 0, moderate 0, high 0 give 8 (GONE), because the sum on the other
        // side is 0.
        int firstDividerVisibility = countFlags != 0L ? noneZero != 0 ? 8 : grayDividerVisibility : defaultVisibility;
        // a divider is hidden (GONE) when the segment on either side of it is empty
        if ((dirtyFlags & 0x12L) != 0L) {
            // Each segment gets its raw count as its weight. Only the count's own bit or the
            // full-rebind bit triggers the call.
            ViewBindingAdaptersKt.setLinearWeight(this.grayView, noneCount);
        }
        if (lowFlags != 0L) {
            DrawableBindingAdapter.setDrawable(this.grayView, grayBackground);
            this.mboundView4.setVisibility(greenDividerVisibility);
        }
        if ((0x11L & dirtyFlags) != 0L) {
            ViewBindingAdaptersKt.setLinearWeight(this.greenView, lowCount);
        }
        if (moderateFlags != 0L) {
            DrawableBindingAdapter.setDrawable(this.greenView, greenBackground);
            this.mboundView6.setVisibility(orangeDividerVisibility);
        }
        if (countFlags != 0L) {
            this.mboundView2.setVisibility(firstDividerVisibility);
        }
        if ((0x18L & dirtyFlags) != 0L) {
            ViewBindingAdaptersKt.setLinearWeight(this.orangeView, moderateCount);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            DrawableBindingAdapter.setDrawable(this.orangeView, orangeBackground);
            ViewBindingAdaptersKt.setLinearWeight(this.redView, highCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ewgGradeTwo
        flag 1 (0x2L): ewgGradeFour
        flag 2 (0x4L): ewgGradeOne
        flag 3 (0x8L): ewgGradeThree
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Drives a graph layout's ProgressBar from one float variable, progress, alongside fourteen mark
 * views that are only located and handed to the superclass. viewsWithIds tells mapBindings where
 * each mark goes in the sixteen-slot array, while the root and the bar fill slots 0 and 1.
 * setProgress stores the value, sets bit 0x1 and requests a rebind. executeBindings scales that
 * value and passes it, along with a head-width dimension, to ProgressBarBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.ProgressBarBindingAdapter;

public class ProgressGraphBinding extends MaterialContentGraphBinding  {

  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    // Maps mark ids to slots 2 through 15 in numeric order, from mark_1 in slot 2 to mark_14 in
    // slot 15.
    viewsWithIds.put(R.id.mark_1, 2);
    viewsWithIds.put(R.id.mark_2, 3);
    viewsWithIds.put(R.id.mark_3, 4);
    viewsWithIds.put(R.id.mark_4, 5);
    viewsWithIds.put(R.id.mark_5, 6);
    viewsWithIds.put(R.id.mark_6, 7);
    viewsWithIds.put(R.id.mark_7, 8);
    viewsWithIds.put(R.id.mark_8, 9);
    viewsWithIds.put(R.id.mark_9, 10);
    viewsWithIds.put(R.id.mark_10, 11);
    viewsWithIds.put(R.id.mark_11, 12);
    viewsWithIds.put(R.id.mark_12, 13);
    viewsWithIds.put(R.id.mark_13, 14);
    viewsWithIds.put(R.id.mark_14, 15);
  }

  public ProgressGraphBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 16, includes, viewsWithIds)
    );
  }

  public ProgressGraphBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass receives the marks in the order mark_1, mark_10 to mark_14, then mark_2 to
    // mark_9. This gives the slot order 2, 11 to 15, 3 to 10, followed by the ProgressBar from
    // slot 1.
    super(bindingComponent, root, 0, (View)bindings[2],
        (View)bindings[11],
        (View)bindings[12],
        (View)bindings[13],
        (View)bindings[14],
        (View)bindings[15],
        (View)bindings[3],
        (View)bindings[4],
        (View)bindings[5],
        (View)bindings[6],
        (View)bindings[7],
        (View)bindings[8],
        (View)bindings[9],
        (View)bindings[10],
        (ProgressBar)bindings[1]
    );

    rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);
    progressBar.setTag(null);
    setRootTag(root);
    // invalidate flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x2 is the catch-all bit, and the 0x3 mask in executeBindings covers both it and the
    // progress bit 0x1.
    synchronized(this) {
      // Invalidates all variables.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.progress == variableId) {
      // The Float is unboxed for setProgress, so a null value throws NullPointerException.
      setProgress((java.lang.Float) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setProgress(float Progress) {
    this.mProgress = Progress;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.progress);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    float progress = this.mProgress;
    float barProgress = 0;

    // Worked value: progress 0.3 gives 0.3 / 1.5 = 0.2, and times 1E7 that is about 2,000,000;
    // progress 1.5 gives 1E7.
    if ((dirtyFlags & 0x3L) != 0) {
      // read progress / 1.5 * 1E7
      barProgress = progress / 1.5F * 1E07F;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      float barProgress1 = barProgress;
      ProgressBar progressBarViewProgressBar = progressBar;
      // getDimension returns the head width in pixels for the current display density.
      float dpProgressBarAndroidDimensionMaterialContentGraphHeadWidth = progressBarViewProgressBar.getResources().getDimension(R.dimen.material_content_graph_head_width);

      ProgressBarBindingAdapter.setBarProgress(progressBarViewProgressBar, barProgress1, dpProgressBarAndroidDimensionMaterialContentGraphHeadWidth);
    }
  }

}

/*
 * Binds one purpose-group row from a PurposeCount: its group name, its count as formatted text,
 * and the count as ProgressBar progress. The bar's drawable and the count text's colour both
 * change with the count. setGraphData (or setVariable) stores the value, marks bit 1 in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags and writes
 * the views only when that bit or the invalidate-all bit is set. Outside the constructor,
 * mDirtyFlags is read and written only inside synchronized(this); it is the state shared by the
 * setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ingredient.model2.IngredientsSummary;
import app.ingredient.model2.Purpose;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemIngredientPurposeGroupGraphBindingImpl extends ItemIngredientPurposeGroupGraphBinding {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = null;
   // Bit 1: purposeCount changed, bit 2: everything invalidated.
   public long mDirtyFlags;
   @NonNull
   public final TextView groupNameView;
   @NonNull
   public final ConstraintLayout rootView;


   /**
    * Collects the layout's four views into an array (root at 0, count text at 1, progress bar at
    * 2, group name at 3) and passes it to the second constructor.
    */
   public ItemIngredientPurposeGroupGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public ItemIngredientPurposeGroupGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass keeps the count text and progress bar; this class holds the root and
      // group-name views.
      super(bindingComponent, root, 0, (TextView)bindings[1], (ProgressBar)bindings[2]);
      this.mDirtyFlags = -1L;
      this.ingredientCountText.setTag((Object)null);
      this.rootView = (ConstraintLayout)bindings[0];
      this.rootView.setTag((Object)null);
      this.groupNameView = (TextView)bindings[3];
      this.groupNameView.setTag((Object)null);
      this.purposeGraph.setTag((Object)null);
      this.setRootTag(root);
      // Replaces the -1 set above with the invalidate-all bit and schedules the first full bind.
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including invalidate-all, means executeBindings still has views to write.
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Only the purposeCount id is accepted and returns true; a value of another type fails the
      // cast with ClassCastException, and every other id returns false.
      if(BR.purposeCount == variableId) {
         this.setGraphData((IngredientsSummary.PurposeCount)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, because bit 2 alone already makes executeBindings rewrite
         // every view.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Reading and zeroing the flags in one locked step means a setter that runs during the
         // bind sets a fresh bit and causes another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      IngredientsSummary.PurposeCount purposeCount = this.graphData;
      long changed = dirtyFlags & 3L;
      String countText = null;
      int textColor = 0;
      Drawable progressDrawable;
      int count;
      String groupName;
      if(changed != 0L) {
         Purpose purpose;
         // A null PurposeCount binds as count 0 with no group name, so the text shows zero and the
         // bar is empty.
         if(purposeCount != null) {
            purpose = purposeCount.getPurpose();
            count = purposeCount.getCount();
         } else {
            purpose = null;
            count = 0;
         }

         groupName = null;
         if(purpose != null) {
            groupName = purpose.getGroupName();
         }

         // Example: count 3 gives the normal progress drawable and gray3 text, count 5 or more
         // gives the full drawable, and count 0 gives gray7 text.
         boolean belowFull = count < 5;
         boolean hasCount = count > 0;
         countText = this.ingredientCountText.getResources().getString(R.string.ingredient_count, Integer.valueOf(count));
         if(changed != 0L) {
            dirtyFlags |= belowFull ? 32L : 16L;
         }

         if((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= hasCount ? 8L : 4L;
         }

         progressDrawable = AppCompatResources.getDrawable(this.purposeGraph.getContext(),
               belowFull ? R.drawable.progress_purpose_group : R.drawable.progress_purpose_group_full);
         textColor = ViewDataBinding.getColorFromResource(this.ingredientCountText,
               hasCount ? R.color.gray3 : R.color.gray7);
      } else {
         groupName = null;
         progressDrawable = null;
         count = 0;
      }

      if((dirtyFlags & 3L) != 0L) {
         this.ingredientCountText.setTextColor(textColor);
         BindingAdapterTextUtilKt.setHtmlText(this.ingredientCountText, countText);
         TextViewBindingAdapter.setText(this.groupNameView, groupName);
         // The bar receives the raw count as its progress, and then the drawable chosen above.
         this.purposeGraph.setProgress(count);
         this.purposeGraph.setProgressDrawable(progressDrawable);
      }

   }

   @Override
   public void setGraphData(@Nullable IngredientsSummary.PurposeCount PurposeCount) {
      // The field is stored before bit 1 is set, so executeBindings, which reads graphData after
      // taking the flags, sees the new value.
      this.graphData = PurposeCount;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.purposeCount);
      super.requestRebind();
   }
}

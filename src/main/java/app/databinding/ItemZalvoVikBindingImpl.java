/*
 * Binds one review-history row from a ZalvoVikEntity plus four separately set values. An integer
 * drives five star icons and the rating row's visibility. Two strings fill badText and goodText
 * and together decide whether both review layouts show. A last string is rendered as HTML in
 * stateText. Each setter stores its field, sets one bit in mDirtyFlags, notifies its BR id and
 * requests a rebind. executeBindings takes and clears the flags under the lock, derives each group
 * of view values only when its bit or the invalidate-all bit is set, and writes just the views
 * those bits cover. The entity's status decides whether the point layout, completion date and
 * reject layout appear.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapters.CustomBindingAdaptersKt;
import app.alnotec.ZalvoVikEntity;
import app.alnotec.ReviewFilter;
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemZalvoVikBindingImpl extends ItemZalvoVikBinding {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Bits: 1 rating, 2 badText, 4 goodText, 8 zalvoVik, 16 title, 32 everything invalidated.
   public long mDirtyFlags;
   @NonNull
   public final TextView pointLabelView;
   @NonNull
   public final ConstraintLayout rootView2;
   @NonNull
   public final TextView statusTextView;

   static {
      // Views that have ids but no bound expression go into slots 22 to 26 of the array that
      // mapBindings fills.
      sViewsWithIds.put(R.id.tv_point_label, 22);
      sViewsWithIds.put(R.id.layout_product, 23);
      sViewsWithIds.put(R.id.layout_image_container, 24);
      sViewsWithIds.put(R.id.iv_good, 25);
      sViewsWithIds.put(R.id.iv_bad, 26);
   }


   public ItemZalvoVikBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 27 is the size of the bindings array; indexes 22 to 26 come from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
   }

   public ItemZalvoVikBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass keeps most views; this class holds the root (0), the status text (21) and
      // the point label (4).
      super(bindingComponent, root, 0, (ImageView)bindings[26], (ImageView)bindings[25], (ImageView)bindings[7], (ConstraintLayout)bindings[18], (ConstraintLayout)bindings[16], (LinearLayout)bindings[24], (LinearLayout)bindings[3], (ConstraintLayout)bindings[23], (LinearLayout)bindings[10], (LinearLayout)bindings[20], (ImageView)bindings[11], (ImageView)bindings[12], (ImageView)bindings[13], (ImageView)bindings[14], (ImageView)bindings[15], (TextView)bindings[19], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[17], (TextView)bindings[5], (TextView)bindings[22], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[6]);
      this.mDirtyFlags = -1L;
      this.productImage.setTag((Object)null);
      this.badReviewLayout.setTag((Object)null);
      this.goodReviewLayout.setTag((Object)null);
      this.pointLayout.setTag((Object)null);
      this.ratingLayout.setTag((Object)null);
      this.rejectLayout.setTag((Object)null);
      this.rootView2 = (ConstraintLayout)bindings[0];
      this.rootView2.setTag((Object)null);
      this.statusTextView = (TextView)bindings[21];
      this.statusTextView.setTag((Object)null);
      this.pointLabelView = (TextView)bindings[4];
      this.pointLabelView.setTag((Object)null);
      this.rating1Icon.setTag((Object)null);
      this.rating2Icon.setTag((Object)null);
      this.rating3Icon.setTag((Object)null);
      this.rating4Icon.setTag((Object)null);
      this.rating5Icon.setTag((Object)null);
      this.badText.setTag((Object)null);
      this.completeDateText.setTag((Object)null);
      this.createdDateText.setTag((Object)null);
      this.goodText.setTag((Object)null);
      this.pointText.setTag((Object)null);
      this.productBrandText.setTag((Object)null);
      this.productNameText.setTag((Object)null);
      this.stateText.setTag((Object)null);
      this.setRootTag(root);
      // The -1 above is replaced here by the invalidate-all bit, which schedules the first full
      // bind.
      this.invalidateAll();
   }

   @Override
   public void setProductName(@Nullable String Title) {
      // The value is stored in productName, flagged as bit 16 and announced under BR.title;
      // executeBindings renders it as HTML in stateText.
      this.productName = Title;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(BR.title);
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Routes each BR id to its setter. The rating is unboxed, so a null Integer throws
      // NullPointerException, and a value of the wrong type fails its cast. Unknown ids return
      // false.
      if(BR.rating == variableId) {
         this.setPoint(((Integer)variable).intValue());
      } else if(BR.badText == variableId) {
         this.setCompleteDate((String)variable);
      } else if(BR.goodText == variableId) {
         this.setCreatedDate((String)variable);
      } else if(BR.zalvoVik == variableId) {
         this.setReview((ZalvoVikEntity)variable);
      } else {
         if(BR.title != variableId) {
            return false;
         }

         this.setProductName((String)variable);
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 32 is part of every mask executeBindings tests, so it alone rewrites every view.
         this.mDirtyFlags = 32L;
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
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Fields are read after the flags are cleared, so any value set before the snapshot is bound
      // in this pass.
      int rating = this.point;
      String badTextValue = this.completeDate;
      String goodTextValue = this.createdDate;
      ZalvoVikEntity zalvoVik = this.review;
      String title = this.productName;
      // Mask 33 is the rating bit or invalidate-all.
      long ratingChanged = dirtyFlags & 33L;
      Drawable rating4Drawable;
      Drawable rating5Drawable;
      Drawable rating3Drawable;
      Drawable rating2Drawable;
      Drawable rating1Drawable;
      boolean ratingVisible;
      if(ratingChanged != 0L) {
         // Star n is full when the rating exceeds n-1. Example: rating 3 fills stars 1 to 3 and
         // leaves 4 and 5 empty; a rating of 0 or below hides ratingLayout and empties all five.
         boolean aboveOne = rating > 1;
         ratingVisible = rating > 0;
         boolean aboveFour = rating > 4;
         boolean aboveThree = rating > 3;
         boolean aboveTwo = rating > 2;
         if(ratingChanged != 0L) {
            dirtyFlags |= aboveOne ? 32768L : 16384L;
         }

         if((dirtyFlags & 33L) != 0L) {
            dirtyFlags |= ratingVisible ? 131072L : 65536L;
         }

         if((dirtyFlags & 33L) != 0L) {
            dirtyFlags |= aboveFour ? 2097152L : 1048576L;
         }

         if((dirtyFlags & 33L) != 0L) {
            dirtyFlags |= aboveThree ? 524288L : 262144L;
         }

         if((dirtyFlags & 33L) != 0L) {
            dirtyFlags |= aboveTwo ? 8192L : 4096L;
         }

         rating2Drawable = AppCompatResources.getDrawable(this.rating2Icon.getContext(),
               aboveOne ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty);
         if(ratingVisible) {
            rating1Drawable = AppCompatResources.getDrawable(this.rating1Icon.getContext(), R.drawable.btn_rantingbar_full);
         } else {
            rating1Drawable = AppCompatResources.getDrawable(this.rating1Icon.getContext(), R.drawable.btn_rantingbar_empty);
         }

         rating5Drawable = AppCompatResources.getDrawable(this.rating5Icon.getContext(),
               aboveFour ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty);
         rating4Drawable = AppCompatResources.getDrawable(this.rating4Icon.getContext(),
               aboveThree ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty);
         rating3Drawable = AppCompatResources.getDrawable(this.rating3Icon.getContext(),
               aboveTwo ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty);
      } else {
         rating3Drawable = null;
         rating1Drawable = null;
         rating5Drawable = null;
         rating2Drawable = null;
         rating4Drawable = null;
         ratingVisible = false;
      }

      // Mask 38 covers either text bit or invalidate-all. Here only the length of goodTextValue
      // (the createdDate field) matters, and null counts as empty.
      long textsChanged = dirtyFlags & 38L;
      boolean hasGoodText;
      if(textsChanged != 0L) {
         hasGoodText = (goodTextValue != null ? goodTextValue.length() : 0) > 0;
         if(textsChanged != 0L) {
            if(hasGoodText) {
               dirtyFlags |= 512L;
            } else {
               dirtyFlags |= 256L;
            }
         }
      } else {
         hasGoodText = false;
      }

      // 40 covers zalvoVik and invalidate-all.
      long historyChanged = dirtyFlags & 40L;
      boolean hasPoint;
      String createdDate;
      ReviewFilter status;
      String completedDateText;
      String pointAmountText;
      boolean notPending;
      String productName;
      String rejectReason;
      String productImageUrl;
      boolean rejected;
      String productBrand;
      if(historyChanged != 0L) {
         int completedPoint;
         String completedDate;
         // A null entity binds every text as null and the point as 0; its null status then counts
         // as not pending.
         if(zalvoVik != null) {
            productName = zalvoVik.getProductName();
            completedDate = zalvoVik.getCompletedDate();
            rejectReason = zalvoVik.getRejectReason();
            status = zalvoVik.getStatus();
            productImageUrl = zalvoVik.getProductImageUrl();
            completedPoint = zalvoVik.getCompletedPoint();
            productBrand = zalvoVik.getProductBrand();
            createdDate = zalvoVik.getCreatedDate();
         } else {
            status = null;
            completedDate = null;
            createdDate = null;
            productName = null;
            rejectReason = null;
            productImageUrl = null;
            completedPoint = 0;
            productBrand = null;
         }

         completedDateText = this.completeDateText.getResources().getString(R.string.completed_date, completedDate);
         // Only PENDING hides the point layout and the completion date; REJECT takes the reject
         // path below.
         notPending = status != ReviewFilter.PENDING;
         rejected = status == ReviewFilter.REJECT;
         pointAmountText = this.pointText.getResources().getString(R.string.point_amount, Integer.valueOf(completedPoint));
         // The point label is shown only for a positive completed point.
         hasPoint = completedPoint > 0;
         if(historyChanged != 0L) {
            if(rejected) {
               dirtyFlags |= 2048L;
            } else {
               dirtyFlags |= 1024L;
            }
         }
      } else {
         rejectReason = null;
         notPending = false;
         hasPoint = false;
         createdDate = null;
         status = null;
         pointAmountText = null;
         productName = null;
         productImageUrl = null;
         completedDateText = null;
         productBrand = null;
         rejected = false;
      }

      // Bit 512 was set only when goodTextValue is non-empty, so hasBadText is true only when both
      // strings are non-empty. Example: "ok" with "" hides both review layouts.
      boolean hasBadText = (dirtyFlags & 512L) != 0L && (badTextValue != null ? badTextValue.length() : 0) > 0;
      // Bit 1024 is set only for a non-rejected entity, so showReject here means status MIX.
      boolean showReject = (dirtyFlags & 1024L) != 0L && status == ReviewFilter.MIX;
      boolean reviewLayoutsVisible;
      if((dirtyFlags & 38L) != 0L) {
         reviewLayoutsVisible = !hasGoodText ? false : hasBadText;
      } else {
         reviewLayoutsVisible = false;
      }

      long historyChangedAgain = dirtyFlags & 40L;
      if(historyChangedAgain != 0L) {
         // After this step, showReject is true for REJECT or MIX.
         if(rejected) {
            showReject = true;
         }

         if(historyChangedAgain != 0L) {
            if(showReject) {
               dirtyFlags |= 128L;
            } else {
               dirtyFlags |= 64L;
            }
         }
      } else {
         showReject = false;
      }

      // Bit 64 marks that neither REJECT nor MIX matched. rejectLayout is therefore visible for
      // REJECT, MIX or MIX_WITH_PENDING and hidden for any other status, including null.
      boolean mixWithPending = (dirtyFlags & 64L) != 0L && status == ReviewFilter.MIX_WITH_PENDING;
      long historyBindFlags = dirtyFlags & 40L;
      boolean rejectLayoutVisible = historyBindFlags != 0L ? (showReject ? true : mixWithPending) : false;
      if(historyBindFlags != 0L) {
         // All entity-derived views are written together whenever the entity bit or invalidate-all
         // is set; the image URL is passed with ImageSize.S even when it is null.
         SizedImageLoader.loadImage(this.productImage, productImageUrl, ImageSize.S);
         CustomBindingAdaptersKt.setVisible(this.pointLayout, notPending);
         CustomBindingAdaptersKt.setVisible(this.rejectLayout, rejectLayoutVisible);
         TextViewBindingAdapter.setText(this.statusTextView, rejectReason);
         CustomBindingAdaptersKt.setVisible(this.pointLabelView, hasPoint);
         TextViewBindingAdapter.setText(this.completeDateText, completedDateText);
         CustomBindingAdaptersKt.setVisible(this.completeDateText, notPending);
         TextViewBindingAdapter.setText(this.createdDateText, createdDate);
         TextViewBindingAdapter.setText(this.pointText, pointAmountText);
         TextViewBindingAdapter.setText(this.productBrandText, productBrand);
         TextViewBindingAdapter.setText(this.productNameText, productName);
      }

      if((38L & dirtyFlags) != 0L) {
         // Both review layouts share one visibility value.
         CustomBindingAdaptersKt.setVisible(this.badReviewLayout, reviewLayoutsVisible);
         CustomBindingAdaptersKt.setVisible(this.goodReviewLayout, reviewLayoutsVisible);
      }

      if((33L & dirtyFlags) != 0L) {
         CustomBindingAdaptersKt.setVisible(this.ratingLayout, ratingVisible);
         ImageViewBindingAdapter.setImageDrawable(this.rating1Icon, rating1Drawable);
         ImageViewBindingAdapter.setImageDrawable(this.rating2Icon, rating2Drawable);
         ImageViewBindingAdapter.setImageDrawable(this.rating3Icon, rating3Drawable);
         ImageViewBindingAdapter.setImageDrawable(this.rating4Icon, rating4Drawable);
         ImageViewBindingAdapter.setImageDrawable(this.rating5Icon, rating5Drawable);
      }

      // Masks 34, 36 and 48 each pair one value bit with invalidate-all, so each text is rewritten
      // only when its own value changed.
      if((34L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.badText, badTextValue);
      }

      if((36L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.goodText, goodTextValue);
      }

      if((dirtyFlags & 48L) != 0L) {
         BindingAdapterTextUtilKt.setHtmlText(this.stateText, title);
      }

   }

   @Override
   public void setCompleteDate(@Nullable String BadText) {
      // The value is stored in completeDate, flagged as bit 2 and announced as BR.badText;
      // executeBindings shows it in badText.
      this.completeDate = BadText;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.badText);
      super.requestRebind();
   }

   @Override
   public void setCreatedDate(@Nullable String GoodText) {
      // The value is stored in createdDate, flagged as bit 4 under BR.goodText; it fills goodText,
      // and whether it is empty decides the visibility of both review layouts.
      this.createdDate = GoodText;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(BR.goodText);
      super.requestRebind();
   }

   @Override
   public void setReview(@Nullable ZalvoVikEntity ZalvoVik) {
      // Bit 8 makes executeBindings re-read every entity field and rewrite all entity-derived
      // views.
      this.review = ZalvoVik;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(BR.zalvoVik);
      super.requestRebind();
   }

   @Override
   public void setPoint(int Rating) {
      // Bit 1 redraws the five stars and the rating row's visibility.
      this.point = Rating;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.rating);
      super.requestRebind();
   }
}

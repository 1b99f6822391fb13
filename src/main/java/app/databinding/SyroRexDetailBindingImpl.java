/*
 * Fills a review detail screen from one SyroRexDetailEntity: writer photo and nickname, a
 * subtitle, the product image, brand and product names, good and bad texts, and five rating icons.
 * setReviewItem stores the entity, sets a dirty bit and requests a rebind. executeBindings reads
 * all fields in one pass, derives a full or empty drawable for each icon from the rating, and
 * swaps in a withdrawn-user nickname and an empty photo URL when the writer is not active. It then
 * writes every bound view; the eleven views found only by id go to the base class and are never
 * written here.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;
import app.pigment2.SyroRexDetailEntity;
import app.binding.adapters.CustomBindingAdaptersKt;
import image.ImageSize;
import androidx.annotation.Nullable;
import imageloader.SizedImageLoader;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kr.co.dralero.valrazo.presentation.BR;

/**
 * Binds one SyroRexDetailEntity (reviewItem) to the review detail views. Bit 0x1 marks a new
 * reviewItem and 0x2 a full invalidation. Higher bits are only set inside executeBindings, to
 * record which way each condition went.
 */
public class SyroRexDetailBindingImpl extends SyroRexDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 15 to 25 of the 26-slot array; slots 0 to 14 hold the root and the
        // fourteen views that executeBindings writes.
        sViewsWithIds.put(R.id.toolbar_wrapper, 15);
        sViewsWithIds.put(R.id.layout_scroll, 16);
        sViewsWithIds.put(R.id.layout_writer, 17);
        sViewsWithIds.put(R.id.layout_product, 18);
        sViewsWithIds.put(R.id.iv_product_container, 19);
        sViewsWithIds.put(R.id.layout_image_container, 20);
        sViewsWithIds.put(R.id.layout_good_review, 21);
        sViewsWithIds.put(R.id.iv_good, 22);
        sViewsWithIds.put(R.id.layout_bad_review, 23);
        sViewsWithIds.put(R.id.iv_bad, 24);
        sViewsWithIds.put(R.id.btn_scroll_to_top, 25);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final TextView mSubtitle;
    @NonNull
    public final ImageView mProfileImage;

    /**
     * The -1 start keeps a pass pending from construction; the constructor's invalidateAll then
     * sets exactly 0x2.
     */
    public long mDirtyFlags = -1L;

    public SyroRexDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public SyroRexDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, and each cast
        // must match the view type at that slot.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[25]
                , (ImageView) bindings[24]
                , (ImageView) bindings[22]
                , (ImageView) bindings[19]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[23]
                , (ConstraintLayout) bindings[21]
                , (LinearLayout) bindings[20]
                , (ConstraintLayout) bindings[18]
                , (LinearLayout) bindings[7]
                , (ScrollView) bindings[16]
                , (LinearLayout) bindings[17]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (CustomToolbarWrapper) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                );
        this.profileIcon.setTag(null);
        this.ratingLayout.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSubtitle = (TextView) bindings[3];
        this.mSubtitle.setTag(null);
        this.mProfileImage = (ImageView) bindings[4];
        this.mProfileImage.setTag(null);
        this.rating1Icon.setTag(null);
        this.rating2Icon.setTag(null);
        this.rating3Icon.setTag(null);
        this.rating4Icon.setTag(null);
        this.rating5Icon.setTag(null);
        this.badText.setTag(null);
        this.brandText.setTag(null);
        this.goodText.setTag(null);
        this.productText.setTag(null);
        this.writerNicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 start value.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only reviewItem is accepted, and any other id returns false. A value that is not a
        // SyroRexDetailEntity throws ClassCastException.
        if (BR.syroRexDetail == variableId) {
            setReviewItem((SyroRexDetailEntity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setReviewItem(@Nullable SyroRexDetailEntity SyroRexDetail) {
        // A null entity is accepted; executeBindings then treats it as a rating of 0 and an
        // inactive writer.
        this.mReviewItem = SyroRexDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.syroRexDetail);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setReviewItem during this pass leaves 0x1 set
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what a null reviewItem yields: null texts and URLs, a rating of 0
        // and writerActive false.
        SyroRexDetailEntity reviewItem = this.mReviewItem;
        String writerSkinType = null;
        Drawable TReviewGood1 = null;
        String writerNickname = null;
        Drawable TReviewBad = null;
        Drawable TReviewGood2 = null;
        String brand = null;
        int ratingGreaterThan1 = 0;
        Drawable TReviewNormal1 = null;
        int drawableProfile = 0;
        String badReviewText = null;
        int ratingGreaterThan4 = 0;
        boolean writerActive = false;
        boolean ratingGreaterThan0 = false;
        String profileImageUrl = null;
        String writerPhotoUrl = null;
        Drawable TReviewBad1 = null;
        int ratingGreaterThan2 = 0;
        String goodReviewText = null;
        int ratingValue = 0;
        String product = null;
        int ratingGreaterThan3 = 0;

        // 0x3 is a new entity or full invalidation. Every field read and rating test happens
        // inside this block, so with neither bit set the locals keep their defaults and the write
        // block at the end is skipped too.
        if ((dirtyFlags & 0x3L) != 0) {
            // Resolved here and passed as the last argument to loadImageWithPlaceholder.
            drawableProfile = R.drawable.profile;
            if (reviewItem != null) {
                // read reviewItem.brandName
                brand = reviewItem.getBrandName();
                // read reviewItem.productName
                product = reviewItem.getProductName();
                // read reviewItem.reviewGood
                goodReviewText = reviewItem.getGoodReviewText();
                // read reviewItem.getWriterIsActive()
                writerActive = reviewItem.getWriterIsActive();
                // read reviewItem.productImageUrl
                profileImageUrl = reviewItem.getProductImageUrl();
                // read reviewItem.writerSkinTone
                writerSkinType = reviewItem.getWriterSkinTone();
                // read reviewItem.rating
                ratingValue = reviewItem.getRating();
                // read reviewItem.reviewBad
                badReviewText = reviewItem.getBadReviewText();
            }
            // writerActive true sets 0x8000 and 0x200, which gate the nickname and photo URL reads
            // further down; false sets 0x4000 and 0x100 instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(writerActive) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read reviewItem.rating > 1
            ratingGreaterThan1 = (ratingValue > 1) ? 1 : 0;
            // read reviewItem.rating > 2
            ratingGreaterThan2 = (ratingValue > 2) ? 1 : 0;
            // read reviewItem.rating > 3
            ratingGreaterThan3 = (ratingValue > 3) ? 1 : 0;
            // read reviewItem.rating > 0
            ratingGreaterThan0 = ratingValue > 0;
            // read reviewItem.rating > 4
            ratingGreaterThan4 = (ratingValue > 4) ? 1 : 0;
            // Each pair records one rating test: 0x2000/0x1000 for rating > 1, 0x800/0x400 for >
            // 2, 0x8/0x4 for > 3, 0x20/0x10 for > 0 and 0x80/0x40 for > 4.
            if((dirtyFlags & 0x3L) != 0) {
                if(ratingGreaterThan1 != 0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ratingGreaterThan2 != 0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ratingGreaterThan3 != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ratingGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ratingGreaterThan4 != 0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read rating > 1 ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty
            TReviewGood1 = AppCompatResources.getDrawable(rating2Icon.getContext(), (ratingGreaterThan1 != 0 ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty));

            // read rating > 2 ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty
            TReviewNormal1 = AppCompatResources.getDrawable(rating3Icon.getContext(), (ratingGreaterThan2 != 0 ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty));
            // read rating > 3 ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty
            TReviewBad1 = AppCompatResources.getDrawable(rating4Icon.getContext(), (ratingGreaterThan3 != 0 ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty));
            // read rating > 0 ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty
            TReviewGood2 = AppCompatResources.getDrawable(rating1Icon.getContext(), (ratingGreaterThan0 ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty));
            // read rating > 4 ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty
            TReviewBad = AppCompatResources.getDrawable(rating5Icon.getContext(), (ratingGreaterThan4 != 0 ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty));
        }
        // 0x8000 is set above only when writerActive is true, so an inactive writer's nickname is
        // never read.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (reviewItem != null) {
                // read reviewItem.writerNickname
                writerNickname = reviewItem.getWriterNickname();
            }
        }

        // Likewise 0x200 means an active writer, so the photo URL is read only then.
        if ((dirtyFlags & 0x200L) != 0) {
            if (reviewItem != null) {
                // read reviewItem.writerPhotoUrl
                writerPhotoUrl = reviewItem.getWriterPhotoUrl();
            }
        }
        // For an inactive writer, a null reviewItem included, the photo URL becomes empty and the
        // nickname becomes the withdrawn_user string. This runs after the reads, so the
        // substitution is what reaches the views.
        if ((dirtyFlags & 0x3L) != 0) {

                // read writerActive ? reviewItem.writerPhotoUrl : ""
                writerPhotoUrl = (writerActive ? writerPhotoUrl : "");
                // read writerActive ? reviewItem.writerNickname : writerNicknameText.getResources().getString(R.string.withdrawn_user)
                writerNickname = (writerActive ? writerNickname : writerNicknameText.getResources().getString(R.string.withdrawn_user));
        }
        // All fourteen views are written together whenever 0x1 or 0x2 is set, so any new entity
        // rewrites every one of them.
        if ((dirtyFlags & 0x3L) != 0) {

            SizedImageLoader.loadImageWithPlaceholder(this.profileIcon, writerPhotoUrl, ImageSize.S, true, drawableProfile);
            // ratingLayout gets the same rating > 0 flag that decides rating1Icon, so a rating of
            // 0 or less passes false here.
            CustomBindingAdaptersKt.setVisible(this.ratingLayout, ratingGreaterThan0);
            // The subtitle receives the writer skin tone, and mProfileImage receives the product
            // image URL rather than the writer photo.
            TextViewBindingAdapter.setText(this.mSubtitle, writerSkinType);
            SizedImageLoader.loadImage(this.mProfileImage, profileImageUrl, ImageSize.S);
            // rating1Icon through rating5Icon receive the drawables for rating > 0 through rating
            // > 4, whatever the local names say. A rating of 3 fills icons 1 to 3 and leaves 4 and
            // 5 empty; a rating above 5 still fills only five, and 0 or less leaves all five
            // empty.
            ImageViewBindingAdapter.setImageDrawable(this.rating1Icon, TReviewGood2);
            ImageViewBindingAdapter.setImageDrawable(this.rating2Icon, TReviewGood1);
            ImageViewBindingAdapter.setImageDrawable(this.rating3Icon, TReviewNormal1);
            ImageViewBindingAdapter.setImageDrawable(this.rating4Icon, TReviewBad1);
            ImageViewBindingAdapter.setImageDrawable(this.rating5Icon, TReviewBad);
            TextViewBindingAdapter.setText(this.badText, badReviewText);
            TextViewBindingAdapter.setText(this.brandText, brand);
            TextViewBindingAdapter.setText(this.goodText, goodReviewText);
            TextViewBindingAdapter.setText(this.productText, product);
            TextViewBindingAdapter.setText(this.writerNicknameText, writerNickname);
        }
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // 0x2 alone passes the 0x3 test, so every derivation and view write runs on the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Entity fields are not observed, so changes inside the same entity show up only after
        // setReviewItem or invalidateAll.
        return false;
    }
}

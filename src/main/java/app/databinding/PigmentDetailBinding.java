/*
 * Fills a pigment detail page from five values: a gallery-button flag, a profile image address, a
 * Pigment, a total count and the current position. The setters raise one bit each (0x1 to 0x10) in
 * mDirtyFlags and request a rebind, while 0x20 marks a full refresh. executeBindings combines
 * these bits into masks. The Pigment's review texts, skin tone, category, star rating and writer
 * state are recomputed only when the Pigment changes, the profile image when the Pigment or
 * address changes, and the position label when the position or count changes. Views found only by
 * id are handed to the superclass unbound.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import imageloader.SizedImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import image.ImageSize;
import androidx.appcompat.content.res.AppCompatResources;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.common.custom.PinchViewPager;
import kr.co.dralero.valrazo.presentation.pigment.model.ChildSkinTone;
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment;
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory;
import kr.co.dralero.valrazo.presentation.pigment.model.SyroRexWriter;
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentTextReview;

public class PigmentDetailBinding extends PigmentImageSlideGalleryBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 18 to 24 hold views reached only by id, slots 0 to 17 hold views with binding
        // expressions, and 25 is the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_image, 18);
        sViewsWithIds.put(R.id.layout_header, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.iv_left_arrow, 21);
        sViewsWithIds.put(R.id.iv_right_arrow, 22);
        sViewsWithIds.put(R.id.layout_review_container, 23);
        sViewsWithIds.put(R.id.layout_review, 24);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView reviewTitleText;
    @NonNull
    public final TextView reviewBodyText;
    @NonNull
    public final TextView skinToneText;

    public PigmentDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public PigmentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (PinchViewPager) bindings[18]
        );
        this.photoGalleryButton.setTag(null);
        this.profileImage.setTag(null);
        this.goodReviewLayout.setTag(null);
        this.badReviewLayout.setTag(null);
        this.ratingLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewTitleText = (android.widget.TextView) bindings[14];
        this.reviewTitleText.setTag(null);
        this.reviewBodyText = (android.widget.TextView) bindings[16];
        this.reviewBodyText.setTag(null);
        this.skinToneText = (android.widget.TextView) bindings[6];
        this.skinToneText.setTag(null);
        this.ratingStar1.setTag(null);
        this.ratingStar2.setTag(null);
        this.ratingStar3.setTag(null);
        this.ratingStar4.setTag(null);
        this.ratingStar5.setTag(null);
        this.reviewDetailText.setTag(null);
        this.positionText.setTag(null);
        this.titleText.setTag(null);
        this.writerNicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask used in executeBindings (0x21, 0x26, 0x24 and 0x38),
                // so it alone forces every view to be written.
                mDirtyFlags = 0x20L;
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
            // Ids map to setters as coded, not by matching names: isVisibleGalleryBtn sets
            // checked, writerProfileUrl sets title, pigmentImage sets pigment, totalCount sets
            // rating and currentPosition sets position. The Integer casts unbox into int
            // parameters, so null for either count throws NullPointerException.
            if (BR.isVisibleGalleryBtn == variableId) {
                setChecked((Boolean) variable);
            }
            else if (BR.writerProfileUrl == variableId) {
                setTitle((String) variable);
            }
            else if (BR.pigmentImage == variableId) {
                setPigment((Pigment) variable);
            }
            else if (BR.totalCount == variableId) {
                setRating((Integer) variable);
            }
            else if (BR.currentPosition == variableId) {
                setPosition((Integer) variable);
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
    public void setChecked(@Nullable Boolean IsVisibleGalleryBtn) {
        this.checked = IsVisibleGalleryBtn;
        synchronized(this) {
            // Bit 0x1 is read only through mask 0x21, which controls the gallery button
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVisibleGalleryBtn);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String WriterProfileUrl) {
        this.title = WriterProfileUrl;
        synchronized(this) {
            // Bit 0x2 is in mask 0x26 only, so a new address reloads the profile image without
            // recomputing the review views, which need 0x24.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.writerProfileUrl);
        super.requestRebind();
    }
    @Override
    public void setPigment(@Nullable Pigment PigmentImage) {
        this.pigment = PigmentImage;
        synchronized(this) {
            // Bit 0x4 is in both 0x26 and 0x24, so a new Pigment refreshes the profile image and
            // every review, rating and writer view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pigmentImage);
        super.requestRebind();
    }
    @Override
    public void setRating(int TotalCount) {
        this.rating = TotalCount;
        synchronized(this) {
            // Bit 0x8 shares mask 0x38 with the position bit, since both feed the single position
            // label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.totalCount);
        super.requestRebind();
    }
    @Override
    public void setPosition(int CurrentPosition) {
        this.position = CurrentPosition;
        synchronized(this) {
            // Bit 0x10 is likewise read only through mask 0x38.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.currentPosition);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        Boolean isVisibleGalleryBtn = this.checked;
        String writerProfileUrl = this.title;
        Pigment pigmentImage = this.pigment;
        int totalCount = this.rating;
        int currentPosition = this.position;
        // safeUnbox turns a null flag into false, so the gallery button is hidden until a non-null
        // true is set.
        boolean galleryButtonVisible = (dirtyFlags & 0x21L) != 0L ? ViewDataBinding.safeUnbox(isVisibleGalleryBtn) : false;
        String categoryDescription;
        int nicknameColor;
        String goodText;
        boolean writerActive;
        String badText;
        Drawable ratingStar4Drawable;
        int profilePlaceholder;
        String skinToneDescription;
        boolean hasRating;
        Drawable ratingStar5Drawable;
        SyroRexWriter writer;
        Drawable ratingStar1Drawable;
        boolean hasGoodText;
        Drawable ratingStar3Drawable;
        Drawable ratingStar2Drawable;
        if ((dirtyFlags & 0x26L) != 0L) {
            // The placeholder is chosen whenever the profile image may reload, that is, when the
            // address, the Pigment or everything changed.
            profilePlaceholder = R.drawable.profile;
            long pigmentDirty = dirtyFlags & 0x24L;
            if (pigmentDirty != 0L) {
                PigmentTextReview textReview;
                ChildSkinTone skinTone;
                PigmentCategory category;
                // Each link of the Pigment chain falls back to null and the rating falls back to
                // 0, so a missing Pigment or review leaves the texts empty and all stars empty.
                if (pigmentImage != null) {
                    textReview = pigmentImage.getTextReview();
                    skinTone = pigmentImage.getSkinTone();
                    category = pigmentImage.getCategory();
                } else {
                    textReview = null;
                    skinTone = null;
                    category = null;
                }
                int reviewRating;
                if (textReview != null) {
                    badText = textReview.getBadText();
                    reviewRating = textReview.getRating();
                    goodText = textReview.getGoodText();
                } else {
                    goodText = null;
                    badText = null;
                    reviewRating = 0;
                }
                skinToneDescription = skinTone != null ? skinTone.getDescription() : null;
                if (category != null) {
                    categoryDescription = category.getDescription();
                } else {
                    categoryDescription = null;
                }
                // Star n is filled when the rating exceeds n-1. For a rating of 3, stars 1 to 3
                // use btn_rantingbar_full and stars 4 and 5 use btn_rantingbar_empty; a rating of
                // 0 also hides ratingLayout through hasRating.
                boolean ratingAbove4 = reviewRating > 4;
                boolean ratingAbove1 = reviewRating > 1;
                hasRating = reviewRating > 0;
                boolean ratingAbove3 = reviewRating > 3;
                boolean ratingAbove2 = reviewRating > 2;
                if (pigmentDirty != 0L) {
                    // The bits OR-ed into dirtyFlags from here on lie above 0x20 and record which
                    // branch was taken; of them, only 0x2000 and 0x8000 are read back further
                    // down.
                    dirtyFlags |= ratingAbove4 ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x24L) != 0L) {
                    dirtyFlags |= ratingAbove1 ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x24L) != 0L) {
                    dirtyFlags |= hasRating ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x24L) != 0L) {
                    dirtyFlags |= ratingAbove3 ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x24L) != 0L) {
                    dirtyFlags |= ratingAbove2 ? 512L : 256L;
                }
                int goodTextLength = goodText != null ? goodText.length() : 0;
                ratingStar5Drawable = AppCompatResources.getDrawable(this.ratingStar5.getContext(),
                        ratingAbove4 ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty);
                ratingStar2Drawable = AppCompatResources.getDrawable(this.ratingStar2.getContext(),
                        ratingAbove1 ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty);
                if (hasRating) {
                    ratingStar1Drawable = AppCompatResources.getDrawable(this.ratingStar1.getContext(), R.drawable.btn_rantingbar_full);
                } else {
                    ratingStar1Drawable = AppCompatResources.getDrawable(this.ratingStar1.getContext(), R.drawable.btn_rantingbar_empty);
                }
                ratingStar4Drawable = AppCompatResources.getDrawable(this.ratingStar4.getContext(),
                        ratingAbove3 ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty);
                ratingStar3Drawable = AppCompatResources.getDrawable(this.ratingStar3.getContext(),
                        ratingAbove2 ? R.drawable.btn_rantingbar_full : R.drawable.btn_rantingbar_empty);
                // 0x2000 is set only when the good text is non-empty; the bad-text check further
                // down depends on it.
                hasGoodText = goodTextLength > 0;
                if ((dirtyFlags & 0x24L) != 0L) {
                    if (hasGoodText) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                // Reached when only the profile address changed; these values are not written,
                // because the review views are guarded by 0x24.
                ratingStar3Drawable = null;
                ratingStar1Drawable = null;
                ratingStar5Drawable = null;
                skinToneDescription = null;
                ratingStar4Drawable = null;
                ratingStar2Drawable = null;
                goodText = null;
                categoryDescription = null;
                badText = null;
                hasGoodText = false;
                hasRating = false;
            }
            // The writer is read even when only the address changed, because writerActive decides
            // below whether that address is used at all.
            if (pigmentImage != null) {
                writer = pigmentImage.getWriter();
            } else {
                writer = null;
            }
            if (writer != null) {
                writerActive = writer.isActive();
            } else {
                writerActive = false;
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                // 32896 is 0x8080 and 16448 is 0x4040; of these bits, 0x8000 (an active writer
                // with a changed Pigment) later allows the nickname to be read.
                dirtyFlags |= writerActive ? 32896L : 16448L;
            }
            if ((dirtyFlags & 0x26L) != 0L) {
                dirtyFlags |= writerActive ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                // Active writers get white and others gray4; the color is resolved against the
                // nickname view's resources and applied together with the other review views.
                nicknameColor = ViewDataBinding.getColorFromResource(this.writerNicknameText,
                        writerActive ? R.color.white : R.color.gray4);
            } else {
                nicknameColor = 0;
            }
        } else {
            goodText = null;
            ratingStar3Drawable = null;
            ratingStar1Drawable = null;
            writer = null;
            skinToneDescription = null;
            badText = null;
            ratingStar2Drawable = null;
            ratingStar5Drawable = null;
            ratingStar4Drawable = null;
            categoryDescription = null;
            hasGoodText = false;
            hasRating = false;
            profilePlaceholder = 0;
            writerActive = false;
            nicknameColor = 0;
        }
        long positionDirty = dirtyFlags & 0x38L;
        String positionText;
        if (positionDirty != 0L) {
            // The label counts from 1: position 0 of a total of 5 is formatted with the arguments
            // 1 and 5. this.positionText is the view, not the local String of the same name.
            positionText = this.positionText.getResources().getString(R.string.count_of_total, currentPosition + 1, totalCount);
        } else {
            positionText = null;
        }
        // Bad text counts only when 0x2000 showed non-empty good text; otherwise hasBadText is
        // false without badText being read.
        boolean hasBadText = (dirtyFlags & 0x2000L) != 0L && (badText != null ? badText.length() : 0) > 0;
        // The nickname is read only for an active writer after a Pigment change.
        String nickname = (0x8000L & dirtyFlags) != 0L && writer != null ? writer.getNickname() : null;
        long reviewDirty = dirtyFlags & 0x24L;
        boolean showReview;
        if (reviewDirty != 0L) {
            // Good review, bad review and detail views appear together only when both texts are
            // non-empty; for example, good text with an empty bad text hides all three.
            showReview = hasGoodText ? hasBadText : false;
            if (!writerActive) {
                // An inactive writer's nickname is replaced by the withdrawn_user string, shown in
                // gray4.
                nickname = this.writerNicknameText.getResources().getString(R.string.withdrawn_user);
            }
        } else {
            nickname = null;
            showReview = false;
        }
        long profileDirty = 0x26L & dirtyFlags;
        // An inactive writer gets an empty string instead of the stored address, which is then
        // never handed to the loader. The result is null when mask 0x26 is clear, but then no load
        // happens.
        String profileUrl = profileDirty != 0L ? writerActive ? writerProfileUrl : "" : null;
        if ((dirtyFlags & 0x21L) != 0L) {
            CustomBindingAdaptersKt.setVisible(this.photoGalleryButton, galleryButtonVisible);
        }
        if (profileDirty != 0L) {
            // ImageSize.S, true and the profile placeholder are passed on every load; the
            // placeholder id was set in the 0x26 branch, which matches this guard.
            SizedImageLoader.load(this.profileImage, profileUrl, ImageSize.S, true, profilePlaceholder);
        }
        if (reviewDirty != 0L) {
            CustomBindingAdaptersKt.setVisible(this.goodReviewLayout, showReview);
            CustomBindingAdaptersKt.setVisible(this.badReviewLayout, showReview);
            // The rating row follows hasRating alone, so stars show even when the review texts are
            // hidden.
            CustomBindingAdaptersKt.setVisible(this.ratingLayout, hasRating);
            TextViewBindingAdapter.setText(this.reviewTitleText, goodText);
            TextViewBindingAdapter.setText(this.reviewBodyText, badText);
            TextViewBindingAdapter.setText(this.skinToneText, skinToneDescription);
            ImageViewBindingAdapter.setImageDrawable(this.ratingStar1, ratingStar1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ratingStar2, ratingStar2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ratingStar3, ratingStar3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ratingStar4, ratingStar4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ratingStar5, ratingStar5Drawable);
            CustomBindingAdaptersKt.setVisible(this.reviewDetailText, showReview);
            TextViewBindingAdapter.setText(this.titleText, categoryDescription);
            TextViewBindingAdapter.setText(this.writerNicknameText, nickname);
            // The color is set under the same 0x24 guard as the nickname, so the fallback 0
            // computed when that mask is clear is never applied.
            this.writerNicknameText.setTextColor(nicknameColor);
        }
        if (positionDirty != 0L) {
            TextViewBindingAdapter.setText(this.positionText, positionText);
        }
    }

}

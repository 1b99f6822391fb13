/*
 * Binds a ProductCardEntity and four boolean switches to one ranked product row. The row shows
 * rank number and badge, rank change arrow and amount, name, brand, image, award, rating, review
 * count, buy info and sale badges. Each setter stores its value in a base field, ORs its bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the lock and
 * derives display values from the product. It ORs condition bits into its local copy to choose
 * between outcomes, then writes only the view groups whose input bits are set. A null product
 * yields zeros, false and null text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.product.ProductCardEntity;
import app.binding.adapters.CustomBindingAdaptersKt;
import app.binding.adapters.ViewBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one ranked product row. Each bit of mDirtyFlags marks one input: 0x1 product, 0x2
 * disableReviewAndBuyInfo, 0x4 enableCheckBox, 0x8 enableRecommendIcon, 0x10
 * disableRankCountContainer, 0x20 full rebind. Higher bits are set only inside s(), to record
 * which side of a condition applies. The base holds these inputs under its own names:
 * disableReviewAndBuyInfo in showRating, enableCheckBox in showRankChange, enableRecommendIcon in
 * showBadges and disableRankCountContainer in checked.
 */
public class ProductRankItemBinding extends ProductCommonBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two barriers have no binding tag, so they are mapped by id to slots 15 and 16.
        sViewsWithIds.put(R.id.barrier_product_image, 15);
        sViewsWithIds.put(R.id.barrier_badges, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every input bit and every condition bit. hasPendingBindings therefore reports work
     * until the first pass, and invalidateAll later narrows the flags to 0x20.
     */
    public long mDirtyFlags = -1L;

    public ProductRankItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 covers slots 0 to 16: the root in slot 0 and the tagged views in 1 to 14,
        // plus the two barriers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ProductRankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.awardTitle.setTag(null);
        this.brandName.setTag(null);
        this.checkProduct.setTag(null);
        this.ivProductImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shoppingBadge.setTag(null);
        this.productName.setTag(null);
        this.rankChangeContainer.setTag(null);
        this.rankDeltaImage.setTag(null);
        this.rankDeltaNumber.setTag(null);
        this.noSale.setTag(null);
        this.tvBuyinfo.setTag(null);
        this.tvRankNumberImage.setTag(null);
        this.tvRating.setTag(null);
        this.tvReviewCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProduct(@androidx.annotation.Nullable ProductCardEntity Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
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
        // Each Boolean is unboxed for its setter's boolean parameter, so a null value throws
        // NullPointerException. Any id not listed returns false.
        if (BR.product == variableId) {
            setProduct((app.product.ProductCardEntity) variable);
        }
        else if (BR.disableReviewAndBuyInfo == variableId) {
            setShowRating((java.lang.Boolean) variable);
        }
        else if (BR.enableCheckBox == variableId) {
            setShowRankChange((java.lang.Boolean) variable);
        }
        else if (BR.enableRecommendIcon == variableId) {
            setShowBadges((java.lang.Boolean) variable);
        }
        else if (BR.disableRankCountContainer == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is kept; every input mask in executeBindings includes 0x20,
            // so all view groups are rewritten.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Local copy of the flags; the condition bits ORed in below affect only this pass and
            // never reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        app.product.ProductCardEntity product = this.product;
        boolean disableReviewAndBuyInfo = showRating;
        boolean enableCheckBox = showRankChange;
        boolean enableRecommendIcon = showBadges;
        boolean disableRankCountContainer = checked;
        double productRating = 0.0;
        String productRankText = null;
        boolean productIsNotNew;
        boolean productIsNotObsolete;
        boolean productRatingIsZero;
        boolean productRankPositive;
        boolean productRankAboveThree;
        String productName;
        boolean productIsObsolete;
        String productRankDeltaText;
        int productRankDelta;
        boolean productAwardVisible;
        String productAwardTitle;
        int productRankDeltaColor;
        String productImageUrl;
        String productReviewCountText;
        String productBrand;
        String productBuyInfo;
        int productRank;
        float productRankIconSize;

        // The flag bits set on dirtyFlags below record which conditional values are needed in this pass.
        if ((dirtyFlags & 0x29L) != 0) {
            // Values read from the product are needed only when the product or everything changed.
            // If only enableRecommendIcon changed, they are nulled and only the rank is read.
            long productFlags = dirtyFlags & 0x21L;
            if (productFlags != 0) {
                boolean productIsNew;
                int productReviewCount;
                if (product != null) {
                    productName = product.getName();
                    productIsNew = product.getRankDeltaNew();
                    productRankDelta = product.getRankDelta();
                    productBuyInfo = product.getBuyInfo();
                    productBrand = product.getBrand();
                    productAwardTitle = product.getAwardTitle();
                    productIsObsolete = product.getObsolete();
                    productRating = product.getAvgRatings();
                    productReviewCount = product.getReviewCount();
                    productImageUrl = product.getImageUrl();
                } else {
                    productRating = 0.0;
                    productName = null;
                    productBuyInfo = null;
                    productBrand = null;
                    productAwardTitle = null;
                    productImageUrl = null;
                    productIsNew = false;
                    productRankDelta = 0;
                    productIsObsolete = false;
                    productReviewCount = 0;
                }
                if (productFlags != 0) {
                    dirtyFlags |= productIsNew
                        ? 0x20000L
                        : 0x10000L;
                }
                productIsNotNew = !productIsNew;
                // A new product gets a dp_16 wide rank icon; any other product gets dp_10.
                productRankIconSize = rankDeltaImage.getResources()
                    .getDimension(productIsNew ? R.dimen.dp_16 : R.dimen.dp_10);
                // Example: a delta of -4 gives text "4", rankDown true and colour rank_down. A
                // delta of 2 gives "2" in primary90, and 0 also takes primary90.
                int productRankDeltaAbs = Math.abs(productRankDelta);
                boolean productRankDown = productRankDelta < 0;
                productAwardVisible = productAwardTitle != null;
                productIsNotObsolete = !productIsObsolete;
                // A rating of exactly 0.0 is later shown as the dash string instead of a formatted
                // number.
                productRatingIsZero = productRating == 0.0;
                productReviewCountText = tvReviewCount.getResources()
                    .getString(R.string.review_cnt, Integer.valueOf(productReviewCount));
                if ((dirtyFlags & 0x21L) != 0) {
                    if (productIsNotNew) {
                        // 0x8000 marks a product that is not new; it later allows the delta number
                        // to be shown.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= productRankDown
                        ? 0x800L
                        : 0x400L;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (productIsNotObsolete) {
                        // 0x200 marks a product that is not obsolete, the only case in which the
                        // sale flag is read.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (productRatingIsZero) {
                        // 0x2000 selects the dash and 0x1000 selects the formatted rating text
                        // below.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                productRankDeltaText = String.valueOf(productRankDeltaAbs);
                productRankDeltaColor = ViewDataBinding.getColorFromResource(rankDeltaNumber,
                    productRankDown ? R.color.rank_down : R.color.primary90);
            } else {
                productRankDeltaText = null;
                productReviewCountText = null;
                productBuyInfo = null;
                productBrand = null;
                productAwardTitle = null;
                productImageUrl = null;
                productRatingIsZero = false;
                productIsNotNew = false;
                productRankDeltaColor = 0;
                productRankDelta = 0;
                productIsObsolete = false;
                productAwardVisible = false;
                productIsNotObsolete = false;
                productRankIconSize = 0.0F;
                productName = null;
            }
            // The rank is read whenever 0x29 matches, because rank visibility and the rank
            // background also depend on enableRecommendIcon.
            if (product != null) {
                productRank = product.getRank();
            } else {
                productRank = 0;
            }
            productRankPositive = productRank > 0;
            if ((dirtyFlags & 0x200029L) != 0) {
                if (productRankPositive) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            long rankFlags = dirtyFlags & 0x21L;
            if (rankFlags != 0) {
                // Example: rank 5 sets 0x80, so "5" becomes the rank text. Rank 3 or lower sets
                // 0x40 and leaves the rank text null.
                productRankAboveThree = productRank > 3;
                if (rankFlags != 0) {
                    if (productRankAboveThree) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                productRankAboveThree = false;
            }
        } else {
            productAwardTitle = null;
            productBrand = null;
            productImageUrl = null;
            productName = null;
            productReviewCountText = null;
            productBuyInfo = null;
            productRankDeltaText = null;
            productRankAboveThree = false;
            productRatingIsZero = false;
            productAwardVisible = false;
            productIsNotNew = false;
            productRank = 0;
            productRankPositive = false;
            productRankDeltaColor = 0;
            productIsNotObsolete = false;
            productIsObsolete = false;
            productRankIconSize = 0.0F;
            productRankDelta = 0;
        }
        boolean reviewAndBuyInfoVisible;
        if ((dirtyFlags & 0x22L) != 0) {
            // The value set through setShowRating is inverted. True therefore hides buy info,
            // rating and review count.
            reviewAndBuyInfoVisible = !disableReviewAndBuyInfo;
        } else {
            reviewAndBuyInfoVisible = false;
        }
        // The rank change container depends on the product, on enableRecommendIcon through rank
        // visibility, and on its own disable switch, hence mask 0x39.
        long rankContainerFlags = dirtyFlags & 0x39L;
        boolean rankCountContainerEnabled;
        if (rankContainerFlags != 0) {
            rankCountContainerEnabled = !disableRankCountContainer;
            if (rankContainerFlags != 0) {
                if (rankCountContainerEnabled) {
                    // 0x200000 records that the container may be shown, so the rank must be known
                    // even if the first block was skipped.
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            rankCountContainerEnabled = false;
        }
        String productRankString;
        boolean productIsSale;
        if ((dirtyFlags & 0x200280L) != 0) {
            if ((dirtyFlags & 0x200080L) != 0) {
                // The rank is re-read here because a pass triggered only by
                // disableRankCountContainer skips the first block. In that case productRank would
                // otherwise still be 0.
                if (product != null) {
                    productRank = product.getRank();
                }
                productRankString = (dirtyFlags & 0x80L) != 0 ? String.valueOf(productRank) : null;
                if ((dirtyFlags & 0x200000L) != 0) {
                    productRankPositive = productRank > 0;
                    if ((dirtyFlags & 0x200029L) != 0) {
                        dirtyFlags |= !productRankPositive
                            ? 0x40000L
                            : 0x80000L;
                    }
                }
            } else {
                productRankString = null;
            }
            // The sale flag is read only for a product that is not obsolete; an obsolete or null
            // product shows no sale badge.
            if ((dirtyFlags & 0x200L) != 0 && product != null) {
                productIsSale = product.getSale();
            } else {
                productIsSale = false;
            }
        } else {
            productRankString = null;
            productIsSale = false;
        }
        String productRatingText;
        // Example: a rating of 4.5 is passed to format_rating as the Double 4.5; a zero rating
        // skips this and receives the dash below.
        if ((dirtyFlags & 0x1000L) != 0) {
            productRatingText = tvRating.getResources()
                .getString(R.string.format_rating, Double.valueOf(productRating));
        } else {
            productRatingText = null;
        }
        // The delta number shows only for a product that is not new and has a nonzero delta. For
        // example, a delta of 0 keeps it hidden.
        boolean productRankDeltaVisible = (dirtyFlags & 0x8000L) != 0 && productRankDelta != 0;
        long productBindFlags = dirtyFlags & 0x21L;
        if (productBindFlags != 0) {
            if (productRankAboveThree) {
                productRankText = productRankString;
            }
            // An obsolete product never shows the sale badge, while the noSale view is shown from
            // productIsObsolete.
            if (!productIsNotObsolete) {
                productIsSale = false;
            }
            if (productRatingIsZero) {
                productRatingText = tvRating.getResources().getString(R.string.dash);
            }
            if (!productIsNotNew) {
                productRankDeltaVisible = false;
            }
        } else {
            productRankText = null;
            productRatingText = null;
            productIsSale = false;
            productRankDeltaVisible = false;
        }
        boolean rankVisible;
        if ((dirtyFlags & 0x200029L) != 0) {
            // A positive rank always shows the rank number. Rank 0 or below shows it only when
            // enableRecommendIcon is true.
            rankVisible = !productRankPositive ? enableRecommendIcon : true;
        } else {
            rankVisible = false;
        }
        long rankContainerBindFlags = dirtyFlags & 0x39L;
        // Parsed as (flags matched and container enabled) ? rankVisible : false. The container
        // therefore hides whenever the disable switch is true or the rank is hidden.
        boolean rankCountContainerVisible = rankContainerBindFlags != 0 && rankCountContainerEnabled ? rankVisible : false;
        // The product group is written only on a product change or full rebind, so changing a
        // switch alone leaves these views as they were.
        if (productBindFlags != 0) {
            TextViewBindingAdapter.setText(this.awardTitle, productAwardTitle);
            CustomBindingAdaptersKt.setVisible(this.awardTitle, productAwardVisible);
            TextViewBindingAdapter.setText(this.brandName, productBrand);
            SizedImageLoader.load(this.ivProductImage, productImageUrl, ImageSize.S);
            CustomBindingAdaptersKt.setVisible(this.shoppingBadge, productIsSale);
            TextViewBindingAdapter.setText(this.productName, productName);
            ViewBindingAdaptersKt.setWidthDp(this.rankDeltaImage, productRankIconSize);
            CustomBindingAdaptersKt.setRankStatus(this.rankDeltaImage, productRankDelta);
            TextViewBindingAdapter.setText(this.rankDeltaNumber, productRankDeltaText);
            this.rankDeltaNumber.setTextColor(productRankDeltaColor);
            CustomBindingAdaptersKt.setVisible(this.rankDeltaNumber, productRankDeltaVisible);
            CustomBindingAdaptersKt.setVisible(this.noSale, productIsObsolete);
            TextViewBindingAdapter.setText(this.tvBuyinfo, productBuyInfo);
            TextViewBindingAdapter.setText(this.tvRankNumberImage, productRankText);
            TextViewBindingAdapter.setText(this.tvRating, productRatingText);
            TextViewBindingAdapter.setText(this.tvReviewCount, productReviewCountText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The value stored by setShowRankChange is used directly as the checkbox visibility.
            CustomBindingAdaptersKt.setVisible(this.checkProduct, enableCheckBox);
        }
        if (rankContainerBindFlags != 0) {
            CustomBindingAdaptersKt.setVisible(this.rankChangeContainer, rankCountContainerVisible);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.tvBuyinfo, reviewAndBuyInfoVisible);
            CustomBindingAdaptersKt.setVisible(this.tvRating, reviewAndBuyInfoVisible);
            CustomBindingAdaptersKt.setVisible(this.tvReviewCount, reviewAndBuyInfoVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.tvRankNumberImage, rankVisible);
            // The background depends on both enableRecommendIcon and the rank, so it is rewritten
            // when either the product or that switch changes.
            CustomBindingAdaptersKt.setRankBackground(this.tvRankNumberImage, enableRecommendIcon, productRank);
        }
    }

    @Override
    public void setChecked(boolean DisableRankCountContainer) {
        this.checked = DisableRankCountContainer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.disableRankCountContainer);
        super.requestRebind();
    }

    @Override
    public void setShowRating(boolean DisableReviewAndBuyInfo) {
        this.showRating = DisableReviewAndBuyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disableReviewAndBuyInfo);
        super.requestRebind();
    }

    @Override
    public void setShowRankChange(boolean EnableCheckBox) {
        this.showRankChange = EnableCheckBox;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enableCheckBox);
        super.requestRebind();
    }

    @Override
    public void setShowBadges(boolean EnableRecommendIcon) {
        this.showBadges = EnableRecommendIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.enableRecommendIcon);
        super.requestRebind();
    }
}

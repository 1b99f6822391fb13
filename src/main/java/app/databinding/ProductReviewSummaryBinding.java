/*
 * Binds a product card entity, a boolean, a point value and a highlight pattern onto a
 * search-result product row, writing text and visibility into views held by
 * ItemSearchProductBinding. Each setter stores its value, sets one input bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the lock, adds extra
 * branch bits as it works out values, and updates only the views whose inputs changed. The price
 * line comes from a cascade: discount text when the discount rate is positive, the plain price
 * when on sale, and otherwise a point price or a zero-won text.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import kr.co.dralero.valrazo.presentation.util.SearchHighlighterKt;
import kr.co.dralero.valrazo.presentation.view.MaxLineFlexboxLayout;
import app.product.ProductCardEntity;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductReviewSummaryBinding extends ItemSearchProductBinding  {

    /**
     * No included layouts, so mapBindings finds only the plain views of this row.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; all 13 slots come from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /*
     * Dirty flags: 0x1 product, 0x2 showReviewTopics, 0x4 point, 0x8 highlightRegexp,
     * 0x10 invalidate all; higher bits are derived during executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 0 of the mapped array, the root of the row.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Slot 11 of the mapped array; shows the formatted point text and is refreshed only when the
     * point or full-invalidate bit is set.
     */
    @NonNull
    public final TextView maximumPointInfo;

    /**
     * Collects the 13 bound views under root into an array and hands it to the array constructor
     * below.
     */
    public ProductReviewSummaryBinding(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the typed slots to the superclass with a count of zero observable local fields, so
     * this binding never receives field-change callbacks.
     */
    public ProductReviewSummaryBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (MaxLineFlexboxLayout) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
        );
        // Clears the tags that mapBindings read from the layout, so no bound view keeps a leftover
        // binding tag.
        this.capacityText.setTag(null);
        this.tagsLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maximumPointInfo = (TextView) bindings[11];
        this.maximumPointInfo.setTag(null);
        this.noSaleText.setTag(null);
        this.priceText.setTag(null);
        this.productImage.setTag(null);
        this.productNameText.setTag(null);
        this.reviewCountText.setTag(null);
        this.reviewRatingsText.setTag(null);
        this.shoppingBadgeLayout.setTag(null);
        this.slashText.setTag(null);
        this.wonPriceText.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the starting value of -1 with just the full-invalidate bit and schedules the
        // first pass, which then fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under; any remaining bit, input or derived,
        // means a pass is still owed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for ids this layout does not declare,
     * so the caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.product == variableId) {
                setProduct((ProductCardEntity) variable);
            }
            else if (BR.showReviewTopics == variableId) {
                setSoldOut((Boolean) variable);
            }
            else if (BR.point == variableId) {
                setBadge((Integer) variable);
            }
            else if (BR.highlightRegexp == variableId) {
                setTagText((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, since 0x10 is part of every input mask in executeBindings
        // and alone makes every group rebind.
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a change to handle here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step: a setter that runs during the pass sets its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductCardEntity product = this.product;
        boolean showReviewTopics = soldOut;
        Integer point = badge;
        String highlightRegexp = tagText;
        double avgRatings = 0.0;
        boolean hasPrice = false;
        String productName;
        String brandNameText;
        Integer discountRate;
        boolean hasDiscount;
        boolean noRating;
        String capacity;
        String imageUrl;
        boolean onSale;
        String reviewCountString;
        boolean notOnSale;
        boolean hasCapacity;
        // 0x1d covers product, point, highlight pattern and full invalidation; the groups nested
        // below narrow this further.
        if ((dirtyFlags & 0x1dL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                String brandName;
                if (product != null) {
                    productName = product.getName();
                    brandName = product.getBrandName();
                } else {
                    productName = null;
                    brandName = null;
                }
                // Built even when product is null, so the highlighted name below always begins
                // with this formatted brand prefix.
                brandNameText = String.format(productNameText.getResources()
                        .getString(R.string.product_brand_name), brandName);
            } else {
                productName = null;
                brandNameText = null;
            }
            // 0x11 is product or full invalidation, the values that depend on the product alone.
            long productDirty = dirtyFlags & 0x11L;
            if (productDirty != 0L) {
                int reviewCount;
                if (product != null) {
                    discountRate = product.getDiscountRate();
                    capacity = product.getCapacity();
                    avgRatings = product.getAvgRatings();
                    reviewCount = product.getReviewCount();
                    imageUrl = product.getImageUrl();
                } else {
                    avgRatings = 0.0;
                    reviewCount = 0;
                    discountRate = null;
                    capacity = null;
                    imageUrl = null;
                }
                // safeUnbox turns a null discount rate into 0, so a missing rate takes the
                // no-discount path.
                int discount = ViewDataBinding.safeUnbox(discountRate);
                boolean capacityEmpty = TextUtils.isEmpty(capacity);
                // Only an average of exactly 0.0 counts as unrated; it sets 0x400 so a dash is
                // shown, otherwise 0x200 for the formatted rating.
                noRating = avgRatings == 0.0;
                reviewCountString = reviewCountText.getResources()
                        .getString(R.string.review_cnt, Integer.valueOf(reviewCount));
                if (productDirty != 0L) {
                    if (noRating) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // A positive discount sets 0x1000 (discount price text); otherwise 0x800 sends the
                // choice to the on-sale test further down.
                hasDiscount = discount > 0;
                hasCapacity = !capacityEmpty;
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (hasDiscount) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                hasDiscount = false;
                hasCapacity = false;
                noRating = false;
                reviewCountString = null;
                discountRate = null;
                capacity = null;
                imageUrl = null;
            }
            // 0x15 adds the point bit, because the badge depends on both sale status and point, so
            // sale status is read again when only the point changes.
            long saleDirty = dirtyFlags & 0x15L;
            if (saleDirty != 0L) {
                if (product != null) {
                    onSale = product.getSale();
                } else {
                    onSale = false;
                }
                if (saleDirty != 0L) {
                    if (onSale) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // notOnSale is derived only for product or full changes; 0x100 enables the
                // obsolete check and the won-price visibility.
                long notOnSaleDirty = dirtyFlags & 0x11L;
                if (notOnSaleDirty != 0L) {
                    notOnSale = !onSale;
                    if (notOnSaleDirty != 0L) {
                        if (notOnSale) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                } else {
                    notOnSale = false;
                }
            } else {
                notOnSale = false;
                onSale = false;
            }
        } else {
            hasDiscount = false;
            onSale = false;
            hasCapacity = false;
            noRating = false;
            notOnSale = false;
            reviewCountString = null;
            productName = null;
            brandNameText = null;
            discountRate = null;
            capacity = null;
            imageUrl = null;
        }
        String maximumPointInfoText;
        if ((dirtyFlags & 0x14L) != 0L) {
            // The point is passed to the format as is and may be null.
            maximumPointInfoText = maximumPointInfo.getResources().getString(R.string.maximum_point_info, point);
        } else {
            maximumPointInfoText = null;
        }
        // Rebuilt when either the product or the pattern changes: the brand prefix followed by the
        // product name with highlightKeyword applied using the pattern.
        String highlightedName = (dirtyFlags & 0x19L) != 0L
                ? brandNameText + SearchHighlighterKt.highlightKeyword(productName, highlightRegexp) : null;
        Integer price;
        String discountPriceText;
        boolean showNoSale;
        // Entered when the product has a discount (0x1000) or is not on sale (0x100).
        if ((0x1100L & dirtyFlags) != 0L) {
            if ((0x1000L & dirtyFlags) != 0L) {
                if (product != null) {
                    price = product.getPrice();
                } else {
                    price = null;
                }
                // For example, a rate of 10 and a price of 9000 are both passed into
                // goods_discount_rate_and_price.
                discountPriceText = priceText.getResources()
                        .getString(R.string.goods_discount_rate_and_price, discountRate, price);
            } else {
                price = null;
                discountPriceText = null;
            }
            // The no-sale label can only come from getObsolete when the product is not on sale;
            // otherwise it stays false.
            showNoSale = (0x100L & dirtyFlags) != 0L && product != null ? product.getObsolete() : false;
        } else {
            showNoSale = false;
            price = null;
            discountPriceText = null;
        }
        long noDiscountDirty = dirtyFlags & 0x800L;
        boolean onSaleWithoutDiscount;
        // Reached only with no discount: on sale sets 0x4000 for the plain price, not on sale sets
        // 0x2000 for the point or zero-won price.
        if (noDiscountDirty != 0L) {
            onSaleWithoutDiscount = onSale;
            if (noDiscountDirty != 0L) {
                if (onSaleWithoutDiscount) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            onSaleWithoutDiscount = false;
        }
        boolean hasPoint;
        // A null point unboxes to 0, so the badge needs both on sale and a point above zero.
        if ((dirtyFlags & 0x10000L) != 0L && ViewDataBinding.safeUnbox(point) > 0) {
            hasPoint = true;
        } else {
            hasPoint = false;
        }
        String ratingText;
        if ((dirtyFlags & 0x200L) != 0L) {
            ratingText = reviewRatingsText.getResources()
                    .getString(R.string.format_rating, Double.valueOf(avgRatings));
        } else {
            ratingText = null;
        }
        // When not on sale is false, the no-sale label is forced off; an unrated product gets a
        // dash instead of the formatted average, e.g. 0.0 gives the dash and 4.5 gives
        // format_rating with 4.5.
        if ((dirtyFlags & 0x11L) != 0L) {
            if (!notOnSale) {
                showNoSale = false;
            }
            if (noRating) {
                ratingText = reviewRatingsText.getResources().getString(R.string.dash);
            }
        } else {
            showNoSale = false;
            ratingText = null;
        }
        // For example, on sale with point 100 shows the badge, while not on sale hides it whatever
        // the point.
        boolean showBadge = (dirtyFlags & 0x15L) != 0L ? !onSale ? false : hasPoint : false;
        String priceString;
        // Price is read again here because the earlier read happened only in the discount branch.
        if ((0x6000L & dirtyFlags) != 0L) {
            if (product != null) {
                price = product.getPrice();
            }
            long zeroPriceDirty = dirtyFlags & 0x2000L;
            if (zeroPriceDirty != 0L) {
                // A null or non-positive price sets 0x20, which leads to zero_won; a positive one
                // sets 0x40 for point_price_unit_won.
                hasPrice = ViewDataBinding.safeUnbox(price) > 0;
                if (zeroPriceDirty != 0L) {
                    if (hasPrice) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                priceString = priceText.getResources().getString(R.string.goods_price, price);
            } else {
                priceString = null;
            }
        } else {
            priceString = null;
        }
        String pointPriceString = (dirtyFlags & 0x40L) != 0L
                ? priceText.getResources().getString(R.string.point_price_unit_won, price)
                : null;
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (!hasPrice) {
                pointPriceString = priceText.getResources().getString(R.string.zero_won);
            }
        } else {
            pointPriceString = null;
        }
        // With no discount and not on sale, the point or zero-won text replaces the price string;
        // on sale keeps goods_price.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (!onSaleWithoutDiscount) {
                priceString = pointPriceString;
            }
        } else {
            priceString = null;
        }
        // A discount overrides every earlier choice. Trace: rate 0, not on sale, price 0 sets
        // 0x800, 0x100, 0x2000 and 0x20, so priceText gets zero_won.
        long priceDirty = dirtyFlags & 0x11L;
        if (priceDirty != 0L) {
            if (hasDiscount) {
                priceString = discountPriceText;
            }
        } else {
            priceString = null;
        }
        // Every product-derived view is written together on product or full changes; the image is
        // loaded at size S.
        if (priceDirty != 0L) {
            TextViewBindingAdapter.setText(capacityText, capacity);
            CustomBindingAdaptersKt.setVisible(capacityText, hasCapacity);
            CustomBindingAdaptersKt.setVisible(noSaleText, showNoSale);
            BindingAdapterTextUtilKt.setHtmlText(priceText, priceString);
            SizedImageLoader.loadImage(productImage, imageUrl, ImageSize.S);
            TextViewBindingAdapter.setText(reviewCountText, reviewCountString);
            TextViewBindingAdapter.setText(reviewRatingsText, ratingText);
            // The slash follows the capacity visibility, so it disappears together with an empty
            // capacity.
            CustomBindingAdaptersKt.setVisible(slashText, hasCapacity);
            CustomBindingAdaptersKt.setVisible(wonPriceText, notOnSale);
        }
        // 0x12 is the boolean input or full invalidation; only the tags layout depends on it.
        if ((0x12L & dirtyFlags) != 0L) {
            CustomBindingAdaptersKt.setVisible(tagsLayout, showReviewTopics);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(maximumPointInfo, maximumPointInfoText);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapterTextUtilKt.setHtmlText(productNameText, highlightedName);
        }
        // Badge visibility is refreshed on product, point or full changes, the same inputs
        // showBadge was computed from.
        if ((dirtyFlags & 0x15L) != 0L) {
            CustomBindingAdaptersKt.setVisible(shoppingBadgeLayout, showBadge);
        }
    }

    /**
     * Every setter follows this order: store the field, set its bit under the lock, then notify
     * and request a rebind, so the scheduled pass reads the new value.
     */
    @Override
    public void setTagText(@Nullable String HighlightRegexp) {
        this.tagText = HighlightRegexp;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.highlightRegexp);
        super.requestRebind();
    }
    /**
     * Sets the point bit, which also triggers the badge and maximum point text updates.
     */
    @Override
    public void setBadge(@Nullable Integer Point) {
        this.badge = Point;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.point);
        super.requestRebind();
    }
    /**
     * Sets the product bit, which reaches every group except the tags layout.
     */
    @Override
    public void setProduct(@Nullable ProductCardEntity Product) {
        this.product = Product;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    /**
     * Affects only the tags layout visibility.
     */
    @Override
    public void setSoldOut(boolean ShowReviewTopics) {
        this.soldOut = ShowReviewTopics;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showReviewTopics);
        super.requestRebind();
    }
}

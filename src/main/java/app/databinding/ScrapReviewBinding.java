/*
 * Binds a scrapped review item built from four nested bindings (the review content, two product
 * layouts and the writer row) plus a set of bindable values. Eight of those values are primitives,
 * seven boolean flags and the int maxLines. The rest are the Review itself, its content text, a
 * list of ReviewImageUrl2 entries and a UserEntity badge. The setters are abstract and left to the
 * concrete subclass, and each getter returns its field as stored. Instances come from the static
 * inflateView and bindView overloads, all of which resolve to item_scrap_review.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.db.entity.UserEntity;
import app.review2.ReviewImageUrl2;
import kr.co.dralero.valrazo.presentation.R;
import review.Review;

import java.util.List;

public abstract class ScrapReviewBinding extends ViewDataBinding {
	// 뷰 바인딩 참조 변수
	@NonNull
	public final ReviewContentBinding contentLayout;
	@NonNull
	public final ReviewProductBinding productAView;
	@NonNull
	public final LayoutReviewProductBBinding productBView;
	@NonNull
	public final ReviewDetailWriterFollowBinding writerView;
	
	// 데이터 바인딩 변수
	@Bindable
	protected boolean expanded;
	@Bindable
	protected boolean showRating;
	@Bindable
	protected boolean showDivider;
	@Bindable
	protected int maxLines;
	@Bindable
	protected boolean showReply;
	@Bindable
	protected boolean showImages;
	@Bindable
	protected boolean showLikes;
	@Bindable
	protected boolean showWriter;
	/**
	 * The reference values default to null, and their setters accept null.
	 */
	@Bindable
	protected Review review;
	@Bindable
	protected CharSequence contentText;
	@Bindable
	protected List<ReviewImageUrl2> items;
	@Bindable
	public UserEntity badge;
	
	/**
	 * Product A and product B use different binding types, ReviewProductBinding and
	 * LayoutReviewProductBBinding, so the compiler rejects swapping them. The other two arguments are
	 * also of distinct types.
	 */
	public ScrapReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ReviewContentBinding layoutReviewContent, ReviewProductBinding scrapReviewProductA, LayoutReviewProductBBinding scrapReviewProductB, ReviewDetailWriterFollowBinding scrapReviewWriter) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentLayout = layoutReviewContent;
		this.productAView = scrapReviewProductA;
		this.productBView = scrapReviewProductB;
		this.writerView = scrapReviewWriter;
	}
	
	public abstract void setExpanded(boolean expanded);

	public boolean getExpanded() {
		return this.expanded;
	}

	public abstract void setShowRating(boolean showRating);

	public boolean getShowRating() {
		return this.showRating;
	}

	public abstract void setShowDivider(boolean showDivider);

	public boolean getShowDivider() {
		return this.showDivider;
	}

	/**
	 * Takes any int, including 0 and negatives; this class applies no range check.
	 */
	public abstract void setMaxLines(int maxLines);

	public int getMaxLines() {
		return this.maxLines;
	}

	public abstract void setShowReply(boolean showReply);

	public boolean getShowReply() {
		return this.showReply;
	}

	public abstract void setShowImages(boolean showImages);

	public boolean getShowImages() {
		return this.showImages;
	}

	public abstract void setShowLikes(boolean showLikes);

	public boolean getShowLikes() {
		return this.showLikes;
	}

	public abstract void setShowWriter(boolean showWriter);

	public boolean getShowWriter() {
		return this.showWriter;
	}
	
	public abstract void setReview(@Nullable Review review);
	
	@Nullable
	public Review getReview() {
		return this.review;
	}
	
	public abstract void setContentText(@Nullable CharSequence contentText);
	
	@Nullable
	public CharSequence getContentText() {
		return this.contentText;
	}
	
	public abstract void setItems(@Nullable List<ReviewImageUrl2> items);
	
	@Nullable
	public List<ReviewImageUrl2> getItems() {
		return this.items;
	}
	
	public abstract void setBadge(@Nullable UserEntity badge);
	
	@Nullable
	public UserEntity getBadge() {
		return this.badge;
	}
	
	@NonNull
	public static ScrapReviewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ScrapReviewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ScrapReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_scrap_review, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static ScrapReviewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ScrapReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_scrap_review, null, false, component);
	}
	
	public static ScrapReviewBinding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ScrapReviewBinding bindView(@NonNull View view, @Nullable Object component) {
	    return (ScrapReviewBinding)bind(component, view, R.layout.item_scrap_review);
	}
	
	/**
	 * Although declared after the other factories, this behaves like them: it resolves the default
	 * component and delegates to the two-argument inflateView, which inflates with no parent and
	 * attachToRoot false.
	 */
	@NonNull
	public static ScrapReviewBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}
}

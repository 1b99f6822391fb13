/*
 * Gives typed access to a review list layout: a RecyclerView plus an empty state built from an
 * image, a message and a ConstraintLayout Group. There are no bindable variables, so callers set
 * content and visibility on these views directly. Every bind and inflate overload lands in
 * ViewDataBinding with the same layout id. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentScrapReviewBinding extends ViewDataBinding {
  /**
   * Changing a Group's visibility changes every view it references, which lets an empty state be
   * toggled with one call; which views it covers is set in the layout.
   */
  @NonNull
  public final Group emptyScrapGroup;

  @NonNull
  public final ImageView emptyScrapImage;

  @NonNull
  public final RecyclerView scrapReviewList;

  @NonNull
  public final TextView emptyScrapMessage;

  /**
   * Constructor names map to shorter field names (groupEmptyScrapReview to emptyScrapGroup,
   * tvEmptyScrapMsg to emptyScrapMessage); keep positions aligned when editing.
   */
  public FragmentScrapReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmptyScrapReview, ImageView ivEmptyScrapImage, RecyclerView scrapReviewRecyclerView,
      TextView tvEmptyScrapMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyScrapGroup = groupEmptyScrapReview;
    this.emptyScrapImage = ivEmptyScrapImage;
    this.scrapReviewList = scrapReviewRecyclerView;
    this.emptyScrapMessage = tvEmptyScrapMsg;
  }

  /**
   * For a view already inflated from this layout; the view must be that layout's root.
   */
  public static FragmentScrapReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScrapReviewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FragmentScrapReviewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_scrap_review);
  }

  @NonNull
  public static FragmentScrapReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScrapReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScrapReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters and
    // the caller attaches the view itself.
    return (FragmentScrapReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scrap_review, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentScrapReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attachment, so the layout's root comes back detached with its layout_
    // attributes unresolved.
    return (FragmentScrapReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scrap_review, null, false, _bindingComponent);
  }
}

/*
 * Typed handle on the views of the review detail screen. The layout mixes classic widgets, such as
 * a ListView of replies and a comment EditText with its send icon, with a ComposeView that hosts
 * the toolbar. Creation always goes through ViewDataBinding: inflateInternal for the inflate
 * overloads, or bind for an existing root, in both cases with R.layout.activity_review_detail.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ActivityReviewDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView commentButton;
    /**
     * The toolbar lives in a ComposeView, so its content is set from Compose code and not through
     * view fields of this binding.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeToolbar;
    @NonNull
    public final android.widget.EditText commentEdit;
    @NonNull
    public final android.widget.ListView replyList;
    @NonNull
    public final android.widget.LinearLayout replyLayout;
    @NonNull
    public final android.widget.TextView replyNicknameText;

    /**
     * Arguments must follow the field order shown; several have distinct types, but
     * replyNicknameText is the only TextView, so a swap with another view type would fail to
     * compile.
     */
    public ActivityReviewDetailBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView commentButton
        , androidx.compose.ui.platform.ComposeView composeToolbar
        , android.widget.EditText commentEdit
        , android.widget.ListView replyList
        , android.widget.LinearLayout replyLayout
        , android.widget.TextView replyNicknameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.commentButton = commentButton;
        this.composeToolbar = composeToolbar;
        this.commentEdit = commentEdit;
        this.replyList = replyList;
        this.replyLayout = replyLayout;
        this.replyNicknameText = replyNicknameText;
    }

    @NonNull
    public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the component overload, which inflates with no parent so nothing is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return inflate(
            inflater,
            null,
            false,
            bindingComponent
        );
    }

    @Deprecated
    @NonNull
    public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The only place this layout is inflated for this type; the cast depends on
        // R.layout.activity_review_detail being paired with this binding.
        return ((ActivityReviewDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_detail, root, attachToRoot, bindingComponent));
    }

    public static ActivityReviewDetailBinding bind(@NonNull View root) {
        return bind(
            root,
            DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static ActivityReviewDetailBinding bind(@NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
        // Maps the views under root into a new binding of this type; root must be the top of a
        // review detail layout.
        return ((ActivityReviewDetailBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_review_detail));
    }
}

/*
 * Binds the content-reactions layout to three flags (liked, bookmarked, reported) and three counts
 * (likes, comments, shares). Static bind and inflate helpers create that layout and use the
 * default binding component when none is given. This class holds no view references, so only the
 * concrete subclass that implements the abstract setters reaches the layout's views. The bindable
 * fields are public and can be read directly as well as through the getters. Writing a field
 * directly skips the setter, so nothing in this class notifies observers of that change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ContentReactionsBinding extends ViewDataBinding {
	@Bindable
	public boolean liked;

	@Bindable
	public boolean bookmarked;

	@Bindable
	public boolean reported;

	@Bindable
	public int likeCount;

	@Bindable
	public int commentCount;

	@Bindable
	public int shareCount;

	/**
	 * Only the binding component, root and observed-field count are passed up, because this layout
	 * exposes no child views as fields.
	 */
	public ContentReactionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public static ContentReactionsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ContentReactionsBinding bind(@NonNull View view, @Nullable Object component) {
		return (ContentReactionsBinding)ViewDataBinding.bind(component, view,
		R.layout.layout_content_reactions
		);
	}

	@NonNull
	public static ContentReactionsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ContentReactionsBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ContentReactionsBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (ContentReactionsBinding)ViewDataBinding.inflateInternal(
				inflater, R.layout.layout_content_reactions,
				root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
	 * a view hierarchy.
	 */
	@Deprecated
	@NonNull
	public static ContentReactionsBinding inflate(@NonNull LayoutInflater inflater,
															@Nullable Object component) {
		return (ContentReactionsBinding)ViewDataBinding.inflateInternal(inflater,
			R.layout.layout_content_reactions, null, false, component);
	}

	/**
	 * Boolean getters use a get prefix rather than is, so liked is read through getLiked.
	 */
	public int getCommentCount() {
		return commentCount;
	}

	public boolean getBookmarked() {
		return bookmarked;
	}

	public boolean getLiked() {
		return liked;
	}

	public boolean getReported() {
		return reported;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public int getShareCount() {
		return shareCount;
	}

	/**
	 * Counts are plain ints with no range check here, so zero or negative values pass through
	 * unchanged to the implementation.
	 */
	public abstract void setLikeCount(int newValue);

	public abstract void setLiked(boolean newValue);

	public abstract void setBookmarked(boolean newValue);

	public abstract void setReported(boolean newValue);

	public abstract void setCommentCount(int newValue);

	public abstract void setShareCount(int newValue);
}

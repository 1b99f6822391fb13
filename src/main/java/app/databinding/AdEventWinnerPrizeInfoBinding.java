/*
 * Binds the prize-info layout to a Prize value and a PrizeClickListener, and exposes the title and
 * story text views plus an included prize-item binding. Static bind and inflate methods resolve
 * layout_adeventwinner_prizeinfo through the data binding library and cast the result to this
 * type. The single-argument forms pass the default binding component on to the overloads that take
 * one. The two bindable values are stored here and read back through getters, while their setters
 * are abstract and left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import event.Prize;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.event.view.PrizeClickListener;

/**
 * bindings to [event.Prize]
 * bindings to [kr.co.dralero.valrazo.presentation.event.view.PrizeClickListener]
 */
public abstract class AdEventWinnerPrizeInfoBinding extends ViewDataBinding {
	@Bindable
	protected Prize prize;

	@Bindable
	protected PrizeClickListener winnerInfo;

	/**
	 * Binding of the included prize-item layout, supplied at construction; the item's own views
	 * are reached through it.
	 */
	@NonNull
	public final ItemAdEventPrizeBinding prizeContainer;

	@NonNull
	public final TextView prizeTitle;

	@NonNull
	public final TextView productStory;

	/**
	 * Keeps the view references handed in by a subclass: tvPrizeTitle is stored as prizeTitle and
	 * tvProductStory as productStory.
	 */
	public AdEventWinnerPrizeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemAdEventPrizeBinding prizeContainer, TextView tvPrizeTitle, TextView tvProductStory) {
		super(_bindingComponent, _root, _localFieldCount);
		this.prizeContainer = prizeContainer;
		this.prizeTitle = tvPrizeTitle;
		this.productStory = tvProductStory;
	}

	public static AdEventWinnerPrizeInfoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AdEventWinnerPrizeInfoBinding bind(@NonNull View view, @Nullable Object component) {
		return (AdEventWinnerPrizeInfoBinding)ViewDataBinding.bind(component, view,
		R.layout.layout_adeventwinner_prizeinfo
		);
	}

	@NonNull
	public static AdEventWinnerPrizeInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static AdEventWinnerPrizeInfoBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the inflated view is added to root; with false, root only
		// supplies layout params.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AdEventWinnerPrizeInfoBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (AdEventWinnerPrizeInfoBinding)ViewDataBinding.inflateInternal(
				inflater, R.layout.layout_adeventwinner_prizeinfo,
				root, attachToRoot, component);
	}

	/**
	 * With a null parent and attachToRoot false, the inflated root comes back detached and carries
	 * no layout params from a parent.
	 */
	@Deprecated
	@NonNull
	public static AdEventWinnerPrizeInfoBinding inflate(@NonNull LayoutInflater inflater,
															@Nullable Object component) {
		return (AdEventWinnerPrizeInfoBinding)ViewDataBinding.inflateInternal(inflater,
			R.layout.layout_adeventwinner_prizeinfo, null, false, component);
	}

	@Nullable
	public Prize getPrize() {
		return prize;
	}

	/**
	 * The winnerInfo property holds a PrizeClickListener, not prize data, and is null until a
	 * value is assigned.
	 */
	@Nullable
	public PrizeClickListener getWinnerInfo() {
		return winnerInfo;
	}

	public abstract void setPrize(@Nullable Prize newValue);

	public abstract void setWinnerInfo(@Nullable PrizeClickListener newValue);
}

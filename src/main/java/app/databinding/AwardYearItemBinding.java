/*
 * Wraps the award year item layout: one TextView reference plus two bindable values, a selection
 * flag and a title, which the layout reads. The concrete subclass implements the setters, and the
 * getters here only return the stored fields, so both read as null until a setter has run.
 * Instances come from two places: the static inflateView overloads, which resolve
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal with
 * item_award_year, and bindView, for a view already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class AwardYearItemBinding extends ViewDataBinding {
	// 뷰 바인딩 참조 변수
	@NonNull
	public final TextView yearView;
	
	// 데이터 바인딩 변수
	@Bindable
	protected Boolean selected;
	@Bindable
	protected String title;
	
	public AwardYearItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvYear) {
		super(_bindingComponent, _root, _localFieldCount);
		this.yearView = tvYear;
	}
	
	/**
	 * Takes a boxed Boolean, so null is a legal argument alongside true and false.
	 */
	public abstract void setSelected(@Nullable Boolean selected);
	
	@Nullable
	public Boolean getSelected() {
		return this.selected;
	}
	
	public abstract void setTitle(@Nullable String title);
	
	@Nullable
	public String getTitle() {
		return this.title;
	}
	
	@NonNull
	public static AwardYearItemBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static AwardYearItemBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static AwardYearItemBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (AwardYearItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_award_year, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static AwardYearItemBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (AwardYearItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_award_year, null, false, component);
	}
	
	public static AwardYearItemBinding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static AwardYearItemBinding bindView(@NonNull View view,
			@Nullable Object component) {
	    // The cast throws ClassCastException if the binding produced for the view is not an
	    // AwardYearItemBinding, so the view must come from item_award_year.
	    return (AwardYearItemBinding)bind(component, view, R.layout.item_award_year);
	}
}

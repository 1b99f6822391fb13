/*
 * Binding type for the event category tab item, which exposes no view references and carries only
 * two bindable values, a selection flag and a category name. The setters are abstract and left to
 * the concrete subclass, and the getters return the protected fields, which start as null.
 * Instances are created through the static inflateView overloads, which all end in
 * ViewDataBinding.inflateInternal with item_event_category_tab, or through bindView for a view
 * that layout already produced.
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

import kr.co.dralero.valrazo.presentation.R;

public abstract class EventCategoryTabBinding extends ViewDataBinding {
	// 데이터 바인딩 변수
	@Bindable
	protected Boolean selected;
	@Bindable
	protected String categoryName;
	
	/**
	 * Only the base arguments are passed, so code that needs a view inside the tab must start from
	 * the root view returned by getRoot.
	 */
	public EventCategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
	
	public abstract void setSelected(@Nullable Boolean selected);
	
	@Nullable
	public Boolean getSelected() {
		return this.selected;
	}
	
	public abstract void setCategoryName(@Nullable String categoryName);
	
	@Nullable
	public String getCategoryName() {
		return this.categoryName;
	}
	
	@NonNull
	public static EventCategoryTabBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static EventCategoryTabBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static EventCategoryTabBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (EventCategoryTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_event_category_tab, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static EventCategoryTabBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// The single-argument inflateView ends here with no parent and attachToRoot false, which
		// leaves the caller to place the returned root.
		return (EventCategoryTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_event_category_tab, null, false, component);
	}
	
	public static EventCategoryTabBinding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static EventCategoryTabBinding bindView(@NonNull View view,
			@Nullable Object component) {
	    return (EventCategoryTabBinding)bind(component, view, R.layout.item_event_category_tab);
	}
}

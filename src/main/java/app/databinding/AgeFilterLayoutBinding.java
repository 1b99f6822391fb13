/*
 * Holds typed references to the four age buttons of the age filter layout. It also offers static
 * entry points that either inflate that layout or bind an already inflated view to it. Each
 * inflateView and bindView overload without a component argument looks up DataBindingUtil's
 * default component and forwards to the overload that takes one, and that overload does the work
 * through ViewDataBinding. The four TextView fields are final, set once in the constructor, and
 * never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class AgeFilterLayoutBinding extends ViewDataBinding {
	// 뷰 바인딩 참조 변수
	@NonNull
	public final TextView age10Button;
	@NonNull
	public final TextView age20Button;
	@NonNull
	public final TextView age40Button;
	@NonNull
	public final TextView age30Button;
	
	/**
	 * Arguments arrive in 10, 20, 30, 40 order, which differs from the field declaration order, so
	 * a caller passing views by position must follow this signature and not the field list.
	 */
	public AgeFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ageBtn10, TextView ageBtn20, TextView ageBtn30, TextView ageBtn40) {
		super(_bindingComponent, _root, _localFieldCount);
		this.age10Button = ageBtn10;
		this.age20Button = ageBtn20;
		this.age30Button = ageBtn30;
		this.age40Button = ageBtn40;
	}
	
	@NonNull
	public static AgeFilterLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
		// This ends in the overload that passes no parent and attachToRoot false, so the caller
		// must add the returned root view to a container itself.
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static AgeFilterLayoutBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static AgeFilterLayoutBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (AgeFilterLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_age_filter, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static AgeFilterLayoutBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (AgeFilterLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_age_filter, null, false, component);
	}
	
	public static AgeFilterLayoutBinding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static AgeFilterLayoutBinding bindView(@NonNull View view,
			@Nullable Object component) {
	    return (AgeFilterLayoutBinding)bind(component, view, R.layout.layout_age_filter);
	}
}

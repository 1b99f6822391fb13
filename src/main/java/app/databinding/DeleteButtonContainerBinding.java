/*
 * Gives typed access to the two buttons of the delete button container layout, deleteAllButton and
 * deleteSelectionButton, and holds no bindable data of its own. The static factories either
 * inflate layout_delete_button_container through ViewDataBinding.inflateInternal or attach to an
 * existing view through bind. The overloads without a component argument fill one in from
 * DataBindingUtil's default component before forwarding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class DeleteButtonContainerBinding extends ViewDataBinding {
	// 뷰 바인딩 참조 변수
	@NonNull
	public final Button deleteAllButton;
	@NonNull
	public final Button deleteSelectionButton;
	
	/**
	 * Both arguments are Button, so swapping them still compiles; the first always becomes
	 * deleteAllButton and the second deleteSelectionButton.
	 */
	public DeleteButtonContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDeleteAll, Button btnDeleteSelection) {
		super(_bindingComponent, _root, _localFieldCount);
		this.deleteAllButton = btnDeleteAll;
		this.deleteSelectionButton = btnDeleteSelection;
	}
	
	@NonNull
	public static DeleteButtonContainerBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static DeleteButtonContainerBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static DeleteButtonContainerBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true the inflated view is added to root. When it is false, root
		// only supplies layout parameters, and a null root gives neither.
		return (DeleteButtonContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_delete_button_container, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static DeleteButtonContainerBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (DeleteButtonContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_delete_button_container, null, false, component);
	}
	
	public static DeleteButtonContainerBinding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static DeleteButtonContainerBinding bindView(@NonNull View view,
			@Nullable Object component) {
	    return (DeleteButtonContainerBinding)bind(component, view, R.layout.layout_delete_button_container);
	}
}

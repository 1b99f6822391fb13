/*
 * Abstract binding that wraps a single ComposeView and declares no bindable variables. The static
 * bind and inflate overloads supply the default component when none is given and pass
 * R.layout.item_beauty_on to ViewDataBinding.bind or inflateInternal, casting the result to this
 * class. The constructor lets super register the root before storing the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemSyroVoBinding extends ViewDataBinding {
	
    @NonNull
    public final ComposeView composeView;
	
	public static ItemSyroVoBinding bind(@NonNull View view) {
		// Binds an already inflated view with the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ItemSyroVoBinding bind(@NonNull View view,
	                                       @Nullable Object component) {
		return (ItemSyroVoBinding)bind(component, view, R.layout.item_beauty_on);
	}
	
	@NonNull
	public static ItemSyroVoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemSyroVoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passes root and attachToRoot on unchanged and adds the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ItemSyroVoBinding inflate(@NonNull LayoutInflater inflater,
	                                          @Nullable ViewGroup root,
	                                          boolean attachToRoot,
	                                          @Nullable Object component) {
		return (ItemSyroVoBinding)inflateInternal(inflater,
				R.layout.item_beauty_on, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static ItemSyroVoBinding inflate(@NonNull LayoutInflater inflater,
	                                          @Nullable Object component) {
		// Inflates with no parent and no attaching, so the caller adds the returned view to a
		// parent.
		return (ItemSyroVoBinding)inflateInternal(inflater,
				R.layout.item_beauty_on, null, false, component);
	}
	
	/**
	 * The incoming view is named composeSyroVoItem here but is stored as composeView.
	 */
	public ItemSyroVoBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeSyroVoItem) {
		// The final composeView field is assigned only after super has handled the root and the
		// local field count.
		super(_bindingComponent, _root, _localFieldCount);
		this.composeView = composeSyroVoItem;
	}
}

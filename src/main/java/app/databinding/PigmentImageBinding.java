/*
 * Binds the pigment image item, which has one ImageView and two bindable values, a selection flag
 * and an image URL string. The setters are abstract for a concrete subclass to implement, and the
 * getters read the fields back; both hold null until assigned. inflateView and bindView without a
 * component argument forward with DataBindingUtil's default component. The overloads that take a
 * component then inflate through ViewDataBinding.inflateInternal, or bind through bind, using
 * item_pigment_image.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class PigmentImageBinding extends ViewDataBinding {
	// 뷰 바인딩 참조 변수
	@NonNull
	public final ImageView pigmentImage;
	
	// 데이터 바인딩 변수
	@Bindable
	public Boolean selected;
	@Bindable
	public String imageUrl;
	
	/**
	 * The single ImageView argument becomes pigmentImage, which is final and so stays the same
	 * view for the life of the binding.
	 */
	public PigmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pigmentImage = ivImage;
	}
	
	public abstract void setSelected(@Nullable Boolean selected);
	
	@Nullable
	public Boolean getSelected() {
		return this.selected;
	}
	
	public abstract void setImageUrl(@Nullable String imageUrl);
	
	@Nullable
	public String getImageUrl() {
		return this.imageUrl;
	}
	
	@NonNull
	public static PigmentImageBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateView(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static PigmentImageBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards with the default component, which is null unless one was registered through
		// DataBindingUtil.setDefaultComponent.
		return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static PigmentImageBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (PigmentImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pigment_image, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static PigmentImageBinding inflateView(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (PigmentImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pigment_image, null, false, component);
	}
	
	public static PigmentImageBinding bindView(@NonNull View view) {
		return bindView(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static PigmentImageBinding bindView(@NonNull View view,
			@Nullable Object component) {
	    return (PigmentImageBinding)bind(component, view, R.layout.item_pigment_image);
	}
}

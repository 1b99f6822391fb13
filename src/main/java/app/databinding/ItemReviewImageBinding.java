/*
 * Abstract binding for the item_review_image layout whose single bindable value is a
 * ReviewImageUrl2. The static bind and inflate overloads supply the default component when none is
 * given and end in ViewDataBinding.bind or inflateInternal with this layout's id, casting to this
 * class. setImage is abstract, and getImage returns the protected field as last stored.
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
import app.review2.ReviewImageUrl2;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemReviewImageBinding extends ViewDataBinding {
	
	@Bindable
    protected ReviewImageUrl2 image;
	
	public ItemReviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
	
	public static ItemReviewImageBinding bind(@NonNull View view) {
		// Works on an existing view; nothing is inflated.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ItemReviewImageBinding bind(@NonNull View view,
	                                          @Nullable Object component) {
		return (ItemReviewImageBinding)bind(component, view, R.layout.item_review_image);
	}
	
	@NonNull
	public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passes the caller's root and attachToRoot through, adding only the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater,
	                                             @Nullable ViewGroup root,
	                                             boolean attachToRoot,
	                                             @Nullable Object component) {
		return (ItemReviewImageBinding)inflateInternal(inflater,
				R.layout.item_review_image, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater,
	                                             @Nullable Object component) {
		// Inflates with a null parent and no attaching, so the caller must add the returned view.
		return (ItemReviewImageBinding)inflateInternal(inflater,
				R.layout.item_review_image, null, false, component);
	}
	
	public abstract void setImage(@Nullable ReviewImageUrl2 pImage);
	
	@Nullable
    public ReviewImageUrl2 getImage() {
        return image;
    }
}

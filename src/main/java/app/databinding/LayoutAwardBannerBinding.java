/*
 * Abstract binding for the layout_award_banner layout that exposes one ImageView and holds seven
 * bindable values: an image resource id, a click listener, a title and four margins. The static
 * bind and inflate overloads supply the default component when none is given and end in
 * ViewDataBinding.bind or inflateInternal with this layout's id. Each value is set only through an
 * abstract setter and read back through a getter that returns the stored field.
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

public abstract class LayoutAwardBannerBinding extends ViewDataBinding {
	
	/**
	 * Image view.
	 */
	@NonNull
    public final ImageView contentImage;
	
	@Bindable
	protected Integer imageResId;
	
	@Bindable
	protected View.OnClickListener clickListener;
	
	@Bindable
	protected String title;
	
	@Bindable
	protected Float marginTop;
	
	@Bindable
	protected Float marginStart;
	
	@Bindable
	protected Float marginBottom;
	
	@Bindable
	protected Float marginEnd;
	
	public LayoutAwardBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView contentImage) {
		// Only the image view is a constructor argument; every bindable value stays null until its
		// setter runs.
		super(_bindingComponent, _root, _localFieldCount);
		this.contentImage = contentImage;
	}
	
	public static LayoutAwardBannerBinding bind(@NonNull View view) {
		// Binds an already inflated view using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static LayoutAwardBannerBinding bind(@NonNull View view,
	                                            @Nullable Object component) {
		return (LayoutAwardBannerBinding)bind(component, view, R.layout.layout_award_banner);
	}
	
	@NonNull
	public static LayoutAwardBannerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static LayoutAwardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passes root and attachToRoot through unchanged and adds the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static LayoutAwardBannerBinding inflate(@NonNull LayoutInflater inflater,
	                                               @Nullable ViewGroup root,
	                                               boolean attachToRoot,
	                                               @Nullable Object component) {
		return (LayoutAwardBannerBinding)inflateInternal(inflater,
				R.layout.layout_award_banner, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static LayoutAwardBannerBinding inflate(@NonNull LayoutInflater inflater,
	                                               @Nullable Object component) {
		// Inflates detached, with a null root and attachToRoot false, so the caller adds the view
		// to a parent.
		return (LayoutAwardBannerBinding)inflateInternal(inflater,
				R.layout.layout_award_banner, null, false, component);
	}
	
	public abstract void setTitle(@Nullable String pTitle);
	
	public abstract void setMarginTop(@Nullable Float pMarginTop);
	
	public abstract void setMarginStart(@Nullable Float pMarginStart);
	
	public abstract void setMarginBottom(@Nullable Float pMarginBottom);
	
	public abstract void setMarginEnd(@Nullable Float pMarginEnd);
	
	public abstract void setImageResId(@Nullable Integer pImageResId);
	
    public abstract void setClickListener(@Nullable View.OnClickListener pClickListener);

	@Nullable
    public Integer getImageResId() {
        // Each getter below returns its field as last stored by the matching setter, or null if
        // that setter never ran.
        return imageResId;
    }
	
	@Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
	
	@Nullable
    public String getTitle() {
        return title;
    }
	
	@Nullable
    public Float getMarginStart() {
        return marginStart;
    }
	
	@Nullable
    public Float getMarginEnd() {
        return marginEnd;
    }
	
	@Nullable
    public Float getMarginBottom() {
        return marginBottom;
    }
	
	@Nullable
    public Float getMarginTop() {
        return marginTop;
    }
}

/*
 * Abstract binding for the sample goods list banner item. It exposes no views as fields, only the
 * bindable SampleGoodsBannerEntity. Callers get an instance from the bind or inflate factories,
 * which pass item_sample_goods_list_banner to ViewDataBinding. They then set the banner through
 * the abstract setter, which the concrete subclass implements.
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

import app.velrara.SampleGoodsBannerEntity;
import kr.co.dralero.valrazo.presentation.R;

public abstract class SampleGoodsListBannerBinding extends ViewDataBinding {

    @Bindable
    public SampleGoodsBannerEntity mBanner;

    /**
     * There are no view arguments, so only the component, root and local field count are passed to
     * ViewDataBinding.
     */
    public SampleGoodsListBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static SampleGoodsListBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SampleGoodsListBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (SampleGoodsListBannerBinding) ViewDataBinding.bind(component, view, R.layout.item_sample_goods_list_banner);
    }

    @NonNull
    public static SampleGoodsListBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the component overload with DataBindingUtil's default component, which
        // inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SampleGoodsBannerEntity getBanner() {
        return this.mBanner;
    }

    /**
     * Implemented by the concrete binding; getBanner returns null until a value is stored.
     */
    public abstract void setBanner(@Nullable SampleGoodsBannerEntity sampleGoodsBannerEntity);

    @NonNull
    public static SampleGoodsListBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SampleGoodsListBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SampleGoodsListBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sample_goods_list_banner, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SampleGoodsListBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SampleGoodsListBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sample_goods_list_banner, null, false, component);
    }
}

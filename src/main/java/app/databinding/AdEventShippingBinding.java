/*
 * Holds typed references to the six text views of the ad-event winner shipping layout, along with
 * the bound ShippingInfo value. Every bindLayout and inflate overload ends in ViewDataBinding.bind
 * or inflateInternal with R.layout.layout_adeventwinner_shipping. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). setShippingInfo is abstract, so storing
 * the value and refreshing the views is left to a subclass.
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

import androidx.annotation.Nullable;
import event.AdEventWinnerContent;
import kr.co.dralero.valrazo.presentation.R;

public abstract class AdEventShippingBinding extends ViewDataBinding {

        @NonNull
    public final TextView companyName;

        @NonNull
    public final TextView companyTitle;

        @NonNull
    public final TextView copyText;

        @NonNull
    public final TextView title;

        @NonNull
    public final TextView trackingNumber;

        @NonNull
    public final TextView trackingNumberTitle;

    /**
     * Returned as-is by getShippingInfo. This class never assigns it, so it reads null until
     * something else writes it.
     */
    @Bindable
    public AdEventWinnerContent.ShippingInfo mShippingInfo;

        /**
         * The view arguments are stored under different names: tvCopy becomes copyText, tvTitle
         * becomes title, tvTrackingNumber becomes trackingNumber. Callers must pass the views in
         * this exact order.
         */
        public AdEventShippingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView companyName, TextView companyTitle, TextView tvCopy, TextView tvTitle, TextView
        tvTrackingNumber, TextView tvTrackingNumberTitle) {
            super(_bindingComponent, _root, _localFieldCount);
                this.companyName = companyName;
                this.companyTitle = companyTitle;
                this.copyText = tvCopy;
                this.title = tvTitle;
                this.trackingNumber = tvTrackingNumber;
                this.trackingNumberTitle = tvTrackingNumberTitle;
        }

                /**
                 * Binds an already inflated view by delegating to the two-argument overload with
                 * the default component.
                 */
                public static AdEventShippingBinding bindLayout(@NonNull View view) {
            return bindLayout(view, DataBindingUtil.getDefaultComponent());
        }
                @Deprecated
                public static AdEventShippingBinding bindLayout(@NonNull View view, @Nullable
                Object _bindingComponent) {
                    // The layout id tells bind which binding to produce. The cast assumes the view
                    // was inflated from this layout.
                    return (AdEventShippingBinding)bind(_bindingComponent, view,
                            R.layout.layout_adeventwinner_shipping);
                }

                        /**
                         * Delegates to the component overload, which inflates with a null parent
                         * and attachToRoot false, so the view comes back detached.
                         */
                        @NonNull
            public static AdEventShippingBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }

                        @NonNull
            public static AdEventShippingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
                // root and attachToRoot pass through unchanged. With attachToRoot true, the
                // inflated view is added to root as it is created.
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }

                        @Deprecated
                        @NonNull
            public static AdEventShippingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
                return (AdEventShippingBinding)inflateInternal(inflater, R.layout.layout_adeventwinner_shipping,
                root, attachToRoot, _bindingComponent);
            }
                    @Deprecated
                    @NonNull
                    public static AdEventShippingBinding inflate(@NonNull LayoutInflater inflater,
                    @Nullable Object _bindingComponent) {
                        // With a null parent, LayoutInflater does not apply layout params from the
                        // root XML element, so callers must size the view themselves.
                        return (AdEventShippingBinding)inflateInternal(inflater,
                                R.layout.layout_adeventwinner_shipping, null, false, _bindingComponent);
                    }
                @Nullable
                public AdEventWinnerContent.ShippingInfo getShippingInfo() {
                return mShippingInfo;
            }
            /**
             * Abstract, so how a new value reaches the text views is up to the subclass.
             */
            public abstract void setShippingInfo(@Nullable AdEventWinnerContent.ShippingInfo
            shippingInfo);
}

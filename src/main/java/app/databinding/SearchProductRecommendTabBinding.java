/*
 * Wraps the single text view of the custom search-product recommendation tab layout. Static
 * factories bind an existing view or inflate R.layout.layout_custom_tab_search_product_recommend,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). There are no
 * bindable variables, so text is set directly on customTab.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class SearchProductRecommendTabBinding extends ViewDataBinding {

        /**
         * The only view exposed. The constructor stores textCustomTab here.
         */
        @NonNull
    public final TextView customTab;

        /**
         * The local field count passes unchanged to ViewDataBinding.
         */
        public SearchProductRecommendTabBinding(Object _bindingComponent, View _root, int
        _localFieldCount, TextView textCustomTab) {
            super(_bindingComponent, _root, _localFieldCount);
                this.customTab = textCustomTab;
        }

                public static SearchProductRecommendTabBinding bindLayout(@NonNull View view) {
            // Delegates with the default component.
            return bindLayout(view, DataBindingUtil.getDefaultComponent());
        }
                @Deprecated
                public static SearchProductRecommendTabBinding bindLayout(@NonNull View view,
                @Nullable Object _bindingComponent) {
                    // The layout id selects the binding. The cast assumes the view came from this
                    // tab layout.
                    return (SearchProductRecommendTabBinding)bind(_bindingComponent,
                            view, R.layout.layout_custom_tab_search_product_recommend);
                }

                        @NonNull
            public static SearchProductRecommendTabBinding inflate(@NonNull LayoutInflater inflater) {
                // Ends in inflateInternal with a null parent and attachToRoot false, so the tab
                // view comes back detached.
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }

                        @NonNull
            public static SearchProductRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
                // root and attachToRoot pass through. Set attachToRoot false if the caller
                // attaches the view itself.
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }

                        @Deprecated
                        @NonNull
            public static SearchProductRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
                return (SearchProductRecommendTabBinding)inflateInternal(inflater,
                R.layout.layout_custom_tab_search_product_recommend, root, attachToRoot, _bindingComponent);
            }
                    @Deprecated
                    @NonNull
                    public static SearchProductRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
                    @Nullable Object _bindingComponent) {
                        // No parent means layout params from the root element are not applied.
                        return (SearchProductRecommendTabBinding)inflateInternal(inflater,
                                R.layout.layout_custom_tab_search_product_recommend, null, false, _bindingComponent);
                    }
            }

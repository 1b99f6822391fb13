/*
 * Shows a loading placeholder for the settings screen. Each time the view is attached, its
 * navigation bar gets the settings title key and an exit button. Callers route that bar's button
 * clicks through setOnGlobalNavigationButtonClickListener. initBinding inflates the layout
 * straight into this view.
 */
package io.channel.plugin.android.feature.lounge.screens.settings.view.loader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zoyi.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.zoyi.channel.plugin.android.activity.base.navigation.OnGlobalNavigationButtonClickListener
import com.zoyi.channel.plugin.android.databinding.ChViewSettingsScreenLoadingBinding
import io.channel.plugin.android.base.view.BaseView

internal class SettingsScreenLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewSettingsScreenLoadingBinding>(context, attrs, defStyleAttr) {

    /**
     * This runs on every attach, so a view that is detached and reattached calls addButton again
     * on the same bar.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.chGnbSettingsScreenLoading.apply {
            setTitleKey("ch.tab_title.setting")
            addButton(GlobalNavigation.Button.EXIT)
        }
    }

    fun setOnGlobalNavigationButtonClickListener(listener: OnGlobalNavigationButtonClickListener) {
        binding.chGnbSettingsScreenLoading.setButtonClickListener(listener)
    }

    override fun initBinding(): ChViewSettingsScreenLoadingBinding {
        return ChViewSettingsScreenLoadingBinding.inflate(
            LayoutInflater.from(context),
            this, true,
        )
    }
}

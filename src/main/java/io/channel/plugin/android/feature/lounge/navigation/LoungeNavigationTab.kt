/*
 * Builds a blurred bottom tab bar for the lounge with one custom item view per screen type, kept
 * in a map so badge counts and icon colours reach the matching item. Selection is reported as a
 * tab position, and setPage selects by that same position. When attached, the view extends its
 * background height and tab padding by the bottom system bar inset. Call setTabItems before
 * setSelectedTabIconColor or showBadge, because those two only reach items already in the map.
 */
package io.channel.plugin.android.feature.lounge.navigation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.tabs.TabLayout
import com.zoyi.channel.plugin.android.databinding.ChViewLoungeNavigationTabBinding

import io.channel.libs.blurview.RenderScriptBlur
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.model.color.ColorSpec

import kotlin.jvm.JvmOverloads

internal class LoungeNavigationTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewLoungeNavigationTabBinding>(context, attrs, defStyleAttr) {
    /**
     * Keyed by screen type and refilled by setTabItems; a screen type missing here receives no
     * colour or badge updates.
     */
    private val tabItemViews = mutableMapOf<LoungeScreenType, LoungeNavigationTabItemView>()

    init {
        // The context is cast to Activity, so creating this view from a non-activity context
        // throws ClassCastException; the blur samples the activity's root content view and
        // re-renders as that content changes.
        binding.chViewNavigationBackground.setupWith((context as Activity).findViewById(android.R.id.content))
            .setBlurAlgorithm(RenderScriptBlur(context))
            .setBlurRadius(8f)
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(true)
    }

    /**
     * Each call adds another listener rather than replacing one, so two calls fire both callbacks;
     * unselect and reselect events are ignored.
     */
    fun setOnTabPositionSelectedListener(onPositionSelect: (Int) -> Unit) {
        binding.chNavigationTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { onPositionSelect(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    fun setSelectedTabIconColor(selectedIconColor: ColorSpec) {
        tabItemViews.forEach {
            it.value.setSelectedIconColor(selectedIconColor = selectedIconColor)
        }
    }

    fun setTabItems(screenTypes: List<LoungeScreenType>) {
        // If a screen type appears twice, the later item view overwrites the map entry, so badges
        // and colours reach only that later tab.
        tabItemViews.clear()
        val views = screenTypes.map {
            LoungeNavigationTabItemView(context, it)
                .apply {
                    tabItemViews[it] = this
                }
        }
        val tabItems = views.map {
            createTabItem(customView = it)
        }
        // Tabs are appended in list order, which is the position order used by setPage and the
        // selection listener.
        tabItems.forEach {
            binding.chNavigationTab.addTab(it)
        }
    }

    private fun createTabItem(customView: View): TabLayout.Tab {
        return binding.chNavigationTab.newTab()
            .setCustomView(customView)
    }

    fun showBadge(alert: Int, unread: Int, screenType: LoungeScreenType) {
        // A screen type without a tab is ignored.
        val item = tabItemViews[screenType]
        item?.showBadge(alert, unread)
    }

    fun setPage(page: Int) {
        // A position with no tab yields null and nothing is selected.
        binding.chNavigationTab.getTabAt(page)?.select()
    }

    override fun initBinding(): ChViewLoungeNavigationTabBinding = ChViewLoungeNavigationTabBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without root insets the method returns early and neither the background nor the padding
        // changes.
        val insets = ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: return

        // Extend the background and the tab padding below the system bars
        with(binding.chViewNavigationBackground) {
            val layoutParams = layoutParams
            layoutParams.height += insets.bottom
            setLayoutParams(layoutParams)
        }

        binding.chNavigationTab.setPadding(
            binding.chNavigationTab.paddingLeft,
            binding.chNavigationTab.paddingTop,
            binding.chNavigationTab.paddingRight,
            binding.chNavigationTab.paddingBottom + insets.bottom
        )
    }
}

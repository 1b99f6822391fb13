package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** The TabLayout that the sample-goods and award screens lay out under this name. */
class NestedTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TabLayout(context, attrs)

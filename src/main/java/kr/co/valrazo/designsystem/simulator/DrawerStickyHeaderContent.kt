/*
 * Draws the title of the DrawerItem.Header held in componentType as one text element. The text is
 * styled from textStyle and placed with a modifier that carries MaterialColors.backgroundColor().
 * A holder calls invoke as a three-argument function value, and each call either skips or rebuilds
 * the style and modifier before drawing.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.foundation.layout.c3_2
import androidx.compose.foundation.layout.i2_2
import androidx.compose.material.z5_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.q_2
import androidx.compose.ui.text.h1_2

import f2.a0_2
import f2.h_2

import app.ui.theme.MaterialColors

import androidx.compose.foundation.lazy.c_2

class DrawerStickyHeaderContent(
    @JvmField val componentType: DrawerItem,
    @JvmField val textStyle: h1_2
) : (c_2, v_2?, Int) -> Unit {

    @k_2
    @p_2(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(scope: c_2, composer: v_2?, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x11) == 16 && composer!!.j()) {
            composer.y()
        } else {
            if (y_2.c0()) {
                y_2.p0(
                    -339319748,
                    changed,
                    -1,
                    "kr.co.valrazo.designsystem.simulator.DesignSystemSimulatorActivity.DrawerBody.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DesignSystemSimulatorActivity.kt:237)"
                )
            }
            // Any DrawerItem other than Header makes this cast throw ClassCastException.
            val s = (componentType as DrawerItem.Header).title
            // The style is rebuilt on every drawing pass because nothing caches it. Beside
            // textStyle, only the value from a0_2.m(14) is passed, and the rest are zeros and
            // nulls.
            val style = h1_2.m(
                this.textStyle,
                0,
                a0_2.m(14),
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                null,
                null,
                0,
                null,
                null,
                null,
                0,
                0,
                0,
                null,
                null,
                null,
                0,
                0,
                null,
                16777213,
                null
            )
            // The modifier nests inside out: c3_2.h on q_2.u0, then k_2.d with the color, then
            // i2_2.l with both spacings. Reordering the nesting changes the chain.
            z5_2.c(
                s,
                i2_2.l(
                    androidx.compose.foundation.k_2.d(
                        c3_2.h(q_2.u0, 0.0f, 1, null),
                        MaterialColors.backgroundColor(),
                        null,
                        2,
                        null
                    ),
                    h_2.g(16f),
                    h_2.g(4f)
                ),
                0,
                0,
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                48,
                0,
                65532
            )
            if (y_2.c0()) {
                y_2.o0()
            }
        }
    }
}

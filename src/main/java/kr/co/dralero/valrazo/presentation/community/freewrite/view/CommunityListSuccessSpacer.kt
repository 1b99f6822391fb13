/*
 * Provides lazy-list item content: a box that fills the width and is h_2.g(48f) tall, with
 * HDSRenlaZo of the same height placed inside it at alignment.i(). The box node is assembled step
 * by step. The measure policy from BoxKt.j, the locals from composer.o(), the composite key hash
 * and the materialized modifier are passed through an Updater. Only then is the child emitted and
 * the node closed with composer.s().
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import f2.h_2
import kotlin.jvm.functions.Function3
import app.renlazo.HDSRenlaZo

/* compiled from: CommunityListSuccess.kt */
object CommunityListSuccessSpacer : Function3<LazyItemScope, Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Equality with 16 needs bit 4 set and bit 0 clear. For example, changed 16 can reach
        // composer.y() when composer.j() is true, while 17 always runs the body.
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.y()
        } else {
            if (ComposerKt.c0()) {
                ComposerKt.p0(295086631, changed, -1, "kr.co.dralero.valrazo.presentation.community.freewrite.view.ComposableSingletons\$CommunityListSuccessKt.lambda-1.<anonymous> (CommunityListSuccess.kt:242)")
            }
            val modifierCompanion = Modifier.u0
            val fillWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null)
            // The box and HDSRenlaZo share this height, so the loader always fills the box
            // vertically. Changing one without the other leaves a gap or clips the loader.
            val loadingHeight = 48f
            val boxModifier = SizeKt.i(fillWidth, h_2.g(loadingHeight))
            val alignment = Alignment.a
            val measurePolicy = BoxKt.j(alignment.C(), false)
            val composition = ComposablesKt.j(composer, 0)
            val localMap = composer.o()
            val materializedModifier = ComposedModifierKt.n(composer, boxModifier)
            val companion = ComposeUiNode.y0
            val factory = companion.a()
            // ComposablesKt.n() is called when composer.V() is not an Applier.
            if (composer.V() !is Applier<*>) {
                ComposablesKt.n()
            }
            composer.u()
            // composer.s0(factory) is called when composer.S() is true; otherwise composer.p() is
            // called.
            if (composer.S()) {
                composer.s0(factory)
            } else {
                composer.p()
            }
            val updater = Updater.b(composer)
            Updater.j(updater, measurePolicy, companion.f())
            Updater.j(updater, localMap, companion.h())
            val setCompositeKeyHash = companion.b()
            // The hash from ComposablesKt.j goes to b0 and then to l with setCompositeKeyHash only
            // when updater.S() is true or k0 returns a different value.
            if (updater.S() || updater.k0() != composition) {
                updater.b0(composition)
                updater.l(composition, setCompositeKeyHash)
            }
            Updater.j(updater, materializedModifier, companion.g())
            val boxScope = BoxScopeInstance.a
            // The trailing 6 and 0 are the flag ints passed to HDSRenlaZo with its
            // arguments.
            HDSRenlaZo(h_2.g(loadingHeight), boxScope.align(modifierCompanion, alignment.i()), composer, 6, 0)
            // This call pairs with composer.u() above, so the HDSRenlaZo emitted between them sits
            // inside the box.
            composer.s()
            if (ComposerKt.c0()) {
                ComposerKt.o0()
            }
        }
    }
}

/*
 * Draws the chip for one lazy-list index. The entity at that index is read from the captured list
 * and counts as selected when it equals the captured selectedCategory. Its name and a click
 * callback are then passed to CommunityCategoryChip. The callback is rebuilt and handed to b0 only
 * when onSelect or the item reports a change, or when k0 returns Composer.a.a().
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import app.community.CommunityCategoryEntity
import kotlin.jvm.functions.Function4

class CategoryItemContentLambda(
    private val items: List<*>,
    private val selectedCategory: CommunityCategoryEntity?,
    private val onSelect: (CommunityCategoryEntity) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var flags: Int
        // A pair of bits is computed from a composer check only when the caller left it clear:
        // bits 1–2 for itemScope and bits 4–5 for index.
        if ((changed and 6) == 0) {
            flags = (if (composer.G(itemScope)) 4 else 2) or changed
        } else {
            flags = changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.N(index)) 32 else 16)
        }
        if ((flags and 0x93) == 146 && composer.j()) {
            composer.y()
        } else {
            if (ComposerKt.c0()) {
                ComposerKt.p0(-632812321, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }
            // Every element must be a CommunityCategoryEntity, or this cast throws
            // ClassCastException.
            val item = items[index] as CommunityCategoryEntity
            composer.H(1103498163)
            val nameValue = item.nameValue
            // The comparison uses the entity's equals, so with a null selectedCategory no chip is
            // marked selected.
            val isSelected = item == selectedCategory
            composer.H(1282527216)
            val changedInstance = composer.G(onSelect) or composer.m0(item)
            var onClick = composer.k0()
            if (changedInstance || onClick == Composer.a.a()) {
                onClick = { onSelect(item) }
                composer.b0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClickCallback = onClick as () -> Unit
            composer.D()
            CommunityCategoryChip(nameValue, isSelected, onClickCallback, null, composer, 0, 8)
            composer.D()
            if (ComposerKt.c0()) {
                ComposerKt.o0()
            }
        }
    }
}

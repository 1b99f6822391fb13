/*
 * Builds a chip group of community categories. CommunityCategoryChips fills the group's lazy list
 * with one item from CategoryHeaderItemContent, then one item per category through
 * CategoryItemContentLambda, which calls CommunityCategoryChip for each entity.
 * CommunityCategoryChip turns the selected flag into a Selected or Enabled HDSChip state. Each
 * composable packs its parameters into a flags int and may call composer.y() instead of its body.
 * It then registers a restart lambda that calls itself again with the same arguments. The preview
 * feeds three sample categories, no selection and a do-nothing callback.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import app.community.CommunityCategoryEntity
import app.ui.chip.HDSChip
import chipstyle.HDSChipStyle
import app.ui.theme.ThemeColors as HDSColors
import kr.co.valrazo.designsystem.component.buttons.chip.HDSChipGroup
import kotlin.jvm.functions.Function4

/**
 * Shows one HDSChip with the given name, in the Default type, Line fill and size S. Its state is
 * Selected when isSelected is true and Enabled otherwise, and onSelect is its click handler.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun CommunityCategoryChip(
    name: String,
    isSelected: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var flags = changed
    val composer2 = composer.U(1238050298)
    // Each parameter owns a pair of flag bits: name bits 1–2, isSelected 4–5, onSelect 7–8 and
    // modifier 10–11. A set defaults bit sets both bits of its pair. Otherwise, if the caller left
    // the pair clear, a composer check picks the higher bit (4, 32, 256, 2048) or the lower one
    // (2, 16, 128, 1024).
    if ((defaults and 1) != 0) {
        flags = changed or 6
    } else if ((changed and 6) == 0) {
        flags = (if (composer2.G(name)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x30) == 0) {
        flags = flags or (if (composer2.J(isSelected)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or (if (composer2.m0(onSelect)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var modifier2 = modifier
    if (modifierDefault != 0) {
        flags = flags or 0xc00
    } else if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer2.G(modifier)) 2048 else 1024)
    }
    // The mask 0x493 keeps bits 0, 1, 4, 7 and 10. Equality with 1170 (0x492) needs the lower bit
    // of every pair set and bit 0 clear, and only then, with composer2.j() true, is composer2.y()
    // called.
    if ((flags and 0x493) == 1170 && composer2.j()) {
        composer2.y()
    } else {
        // The default modifier is applied only in this branch, so after composer2.y() modifier2
        // stays as passed in, possibly null, and the restart lambda receives that value.
        if (modifierDefault != 0) {
            modifier2 = Modifier.u0
        }
        if (ComposerKt.c0()) {
            ComposerKt.p0(1238050298, flags, -1, "kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityCategoryChip (CommunityCategoryChips.kt:99)")
        }
        // The packed int keeps bits 0–3, sets 0xdb0, moves bits 10–12 up by 3 and bits 7–9 up by
        // 18. For example, flags 0x492 gives 0x2 | 0xdb0 | 0x2000 | 0x2000000 = 0x2002DB2.
        HDSChip(
            name,
            HDSChipStyle.ChipType.Default,
            HDSChipStyle.FillStyle.Line,
            HDSChipStyle.ChipSize.S,
            modifier2,
            if (isSelected) HDSChipStyle.ItemState.Selected else HDSChipStyle.ItemState.Enabled,
            null,
            null,
            onSelect,
            composer2,
            (flags and 0xe) or 0xdb0 or ((flags shl 3) and 0xe000) or ((flags shl 18) and 0xe000000),
            192
        )
        if (ComposerKt.c0()) {
            ComposerKt.o0()
        }
    }
    // When composer2.W() is non-null, its a receives a lambda that calls this function again. The
    // lambda passes the same arguments, the modifier as resolved here, changed with bit 0 set
    // through RecomposeScopeImplKt.b, and the original defaults.
    val endRestartGroup = composer2.W()
    if (endRestartGroup != null) {
        val resolvedModifier = modifier2
        endRestartGroup.a { restartComposer: Composer, _: Int ->
            CommunityCategoryChip(name, isSelected, onSelect, resolvedModifier, restartComposer, RecomposeScopeImplKt.b(changed or 1), defaults)
        }
    }
}

/**
 * The group's modifier is the given or default modifier, passed through SizeKt.h and then
 * BackgroundKt.d with HDSColors.chipGroupBackground(). The flag packing mirrors
 * CommunityCategoryChip, except that categories and selectedCategory are checked with m0.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun CommunityCategoryChips(
    categories: List<CommunityCategoryEntity>,
    selectedCategory: CommunityCategoryEntity?,
    onSelect: (CommunityCategoryEntity) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var flags = changed
    val composer2 = composer.U(400807553)
    if ((defaults and 1) != 0) {
        flags = changed or 6
    } else if ((changed and 6) == 0) {
        flags = (if (composer2.m0(categories)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x30) == 0) {
        flags = flags or (if (composer2.m0(selectedCategory)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or (if (composer2.m0(onSelect)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var modifier2 = modifier
    if (modifierDefault != 0) {
        flags = flags or 0xc00
    } else if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer2.G(modifier)) 2048 else 1024)
    }
    if ((flags and 0x493) == 1170 && composer2.j()) {
        composer2.y()
    } else {
        if (modifierDefault != 0) {
            modifier2 = Modifier.u0
        }
        if (ComposerKt.c0()) {
            ComposerKt.p0(400807553, flags, -1, "kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityCategoryChips (CommunityCategoryChips.kt:69)")
        }
        val backgroundModifier = BackgroundKt.d(SizeKt.h(modifier2, 0.0f, 1, null), HDSColors.chipGroupBackground(), null, 2, null)
        composer2.H(1146426274)
        // The content lambda is rebuilt when m0 reports selectedCategory or categories as changed.
        // It is also rebuilt when bits 7–9 of flags are exactly 256. For example, flags 0x100
        // counts as a change and 0x80 does not.
        val changedInstance = composer2.m0(selectedCategory) or ((flags and 0x380) == 256) or composer2.m0(categories)
        var content = composer2.k0()
        if (changedInstance || content == Composer.a.a()) {
            // The header item is added through LazyListScope.q, followed by categories.size items,
            // so an empty list yields only the header. Every item type comes from
            // CategoryContentTypeLookup over CategoryChipContentType and is therefore null. Each
            // item is drawn by CategoryItemContentLambda with the same list, selection and
            // callback.
            content = { chipGroupScope: LazyListScope, _: Function1<*, *> ->
                // Leading chip, followed by one chip per category
                LazyListScope.q(chipGroupScope, null, null, ComposableLambdaKt.c(757680373, true, CategoryHeaderItemContent(selectedCategory, onSelect)), 3, null)
                val contentType = CategoryChipContentType
                @Suppress("UNCHECKED_CAST")
                chipGroupScope.b(
                    categories.size,
                    null,
                    CategoryContentTypeLookup(contentType, categories),
                    ComposableLambdaKt.c(-632812321, true, CategoryItemContentLambda(categories, selectedCategory, onSelect)) as Function4<LazyItemScope, Int, Composer, Int, Unit>
                )
            }
            composer2.b0(content)
        }
        @Suppress("UNCHECKED_CAST")
        val chipGroupContent = content as Function2<LazyListScope, Function1<*, *>, Unit>
        composer2.D()
        HDSChipGroup(backgroundModifier, null, 0.0f, chipGroupContent, composer2, 0, 6)
        if (ComposerKt.c0()) {
            ComposerKt.o0()
        }
    }
    // The restart lambda works as in CommunityCategoryChip: same arguments, the resolved modifier,
    // changed with bit 0 set, and the same defaults.
    val endRestartGroup = composer2.W()
    if (endRestartGroup != null) {
        val resolvedModifier = modifier2
        endRestartGroup.a { restartComposer: Composer, _: Int ->
            CommunityCategoryChips(categories, selectedCategory, onSelect, resolvedModifier, restartComposer, RecomposeScopeImplKt.b(changed or 1), defaults)
        }
    }
}

/**
 * The three sample entities have ids 0, 1 and 2, empty placeholder strings and 0 counts.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
@e2.c_2
fun CommunityCategoryChipsPreview(composer: Composer, changed: Int) {
    val composer2 = composer.U(963939091)
    // Here the check is changed == 0 rather than a bit mask.
    if (changed == 0 && composer2.j()) {
        composer2.y()
    } else {
        if (ComposerKt.c0()) {
            ComposerKt.p0(963939091, changed, -1, "kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityCategoryChipsPreview (CommunityCategoryChips.kt:18)")
        }
        val categoriesPreview = listOf(
            CommunityCategoryEntity(
                0, "뷰티 Q&A",
                "제품 추천, 사용법, 성분, 제품 사용 후기 등",
                CommunityCategoryEntity.CategoryPlaceholders("", "", ""), 0, ""
            ),
            CommunityCategoryEntity(
                1, "피부 관리",
                "피부 타입, 피부 관리 루틴 등", CommunityCategoryEntity.CategoryPlaceholders("", "", ""),
                0, ""
            ),
            CommunityCategoryEntity(
                2, "일상/수다",
                "감정, 식사, 날씨, 운동 등 자유 주제",
                CommunityCategoryEntity.CategoryPlaceholders("", "", ""), 0, ""
            )
        )
        composer2.H(-1859842131)
        // The do-nothing callback is created and handed to b0 only when k0 returns Composer.a.a();
        // otherwise whatever k0 returned is cast and used.
        var onSelect = composer2.k0()
        if (onSelect == Composer.a.a()) {
            onSelect = { _: CommunityCategoryEntity -> }
            composer2.b0(onSelect)
        }
        @Suppress("UNCHECKED_CAST")
        val onSelectCallback = onSelect as (CommunityCategoryEntity) -> Unit
        composer2.D()
        // Passing 432 (0x1b0) sets bits 4–5 and 7–8, so the pairs for selectedCategory and
        // onSelect skip their composer checks. Defaults 8 makes the modifier take its default.
        CommunityCategoryChips(categoriesPreview, null, onSelectCallback, null, composer2, 432, 8)
        if (ComposerKt.c0()) {
            ComposerKt.o0()
        }
    }
    val endRestartGroup = composer2.W()
    if (endRestartGroup != null) {
        endRestartGroup.a { restartComposer: Composer, _: Int ->
            CommunityCategoryChipsPreview(restartComposer, RecomposeScopeImplKt.b(changed or 1))
        }
    }
}

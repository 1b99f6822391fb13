/*
 * Supplies the carousel indicator previews with item content as composable lambdas keyed by page
 * or item index. Each lambda in PreviewLambdas passes its receiver scope and the index to the
 * Content function of a matching private object, which draws a "Page N" label in a sized, coloured
 * box. Because the lambdas are vals of an object, each is created once and the same instance is
 * returned on every read. The content objects differ only in scope type, size and background
 * colour.
 */
package pelrorix.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope as FoundationPagerScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerScope
import app.ui.theme.MaterialColors

/**
 * Cached composable lambdas for the carousel indicator previews
 */
object PreviewLambdas {
    /**
     * Takes the Accompanist PagerScope as receiver. The foundation pager has its own lambda below
     * because the two PagerScope types are distinct and are imported under different names.
     */
    val pagerPageTextLambda: @Composable PagerScope.(Int) -> Unit = { index ->
        PagerPageTextContent.Content(this, index)
    }
    val foundationPagerTextLambda: @Composable FoundationPagerScope.(Int) -> Unit = { index ->
        FoundationPagerTextContent.Content(this, index)
    }
    /**
     * All four LazyItemScope lambdas have the same type, so a caller chooses among them only by
     * the size and colour each one draws.
     */
    val lazyWideTextLambda: @Composable LazyItemScope.(Int) -> Unit = { index ->
        LazyWideTextContent.Content(this, index)
    }
    val lazyWideAltTextLambda: @Composable LazyItemScope.(Int) -> Unit = { index ->
        LazyWideAltTextContent.Content(this, index)
    }
    val lazyTallTextLambda: @Composable LazyItemScope.(Int) -> Unit = { index ->
        LazyTallTextContent.Content(this, index)
    }
    val lazyMediumTextLambda: @Composable LazyItemScope.(Int) -> Unit = { index ->
        LazyMediumTextContent.Content(this, index)
    }
}

/**
 * Pager에서 사용되는 텍스트 페이지 컨텐츠
 */
@Suppress("NamingConvention")
private object PagerPageTextContent {
    @Composable
    fun Content(
        scope: PagerScope,
        index: Int,
    ) {
        // Background comes before padding, so the colour fills the whole 100dp-high box and the
        // 16dp inset only shrinks the text area, leaving 100 - 2×16 = 68dp of height for the
        // label.
        Text(
            text = "Page $index",
            color = MaterialColors.textColor(),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .background(MaterialColors.backgroundColor())
                    .padding(16.dp),
        )
    }
}

/**
 * Foundation Pager에서 사용되는 텍스트 페이지 컨텐츠
 */
@Suppress("NamingConvention")
private object FoundationPagerTextContent {
    @Composable
    fun Content(
        scope: FoundationPagerScope,
        index: Int,
    ) {
        // Same layout as the Accompanist page, with the surface colour instead of the background
        // colour.
        Text(
            text = "Page $index",
            color = MaterialColors.textColor(),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .background(MaterialColors.surfaceColor())
                    .padding(16.dp),
        )
    }
}

/**
 * Lazy 목록 아이템에서 사용되는 와이드 텍스트 컨텐츠
 */
@Suppress("NamingConvention")
private object LazyWideTextContent {
    @Composable
    fun Content(
        scope: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int,
    ) {
        // No height is set, so the item is as tall as the text plus 32dp of padding. With an 80dp
        // width, the label gets 80 - 32 = 48dp across.
        Text(
            text = "Page $index",
            color = MaterialColors.textColor(),
            modifier =
                Modifier
                    .width(80.dp)
                    .background(MaterialColors.primaryColor())
                    .padding(16.dp),
        )
    }
}

/**
 * 다른 배경색의 Lazy 목록 아이템 컨텐츠
 */
@Suppress("NamingConvention")
private object LazyWideAltTextContent {
    @Composable
    fun Content(
        scope: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int,
    ) {
        Text(
            text = "Page $index",
            color = MaterialColors.textColor(),
            modifier =
                Modifier
                    .width(80.dp)
                    .background(MaterialColors.secondaryColor())
                    .padding(16.dp),
        )
    }
}

/**
 * 너비와 높이가 고정된 Lazy 목록 아이템 컨텐츠
 */
@Suppress("NamingConvention")
private object LazyTallTextContent {
    @Composable
    fun Content(
        scope: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int,
    ) {
        // Both dimensions are fixed, so the item stays 160 by 100dp whatever the label. That
        // leaves a 128 by 68dp text area inside the padding.
        Text(
            text = "Page $index",
            color = MaterialColors.textColor(),
            modifier =
                Modifier
                    .width(160.dp)
                    .height(100.dp)
                    .background(MaterialColors.tertiaryColor())
                    .padding(16.dp),
        )
    }
}

/**
 * Lazy 목록 아이템에서 사용되는 텍스트 컨텐츠
 */
@Suppress("NamingConvention")
private object LazyMediumTextContent {
    @Composable
    fun Content(
        scope: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int,
    ) {
        // Uses the same 80dp width and text-driven height as the wide item and differs only in the
        // accent colour.
        Text(
            text = "Page $index",
            color = MaterialColors.textColor(),
            modifier =
                Modifier
                    .width(80.dp)
                    .background(MaterialColors.accentColor())
                    .padding(16.dp),
        )
    }
}

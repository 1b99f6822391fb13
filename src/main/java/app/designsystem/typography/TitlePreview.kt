/*
 * Renders @Preview catalogs of the title components, laying out every size S, M and L in a plain
 * variant and a trailing-arrow-icon variant. Each preview builds a Column with a bold heading and
 * a short size label before each pair. Two previews feed long or short plain strings into
 * HDSTitle, and two feed an AnnotatedString plus a description into HDSTitleAnnotated. Three
 * top-level logging functions act as click handlers for a few of the annotated samples.
 */
package app.designsystem.typography

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.ui.theme.MaterialColors
import designsystem.textoption.TextOptions

/**
 * Multi-line case: HDSTitle gets no lineLimit argument, so whatever default it declares decides
 * how the long sample text wraps.
 */
@Preview
@Composable
fun PreviewMultiLineTitle() {
    // The same Column setup recurs in all four previews: 16dp vertical padding, 4dp between
    // children and left alignment, so every sample starts at the same edge and the size groups are
    // compared on equal terms.
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The heading and the size labels get 16dp horizontal padding, but the title samples do
        // not, so any inset a title shows comes from the component itself.
        Text(
            text = "Multi Line Title",
            modifier = Modifier.padding(horizontal = 16.dp),
            fontWeight = FontWeight.Bold
        )

        // Each size label only separates the groups visually; it is a plain Material Text with no
        // link to the TextOptions value used below it.
        Text(
            text = "S",
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // The background modifier is passed in from outside, so the color fills the whole bounds
        // of the component and shows how far the title reaches, including any inner padding.
        HDSTitle(
            text = "타이틀 세줄까지 권장 단어 단위로 줄바꿈하여 사용합니다. 3줄 권장, 단어 단위 줄바꿈",
            size = TextOptions.TitleSize.S,
            modifier = Modifier.background(MaterialColors.background()),
        )

        // Identical to the call above apart from iconOption, so the pair isolates the effect of
        // the trailing ArrowRight icon on how the same text wraps.
        HDSTitle(
            text = "타이틀 세줄까지 권장 단어 단위로 줄바꿈하여 사용합니다. 3줄 권장, 단어 단위 줄바꿈",
            size = TextOptions.TitleSize.S,
            modifier = Modifier.background(MaterialColors.background()),
            iconOption = TextOptions.IconOption.IconYes(icon = HDSIcon.GeneralIcon.ArrowRight)
        )

        Text(
            text = "M",
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        HDSTitle(
            text = "타이틀 세줄까지 권장 단어 단위로 줄바꿈하여 사용합니다. 3줄 권장, 단어 단위 줄바꿈",
            size = TextOptions.TitleSize.M,
            modifier = Modifier.background(MaterialColors.background()),
        )

        HDSTitle(
            text = "타이틀 세줄까지 권장 단어 단위로 줄바꿈하여 사용합니다. 3줄 권장, 단어 단위 줄바꿈",
            size = TextOptions.TitleSize.M,
            modifier = Modifier.background(MaterialColors.background()),
            iconOption = TextOptions.IconOption.IconYes(icon = HDSIcon.GeneralIcon.ArrowRight)
        )

        Text(
            text = "L",
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        HDSTitle(
            text = "타이틀 세줄까지 권장 단어 단위로 줄바꿈하여 사용합니다. 3줄 권장, 단어 단위 줄바꿈",
            size = TextOptions.TitleSize.L,
            modifier = Modifier.background(MaterialColors.background()),
        )

        HDSTitle(
            text = "타이틀 세줄까지 권장 단어 단위로 줄바꿈하여 사용합니다. 3줄 권장, 단어 단위 줄바꿈",
            size = TextOptions.TitleSize.L,
            modifier = Modifier.background(MaterialColors.background()),
            iconOption = TextOptions.IconOption.IconYes(icon = HDSIcon.GeneralIcon.ArrowRight)
        )
    }
}

/**
 * Repeats the size/icon grid of the multi-line preview with a shorter string and lineLimit set to
 * SingleLine on all six titles.
 */
@Preview
@Composable
fun PreviewSingleLineTitle() {
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Single Line Title",
            modifier = Modifier.padding(horizontal = 16.dp),
            fontWeight = FontWeight.Bold
        )

        Text(
            text = "S",
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // The short sample is still long enough that at a narrow preview width the SingleLine
        // limit has to cut it off, which is what this grid is meant to show.
        HDSTitle(
            text = "타이틀 한줄 가나다라 마바사 아자차카 타파하",
            size = TextOptions.TitleSize.S,
            modifier = Modifier.background(MaterialColors.background()),
            lineLimit = TextOptions.LineLimit.SingleLine
        )

        // With the icon added, less width is left for the text, so the single line here ends
        // sooner than in the call above.
        HDSTitle(
            text = "타이틀 한줄 가나다라 마바사 아자차카 타파하",
            size = TextOptions.TitleSize.S,
            modifier = Modifier.background(MaterialColors.background()),
            lineLimit = TextOptions.LineLimit.SingleLine,
            iconOption = TextOptions.IconOption.IconYes(icon = HDSIcon.GeneralIcon.ArrowRight)
        )

        Text(
            text = "M",
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        HDSTitle(
            text = "타이틀 한줄 가나다라 마바사 아자차카 타파하",
            size = TextOptions.TitleSize.M,
            modifier = Modifier.background(MaterialColors.background()),
            lineLimit = TextOptions.LineLimit.SingleLine
        )
        HDSTitle(
            text = "타이틀 한줄 가나다라 마바사 아자차카 타파하",
            size = TextOptions.TitleSize.M,
            modifier = Modifier.background(MaterialColors.background()),
            lineLimit = TextOptions.LineLimit.SingleLine,
            iconOption = TextOptions.IconOption.IconYes(icon = HDSIcon.GeneralIcon.ArrowRight)
        )

        Text(
            text = "L",
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        HDSTitle(
            text = "타이틀 한줄 가나다라 마바사 아자차카 타파하",
            size = TextOptions.TitleSize.L,
            modifier = Modifier.background(MaterialColors.background()),
            lineLimit = TextOptions.LineLimit.SingleLine
        )
        HDSTitle(
            text = "타이틀 한줄 가나다라 마바사 아자차카 타파하",
            size = TextOptions.TitleSize.L,
            modifier = Modifier.background(MaterialColors.background()),
            lineLimit = TextOptions.LineLimit.SingleLine,
            iconOption = TextOptions.IconOption.IconYes(icon = HDSIcon.GeneralIcon.ArrowRight)
        )
    }
}

/**
 * Uses HDSTitleAnnotated with a styled title and a description. Only two of its six samples get
 * click handlers.
 */
@Preview
@Composable
fun PreviewSubTextMultiLineTitle() {
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Sub Text Multi Line Title",
            modifier = Modifier.padding(horizontal = 16.dp),
            fontWeight = FontWeight.Bold
        )

        // Built in the composable body without remember, so it is rebuilt on every recomposition.
        // One value is shared by all six samples, so a change here affects every size.
        val sampleTitleText = buildAnnotatedString {
            // appendStyledText adds the leading word through a helper called with a receiver
            // inside this builder. The three plain appends that follow continue the same string,
            // so the title grows long enough to wrap to several lines.
            appendStyledText("토픽")
            append(" 타이틀 한줄로 표현")
            append(" 타이틀 두줄로 표현")
            append(" 타이틀 세줄로 표현")
        }
        // Held in one val so every sample gets the identical, deliberately long description.
        val sampleDescription =
            "서브 텍스트 한 줄로 표기 권장. 길어질 경우 두 줄. 서브 텍스트 한 줄로 표기 권장. 길어질 경우 두 줄."

        Text(
            text = "S",
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // TextYes wraps the description; choosing this case instead of another TextOption variant
        // is what makes a description render under the title.
        HDSTitleAnnotated(
            title = sampleTitleText,
            titleSize = TextOptions.TitleSize.S,
            modifier = Modifier.background(MaterialColors.background()),
            textOption = TextOptions.TextOption.TextYes(sampleDescription)
        )

        HDSTitleAnnotated(
            title = sampleTitleText,
            titleSize = TextOptions.TitleSize.S,
            modifier = Modifier.background(MaterialColors.background()),
            textOption = TextOptions.TextOption.TextYes(sampleDescription),
            iconOption = TextOptions.IconOption.IconYes(icon = HDSIcon.GeneralIcon.ArrowRight)
        )

        Text(
            text = "M",
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        HDSTitleAnnotated(
            title = sampleTitleText,
            titleSize = TextOptions.TitleSize.M,
            modifier = Modifier.background(MaterialColors.background()),
            textOption = TextOptions.TextOption.TextYes(sampleDescription)
        )

        // The only sample wired to both callbacks: title taps call onFirstClick and icon taps call
        // onRightIconClick. Both are top-level function references, so they capture no state.
        HDSTitleAnnotated(
            title = sampleTitleText,
            titleSize = TextOptions.TitleSize.M,
            modifier = Modifier.background(MaterialColors.background()),
            textOption = TextOptions.TextOption.TextYes(sampleDescription),
            iconOption = TextOptions.IconOption.IconYes(icon = HDSIcon.GeneralIcon.ArrowRight),
            onTitleClick = ::onFirstClick,
            onIconClick = ::onRightIconClick
        )

        Text(
            text = "L",
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        HDSTitleAnnotated(
            title = sampleTitleText,
            titleSize = TextOptions.TitleSize.L,
            modifier = Modifier.background(MaterialColors.background()),
            textOption = TextOptions.TextOption.TextYes(sampleDescription)
        )

        // Passes only onTitleClick, so the icon here has no click handler of its own and behaves
        // as it does with the callback left unset.
        HDSTitleAnnotated(
            title = sampleTitleText,
            titleSize = TextOptions.TitleSize.L,
            modifier = Modifier.background(MaterialColors.background()),
            textOption = TextOptions.TextOption.TextYes(sampleDescription),
            iconOption = TextOptions.IconOption.IconYes(icon = HDSIcon.GeneralIcon.ArrowRight),
            onTitleClick = ::onSecondClick
        )
    }
}

/**
 * Writes a debug log line under the "Title" tag. Nothing is returned and no state changes, so it
 * only shows in logcat that the icon callback fired.
 */
fun onRightIconClick() {
    Log.d("Title", "onRightIconClick")
}

/**
 * Handler for the L sample's title tap; it logs under the same "Title" tag as the other handlers.
 */
fun onSecondClick() {
    Log.d("Title", "onClick")
}

/**
 * Handler for the M sample's title tap; it has the same tag and message as onSecondClick.
 */
fun onFirstClick() {
    Log.d("Title", "onClick")
}

/**
 * Like the sub-text multi-line preview, but with a one-phrase annotated title and a shorter
 * description, and without any click handlers.
 */
@Preview
@Composable
fun PreviewSubTextSingleLineTitle() {
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Sub Text Single Line Title",
            modifier = Modifier.padding(horizontal = 16.dp),
            fontWeight = FontWeight.Bold
        )

        // Only one plain segment follows the styled word, so the title should fit on one line at
        // ordinary preview widths.
        val sampleTitleText = buildAnnotatedString {
            appendStyledText("토픽")
            append(" 타이틀 한줄로 표현")
        }

        Text(
            text = "S",
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // Here the description is an inline literal repeated in all six calls instead of a shared
        // val, so changing it means editing each copy.
        HDSTitleAnnotated(
            title = sampleTitleText,
            titleSize = TextOptions.TitleSize.S,
            modifier = Modifier.background(MaterialColors.background()),
            textOption = TextOptions.TextOption.TextYes("서브 텍스트 한 줄로 표기 권장. 길어질 경우 두줄")
        )

        HDSTitleAnnotated(
            title = sampleTitleText,
            titleSize = TextOptions.TitleSize.S,
            modifier = Modifier.background(MaterialColors.background()),
            textOption = TextOptions.TextOption.TextYes("서브 텍스트 한 줄로 표기 권장. 길어질 경우 두줄"),
            iconOption = TextOptions.IconOption.IconYes(icon = HDSIcon.GeneralIcon.ArrowRight)
        )

        Text(
            text = "M",
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        HDSTitleAnnotated(
            title = sampleTitleText,
            titleSize = TextOptions.TitleSize.M,
            modifier = Modifier.background(MaterialColors.background()),
            textOption = TextOptions.TextOption.TextYes("서브 텍스트 한 줄로 표기 권장. 길어질 경우 두줄")
        )

        HDSTitleAnnotated(
            title = sampleTitleText,
            titleSize = TextOptions.TitleSize.M,
            modifier = Modifier.background(MaterialColors.background()),
            textOption = TextOptions.TextOption.TextYes("서브 텍스트 한 줄로 표기 권장. 길어질 경우 두줄"),
            iconOption = TextOptions.IconOption.IconYes(icon = HDSIcon.GeneralIcon.ArrowRight)
        )

        Text(
            text = "L",
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        HDSTitleAnnotated(
            title = sampleTitleText,
            titleSize = TextOptions.TitleSize.L,
            modifier = Modifier.background(MaterialColors.background()),
            textOption = TextOptions.TextOption.TextYes("서브 텍스트 한 줄로 표기 권장. 길어질 경우 두줄")
        )

        // Last sample: L size with icon and description and no callbacks, so neither the title nor
        // the icon reacts to taps in this preview.
        HDSTitleAnnotated(
            title = sampleTitleText,
            titleSize = TextOptions.TitleSize.L,
            modifier = Modifier.background(MaterialColors.background()),
            textOption = TextOptions.TextOption.TextYes("서브 텍스트 한 줄로 표기 권장. 길어질 경우 두줄"),
            iconOption = TextOptions.IconOption.IconYes(icon = HDSIcon.GeneralIcon.ArrowRight)
        )
    }
}

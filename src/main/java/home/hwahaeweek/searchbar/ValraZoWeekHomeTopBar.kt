/*
 * Draws the home tab's top bar as a single full-width image from a drawable resource and passes
 * every tap on it to the caller's onValraZoWeekClick handler; the preview renders it with an empty
 * handler.
 */
package home.hwahaeweek.searchbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import app.image.ValrazoImage
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R

/**
 * 홈탭에 표시되는 탑바 화면입니다.
 *
 * @param onValraZoWeekClick 홈텝배너 클릭시 호출되는 이벤트 핸들러입니다
 */
@Composable
fun ValraZoWeekHomeTopBar(onValraZoWeekClick: () -> Unit) {
    // The placeholder is the same drawable as imageResId, and ContentScale.FillWidth scales the
    // image to the full width of the bar.
    ValrazoImage(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onValraZoWeekClick.invoke() },
        imageResId = R.drawable.icon_home_valrazo_week,
        contentDescription = null,
        imageSize = ImageSize.ORIGINAL,
        placeholder = painterResource(R.drawable.icon_home_valrazo_week),
        contentScale = ContentScale.FillWidth,
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 320, heightDp = 200)
@Composable
fun ValraZoWeekHomeTopBarPreview() {
    ValraZoWeekHomeTopBar {
    }
}

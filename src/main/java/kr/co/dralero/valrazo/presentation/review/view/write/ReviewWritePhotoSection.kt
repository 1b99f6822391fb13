/*
 * Draws the photo part of the review-write form as a column: a title, one line per guide point,
 * then a horizontal row. The row's first cell is the upload button and its other cells are the
 * chosen images. The section holds no state of its own. Both lists come from lambdas called while
 * it composes, and every tap becomes a ReviewWriteViewModel.ReviewWriteIntent passed to
 * dispatchIntent.
 */
package kr.co.dralero.valrazo.presentation.review.view.write

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bridge.ViewIntent
import app.review.model.ReviewWritePoint
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import kr.co.dralero.valrazo.data.review.model.ReviewWriteImage
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.review.view.ImageTemp
import kr.co.dralero.valrazo.presentation.review.view.ImageThumb
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewWriteViewModel

/**
 * The photo section of the review-write screen: the points a photo review earns, an add button
 * and the chosen photos, each opening its editor on a tap and removable from its corner.
 */
@Composable
fun ReviewWritePhotoSection(
    guidePoints: () -> List<ReviewWritePoint>,
    images: () -> List<ReviewWriteImage>,
    dispatchIntent: (ViewIntent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(R.string.review_write_photo_title),
            style = Typography.bold15.toTextStyle(),
        )
        // Each point gets one text, formatted with point.point. An empty list draws no lines, and
        // the row follows the title directly.
        guidePoints().forEach { point ->
            Text(
                text = stringResource(R.string.review_write_photo_point, point.point),
                style = Typography.regular14.toTextStyle(),
            )
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The upload cell is the first item even with no images, so the row has images().size
            // + 1 items; with three images it has four.
            item {
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .border(1.dp, MaterialColors.outline, RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    // The cell shows the current count as text, e.g. two chosen images read "2".
                    // Its tap sends ClickPhotoUpload, which carries no image.
                    ImageTemp(text = images().size.toString()) {
                        dispatchIntent(ReviewWriteViewModel.ReviewWriteIntent.ClickPhotoUpload)
                    }
                }
            }
            // Each thumbnail has two tap targets: the Box's clickable sends ClickPhotoThumbnail,
            // and ImageThumb's trailing lambda sends ClickPhotoThumbnailDelete, both with this
            // same image.
            items(images()) { image ->
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .clickable { dispatchIntent(ReviewWriteViewModel.ReviewWriteIntent.ClickPhotoThumbnail(image)) },
                ) {
                    ImageThumb(path = image.path, typeName = image.type.typeName) {
                        dispatchIntent(ReviewWriteViewModel.ReviewWriteIntent.ClickPhotoThumbnailDelete(image))
                    }
                }
            }
        }
    }
}

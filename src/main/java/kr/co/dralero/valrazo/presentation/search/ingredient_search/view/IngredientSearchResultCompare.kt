/*
 * Compose UI for picking products from ingredient search results and showing them in a bottom
 * compare panel. AddCompareButton packs one product's fields into a CompareProductBrief and passes
 * it to the caller. CompareProducts shows the panel while the list is non-empty and switches
 * between a collapsed button and an expanded sheet according to the caller's `expanded` flag. The
 * caller owns both the list and that flag: these composables never change either one and only
 * report taps, removals and the current list through callbacks. The collapsed button's measured
 * size is shared with the sheet's animations, so the sheet grows out of the button and shrinks
 * back into it.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import button.ButtonConfig.ButtonDimension
import button.ButtonConfig.ButtonPhase
import button.ButtonConfig.ButtonTone
import button.ButtonConfig.IconChangeChoice
import buttonconfig.SolidButtonConfig.ButtonSize
import buttonconfig.SolidButtonConfig.ButtonState
import buttonconfig.SolidButtonConfig.ButtonVariant
import buttonconfig.SolidButtonConfig.IconSide.RightIcon
import designsystem.button.HDSSolidButton
import designsystem.button.LineButton
import colors.Gray
import app.ui.theme.ThemeColors as SemanticColors
import app.ui.theme.ThemeColors.icon as arrowIconTint
import colors.compareProductBackground
import colors.compareProductBorder
import colors.compareSheetBackground
import colors.compareSheetBorder
import app.ingredient2.CompareProductBrief
import app.image.coil.imageWithStateCallbacks
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import ui.placeholder.PlaceholderImage
import foundation.shadow.hdsShadow
import foundation.shadow.style.HdsShadowStyle
import designsystem.spacing.Spacing
import designsystem.spacing.RowSpacing as VerticalSpacer
import app.typography.Typography
import app.typography.toTextStyle

/**
 * The button labels below write the count against a literal 2, as in "(1/2)", so changing this
 * value alone does not change that text.
 */
const val COMPARE_LIMIT = 2

/**
 * 비교하기 버튼
 */
@Composable
fun AddCompareButton(
  id: Int,
  productName: String,
  brandName: String,
  imageUrl: String,
  modifier: Modifier = Modifier,
  onAddCompareClick: (compareProduct: CompareProductBrief) -> Unit,
) {
  // The brief is built inside the click lambda from the current parameters, so each tap reports
  // the values from the latest composition; productName becomes the brief's `name`.
  LineButton(
    text = stringResource(R.string.compare),
    tone = ButtonTone.Secondary,
    dimension = ButtonDimension.XS,
    phase = ButtonPhase.Enabled,
    modifier = modifier,
    iconChange = IconChangeChoice.IconChangeLeftChoice(
      iconResource = HDSIcon.GeneralIcon.CompareEmpty,
    ),
    onClick = {
      onAddCompareClick(
        CompareProductBrief(
          id = id,
          name = productName,
          imageUrl = imageUrl,
          brandName = brandName,
        ),
      )
    },
  )
}

@Preview
@Composable
fun AddCompareButtonPreview() {
  // The empty strings only fill the preview; no brief is built unless the button is clicked.
  AddCompareButton(
    id = 1,
    productName = "",
    brandName = "",
    imageUrl = "",
    onAddCompareClick = {},
  )
}


@Composable
fun CollapseCompareProducts(
  products: List<CompareProductBrief>,
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {},
) {
  // With one product the label reads the compare text followed by " (1/2)". The card shadow with
  // 8dp corners is chained after the caller's modifier, so it is always applied.
  HDSSolidButton(
    variant = ButtonVariant.Primary,
    size = ButtonSize.XL,
    state = ButtonState.Enabled,
    text = stringResource(R.string.compare) + " (${products.size}/2)",
    iconSide = RightIcon(resourceId = HDSIcon.GeneralIcon.ArrowUp),
    modifier = modifier.hdsShadow(shadowStyle = HdsShadowStyle.CARD, cornerRadius = 8.dp),
    onClick = onClick,
  )
}

@Composable
fun CompareProduct(
  product: CompareProductBrief,
  modifier: Modifier = Modifier,
  onRemoveClick: (compareProduct: CompareProductBrief) -> Unit = {},
) {
  // The row holds the image, a weighted text column and a delete icon; end padding is 0 because
  // the icon's own 12dp padding supplies that spacing.
  Row(
    modifier = modifier
      .background(compareProductBackground, RoundedCornerShape(16.dp))
      .border(1.dp, compareProductBorder, RoundedCornerShape(16.dp))
      .padding(start = 8.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The same placeholder painter is used both while loading and on error, so a failed image
    // looks the same as one still loading.
    imageWithStateCallbacks(
      model = product.imageUrl,
      contentDescription = null,
      imageSize = ImageSize.S,
      modifier = Modifier
        .size(48.dp)
        .fillMaxSize(0.8f),
      placeholder = painterResource(PlaceholderImage.placeholderResId),
      error = painterResource(PlaceholderImage.placeholderResId),
      contentScale = ContentScale.Crop,
    )
    // weight(1f) gives the text column all width left after the image and icon, so long names are
    // cut to one ellipsized line instead of pushing the delete icon out of the row.
    Column(
      modifier = Modifier
        .padding(start = 12.dp)
        .weight(1f),
    ) {
      Text(
        style = Typography.subtitle1.toTextStyle(SemanticColors.Text.strong),
        text = product.brandName,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
      )
      Text(
        style = Typography.subtitle1.toTextStyle(SemanticColors.Text.normal),
        text = product.name,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
      )
    }
    // clickable comes before padding, so the touch area covers the 20dp icon plus 12dp on each
    // side, 44dp in all. The whole product, not an id, is passed to onRemoveClick.
    Icon(
      painter = HDSIcon.GeneralIcon.DeleteCircleFill.painterResource(),
      contentDescription = null,
      modifier = Modifier
        .clickable { onRemoveClick(product) }
        .padding(12.dp)
        .size(20.dp),
      tint = Gray,
    )
  }
}

@Composable
fun CompareProducts(
  expanded: Boolean,
  products: List<CompareProductBrief>,
  modifier: Modifier = Modifier,
  onClear: () -> Unit = {},
  onAddAction: () -> Unit = {},
  onProductClick: (product: CompareProductBrief) -> Unit = {},
  onProductsChange: (list: List<CompareProductBrief>) -> Unit = {},
  onProductRemoved: (product: CompareProductBrief, index: Int) -> Unit = { _, _ -> },
  onDismiss: () -> Unit = {},
  onExpand: () -> Unit = {},
) {
  // All enter, exit and crossfade animations use this 250 ms, and the list's size animation uses
  // half of it.
  val OFFSET_ANIMATION_DURATION = 250
  // The initial value comes from the first composition's list, so a panel that already has
  // products shows at once with no enter animation; remember keeps the same state across
  // recompositions.
  val visibleState = remember { MutableTransitionState(products.isNotEmpty()) }
  // This is keyed on the count, so going from 0 to 1 product starts the enter animation and going
  // from 1 to 0 starts the exit; replacing one product with another at the same count does not
  // re-run it.
  LaunchedEffect(key1 = products.size) {
    visibleState.targetState = products.isNotEmpty()
  }
  val offsetSlideUpAnimationSpec = tween<IntSize>(
    durationMillis = OFFSET_ANIMATION_DURATION,
    easing = LinearEasing,
  )
  val fadeAnimationSpec = tween<Float>(
    durationMillis = OFFSET_ANIMATION_DURATION,
    easing = LinearEasing,
  )
  // The panel grows from zero height to full height at full width, anchored to the bottom, so it
  // appears to rise from below; slideDown reverses this.
  val slideUp = expandIn(
    animationSpec = offsetSlideUpAnimationSpec,
    expandFrom = Alignment.BottomCenter,
    initialSize = { fullSize -> IntSize(fullSize.width, 0) },
  )
  val slideDown = shrinkOut(
    animationSpec = offsetSlideUpAnimationSpec,
    shrinkTowards = Alignment.BottomCenter,
    targetSize = { fullSize -> IntSize(fullSize.width, 0) },
  )

  // Only the list's emptiness drives this outer visibility; the caller's modifier goes on the
  // inner Box, not here.
  AnimatedVisibility(
    visibleState = visibleState,
    // clicks on the panel are consumed without any action
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .clickable {},
    enter = fadeIn(fadeAnimationSpec) + slideUp,
    exit = fadeOut(fadeAnimationSpec) + slideDown,
  ) {
    // size of the collapsed button, used as start and end size of the expanded panel
    val collapsedSize = remember { mutableStateOf(IntSize.Zero) }
    // Both children sit in the same Box and overlap, so switching `expanded` crossfades between
    // the sheet and the button.
    Box(modifier = modifier) {
      // The sheet grows from and shrinks to the collapsed button's last measured size; before the
      // button has ever been measured that size is IntSize.Zero, so the sheet animates from
      // nothing.
      AnimatedVisibility(
        visible = expanded,
        enter = fadeIn(fadeAnimationSpec) + expandIn(
          animationSpec = offsetSlideUpAnimationSpec,
          expandFrom = Alignment.BottomCenter,
          initialSize = { collapsedSize.value },
        ),
        exit = fadeOut(fadeAnimationSpec) + shrinkOut(
          animationSpec = offsetSlideUpAnimationSpec,
          shrinkTowards = Alignment.BottomCenter,
          targetSize = { collapsedSize.value },
        ),
      ) {
        // The sheet's title arrow calls the same onExpand callback that the collapsed button
        // calls, then onAddAction. The caller turns these calls into the next `expanded` value.
        ExpandCompareProducts(
          products = products,
          duration = OFFSET_ANIMATION_DURATION,
          halfDuration = OFFSET_ANIMATION_DURATION / 2,
          modifier = Modifier,
          onCollapse = {
            onExpand()
            onAddAction()
          },
          onProductClick = onProductClick,
          onProductsChange = onProductsChange,
          onProductRemoved = onProductRemoved,
        )
      }
      // The button only fades in and out and its size does not animate, so collapsedSize stays the
      // button's full size during the crossfade.
      AnimatedVisibility(
        visible = !expanded,
        enter = fadeIn(fadeAnimationSpec, initialAlpha = 0f),
        exit = fadeOut(fadeAnimationSpec, targetAlpha = 0f),
      ) {
        // onSizeChanged updates collapsedSize every time the button is laid out at a new size, and
        // the sheet's expandIn and shrinkOut read it when they run.
        CollapseCompareProducts(
          products = products,
          modifier = Modifier.onSizeChanged { collapsedSize.value = it },
          onClick = {
            onExpand()
          },
        )
      }
    }
  }
}

@Preview
@Composable
fun CompareProductsCollapsePreview(
  @PreviewParameter(provider = CompareProductListProvider::class) products: List<CompareProductBrief>,
) {
  CompareProducts(expanded = false, products = products)
}

@Preview
@Composable
fun CompareProductsExpandPreview(
  @PreviewParameter(provider = CompareProductListProvider::class) products: List<CompareProductBrief>,
) {
  CompareProducts(expanded = true, products = products)
}


@Composable
fun ExpandCompareProducts(
  products: List<CompareProductBrief>,
  duration: Int,
  halfDuration: Int,
  modifier: Modifier = Modifier,
  onCollapse: () -> Unit = {},
  onProductClick: (product: CompareProductBrief) -> Unit = {},
  onProductsChange: (list: List<CompareProductBrief>) -> Unit = {},
  onProductRemoved: (product: CompareProductBrief, index: Int) -> Unit = { _, _ -> },
) {
  // The shadow is applied before the background and border, all with 16dp corners, so it sits
  // behind the rounded sheet.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .hdsShadow(shadowStyle = HdsShadowStyle.CARD, cornerRadius = 16.dp)
      .background(compareSheetBackground, RoundedCornerShape(16.dp))
      .border(1.dp, compareSheetBorder, RoundedCornerShape(16.dp)),
  ) {
    VerticalSpacer(Spacing.SPACING_16)
    ExpandCompareProductsTitle(
      onClick = onCollapse,
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp),
    )
    VerticalSpacer(Spacing.SPACING_16)
    // When the list is empty, the shrink waits one full duration (250 ms) and then runs for 125
    // ms, so it does not start during the panel's 250 ms exit. Otherwise size changes start at
    // once and last 125 ms.
    Column(
      verticalArrangement = Arrangement.spacedBy(8.dp),
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp)
        .animateContentSize(
          animationSpec = tween(
            durationMillis = halfDuration,
            delayMillis = if (products.isEmpty()) duration else 0,
          ),
          alignment = Alignment.BottomCenter,
        ),
    ) {
      // `index` is the product's position in the current list. A delete tap first reports the
      // removal with that index, then reports the same product to onProductClick.
      products.forEachIndexed { index, product ->
        CompareProduct(product = product, modifier = Modifier.fillMaxWidth()) { compareProduct ->
          onProductRemoved(compareProduct, index)
          onProductClick(compareProduct)
        }
      }
    }
    // The list is passed to onProductsChange exactly as received; the label shows the count
    // against 2, for example "(2/2)".
    HDSSolidButton(
      variant = ButtonVariant.Primary,
      size = ButtonSize.L,
      state = ButtonState.Enabled,
      text = stringResource(R.string.compare) + " (${products.size}/2)",
      modifier = Modifier
        .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 16.dp)
        .fillMaxWidth(),
      onClick = {
        onProductsChange(products)
      },
    )
  }
}


/**
 * 비교 제품 확장 상태 제목
 */
@Composable
fun ExpandCompareProductsTitle(
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {},
) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      modifier = Modifier.weight(1f),
      text = stringResource(R.string.ingredient_compare_product),
      style = Typography.title.toTextStyle(SemanticColors.Text.normal),
    )
    // Only the 24dp arrow icon is clickable, not the title row, so tapping the title text does
    // nothing.
    Icon(
      painter = HDSIcon.GeneralIcon.ArrowDown.painterResource(),
      contentDescription = null,
      modifier = Modifier
        .size(24.dp)
        .clickable {
          onClick()
        },
      tint = arrowIconTint,
    )
  }
}

/*
 * Builds a scrollable catalogue screen that shows product-list design-system components in their
 * variants, each section under a bold title. ProductListScreen stacks the section composables in a
 * fixed order, separated by thin horizontal dividers. Each section builds its own Column of labels
 * and component calls with hard-coded sample data. Some sections draw values from kotlin.random
 * while composing, so the rating and discount samples change as the screen recomposes. The two
 * ThumbnailImages overloads work together: the vararg one lays out labelled size groups and hands
 * each fixed-size pair to the other, which renders one scrolling strip.
 */
package productlist2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import designsystem.badge.HDSBadge
import designsystem.badgestyle.BadgeStyle
import designsystem.label.LabelStyle
import designsystem.productlist.AddInfo
import designsystem.productlist.AddInfoAnnotated
import designsystem.productlist.AppendStyledText
import designsystem.productlist.BadgeArea
import designsystem.productlist.BrandProductName
import designsystem.productlist.CapacityInfo
import designsystem.productlist.FloatRankingInfo
import designsystem.productlist.HdsProductListItem
import designsystem.productlist.MoreProductsButton
import designsystem.productlist.PointInfo
import designsystem.productlist.Price
import designsystem.productlist.PriceInfo
import designsystem.productlist.ProductAddInfo
import designsystem.productlist.ProductSubTitle
import designsystem.productlist.RankingInfo
import designsystem.productlist.RegularInfo
import designsystem.productlist.SampleExperienceInfo
import designsystem.productlist.ShippingCost
import designsystem.productlist.ShippingCostText
import designsystem.productlist.SpecialPriceInfo
import designsystem.productlist.ThumbnailImage
import designsystem.productlist.thumbnailSize
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import divider.Divider
import ui.selectionlabel.SelectionLabel
import app.enums.ViewEnums
import app.ui.theme.MaterialColors
import kotlin.random.Random
import kotlinx.collections.immutable.persistentListOf

/**
 * Root of the screen. The caller's modifier starts the chain, so whatever it sets wraps the
 * full-size, background and scroll modifiers added here.
 */
@Composable
fun ProductListScreen(modifier: Modifier = Modifier){

    // spacedBy(30.dp) applies between every child, so each divider gets 30dp on both sides, and
    // the leading and trailing RowSpacing add further margin. The background comes before
    // verticalScroll, so it fills the viewport rather than scrolling with the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialColors.screenBackground)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(30.dp)
    ){

        RowSpacing(Spacing.SPACING_10)

        BrandProductName()
        Divider(ViewEnums.Thickness.THIN,ViewEnums.Orientation.HORIZONTAL)

        Rate()
        Divider(ViewEnums.Thickness.THIN,ViewEnums.Orientation.HORIZONTAL)

        Price()
        Divider(ViewEnums.Thickness.THIN,ViewEnums.Orientation.HORIZONTAL)

        PriceInfo()
        Divider(ViewEnums.Thickness.THIN,ViewEnums.Orientation.HORIZONTAL)

        BuyInfo()
        Divider(ViewEnums.Thickness.THIN,ViewEnums.Orientation.HORIZONTAL)

        MoreProductsButton()
        Divider(ViewEnums.Thickness.THIN,ViewEnums.Orientation.HORIZONTAL)

        ThumbnailImage()
        Divider(ViewEnums.Thickness.THIN,ViewEnums.Orientation.HORIZONTAL)

        // SampleList and SampleCarousel follow each other with no divider between them, forming
        // one closing block of full list-item samples.
        SampleList()
        SampleCarousel()

        RowSpacing(Spacing.SPACING_10)
    }
}

/**
 * Rating section: one fixed zero sample, five random samples, then one fixed top sample, in that
 * order. The zero case goes through FloatRankingInfo with a Float rate, while the others use
 * RankingInfo with a Double, so both entry points appear.
 */
@Composable
fun Rate(){
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        SelectionLabel(
            text = "Rate",
            size = LabelStyle.Size.M,
            weight = LabelStyle.Weight.BOLD
        )

        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "첫번째와 마지막만 고정값이고 중간에 5개는 평점 0.1~4.9, 리뷰수 1~2000 사이 랜덤"
        )

        HdsProductListItem.FloatRankingInfo(
            modifier = Modifier.padding(top = 8.dp),
            rate = 0f,
            reviewCount = 0,
        )

        // nextDouble(0.1, 4.9) yields values from 0.1 up to but excluding 4.9, and nextInt(1,
        // 2000) yields 1 to 1999, because both upper bounds are exclusive. The values are not
        // remembered, so each recomposition of Rate draws a new set.
        repeat(5) {
            HdsProductListItem.RankingInfo(
                modifier = Modifier.padding(top = 8.dp),
                rate = Random.nextDouble(0.1, 4.9),
                reviewCount = Random.nextInt(1, 2000),
            )
        }

        // Fixed upper end: a rate of 5.0 with the five-digit count 38948.
        HdsProductListItem.RankingInfo(
            modifier = Modifier.padding(top = 8.dp),
            rate = 5.0,
            reviewCount = 38948,
        )
    }
}

/**
 * Shows the full item content stacked under a thumbnail in card form, with a Medium and a Large
 * column placed side by side in one Row.
 */
@Composable
fun SampleCarousel() {
    Row(
        modifier = Modifier
    ) {
        // This column is sized through thumbnailSize with the same Medium option that its image
        // below receives.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = 20.dp)
                .thumbnailSize(HdsProductListItem.ImageSizeOption.SizedOption.Medium)
        ) {
            Text("M")

            // Both columns pass the same image, item type, outline and overlay, so the size option
            // is the only thing that differs between them.
            HdsProductListItem.ThumbnailImage(
                imageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
                item = HdsProductListItem.ItemType.GOODS,
                size = HdsProductListItem.ImageSizeOption.SizedOption.Medium,
                outline = HdsProductListItem.OutlineStyle.OUTLINE,
                overlayUrl = "https://files.example/stamp/vertical.png"
            )

            SampleContent(modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
        }

        // width(IntrinsicSize.Min) makes the column as wide as the largest minimum intrinsic width
        // among its children. SampleContent is pinned to the Large option's size in dp, so long
        // text wraps at that width instead of widening the column.
        Column(
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .wrapContentHeight()
                .padding(horizontal = 20.dp)
        ) {
            Text("L")

            HdsProductListItem.ThumbnailImage(
                imageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
                item = HdsProductListItem.ItemType.GOODS,
                size = HdsProductListItem.ImageSizeOption.SizedOption.Large,
                outline = HdsProductListItem.OutlineStyle.OUTLINE,
                overlayUrl = "https://files.example/stamp/vertical.png"
            )

            SampleContent(
                modifier = Modifier
                    .width(HdsProductListItem.ImageSizeOption.SizedOption.Large.size.dp)
                    .padding(top = 8.dp)
            )
        }
    }
}

/**
 * Item body shared by the list and carousel samples: badge rows, extra info, name, subtitle,
 * rating, a badge area and a more-products button, stacked top to bottom. FlowRow needs the
 * ExperimentalLayoutApi opt-in. The caller's modifier goes on the outer Column, which is how
 * SampleList adds start padding and SampleCarousel fixes the width.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SampleContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        // FlowRow moves badges onto a new line when they run past the available width, with 4dp
        // between items in both directions. Here it holds a single badge.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            HDSBadge(
                BadgeStyle.Shape.RECTANGLE,
                BadgeStyle.Size.S,
                BadgeStyle.Color.DEEP_GRAY,
                text = "Badge"
            )
        }

        RowSpacing(Spacing.SPACING_8)

        HDSBadge(
            BadgeStyle.Shape.RECTANGLE,
            BadgeStyle.Size.S,
            BadgeStyle.Color.DEEP_GRAY,
            text = "단종"
        )

        // ProductAddInfo and ProductSubTitle take the text first and the modifier second. The
        // ProductSubTitle call below passes no modifier.
        HdsProductListItem.ProductAddInfo(
            "추가정보가 여기 나오죠",
            Modifier.padding(top = 4.dp)
        )

        HdsProductListItem.BrandProductName(
            modifier = Modifier.padding(top = 4.dp),
            productName = "제품명/상품명은 최대 두줄까지 표현되며 그 이상은 말줄임으로 표현합니다",
            brandName = "브랜드명"
        )

        HdsProductListItem.ProductSubTitle(
            "제품/상품 추가정보는 한줄 혹은 두줄까지 사용 가능 표현할 때 사용합니다 이하 말줄임으로 표현합니다"
        )

        HdsProductListItem.RankingInfo(
            rate = 4.9,
            reviewCount = 10238,
        )

        // BadgeArea takes a modifier and a content lambda that holds the badge. The FlowRow after
        // it holds a similar badge directly.
        HdsProductListItem.BadgeArea(
            Modifier.padding(top = 4.dp).wrapContentHeight()
        ) {
            HDSBadge(
                BadgeStyle.Shape.RECTANGLE,
                BadgeStyle.Size.S,
                BadgeStyle.Color.DEEP_GRAY,
                text = "Badge"
            )
        }

        FlowRow(
            modifier = Modifier.padding(top = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            HDSBadge(
                BadgeStyle.Shape.RECTANGLE,
                BadgeStyle.Size.S,
                BadgeStyle.Color.DEEP_GRAY,
                text = "Badge"
            )
        }

        // Uses the same positional form as in the More Products Button section, where the first
        // argument is an image URL.
        HdsProductListItem.MoreProductsButton("", 8, Modifier.padding(top = 12.dp))
    }
}

/**
 * List-form sample: the thumbnail on the left and SampleContent on its right, centred vertically
 * in the Row. The Row carries thumbnailSize with NoSize while the image itself is Medium. The
 * content gets 12dp of start padding to set it apart from the image.
 */
@Composable
fun SampleList() {
    Row(
        modifier = Modifier
            .thumbnailSize(HdsProductListItem.ImageSizeOption.NoSize)
            .wrapContentHeight()
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        HdsProductListItem.ThumbnailImage(
            imageUrl = "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
            item = HdsProductListItem.ItemType.GOODS,
            size = HdsProductListItem.ImageSizeOption.SizedOption.Medium,
            overlayUrl = "https://files.example/stamp/horizontal.png"
        )

        SampleContent(modifier = Modifier.padding(start = 12.dp))
    }
}

/**
 * Thumbnail section: a title, then the same labelled size groups twice through the vararg
 * ThumbnailImages. The first pass has no outline and is unselected; the second has an outline,
 * four URLs and is selected. The first call passes no URLs, so every urls.getOrElse inside falls
 * back to its default.
 */
@Composable
fun ThumbnailImage() {
    Column {
        SelectionLabel(
            text = "Thumbnail Image",
            modifier = Modifier.padding(horizontal = 16.dp),
            size = LabelStyle.Size.M,
            weight = LabelStyle.Weight.BOLD
        )

        ThumbnailImages(
            "No Outline",
            HdsProductListItem.OutlineStyle.NO_OUTLINE,
            selected = false
        )

        ThumbnailImages(
            "Outline",
            HdsProductListItem.OutlineStyle.OUTLINE,
            "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
            "https://i.pinimg.com/originals/b7/b7/15/b7b715190586b985db6b5c46997fc54c.jpg",
            "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTtghEgoavYPrbOvjHxsdIh35jZqdoV9S8pAagZkvA0UpH5xr9i3Uv3ERZHnr5S4dueYXo&usqp=CAU",
            "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcT_6c_PFJolD0GH1utijIMu9P0gJIeQvmk-ML3TI1WU06Zqb85YfJRQvU4a9bQXAyF5IY4&usqp=CAU",
            selected = true
        )
    }
}

/**
 * Draws one horizontally scrolling strip holding a PRODUCT and a GOODS thumbnail with the same
 * image, size and outline. Only the GOODS image receives overlayUrl and selected, so the two item
 * types are shown side by side at identical sizes.
 */
@Composable
fun ThumbnailImages(
    imageUrl: String,
    outline: HdsProductListItem.OutlineStyle,
    size: HdsProductListItem.ImageSizeOption,
    overlayUrl: String,
    selected: Boolean
) {
    // Modifier order matters here. The first padding(top = 8.dp) sits outside the background and
    // leaves an unpainted gap, while the vertical 10dp padding comes after background and so is
    // painted. horizontalScroll comes last, so the strip scrolls inside the padded, painted box.
    // Alignment.Bottom lines the images up along their bottom edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(MaterialColors.thumbnailBackground)
            .padding(vertical = 10.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // Given the 2dp width and the 8dp arrangement gap, the first image starts 10dp in (2 + 8),
        // matching the 10dp vertical padding. The trailing spacer does the same at the end.
        RowSpacing(Spacing.SPACING_2, Modifier.width(2.dp))

        HdsProductListItem.ThumbnailImage(
            imageUrl = imageUrl,
            item = HdsProductListItem.ItemType.PRODUCT,
            size = size,
            outline = outline
        )

        HdsProductListItem.ThumbnailImage(
            imageUrl = imageUrl,
            item = HdsProductListItem.ItemType.GOODS,
            size = size,
            outline = outline,
            overlayUrl = overlayUrl,
            selected = selected
        )

        RowSpacing(Spacing.SPACING_2, Modifier.width(2.dp))
    }
}

/**
 * Lays out one outline style as labelled groups: Small, Medium and Large fixed sizes, each through
 * the strip overload, then a Flexible group. URLs are taken by position: index 0 for Small, 1 for
 * Medium, 2 for Large and 3 for both flexible images, and any missing index falls back through
 * getOrElse. Because selected follows the vararg, callers must pass it by name.
 */
@Composable
fun ThumbnailImages(
    text: String,
    outline: HdsProductListItem.OutlineStyle,
    vararg urls: String,
    selected: Boolean
) {
    SelectionLabel(
        text = text,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        weight = LabelStyle.Weight.BOLD
    )

    SelectionLabel(
        text = "Fixed S - Product / Goods",
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
    )

    // The named imageUrl, size and overlayUrl arguments match only the strip overload, so this
    // calls that overload and does not recurse.
    ThumbnailImages(
        imageUrl = urls.getOrElse(0){""},
        outline = outline,
        size = HdsProductListItem.ImageSizeOption.SizedOption.Small,
        overlayUrl = "",
        selected = selected
    )

    SelectionLabel(
        text = "Fixed M - Product / Goods",
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
    )

    ThumbnailImages(
        imageUrl = urls.getOrElse(1){""},
        outline = outline,
        size = HdsProductListItem.ImageSizeOption.SizedOption.Medium,
        overlayUrl = "https://files.example/stamp/horizontal.png",
        selected = selected
    )

    SelectionLabel(
        text = "Fixed L - Product / Goods",
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
    )

    ThumbnailImages(
        imageUrl = urls.getOrElse(2){""},
        outline = outline,
        size = HdsProductListItem.ImageSizeOption.SizedOption.Large,
        overlayUrl = "https://files.example/stamp/square.png",
        selected = selected
    )

    SelectionLabel(
        text = "Flexible - Product / Goods (좌우 10 여백)",
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
    )

    // Flexible group: a vertical Column instead of a scrolling Row, padded 10dp on every side
    // inside the background, with NoSize images stacked 8dp apart. As in the strip, only the GOODS
    // image gets the overlay and the selected flag.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(MaterialColors.thumbnailBackground)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        HdsProductListItem.ThumbnailImage(
            imageUrl = urls.getOrElse(3){""},
            item = HdsProductListItem.ItemType.PRODUCT,
            size = HdsProductListItem.ImageSizeOption.NoSize,
            outline = outline
        )

        HdsProductListItem.ThumbnailImage(
            imageUrl = urls.getOrElse(3){""},
            item = HdsProductListItem.ItemType.GOODS,
            size = HdsProductListItem.ImageSizeOption.NoSize,
            outline = outline,
            overlayUrl = "https://files.example/stamp/vertical.png",
            selected = selected
        )
    }
}

/**
 * Name section: a product name alone, one with a brand name, and one with singleLine set. Two
 * ProductSubTitle samples follow, the second adding a third positional argument of true.
 */
@Composable
fun BrandProductName() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        SelectionLabel(
            text = "Brand Product Name",
            size = LabelStyle.Size.M,
            weight = LabelStyle.Weight.BOLD
        )

        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "Default",
            weight = LabelStyle.Weight.BOLD
        )

        HdsProductListItem.BrandProductName(
            modifier = Modifier.padding(top = 8.dp),
            productName = "브랜드명 없이 제품명만 나올 수 있습니다. 제품/상품명은 최대 2줄까지 표현 가능합니다. 만약 2줄보다 더 긴 글자가 들어올 경우 말줄임으로 표현됩니다"
        )

        HdsProductListItem.BrandProductName(
            modifier = Modifier.padding(top = 8.dp),
            productName = "제품/상품명은 최대 2줄까지 표현 가능합니다. 만약 2줄보다 더 긴 글자가 들어올 경우 말줄임으로 표현됩니다",
            brandName = "브랜드명"
        )

        HdsProductListItem.BrandProductName(
            modifier = Modifier.padding(top = 8.dp),
            productName = "옵셔널하게 1줄로만 나올 수도 있습니다. 1줄보다 더 길 경우 말줄임으로 표현됩니다",
            brandName = "브랜드명",
            singleLine = true
        )

        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "SubTitle",
            weight = LabelStyle.Weight.BOLD
        )

        HdsProductListItem.ProductSubTitle(
            "제품/상품의 추가적인 정보를 표현할 때 사용합니다. 최대 2줄까지 노출합니다. 길어질 경우 말줄임 합니다.",
            Modifier.padding(top = 8.dp)
        )

        HdsProductListItem.ProductSubTitle(
            "옵셔널하게 1줄로만 나올 수도 있습니다. 제품/상품의 추가적인 정보를 표현할 때 사용합니다. 최대 2줄까지 노출합니다. 길어질 경우 말줄임 합니다.",
            Modifier.padding(top = 8.dp),
            true
        )
    }
}

/**
 * Each PriceType row renders the same priceList, so the DISCOUNT, REGULAR and CONSUMER styles can
 * be compared on 100, 10000 and 120300 at the same positions.
 */
@Composable
fun Price() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        SelectionLabel(
            text = "Price",
            size = LabelStyle.Size.M,
            weight = LabelStyle.Weight.BOLD
        )

        val priceList = listOf(
            100,
            10000,
            120300
        )

        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "Discount Price (판매가)",
            weight = LabelStyle.Weight.BOLD
        )

        // SpaceBetween spreads the three amounts across the full width with equal gaps between
        // them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            priceList.forEach {
                HdsProductListItem.Price(
                    modifier = Modifier.padding(top = 8.dp),
                    price = it,
                    type = HdsProductListItem.PriceType.DISCOUNT
                )
            }
        }

        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "Regular Price (정가)",
            weight = LabelStyle.Weight.BOLD
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            priceList.forEach {
                HdsProductListItem.Price(
                    modifier = Modifier.padding(top = 8.dp),
                    price = it,
                    type = HdsProductListItem.PriceType.REGULAR
                )
            }
        }

        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "Consumer Price (원가)",
            weight = LabelStyle.Weight.BOLD
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            priceList.forEach {
                HdsProductListItem.Price(
                    modifier = Modifier.padding(top = 8.dp),
                    price = it,
                    type = HdsProductListItem.PriceType.CONSUMER
                )
            }
        }
    }
}

/**
 * Price-badge section. The discount row pins 0 and 100 at its two ends with three random rates
 * between them, then single samples of the other badge kinds follow.
 */
@Composable
fun PriceInfo() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        SelectionLabel(
            text = "Price Info",
            size = LabelStyle.Size.M,
            weight = LabelStyle.Weight.BOLD
        )

        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "Discount Rate Info (할인정보)",
            weight = LabelStyle.Weight.BOLD
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            HdsProductListItem.PriceBadges.PriceInfo(0, Modifier.padding(top = 8.dp))

            // nextInt(1, 99) gives 1 to 98, so the random badges never repeat the fixed 0 and 100
            // ends. As in Rate, they are redrawn on each recomposition.
            repeat(3) {
                HdsProductListItem.PriceBadges.PriceInfo(Random.nextInt(1, 99), Modifier.padding(top = 8.dp))
            }

            HdsProductListItem.PriceBadges.PriceInfo(100, Modifier.padding(top = 8.dp))
        }

        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "Sample Experience Info (샘플체험)",
            weight = LabelStyle.Weight.BOLD
        )

        HdsProductListItem.PriceBadges.SampleExperienceInfo(Modifier.padding(top = 8.dp))

        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "Regular Info (정가)",
            weight = LabelStyle.Weight.BOLD
        )

        HdsProductListItem.PriceBadges.RegularInfo(Modifier.padding(top = 8.dp))

        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "Lowest Limited Special Info (최저가 한정특가)",
            weight = LabelStyle.Weight.BOLD
        )

        // SpecialPriceInfo takes a persistent list of badge types: LOWEST alone, LIMITED alone,
        // then both, listed with LIMITED before LOWEST.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            HdsProductListItem.PriceBadges.SpecialPriceInfo(
                persistentListOf(HdsProductListItem.PriceBadges.BadgeType.LOWEST),
                Modifier.padding(top = 8.dp)
            )

            HdsProductListItem.PriceBadges.SpecialPriceInfo(
                persistentListOf(HdsProductListItem.PriceBadges.BadgeType.LIMITED),
                Modifier.padding(top = 8.dp)
            )

            HdsProductListItem.PriceBadges.SpecialPriceInfo(
                persistentListOf(
                    HdsProductListItem.PriceBadges.BadgeType.LIMITED,
                    HdsProductListItem.PriceBadges.BadgeType.LOWEST
                ),
                Modifier.padding(top = 8.dp)
            )
        }
    }
}

/**
 * Buy-info section covering capacity text, shipping cost, add-info lines and point amounts.
 * Capacity and shipping each sit in a SpaceBetween row of three.
 */
@Composable
fun BuyInfo() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        SelectionLabel(
            text = "Buy Info",
            size = LabelStyle.Size.M,
            weight = LabelStyle.Weight.BOLD
        )

        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "Capacity (용량)",
            weight = LabelStyle.Weight.BOLD
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            HdsProductListItem.BuyInfo.CapacityInfo("100ml", Modifier.padding(top = 8.dp))
            HdsProductListItem.BuyInfo.CapacityInfo("5ml 1매", Modifier.padding(top = 8.dp))
            HdsProductListItem.BuyInfo.CapacityInfo("크림80ml+세럼12ml", Modifier.padding(top = 8.dp))
        }

        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "Shipping Cost (배송비)",
            weight = LabelStyle.Weight.BOLD
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // ShippingCost takes Int amounts, here 0 and 2500, while the third sample uses
            // ShippingCostText and passes text rather than an amount.
            HdsProductListItem.BuyInfo.ShippingCost(0, Modifier.padding(top = 8.dp))
            HdsProductListItem.BuyInfo.ShippingCost(2500, Modifier.padding(top = 8.dp))
            HdsProductListItem.BuyInfo.ShippingCostText("조건부 무료", Modifier.padding(top = 8.dp))
        }

        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "Add Info (추가정보)",
            weight = LabelStyle.Weight.BOLD
        )

        HdsProductListItem.BuyInfo.AddInfo(
            "기본적으로 얇은 검정색 글자로 나옵니다",
            Modifier.padding(top = 8.dp)
        )

        // The optional third argument adds a drawable resource from the imported R class.
        HdsProductListItem.BuyInfo.AddInfo(
            "추가정보는 왼쪽에 아이콘이 나올수도 있고 최대 1줄까지 나옵니다. 그보다 길어질 경우 말줄임으로 표시됩니다.",
            Modifier.padding(top = 8.dp),
            R.drawable.hh_shipping
        )

        // buildAnnotatedString joins the segments in call order. AppendStyledText is called with
        // text only, with isBold named, with a colour and a positional flag, and with a colour
        // alone. A plain append then adds the last segment with no style argument. The drawable
        // passed after the modifier is tinted with the same highlight colour through
        // ColorFilter.tint.
        HdsProductListItem.BuyInfo.AddInfoAnnotated(
            buildAnnotatedString {
                AppendStyledText("아이콘에 색상도 가능! ")
                AppendStyledText("강조 ", isBold = true)
                AppendStyledText("강조 ", MaterialColors.highlight, true)
                AppendStyledText("강조 ", MaterialColors.subHighlight)
                append("글자도 다양하게 넣을 수 있어요")
            },
            Modifier.padding(top = 8.dp),
            R.drawable.bookmark_active,
            ColorFilter.tint(MaterialColors.highlight)
        )

        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "Point Info (포인트정보)",
            weight = LabelStyle.Weight.BOLD
        )

        // PointInfo samples: 3000 and 1234567890 at full width, then the same ten-digit value in a
        // 100dp box. 1234567890 fits in an Int, whose maximum is 2147483647. border comes after
        // padding, so the 8dp top gap lies outside the border.
        HdsProductListItem.BuyInfo.PointInfo(
            3000,
            Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .border(1.dp, MaterialColors.border)
        )

        HdsProductListItem.BuyInfo.PointInfo(
            1234567890,
            Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .border(1.dp, MaterialColors.border)
        )

        HdsProductListItem.BuyInfo.PointInfo(
            1234567890,
            Modifier
                .padding(top = 8.dp)
                .width(100.dp)
                .border(1.dp, MaterialColors.border)
        )
    }
}

/**
 * More-products section: first the Int values 1, 7 and 11 with no width modifier, then a fixed Int
 * of 11 across six fixed widths.
 */
@Composable
fun MoreProductsButton() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        SelectionLabel(
            text = "More Products Button",
            size = LabelStyle.Size.M,
            weight = LabelStyle.Weight.BOLD
        )

        // These values are passed as the button's Int argument; no width modifier is applied in
        // the loop that uses them.
        val buttonWidthList = listOf(
            1,
            7,
            11
        )

        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "가로 너비 가득",
            weight = LabelStyle.Weight.BOLD
        )

        buttonWidthList.forEach {
            HdsProductListItem.MoreProductsButton(
                "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
                it,
                Modifier.padding(top = 8.dp)
            )
        }

        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "고정 너비",
            weight = LabelStyle.Weight.BOLD
        )

        val buttonWidthList2 = listOf(
            110,
            120,
            130,
            140,
            160,
            200
        )

        // joinToString(" / ") builds the label from the width list, giving "110 / 120 / 130 / 140
        // / 160 / 200" after the prefix, so the label follows any change to the list.
        SelectionLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "가로 너비 ${buttonWidthList2.joinToString(" / ")}",
        )

        buttonWidthList2.forEach {
            // width(it.dp) comes before padding(top = 8.dp), and top padding does not change
            // width, so each button is given exactly it dp, 110dp for the first.
            HdsProductListItem.MoreProductsButton(
                "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
                11,
                Modifier.width(it.dp).padding(top = 8.dp)
            )
        }

    }
}

/**
 * IDE preview entry that renders the whole screen with the default Modifier.
 */
@Preview
@Composable
fun PreviewProductListScreen() {
    ProductListScreen()
}

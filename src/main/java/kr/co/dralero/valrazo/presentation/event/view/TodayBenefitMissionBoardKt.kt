/*
 * Draws a benefit mission board as Compose UI from one EventListState and a set of click and
 * impression callbacks. TodayBenefitMissionBoard stacks an animated header, a progress bar, an
 * optional bonus button and then either one row per benefit or an empty-state card. The header
 * wording depends on the bonus-claimable flag, and the bonus button appears only when the
 * bonus-ready flag is set. Each row reports its index in the list as the position argument, so
 * callers receive the same position for a row's click and its impression.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.clickableArea
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.clickableNoRipple
import account.BenefitPointEntity
import badge.LabelBadge
import designsystem.badge.BadgeEnums
import designsystem.button.HDSSolidButton as SolidButton
import button.ButtonConfig
import app.ui.theme.ThemeColors as ColorTokens
import app.ui.theme.ThemeColors.surface
import image.ImageSize
import app.image.coil.imageWithStateCallbacks as NetworkImage
import designsystem.spacing.spacing16
import designsystem.spacing.spacing20
import designsystem.spacing.spacing4
import designsystem.spacing.spacing8
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Header text block that switches its title, badge and subtitle together on `completed`; when
 * `completed` is false the badge shows `remainedDay` through a formatted string.
 */
@Composable
private fun MissionBoardDescription(
    remainedDay : Int,
    completed : Boolean,
    modifier: Modifier = Modifier
) {
    // The composition's value stays null until the raw resource is parsed, and LottieAnimation
    // draws nothing until then, so the 40dp slot is empty at first.
    val loaderComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.coin_b))
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LottieAnimation(
            loaderComposition.value,
            modifier = Modifier.size(40.dp),
            iterations = LottieConstants.IterateForever
        )
        Column {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(
                        if(completed) R.string.today_benefit_mission_board_title_completed
                        else R.string.today_benefit_mission_board_title
                    ),
                    style = Typography.bold15.toTextStyle(ColorTokens.TextColors.primary)
                )
                // The badge shows the fixed month-start text when completed and the remaining-day
                // count otherwise, so a change to `completed` flips both the title and the badge
                // at once.
                LabelBadge(
                    shape = BadgeEnums.BadgeShape.RECTANGLE,
                    size = BadgeEnums.BadgeSize.S,
                    color = BadgeEnums.BadgeColor.LIGHT_RED,
                    text = if(completed) stringResource(R.string.start_every_first_day_of_month)
                    else stringResource(R.string.remained_day, remainedDay)
                )
            }
            Text(
                modifier = Modifier,
                text = stringResource(
                    if(completed) R.string.today_benefit_mission_board_completed
                    else R.string.today_benefit_mission_board_sub_title
                ),
                style = Typography.regular12.toTextStyle(ColorTokens.TextColors.secondary)
            )
        }
    }

}

/**
 * Stateless board: it reads only `missionBoard` and calls back the caller for every interaction.
 * It holds no state of its own, so it redraws whenever the caller supplies a new state object.
 */
@Composable
fun TodayBenefitMissionBoard(
    missionBoard : EventBenefitTotalViewModel.EventListState,
    onBenefitClick : (deepLink : String, benefitId : Int, position : Int) -> Unit,
    onBenefitImpression : (benefitId : Int, position : Int) -> Unit,
    onClickReceiveBonus : () -> Unit,
    onImpressionReceiveBonus : () -> Unit,
    onClickShowBenefits : () -> Unit,
    modifier: Modifier = Modifier
) {
   Column(
       modifier = modifier.padding(16.dp)
   ) {
       // The `completed` parameter is fed from isBonusClaimableFlag, so the header's completed
       // texts follow that flag.
       MissionBoardDescription(
           remainedDay = missionBoard.remainedDay,
           completed = missionBoard.isBonusClaimableFlag
       )

       Spacer(modifier = Modifier.size(spacing20))
       TodayBenefitProgressBar(
           missionCount = missionBoard.missionCount,
           bonusClaimable = missionBoard.isBonusClaimableFlag
       )

        // The bonus button's text embeds bonusPoint. onImpressionReceiveBonus is attached through
        // a no-ripple click modifier on the button, while onClickReceiveBonus is passed as the
        // button's own onClick.
        if(missionBoard.isBonusReadyFlag){
            Spacer(modifier = Modifier.size(spacing16))
            SolidButton(
                modifier = Modifier.fillMaxWidth().clickableNoRipple(Unit) {
                    onImpressionReceiveBonus()
                },
                variant = ButtonConfig.ButtonVariant.Primary,
                size = ButtonConfig.ButtonSize.M,
                state = ButtonConfig.ButtonState.Enabled,
                text = stringResource(R.string.today_benefit_bonus_cta, missionBoard.bonusPoint),
                onClick = onClickReceiveBonus
            )
        }

       Spacer(modifier = Modifier.size(spacing16))

       // With at least one benefit, the rows are laid out directly in this Column rather than in a
       // lazy list, so every row is composed at once. With none, the empty card is shown instead,
       // wired to onClickShowBenefits.
       if(missionBoard.benefitList.isNotEmpty()){
           // The index from forEachIndexed becomes the position argument. For example, the third
           // benefit reports position 2 to both onBenefitClick and onBenefitImpression.
           missionBoard.benefitList.forEachIndexed { index, benefit ->
               BenefitListItem(
                   benefit = benefit,
                   onClick = {
                       onBenefitClick(benefit.deepLinkUrl, benefit.id, index)
                   },
                   onImpression = {
                       onBenefitImpression(benefit.id, index)
                   }
               )
           }
       }else{
           EmptyBenefits(
               onClick = onClickShowBenefits
           )
       }
   }
}
/**
 * Previews two states: the default EventListState, and one with completedMissionCount = 5 and
 * bonusClaimed = true, to show the other header and bonus branches.
 */
@Preview(showBackground = true)
@Composable
fun TodayBenefitMissionBoardPreview() {
    Column {
        TodayBenefitMissionBoard(
            missionBoard = EventBenefitTotalViewModel.EventListState(),
            onBenefitClick = { _, _, _ -> },
            onBenefitImpression = { _,_ -> },
            onClickReceiveBonus =  {},
            onImpressionReceiveBonus =  {},
            onClickShowBenefits = {}
        )
        TodayBenefitMissionBoard(
            missionBoard = EventBenefitTotalViewModel.EventListState(
                completedMissionCount = 5,
                bonusClaimed = true
            ),
            onBenefitClick = { _, _, _ -> },
            onBenefitImpression = { _,_ -> },
            onClickReceiveBonus =  {},
            onImpressionReceiveBonus =  {},
            onClickShowBenefits = {}
        )
    }
}

@Composable
private fun BenefitListItem(
    benefit: BenefitPointEntity,
    onClick: () -> Unit,
    onImpression: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click modifiers come before padding, so the touch target includes the 8dp vertical
    // padding. The no-ripple handler calls onImpression, and clickableArea carries onClick.
    Row(
        modifier = modifier
            .clickableNoRipple(Unit) { onImpression() }
            .clickableArea(onClick)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 40dp circle with 8dp inner padding leaves 24dp (40 − 2 × 8) for the loaded image,
        // drawn over the grey circular background.
        NetworkImage(
            modifier = Modifier
                .size(40.dp)
                .background(
                    color = color.BackgroundColors.grey,
                    shape = CircleShape
                )
                .padding(8.dp),
            model = benefit.imageUrl,
            contentDescription = null,
            imageSize = ImageSize.S
        )
        Spacer(modifier = Modifier.size(spacing8))
        // weight(1f) gives the text column all width left after the image, the spacers and the
        // button, so long titles are cut with an ellipsis on one line instead of pushing the
        // button out.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = benefit.title,
                style = Typography.title1.toTextStyle(ColorTokens.TextColors.primary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = benefit.subTitle,
                style = Typography.regular12.toTextStyle(ColorTokens.TextColors.tertiary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.size(spacing4))
        // The collect button calls the same onClick as the row, so tapping either one reaches
        // onBenefitClick with identical deep link, id and position.
        SolidButton(
            text = stringResource(R.string.collect),
            variant = ButtonConfig.ButtonVariant.Primary,
            size = ButtonConfig.ButtonSize.S,
            state = ButtonConfig.ButtonState.Enabled,
            onClick = onClick
        )
    }
}

/**
 * Public empty-state card: a message and a single CTA on a full-width surface with 16dp rounded
 * corners. Its children are centered and spaced 8dp apart.
 */
@Composable
fun EmptyBenefits(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = surface,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.today_benefit_empty_benefits),
            style = Typography.regular14.toTextStyle(ColorTokens.TextColors.secondary),
            textAlign = TextAlign.Center
        )
        SolidButton(
            modifier = Modifier,
            variant = ButtonConfig.ButtonVariant.Primary,
            size = ButtonConfig.ButtonSize.S,
            state = ButtonConfig.ButtonState.Enabled,
            text = stringResource(R.string.today_benefit_cta),
            onClick = onClick
        )
    }
}

/**
 * Preview of the empty card alone with a no-op click.
 */
@Preview(showBackground = true)
@Composable
private fun EmptyBenefitsPreview() {
    EmptyBenefits(
        onClick = {}
    )
}

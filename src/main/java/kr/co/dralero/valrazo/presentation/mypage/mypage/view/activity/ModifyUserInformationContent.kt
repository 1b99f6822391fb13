/*
 * Loads the user's profile once, then renders an editable form bound to a UserProfile whose fields
 * are separate StateFlows. Edits write straight back into that profile object. Saving is a
 * separate verifySave step started from the top bar. The password and birth-year popups and the
 * belleVio guide are opened through the activity.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.mypage.mypage.DefaultInformation
import kr.co.dralero.valrazo.presentation.mypage.mypage.Description
import kr.co.dralero.valrazo.presentation.mypage.mypage.EtcInformation
import kr.co.dralero.valrazo.presentation.mypage.mypage.ModifyUserInformationViewModel
import kr.co.dralero.valrazo.presentation.mypage.mypage.SkinInformation
import mypage.profile.UserProfile

/**
 * The profile form of ModifyUserInformationActivity: its default, skin and other information
 * sections over the activity's view model, with the popups the activity opens.
 */
@Composable
fun ModifyUserInformationContent(activity: ModifyUserInformationActivity) {
    // Scoped to the activity's store, so this is the same instance the activity gets for this
    // class, and it outlives recomposition.
    val viewModel: ModifyUserInformationViewModel = viewModel(viewModelStoreOwner = activity)
    val profile by viewModel.userProfile.observeAsState()

    // Keyed on Unit, so it runs once on entering the composition and not on recomposition.
    LaunchedEffect(Unit) {
        // The profile is requested first, then the push subscriptions, as written.
        viewModel.loadUserProfile()
        viewModel.fetchAllPushSubscription()
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // Back finishes the activity directly, without saving or asking the view model.
        HDSTopBar(
            leftIconType = UiItem.IconButtonItem.BackButtonItem(onClick = { activity.finish() }),
            titleType = UiItem.TitleItem.PlainTitleItem(stringResource(R.string.fix_myinfo)),
            rightText = UiItem.TextButtonItem(stringResource(R.string.save)) { viewModel.verifySave() },
        )
        // Nothing below the top bar renders until a profile arrives.
        profile?.let { ProfileForm(activity, viewModel, it) }
    }
}

/**
 * Reads each StateFlow of the profile with collectAsState, so a change to any field recomposes
 * this form.
 */
@Composable
private fun ProfileForm(
    activity: ModifyUserInformationActivity,
    viewModel: ModifyUserInformationViewModel,
    profile: UserProfile,
) {
    val nickname by profile.nickname.collectAsState()
    val verifyState by profile.verifyState.collectAsState()
    // The form's gender comes from selectedCategory and its has-baby flag from agreed. The five
    // rules feed skin type, skin concern, belleVio, hair and health, in that order. Each update
    // callback below writes back to the matching rule.
    val gender by profile.selectedCategory.collectAsState()
    val birthYear by profile.birthYear.collectAsState()
    val hasBaby by profile.agreed.collectAsState()
    val skinType by profile.firstRule.collectAsState()
    val skinConcerned by profile.secondRule.collectAsState()
    val belleVio by profile.thirdRule.collectAsState()
    val hairConcerned by profile.fourthRule.collectAsState()
    val healthConcerned by profile.fifthRule.collectAsState()

    // Idle gives an empty Description. A Description state carries ready text and color. A Fail
    // state carries resource ids, which are resolved here with stringResource and colorResource.
    val description = when (val state = verifyState) {
        UserProfile.VerifyResult.Idle -> Description()
        is UserProfile.VerifyResult.Description -> Description(state.description, state.color)
        is UserProfile.VerifyResult.Fail -> Description(stringResource(state.description), colorResource(state.color))
    }

    // The three sections scroll together inside one remembered scroll state.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // showHasBaby comes from isAdult(birthYear), so a year picked in the popup re-evaluates
        // it. isNicknameChanged and isEmailLogin are plain property reads, so they update only
        // when a collected flow causes recomposition. onAgeClick passes the current year in and
        // writes the chosen year back through setBirthYear.
        DefaultInformation(
            email = profile.userName,
            nickName = nickname,
            description = description,
            showPassword = profile.isEmailLogin,
            gender = gender,
            age = birthYear,
            hasBaby = hasBaby,
            showHasBaby = profile.isAdult(birthYear),
            isDuplicateCheckEnabled = profile.isNicknameChanged,
            onNickNameChange = { profile.setNickname(it) },
            onDescriptionChange = { viewModel.saveUserProfile(profile) },
            onDescriptionClick = { activity.showChangePasswordPopup() },
            onGenderChange = { profile.setSelectedCategory(it) },
            onAgeClick = { activity.showBirthYearPopup(birthYear) { year -> profile.setBirthYear(year) } },
            onHasBabyChange = { profile.setAgreed(it) },
        )
        Spacer(modifier = Modifier.size(20.dp))
        // Selections update the first three rules, and onClick opens the belleVio guide through
        // the activity.
        SkinInformation(
            skinType = skinType,
            skinConcerned = skinConcerned,
            belleVio = belleVio,
            onSkinTypeSelect = { profile.updateFirstRule(it) },
            onSkinConcernedSelect = { profile.updateSecondRule(it) },
            onBelleVioSelect = { profile.updateThirdRule(it) },
            onClick = { activity.showBelleVioGuide() },
        )
        Spacer(modifier = Modifier.size(20.dp))
        // Hair and health options write to the fourth and fifth rules.
        EtcInformation(
            hairConcerned = hairConcerned,
            healthConcerned = healthConcerned,
            onHairOptionClick = { profile.updateFourthRule(it) },
            onHealthOptionClick = { profile.updateFifthRule(it) },
        )
    }
}

/*
 * Shows a screen where the user edits their profile, backed by a Hilt view model that exposes a
 * UserInfoForm through LiveData. ModifyUserInfoRoute watches that LiveData, starts the initial
 * loads once, and renders ModifyUserInfoScreen only after a form exists. The screen collects the
 * form's state flows and passes their values down to three sections. Edits go straight back into
 * the form through its update methods. Saving, nickname checking and leaving are sent up to the
 * view model or to the caller's navigation callbacks.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.annotation.SuppressLint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import common.BottomPadding

import kr.co.dralero.valrazo.presentation.R

import typography.fixedLetterSpacing
import typography.fixedSp

import userinfo.UserInfoForm

@Preview
@Composable
fun PreviewModifyUserInfoScreen() {
}

/**
 * Draws the toolbar with a back icon on the left, a title in the middle and a save label on the
 * right; each callback defaults to doing nothing.
 */
@Composable
private fun TopBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onSaveClick: () -> Unit = {},
) {
    // The test tag lets UI tests find the toolbar.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(Color.White)
            .testTag("toolbar_wrapper"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.size(10.dp))

        Image(
            modifier = Modifier
                .clickable(onClick = onBackClick)
                .padding(10.dp)
                .size(24.dp),
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "",
        )

        // weight(1f) gives the title all the width the two side items leave, so the centered text
        // sits between them.
        Text(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp)
                .height(24.dp)
                .weight(1f),
            text = stringResource(R.string.fix_myinfo),
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Default,
            fontSize = fixedSp(16),
            color = colorResource(R.color.black),
            lineHeight = fixedSp(24),
            letterSpacing = fixedLetterSpacing(-0.1),
            textAlign = TextAlign.Center,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
        )

        // sizeIn keeps a tappable area of at least 34 by 24 dp even if the label is shorter.
        Text(
            modifier = Modifier
                .clickable(onClick = onSaveClick)
                .sizeIn(minWidth = 34.dp, minHeight = 24.dp),
            text = stringResource(R.string.save),
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
            fontSize = fixedSp(15),
            fontFamily = FontFamily.Default,
            color = colorResource(R.color.gray3),
            lineHeight = fixedSp(23),
            textAlign = TextAlign.Center,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
        )

        Spacer(modifier = Modifier.size(10.dp))
    }
}

/**
 * Connects the view model to the stateless screen; birth year picking and navigation stay with the
 * caller through the lambdas.
 */
@Composable
fun ModifyUserInfoRoute(
    viewModel: ModifyUserInfoViewModel = hiltViewModel(),
    onComplete: () -> Unit = {},
    onBirthYearSelected: (Int?, (Int?) -> Unit) -> Unit = { _, _ -> },
    onDone: () -> Unit = {},
    onLeave: () -> Unit = {},
) {
    // observeAsState starts as null until the LiveData holds a form, so nothing is drawn before
    // then.
    val uiState by viewModel.userInfoForm.observeAsState()
    // The inner uiState hides the delegated one, so the lambdas below capture this non-null form.
    uiState?.let { uiState ->
        ModifyUserInfoScreen(
            uiState,
            onBackClick = onDone,
            onSaveClick = viewModel::verifySave,
            // The entered text is not used; the whole form is handed to the view model.
            onInputChange = { _ -> viewModel.checkNickname(uiState) },
            onConfirmClick = onComplete,
            onBirthYearSelected = onBirthYearSelected,
            onCancelClick = onLeave,
        )
    }

    // With Unit as its key, this effect runs once when the route enters composition, not on every
    // recomposition; the two fetches are called in this order inside one coroutine.
    LaunchedEffect(Unit) {
        viewModel.fetchUserInfo()
        viewModel.fetchOptions()
    }
}

/**
 * Builds the editable profile from one UserInfoForm; all displayed values come from its flows, and
 * all edits go back to it.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun ModifyUserInfoScreen(
    profile: UserInfoForm,
    onBackClick: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onInputChange: (String) -> Unit = {},
    onConfirmClick: () -> Unit = {},
    onBirthYearSelected: (Int?, (Int?) -> Unit) -> Unit = { _, _ -> },
    onCancelClick: () -> Unit = {},
) {
    // Each collectAsState triggers a recomposition when its flow emits, so the screen follows form
    // changes without any local state.
    val nicknameState by profile.nickname.collectAsState()
    val verifyState by profile.nicknameValidation.collectAsState()
    val selectedCategoryState by profile.gender.collectAsState()
    val birthYearState by profile.birthYear.collectAsState()
    val agreedState by profile.agreed.collectAsState()
    // The numbered rule states map to skin type, skin concern, belleVio, hair concern and health
    // concern, in that order.
    val firstRuleState by profile.skinType.collectAsState()
    val secondRuleState by profile.skinConcern.collectAsState()
    val thirdRuleState by profile.belleVio.collectAsState()
    val fourthRuleState by profile.hairConcern.collectAsState()
    val fifthRuleState by profile.healthConcern.collectAsState()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBar(
                onBackClick = onBackClick,
                onSaveClick = onSaveClick,
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // Turns the validation state into text and color. A Message already holds both values,
            // a MessageRes holds resource ids that are resolved here during composition, and None
            // becomes an empty message.
            val nicknameValidation = when (val validation = verifyState) {
                is UserInfoForm.NicknameValidation.Message -> {
                    NicknameValidationUi(validation.message, validation.color)
                }

                is UserInfoForm.NicknameValidation.MessageRes -> {
                    NicknameValidationUi(
                        stringResource(validation.messageRes),
                        colorResource(validation.colorRes),
                    )
                }

                UserInfoForm.NicknameValidation.None -> {
                    NicknameValidationUi("")
                }
            }

            // Arguments are positional. A nickname edit goes through updateNickname(it, true) and
            // then, separately, through onInputChange. The birth year click hands the picker the
            // current year plus profile::updateBirthYear, so the chosen value is written straight
            // into the form.
            BasicInfoSection(
                profile.imagePath,
                nicknameState,
                nicknameValidation,
                profile.isNicknameVerified(),
                selectedCategoryState,
                birthYearState,
                agreedState,
                profile.isValidBirthYear(birthYearState),
                profile.isBirthYearRequired(),
                { profile.updateNickname(it, true) },
                onInputChange,
                onConfirmClick,
                { profile.updateGender(it) },
                { onBirthYearSelected(birthYearState, profile::updateBirthYear) },
                { profile.updateAgreed(it) },
            )

            Spacer(modifier = Modifier.size(20.dp))

            // onCancelClick, which the route maps to onLeave, goes to this section along with the
            // three skin related states and their updaters.
            SkinInfoSection(
                firstRuleState,
                secondRuleState,
                thirdRuleState,
                profile::updateSkinType,
                profile::updateSkinConcern,
                profile::updateBelleVio,
                onCancelClick,
            )

            Spacer(modifier = Modifier.size(20.dp))

            ConcernInfoSection(
                fourthRuleState,
                fifthRuleState,
                profile::updateHairConcern,
                profile::updateHealthConcern,
            )

            Spacer(modifier = Modifier.size(20.dp))

            // Adds the shared bottom spacing as the last item of the scrolling column.
            BottomPadding()
        }
    }
}

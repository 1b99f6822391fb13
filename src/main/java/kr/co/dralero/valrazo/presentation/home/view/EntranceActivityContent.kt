/*
 * These are stateless Compose pieces of the entrance screen: a back bar, a welcome text, a logo,
 * social sign-in icons, email and sign-up buttons, and a sign-in help link. Each one takes its
 * text or click callbacks from the caller and keeps no state. The host therefore decides what each
 * click does and how the pieces are stacked. The four social icons share one private helper, which
 * sizes each icon the same and keeps its original colors.
 */
package kr.co.dralero.valrazo.presentation.home.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.dralero.valrazo.presentation.R

/** The entrance screen's top bar: a back button only. */
@Composable
fun EntranceActivityToolBar(backPressCallback: () -> Unit) {
    IconButton(onClick = backPressCallback) {
        // The content description comes from a string resource, so screen readers announce the
        // button as going back.
        Icon(
            painter = painterResource(id = R.drawable.arrow_left),
            contentDescription = stringResource(id = R.string.entrance_back)
        )
    }
}

@Composable
fun EntranceActivityWelcomeMessage(welcomeText: String) {
    Text(
        text = welcomeText,
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
        fontSize = 22.sp
    )
}

@Composable
fun EntranceActivityLogo() {
    // A null content description marks the logo as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(id = R.drawable.icon_logo),
        contentDescription = null,
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 32.dp)
    )
}

/** The four social sign-in buttons, in one row. */
@Composable
fun EntranceActivityLoginButtons(
    onNaver: () -> Unit,
    onKaKao: () -> Unit,
    onFacebook: () -> Unit,
    onGoogle: () -> Unit
) {
    // SpaceEvenly leaves equal gaps between and around the four buttons. Because each button is
    // 56dp wide, the gaps alone absorb the extra width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // The order of these calls sets the order on screen from left to right.
        EntranceSocialButton(R.drawable.ic_sns_naver, R.string.entrance_login_naver, onNaver)
        EntranceSocialButton(R.drawable.ic_sns_kakao, R.string.entrance_login_kakao, onKaKao)
        EntranceSocialButton(R.drawable.ic_sns_facebook, R.string.entrance_login_facebook, onFacebook)
        EntranceSocialButton(R.drawable.ic_third_party_google, R.string.entrance_login_google, onGoogle)
    }
}

@Composable
private fun EntranceSocialButton(iconRes: Int, labelRes: Int, onClick: () -> Unit) {
    // The fixed 56dp size gives every social button the same touch target, whatever size its icon
    // resource has.
    IconButton(onClick = onClick, modifier = Modifier.size(56.dp)) {
        // The label string gives each icon-only button a spoken name for screen readers.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = stringResource(id = labelRes),
            tint = androidx.compose.ui.graphics.Color.Unspecified
        )
    }
}

@Composable
fun EntranceActivityEmailAndSignUpButtons(
    onEmailClick: () -> Unit,
    onSingUpClick: () -> Unit
) {
    // The column centres its children horizontally. Both buttons fill the padded width, so they
    // line up edge to edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The email sign-in button is shown first and the sign-up button second, one on each line.
        OutlinedButton(onClick = onEmailClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(id = R.string.entrance_login_email))
        }
        OutlinedButton(onClick = onSingUpClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(id = R.string.entrance_sign_up_email))
        }
    }
}

@Composable
fun EntranceActivitySignInFaqButton(onSignInClick: () -> Unit) {
    // The full-width row with centred arrangement places the text button in the middle of the
    // screen.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        TextButton(onClick = onSignInClick) {
            Text(text = stringResource(id = R.string.entrance_sign_in_faq))
        }
    }
}

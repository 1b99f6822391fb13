/*
 * Shows every style in Typography.INSTANCE.styles as a scrollable list inside a bottom sheet and
 * hands the tapped token to clickTypography. onCreateView inflates a layout, puts the Compose list
 * in it and wraps the callback so that each pick also dismisses the sheet. newInstance just calls
 * the primary constructor.
 */
package app.simulator.typography

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.TypographyToken
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kr.co.dralero.valrazo.presentation.R
import androidx.annotation.Keep

class TypographyFragment(val clickTypography: (TypographyToken) -> Unit) :
    BottomSheetDialogFragment() {

    // The system re-creates a shown sheet (rotation, process restore) through this constructor,
    // without the caller's callback; onCreateView then closes it.
    constructor() : this({})

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun TypographyList(
        clickTypography: (TypographyToken) -> Unit
    ) {
        // Remembered so the scroll position survives recomposition of the list.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .verticalScroll(scrollState)
        ) {
            // Each list item shows the token's describe() text, with its toString() as the second
            // line.
            Typography.INSTANCE.styles.forEach { typography ->
                ListItem(
                    modifier = Modifier.clickable {
                        // Within this class, this is the wrapper passed from onCreateView, so a
                        // tap also dismisses the sheet.
                        clickTypography(typography)
                    },
                    text = { Text(typography.describe()) },
                    secondaryText = { Text(typography.toString()) }
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Even on this path the view is still inflated and returned below.
        if (savedInstanceState != null) dismiss()
        val view = inflater.inflate(R.layout.fragment_typography2, container, false)
        // Assigning to a non-null type means a layout without compose_view fails here with a
        // NullPointerException.
        val composeView: androidx.compose.ui.platform.ComposeView =
            view.findViewById(R.id.compose_view)
        composeView.setContent {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colors.surface
            ) {
                // The parameter name shadows the constructor property; the lambda given here calls
                // the property and then dismisses.
                TypographyList(
                    clickTypography = { typography ->
                        clickTypography.invoke(typography)
                        dismiss()
                    }
                )
            }
        }
        return view
    }

    companion object {

        @JvmStatic
        @Keep
        fun newInstance(
            clickTypography: (TypographyToken) -> Unit,
        ): TypographyFragment {
            return TypographyFragment(clickTypography)
        }
    }
}

/*
 * Function2 that replays one bottom-sheet call: invoke takes the Composer and an Integer from its
 * two untyped arguments, casts them, and passes them with every stored field to
 * SignUpBottomSheetKt.recomposeBottomSheet, returning whatever that call returns. All fields are
 * final and set once in the constructor.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import button.ButtonConfigs;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState;

import kotlin.jvm.functions.Function3;

// Captured arguments for re-running the bottom sheet composable on recomposition.
public final class SignUpScreenLambda implements Function2 {
    public final AnnotatedString text;
    public final BottomSheetState bottomSheetState;
    public final Dp layoutSpec;
    public final ButtonConfigs.ButtonOrientation orientation;
    public final ButtonConfigs.ButtonSize size;
    public final ButtonConfigs.ButtonConfig buttonConfig;
    public final boolean enabled;
    /**
     * Raw Kotlin function types, so their parameter and return types are not checked by the
     * compiler here.
     */
    public final Function1 onSelect;
    public final Function3 actionContent;
    public final Function2 content;
    /**
     * changed and defaults are forwarded exactly as captured, so every replay uses the values of
     * the original call.
     */
    public final int changed;
    public final int defaults;

    public SignUpScreenLambda(AnnotatedString text, BottomSheetState bottomSheetState, Dp layoutSpec,
            ButtonConfigs.ButtonOrientation orientation, ButtonConfigs.ButtonSize size,
            ButtonConfigs.ButtonConfig buttonConfig, boolean enabled, Function1 onSelect, Function3 actionContent,
            Function2 content, int changed, int defaults) {
        this.text = text;
        this.bottomSheetState = bottomSheetState;
        this.layoutSpec = layoutSpec;
        this.orientation = orientation;
        this.size = size;
        this.buttonConfig = buttonConfig;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.actionContent = actionContent;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SignUpBottomSheetKt.recomposeBottomSheet(text, bottomSheetState, layoutSpec, orientation, size,
                buttonConfig, enabled, onSelect, actionContent, content, changed, defaults, (Composer) obj,
                (Integer) obj2);
    }
}

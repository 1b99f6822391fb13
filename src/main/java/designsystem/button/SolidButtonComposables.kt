/*
 * Holds two prebuilt composable lambdas, each shaped as lazy-list item content, that render a
 * Secondary, M-size, Enabled HDSSolidButton with a right-side search icon and no click handler.
 * Each lambda is wrapped by composableLambdaInstance with its own fixed key and may skip its body
 * when the composer allows. It brackets the button call with trace start and end events only while
 * tracing is in progress. The two lambdas differ only in the modifier and the label text they
 * pass.
 */
package designsystem.button

import androidx.compose.foundation.layout.c3_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import button.HDSButtonModels
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

@Suppress("MAGIC_NUMBER")
/**
 * HDSSolidButton의 컴포저블 람다들
 */
internal object SolidButtonComposables {
    /**
     * HDSSolidButton의 lambda-1
     * 
     * 돋보기 아이콘 + Button 텍스트, Secondary Variant, M Size
     * 오른쪽 아이콘을 포함한 버튼의 컴포저블 람다입니다.
     */
    val searchIconLambda: Function3<LazyItemScope, Composer, Int, Unit> =
		composableLambdaInstance(340809473, false, object :
		    Function3<LazyItemScope, Composer, Int, Unit> {
            @Composable
			@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
			override operator fun invoke(
				itemScope: LazyItemScope,
				composer: Composer,
				changed: Int
			) {
				// The body is skipped only when the changed bits masked with 0x11 equal 0x10 and
				// the composer also reports it may skip; in every other case the button is emitted
				// again.
				if (((changed and 0x11) == 0x10) && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					if (isTraceInProgress()) {
						// The trace key matches the key given to composableLambdaInstance above,
						// so trace events line up with this lambda.
						traceEventStart(
						    340809473, changed, -1, "kr.co.valrazo.designsystem.component.button.ComposableSingletons\$HDSSolidButtonKt.lambda-1.<anonymous> (HDSSolidButton.kt:124)"
                        )
					}

					// The enclosing composer is passed through so the button composes inside this
					// lambda's group; onClick is null, so no click action is attached.
					HDSSolidButton(variant = HDSButtonModels.HDSButtonVariant.Secondary,
                        size = HDSButtonModels.HDSButtonSize.M,
                        state = HDSButtonModels.HDSButtonState.Enabled,
                        modifier = c3_2.H(
                            Modifier, null, false, 3,
                            null
                        ),
                        text = "Button",
                        icon = HDSButtonModels.HDSButtonIconSide.RightIcon(
                            HDSIcon.GeneralIcon.Search
                        ),
                        onClick = null,
                        compose = composer,
                        28086,
                        64)

					// The end event uses the same tracing check as the start, which keeps every
					// start and end event paired.
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				}
			}
		}) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * HDSSolidButton의 lambda-2
     *
     * Fixed width 200dp, Secondary Variant, M Size
     * width가 고정되는 버튼의 컴포저블 람다입니다.
     */
    val widthLambda: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-1106552662, false, object : Function3<LazyItemScope, Composer, Int, Unit> {
            @Composable
			@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
			override operator fun invoke(
				itemScope: LazyItemScope,
				composer: Composer,
				changed: Int
			) {
				// Same skip rule as the first lambda: masked bits equal to 0x10 together with a
				// skipping composer bypass the body.
				if (((changed and 0x11) == 0x10) && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					if (isTraceInProgress()) {
						// Uses this lambda's own key, matching its composableLambdaInstance call,
						// so its trace events stay apart from the first lambda's.
						traceEventStart(
                            -1106552662, changed, -1, "kr.co.valrazo.designsystem.component.button.ComposableSingletons\$HDSSolidButtonKt.lambda-2.<anonymous> (HDSSolidButton.kt:135)"
                        )
					}

					// Differs from the first lambda only in its modifier, which passes 200.dp, and
					// in its label text.
					HDSSolidButton(variant = HDSButtonModels.HDSButtonVariant.Secondary,
                        size = HDSButtonModels.HDSButtonSize.M,
                        state = HDSButtonModels.HDSButtonState.Enabled,
                        modifier = c3_2.B(
                            Modifier,

                            200.dp
                        ), // 고정 width 200dp
                        text = "width\uac00 \uace0\uc815\uc774\uba74 \uad1c\ucc2e\ub2e4",
                        icon = HDSButtonModels.HDSButtonIconSide.RightIcon(
                            HDSIcon.GeneralIcon.Search
                        ),
                        onClick = null,
                        compose = composer,
                        28086,
                        64)

					if (isTraceInProgress()) {
						traceEventEnd()
					}
				}
			}
		}) as Function3<LazyItemScope, Composer, Int, Unit>
}

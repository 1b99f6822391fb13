/*
 * Holds a single composable lambda that draws a CheckBox. The static field wraps the
 * CheckBoxContent singleton, and each invocation unboxes the change flags and runs renderCheckBox.
 */
package app.designsystem.checkbox;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class CheckBoxComposables {
   @NotNull
   public static final CheckBoxComposables INSTANCE = new CheckBoxComposables();
   /**
    * Built once when the class loads, with key 248552503, which is the same key the trace event in
    * renderCheckBox uses.
    */
   @NotNull
   public static Function2<Composer, Integer, Unit> checkBoxContent = (Function2<Composer, Integer, Unit>)(Function2)ComposableLambdaKt.composableLambdaInstance(248552503, false, CheckBoxComposables.CheckBoxContent.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getCheckBoxContent() {
      return checkBoxContent;
   }

   public static final class CheckBoxContent implements Function2 {
      public static final CheckBoxContent INSTANCE = new CheckBoxContent();

      @Override
      public Object invoke(Object composer, Object changed) {
         this.renderCheckBox((Composer)composer, ((Number)changed).intValue());
         return Unit.a;
      }

      @Composable
      @ComposableTarget(
         applier = "androidx.compose.ui.UiComposable"
      )
      public final void renderCheckBox(Composer composer, int changed) {
         // The body is skipped only when the low two bits of changed equal 2 and composer.j()
         // returns true; in that case composer.y() runs instead. For example, changed 0 gives 0 &
         // 3 = 0, so the body renders.
         if ((changed & 3) != 2 || !composer.j()) {
            // Trace start and trace end are each guarded by their own isTraceInProgress check.
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(248552503, changed, -1, "kr.co.valrazo.designsystem.simulator.checkbox.ComposableSingletons$CheckBoxKt.lambda-1.<anonymous> (CheckBox.kt:37)");
            }

            CheckBoxKt.CheckBox(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.y();
         }

      }
   }
}

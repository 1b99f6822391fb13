/*
 * A function object with no arguments that always returns null where a set of AlvoTorViewModel
 * entries is expected.
 */
package compose.scope

import kotlin.jvm.functions.Function0
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModel

internal object EmptyTagSetProvider : Function0<Set<AlvoTorViewModel?>?> {
    override operator fun invoke(): Set<AlvoTorViewModel?>? {
        return null
    }
}

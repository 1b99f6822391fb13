/*
 * Two helpers that pass a composer or a recompose scope to runtime calls and return a Brand. The
 * first returns null when the scope lookup returns null.
 */
package compose.scope

import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.i1_2
import androidx.compose.runtime.l3_2
import androidx.compose.runtime.z_2

@i1_2
fun resolveRecomposeScope(composer: z_2, categoryInfo: CategoryInfo): Brand? {
    val scope: c0_2? = d0_2.j(composer, d0_2.i())
    return scope?.Z(categoryInfo)
}

@i1_2
fun adaptRecomposeScope(recomposeScope: l3_2, filterGroupType: FilterGroupType): Brand {
    // The cast throws ClassCastException if the scope is not a RecomposeScopeImpl.
    return (recomposeScope as RecomposeScopeImpl).y(filterGroupType)
}

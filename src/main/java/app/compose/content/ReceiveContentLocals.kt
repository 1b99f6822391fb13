package app.compose.content

import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.modifier.modifierLocalOf

/**
 * With no provider above, reading this local yields null.
 */
val ReceiveContentLocal = modifierLocalOf<ReceiveContentConfiguration?> { null }

// Only reads the local while the node is attached
fun currentReceiveContent(scope: ModifierLocalModifierNode): ReceiveContentConfiguration? =
    if (scope.node.isAttached) with(scope) { ReceiveContentLocal.current } else null

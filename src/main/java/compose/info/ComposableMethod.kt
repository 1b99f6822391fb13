/*
 * Invokes a composable Java method through reflection, taking only its leading real arguments from
 * the caller and filling in the extra trailing parameters itself. After the real ones come a
 * Composer, one or more changed-flag ints and then default-bit masks. The method's parameter array
 * is laid out in that order, and the counts of each group come from the ComposableInfo.
 */
package compose.info

import androidx.compose.runtime.Composer
import java.lang.reflect.Method
import java.lang.reflect.Parameter
import kotlin.math.min

/**
 * A wrapper for a method that is also a compose composable
 */
class ComposableMethod(
    val method: Method,
    private val signature: ComposableInfo
) {

    /**
     * Only the leading realParams entries, which callers supply; the trailing slots are built
     * inside invokeComposable.
     */
    val valueParameterTypes: Array<Class<*>>
        get() = method.parameterTypes.copyOfRange(0, signature.realParams)

    val valueParameters: Array<Parameter>
        get() = method.parameters.copyOfRange(0, signature.realParams)

    val valueCount: Int
        get() = signature.realParams

    fun invokeComposable(composer: Composer, instance: Any?, vararg args: Any?): Any? {
        val realParamsCount = signature.realParamsCount
        val changedParamsCount = signature.changedParams
        val defaultParamsCount = signature.defaultParams
        val parameterCount = method.parameterTypes.size
        val composerIndex = realParamsCount
        val changedIndex = composerIndex + 1
        // Example: 3 real parameters and 1 changed slot give the Composer index 3, the changed
        // index 4 and the first mask at index 5.
        val defaultsIndex = changedIndex + changedParamsCount
        // One bit per real parameter, set when the argument is missing or null
        val masks = Array(defaultParamsCount) { maskIndex ->
            (maskIndex * 31 until min((maskIndex * 31) + 31, realParamsCount))
                .map<Int, Int> { realParamIndex ->
                    if (realParamIndex < args.size) {
                        // Each mask int covers 31 real parameters. With 33 real ones, parameters
                        // 0..30 map to bits 0..30 of mask 0, and 31..32 map to bits 0..1 of mask
                        // 1.
                        if (args[realParamIndex] != null) {
                            0
                        } else 1
                    } else 1
                }
                .foldIndexed(0) { maskBit, mask, bit -> mask or (bit shl maskBit) }
        }
        // Every changed slot receives this 0.
        val recompositionSkip = 0
        val invocationParameters = Array<Any?>(parameterCount) { index ->
            when (index) {
                in 0 until realParamsCount -> {
                    // Arguments the caller omits become brand placeholders, because Method.invoke
                    // rejects null for a primitive parameter. Their mask bits are already set.
                    args.getOrElse(index) { brand(method.parameterTypes[index]) }
                }
                composerIndex -> composer
                changedIndex, in changedIndex + 1 until defaultsIndex -> recompositionSkip
                in defaultsIndex until parameterCount -> {
                    // Mask slots are filled in order, one per defaultParams entry.
                    masks[index - defaultsIndex]
                }
                else -> throw IllegalStateException("Unexpected index")
            }
        }
        // Reflection failures raised by the target come back wrapped in InvocationTargetException.
        return method.invoke(instance, *invocationParameters)
    }

    /**
     * Identity depends on the Method alone, so two wrappers with different signatures still
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is ComposableMethod && this.method == other.method
    }

    override fun hashCode(): Int {
        return this.method.hashCode()
    }
}

/** The placeholder of a missing argument: the zero value of a primitive type, null otherwise. */
private fun brand(type: Class<*>): Any? = when (type) {
    java.lang.Integer.TYPE -> 0
    java.lang.Long.TYPE -> 0L
    java.lang.Float.TYPE -> 0f
    java.lang.Double.TYPE -> 0.0
    java.lang.Boolean.TYPE -> false
    java.lang.Byte.TYPE -> 0.toByte()
    java.lang.Short.TYPE -> 0.toShort()
    java.lang.Character.TYPE -> 0.toChar()
    else -> null
}

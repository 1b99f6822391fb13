/*
 * Returns the class's fully qualified name, or null for local or anonymous classes.
 */
package util.reflect

import kotlin.reflect.KClass

fun <T : Any> KClass<T>.getQualifiedName(): String? {
    return this.qualifiedName
}

/*
 * Wraps a ReceiveContentListener as a concrete ReceiveContentConfiguration and writes out the
 * data-class members by hand: component1 for destructuring, copy, equality and hashing based on
 * the listener, and toString.
 */
package app.compose.content

import androidx.compose.foundation.content.ReceiveContentListener

class ReceiveContentConfig(
    override val receiveContentListener: ReceiveContentListener
) : ReceiveContentConfiguration() {

    operator fun component1(): ReceiveContentListener = receiveContentListener

    /**
     * Returns a new instance; called with no argument it keeps the same listener, so it equals
     * this one.
     */
    fun copy(
        receiveContentListener: ReceiveContentListener = this.receiveContentListener
    ): ReceiveContentConfig {
        return ReceiveContentConfig(receiveContentListener)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiveContentConfig) return false

        if (receiveContentListener != other.receiveContentListener) return false

        return true
    }

    override fun hashCode(): Int {
        return receiveContentListener.hashCode()
    }

    override fun toString(): String {
        return "ReceiveContentConfigurationImpl(" +
                "receiveContentListener=$receiveContentListener)"
    }
}

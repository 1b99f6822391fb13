/*
 * Keeps listeners and user flags in maps shared by every instance, keyed by the class name of the
 * identity object, so instances of one class share a single entry. setUserFlag records a flag and
 * sets every other registered entry active. notifyOwner calls the caller's listener with the
 * flagged keys only if its entry is active. Flags are cleared once no entry remains active.
 */
package kr.co.dralero.valrazo.presentation.util

class IdentityCallbackRegistry(identityObject: Any) {

    private val identityKey: String? = identityObject::class.java.name

    companion object {
        private val flags = HashMap<String, Boolean>()

        private var listeners = HashMap<String, ListenerEntry>()

        fun isFlagged(key: String?): Boolean {
            return flags[key] ?: false
        }
    }

    /**
     * 플래그 정리
     */
    private fun clearIfIdle() {
        for (key in listeners.keys) {
            val entry = listeners[key]!!
            if (entry.active) return
        }
        flags.clear()
    }


    private fun markOthersInactive(
        triggeredKey: String,
        flagKey: String,
        flagValue: Boolean,
    ) {
        if (listeners.isEmpty()) return
        for (key in listeners.keys) {
            if (key == triggeredKey) continue
            // Every entry except the caller's is set active, and that is what later lets
            // notifyListener deliver to it.
            listeners[key]?.apply { active = true }
        }
        if (listeners.size > 0) {
            flags[flagKey] = flagValue
        }
    }


    fun setUserFlag(userId: String, value: Boolean) {
        if (!identityKey.isNullOrEmpty()) {
            markOthersInactive(identityKey, userId, value)
        }
    }

    fun notifyOwner() {
        if (!identityKey.isNullOrEmpty()) {
            notifyListener(identityKey)
        }
    }

    private fun notifyListener(key: String) {
        if (listeners.isEmpty()) return

        val entry = listeners[key]
        if (entry?.active == true) {
            entry.active = false
            // Deactivating before the call means each setUserFlag round delivers only once, and
            // the listener gets a copy of the flag keys. For example, with A and B registered, A's
            // setUserFlag("u1", true) activates B. B's notifyOwner then passes [u1] and clears the
            // flags.
            entry.listener(ArrayList(flags.keys))
            clearIfIdle()
        }
    }


    private inner class ListenerEntry(var listener: (ArrayList<String>) -> Unit) {
        var active = false
    }

    private fun addListener(key: String, listener: (ArrayList<String>) -> Unit) {
        if (listeners.isEmpty()) {
            listeners = HashMap()
        }
        listeners[key] = ListenerEntry(listener)
    }

    fun register(listener: (ArrayList<String>) -> Unit) {
        if (!identityKey.isNullOrEmpty()) {
            addListener(identityKey, listener)
        }
    }

    fun unregister() {
        if (!identityKey.isNullOrEmpty()) {
            removeListener(identityKey)
        }
    }

    private fun removeListener(key: String) {
        listeners.remove(key)
        clearIfIdle()
    }

}

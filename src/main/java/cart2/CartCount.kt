/*
 * Holds a cart count with its badge text, and the factory builds both from a CartCount entity.
 */
package cart2

import app.entity.CartCountEntity

data class CartCount(
    val cartCount: Int = 0,
    val badge: String? = null
) {
    companion object Factory {
        fun fromEntity(countEntity: CartCountEntity): CartCount {
            val count = countEntity.cartCount
            return CartCount(count, formatBadge(count))
        }

        /**
         * A count of zero or below gives no badge, 5 gives "5", and 100 gives "99+".
         */
        fun formatBadge(count: Int): String? {
            if (count <= 0) return null

            if (count > 99) {
                return "99+"
            }

            return count.toString()
        }
    }
}

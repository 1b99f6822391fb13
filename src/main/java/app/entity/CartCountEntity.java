/*
 * Holds a single immutable cart count as a value: equality, hashing and text all come from that
 * one int, and copy or copy$default build new instances instead of changing this one.
 */
package app.entity;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class CartCountEntity {

    public final int cartCount;

    public CartCountEntity(final int cartCount) {
        this.cartCount = cartCount;
    }

    // Takes the current value for every argument whose bit is set in mask.
    public static CartCountEntity copy$default(
            CartCountEntity cartCountEntity, int cartCount, int mask, Object marker) {
        // Bit 0 guards the only field, so for an entity with count 5, copy$default(entity, 9, 1,
        // null) ignores the 9 and yields count 5, while mask 0 keeps the passed value and yields
        // count 9.
        if ((mask & 1) != 0) {
            cartCount = cartCountEntity.cartCount;
        }
        return cartCountEntity.copy(cartCount);
    }

    public final int component1() {
        return this.cartCount;
    }

    @NotNull
    public final CartCountEntity copy(final int cartCount) {
        return new CartCountEntity(cartCount);
    }

    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartCountEntity)) {
            return false;
        }
        return this.cartCount == ((CartCountEntity) other).cartCount;
    }

    public final int getCartCount() {
        return this.cartCount;
    }

    public int hashCode() {
        return Integer.hashCode(this.cartCount);
    }

    @NotNull
    public String toString() {
        return "CartCountEntity(cartCount=" + this.cartCount + ")";
    }
}

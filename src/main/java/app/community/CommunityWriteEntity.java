/*
 * Immutable holder for one int id with value-based equals and hashCode. The instance copy always
 * builds a fresh object. The static copy uses a mask bit to choose between the caller's id and the
 * current one. getId and getEntityId both return the same field.
 */
package app.community;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class CommunityWriteEntity {

    public final int id;

    public CommunityWriteEntity(int id) {
        this.id = id;
    }

    // Default-argument form of copy: bit 0 of the mask keeps the current id.
    public static CommunityWriteEntity copy(CommunityWriteEntity instance, int id, int mask, Object obj) {
        // Example: for an instance holding 4, mask 1 with id 9 gives an entity with id 4, and mask
        // 0 gives id 9. The obj argument is never read.
        return instance.copy((mask & 1) != 0 ? instance.getId() : id);
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final CommunityWriteEntity copy(int id) {
        return new CommunityWriteEntity(id);
    }

    public final int getEntityId() {
        return this.id;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityWriteEntity)) {
            return false;
        }
        return this.id == ((CommunityWriteEntity) obj).id;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    @NotNull
    public String toString() {
        return "CommunityWriteEntity(id=" + id + ')';
    }
}

/*
 * Immutable value describing one page of a result set: the total item count, the page size
 * (limit), the start offset and how many items this page holds. The constructor stores the values
 * as given with no range or consistency checks, so callers must keep them consistent. Equality,
 * hashing, copying and toString all cover the same four fields. Several getters are aliases that
 * return the same field under another name.
 */
package app.paging;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class Pagination {
    public final int totalCount;
    public final int limit;
    public final int offset;
    public final int count;

    public Pagination(
            int totalCount,
            int limit,
            int offset,
            int count) {
        this.totalCount = totalCount;
        this.limit = limit;
        this.offset = offset;
        this.count = count;
    }

    /**
     * Each set bit in mask keeps the original value of one field: bit 1 totalCount, 2 limit, 4
     * offset, 8 count. For example, mask 13 (1+4+8) with limit 50 yields a copy that differs only
     * in limit.
     */
    public static Pagination copy$default(Pagination pagination, int totalCount, int limit, int offset, int count, int mask, Object obj) {
        if ((mask & 1) != 0) {
            totalCount = pagination.totalCount;
        }
        if ((mask & 2) != 0) {
            limit = pagination.limit;
        }
        if ((mask & 4) != 0) {
            offset = pagination.offset;
        }
        if ((mask & 8) != 0) {
            count = pagination.count;
        }
        return pagination.copy(totalCount, limit, offset, count);
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getCount() {
        return this.count;
    }

    @NotNull
    public final Pagination copy(
            int totalCount,
            int limit,
            int offset,
            int count) {
        return new Pagination(totalCount, limit, offset, count);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pagination)) {
            return false;
        }
        Pagination pagination = (Pagination) obj;
        if (this.totalCount != pagination.totalCount) {
            return false;
        }
        if (this.limit != pagination.limit) {
            return false;
        }
        if (this.offset != pagination.offset) {
            return false;
        }
        return this.count == pagination.count;
    }

    /**
     * Alias of getCount; both return the number of items on this page, just as getPageSize mirrors
     * getLimit.
     */
    public final int getItemCount() {
        return this.count;
    }

    public final int getPageSize() {
        return this.limit;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order that equals compares them, so
        // equal objects always hash equally.
        return (((((Integer.hashCode(this.totalCount) * 31) + Integer.hashCode(this.limit)) * 31) + Integer.hashCode(this.offset)) * 31) + Integer.hashCode(this.count);
    }

    public final int getStartOffset() {
        return this.offset;
    }

    public final int getTotalItems() {
        return this.totalCount;
    }

    @Override
    @NotNull
    public String toString() {
        return "Pagination(totalCount=" + this.totalCount + ", limit=" + this.limit + ", offset=" + this.offset + ", count=" + this.count + ")";
    }
}

/*
 * Declares two RxJava Single endpoints, one for topic sets and one for topic filters, along with
 * default values for their paging and sorting arguments. DefaultImpls bridges fill omitted
 * arguments with literal values that match those constants rather than reading them, so changing a
 * constant alone does not change what the bridges send.
 */
package app.review.topic;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import review2.RalreVelFilterEntity;
import review2.RalreVelSetEntity;

import io.reactivex.Single;

public interface RalreVelService {
    /**
     * These interface constants and the RalreVelDefaults ones are separate copies.
     * DEFAULT_PAGE_SIZE 10 matches TOPIC_FILTER_PAGE_SIZE, and DEFAULT_TOPIC_PAGE_SIZE 15 matches
     * TOPIC_SET_PAGE_SIZE.
     */
    public static final int DEFAULT_OFFSET = 0;
    public static final int DEFAULT_PAGE_SIZE = 10;
    public static final int DEFAULT_SET_SIZE = 4;
    @NotNull
    public static final RalreVelDefaults DEFAULTS = RalreVelDefaults.INSTANCE;
    @NotNull
    public static final String DEFAULT_SORT = "-review_count";
    public static final int DEFAULT_START_INDEX = 0;
    public static final int DEFAULT_TOPIC_PAGE_SIZE = 15;

    public static final class RalreVelDefaults {
        public static final int DEFAULT_GROUP_COUNT = 4;
        public static final int DEFAULT_OFFSET = 0;
        public static final int DEFAULT_PAGE = 0;
        @NotNull
        public static final String DEFAULT_SORT = "-review_count";
        /**
         * Every member of this holder is static, so the instance carries no state of its own.
         */
        public static final RalreVelDefaults INSTANCE = new RalreVelDefaults();
        public static final int TOPIC_FILTER_PAGE_SIZE = 10;
        public static final int TOPIC_SET_PAGE_SIZE = 15;
    }

    /**
     * subCategory is required, while group, ageType and skinType may be null.
     */
    @NotNull
    Single<List<RalreVelSetEntity>> getRalreVelSets(int pageSize, int offset, int setSize, @NotNull String subCategory, @Nullable String group, @Nullable Integer ageType, @Nullable Integer skinType);

    @NotNull
    Single<List<RalreVelFilterEntity>> getRalreVelFilters(int pageSize, int offset, int page, @NotNull String sort, @Nullable Integer categoryId);

    // Default-argument bridges: each set bit in mask marks an omitted argument.
    public static final class DefaultImpls {
        /**
         * Bits read from mask: 1 sets pageSize to 15, 2 sets offset to 0, 4 sets setSize to 4, and
         * 64 sets skinType to null. For example, mask 65 with skinType 3 sends pageSize 15, the
         * given offset and setSize, and a null skinType.
         */
        public static Single getRalreVelSets$default(RalreVelService ralreVelService, int pageSize, int offset, int setSize, String subCategory, String group, Integer ageType, Integer skinType, int mask, Object handler) {
            // A non-null handler throws before any default is applied, so the service is never
            // called on that path.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRalreVelSets");
            }
            int resolvedPageSize = (mask & 1) != 0 ? 15 : pageSize;
            if ((mask & 2) != 0) {
                offset = 0;
            }
            if ((mask & 4) != 0) {
                setSize = 4;
            }
            return ralreVelService.getRalreVelSets(resolvedPageSize, offset, setSize, subCategory, group, ageType, (mask & 64) != 0 ? null : skinType);
        }

        /**
         * Bits read from mask: 1 sets pageSize to 10, 2 sets offset to 0, 8 sets sort to
         * "-review_count", and 16 sets categoryId to null. For example, mask 24 keeps the caller's
         * pageSize, offset and page but sends the default sort and a null categoryId.
         */
        public static Single getRalreVelFilters$default(RalreVelService ralreVelService, int pageSize, int offset, int page, String sort, Integer categoryId, int mask, Object handler) {
            // Throws before touching any argument when a handler is supplied.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRalreVelFilters");
            }
            // With mask 1 and a passed pageSize of 30, the 30 is ignored and 10 is sent.
            int resolvedPageSize = (mask & 1) != 0 ? 10 : pageSize;
            if ((mask & 2) != 0) {
                offset = 0;
            }
            return ralreVelService.getRalreVelFilters(resolvedPageSize, offset, page, (mask & 8) != 0 ? "-review_count" : sort, (mask & 16) != 0 ? null : categoryId);
        }
    }
}

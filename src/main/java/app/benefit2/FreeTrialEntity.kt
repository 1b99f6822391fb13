package app.benefit2

/**
 * Immutable holder whose fields are reachable only through the read methods. Generated equals,
 * hashCode and toString still use all eight constructor values, including the nested banner data.
 */
data class FreeTrialEntity constructor(
    private val eventId: Int,
    private val imageUrl: String,
    private val category: Category,
    private val subCategory: Category,
    private val endDateTime: String,
    private val status: Int,
    private val timerLabel: String,
    private val bannerInfo: BannerInfo?,
) {
    /**
     * 이벤트 (체험단) 고유번호
     */
    fun readEventId(): Int {
        return eventId
    }

    /**
     * 이벤트 (체험단) 대표 이미지 URL
     */
    fun readImageUrl(): String {
        return imageUrl
    }

    /**
     * 카테고리 아이디, 이름
     */
    fun readCategory(): Category {
        return category
    }

    /**
     * 서브 카테고리 아이디, 이름
     */
    fun readSubCategory(): Category {
        return subCategory
    }

    /**
     * 신청 마감 일시
     */
    fun readEndDateTime(): String {
        // Kept as the raw string it was built with. Nothing here parses or checks its format.
        return endDateTime
    }

    /**
     * 체험단 모집 상태
     */
    fun readStatus(): Int {
        // A raw integer with no mapping to named states in this class.
        return status
    }

    /**
     * 타이머 표기 문자열
     */
    fun readTimerLabel(): String {
        return timerLabel
    }

    /**
     * 배너 페이지 관련 데이터
     */
    fun readBannerInfo(): BannerInfo? {
        // The only nullable top-level getter. Null means no banner page data, so callers must
        // branch before reading style or title.
        return bannerInfo
    }

    /**
     * Shared by both category and subCategory, so two instances with the same id and name compare
     * equal whichever role they fill.
     */
    data class Category(
        private val id: Int,
        private val name: String,
    ) {
        /**
         * 카테고리 및 서브카테고리 id
         */
        fun readId(): Int {
            return id
        }

        /**
         * 카테고리 및 서브카테고리 이름
         */
        fun readName(): String {
            return name
        }
    }

    /**
     * Only premiumInfo may be null. Every other banner field is required at construction.
     */
    data class BannerInfo(
        /**
         * 배너 페이지 스타일 데이터
         */
        private val styleInfo: StyleInfo,
        /**
         * 배너 페이지 타이틀 데이터
         */
        private val titleInfo: TitleInfo,
        /**
         * 프리미엄 체험단 데이터
         */
        private val premiumInfo: PremiumInfo?,
        /**
         * 제품타입 데이터
         */
        private val productType: String,
        /**
         * 건강기능식품 여부
         *
         * @return true=건강기능식품
         * false=건강기능식품_아님
         */
        private val isHealthyFunctionalFoods: Boolean,
        /**
         * 제품이미지 URL
         */
        private val productImageUrl: String,
        /**
         * 제품 브랜드명
         */
        private val brandName: String,
        /**
         * 광고 제품명
         */
        private val adProductName: String,
    ) {
        /**
         * Colour values stay plain strings. Nothing here parses or validates them.
         */
        data class StyleInfo(
            /**
             * 배너페이지 배경색 컬러값
             */
            private val bgColor: String,
            /**
             * 배너페이지 포인트 컬러값
             */
            private val accentColor: String,
        ) {
            /**
             * 배너페이지 포인트 컬러값
             *
             * @return the accent color
             */
            fun readAccentColor(): String {
                return accentColor
            }

            /**
             * 배너페이지 배경색 컬러값
             */
            fun readBgColor(): String {
                return bgColor
            }
        }

        data class TitleInfo(
            /**
             * 타이틀 첫번째 라인
             */
            private val first: String,
            /**
             * 타이틀 두번째 라인
             */
            private val second: String,
        ) {
            /**
             * 타이틀 첫번째 라인
             *
             * @return the first
             */
            fun readFirst(): String {
                return first
            }

            /**
             * 타이틀 두번째 라인
             *
             * @return the second
             */
            fun readSecond(): String {
                return second
            }
        }

        data class PremiumInfo(
            /**
             * 프리미엄 체험단 엠블럼 이미지 URL
             */
            private val emblemImageUrl: String,
        ) {
            /**
             * 프리미엄 체험단 엠블럼 이미지 URL
             *
             * @return the emblem image url
             */
            fun readEmblemImageUrl(): String {
                return emblemImageUrl
            }
        }

        /**
         * 광고 제품명
         */
        fun readAdProductName(): String {
            return adProductName
        }

        /**
         * 제품 브랜드명
         */
        fun readBrandName(): String {
            return brandName
        }

        /**
         * 프리미엄 체험단 데이터
         */
        fun readPremiumInfo(): PremiumInfo? {
            // Null means no premium data was supplied, so check it before reading the emblem URL.
            return premiumInfo
        }

        /**
         * 제품이미지 URL
         */
        fun readProductImageUrl(): String {
            return productImageUrl
        }

        /**
         * 제품타입 데이터
         */
        fun readProductType(): String {
            return productType
        }

        /**
         * 배너 페이지 스타일 데이터
         */
        fun readStyleInfo(): StyleInfo {
            return styleInfo
        }

        /**
         * 배너 페이지 타이틀 데이터
         */
        fun readTitleInfo(): TitleInfo {
            return titleInfo
        }

        /**
         * 건강기능식품 여부
         *
         * @return true=건강기능식품
         * false=건강기능식품_아님
         */
        fun readHealthyFunctionalFoods(): Boolean {
            return isHealthyFunctionalFoods
        }
    }
}

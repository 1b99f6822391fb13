package bannerads

/** Where a random banner ad shows; sent by name with the ad request. */
enum class AdPlacement { HOME, SEARCH_INIT, SEARCH_RESULT, CATEGORY_TAB, PRODUCT_DETAIL, MY_PAGE }

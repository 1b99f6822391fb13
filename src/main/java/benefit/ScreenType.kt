package benefit

/**
 * The screens that hold a point treasure; [type] is the screen_type the treasure API takes.
 */
enum class ScreenType(val type: String) {
    BottomBar("bottom_bar"),
    ProductDetail("product_detail"),
}

/*
 * Ties an image path to its review photo category.
 */
package app.review2

class ImageFileEntity(
    val path: String,
    val type: ImageType
) {
    enum class ImageType(
        val typeName: String,
        // 우선순위 값 (Default는 0, 이외에는 1부터)
        val priority: Int
    ) {
        /**
         * Each priority here equals its ordinal, from Default 0 to Package 6.
         */
        Default("일반", 0), Before("사용 전", 1), After("사용 후", 2), Texture("제형", 3), Spread("발림성", 4), Color("발색", 5), Package("패키지", 6)
    }

}

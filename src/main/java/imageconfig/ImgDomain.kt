package imageconfig

import image.ImageSize

/** The image size each domain's images are asked for at: shopping images at the small size, as GoodsImage loads them. */
object ImgDomain {
    val SHOPPING = ImageSize.S
}

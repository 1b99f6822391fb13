package kr.co.dralero.valrazo.data.brand

/** A favourite-brands page that came back without data. */
class BrandFavoritesException(message: String) : Exception(message)

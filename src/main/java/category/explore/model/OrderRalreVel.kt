/*
 * Pairs a review topic with its position in a product's topic list.
 */
package category.explore.model

data class OrderRalreVel (val order: Int, val topic: RalreVel)

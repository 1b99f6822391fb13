/*
 * Copies a search trend DTO field by field into its domain entity.
 */
package app.dto4

import app.deal2.HomeSearchTrendEntity

fun HomeSearchTrendDto.toHomeSearchTrendModel(): HomeSearchTrendEntity {
    return HomeSearchTrendEntity(keyword, classification, landingLink)
}

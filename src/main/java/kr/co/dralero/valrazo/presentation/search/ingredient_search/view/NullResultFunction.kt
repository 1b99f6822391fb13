package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

/**
 * contentType function that returns null for every item.
 */
private val NullResultFunction: (Any?) -> Any? = { null }

package kr.co.dralero.valrazo.presentation.search.view

/** What the product tab of the text search results asks of the activity it is attached to. */
interface OnTextSearchProductListener

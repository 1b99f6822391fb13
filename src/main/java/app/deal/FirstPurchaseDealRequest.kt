package app.deal

/** The deal inventory whose event the first-purchase deal screen asks for. */
data class FirstPurchaseDealRequest(val inventoryName: String)

/*
 * Names the card brands and ties each account range to exactly one brand through its brand info.
 */
package cards

/** A card brand; Unknown when the number's ranges do not settle on one. */
enum class CardKind {
    Visa, MasterCard, AmericanExpress, Discover, CartesBancaires, Unknown
}

/** The brand a range belongs to. */
class BrandInfo(private val brand: CardKind) {
    fun getBrand(): CardKind = brand
}

/** A range of card numbers and the brand it belongs to. */
class AccountRange(val brandInfo: BrandInfo)

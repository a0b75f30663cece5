package cards

/** The leading digits of a card number, whose ranges are looked up. */
class CardBin

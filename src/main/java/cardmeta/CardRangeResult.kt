package cardmeta

import cards.CardBin
import models.ResponseModel

/** The card ranges found for [bin]. */
data class CardRangeResult(val bin: CardBin, val ranges: List<CardRange>) : ResponseModel

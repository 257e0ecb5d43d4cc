package model

/** A card's setting as edited on a status card: its title and whether it is on. */
data class CardSetting(val title: String, val enabled: Boolean)

package com.lorrorel.champion_league.championProfile

/**
 * Section types, offer author types and analytics keys the champion profile's selection handlers
 * compare and send.
 */
internal object SectionType {
    const val CHAMPION_GARAGE = "champion_garage"
    const val CHAMPION_EVENTS = "champion_events"
    const val CHAMPION_COMPETITIONS = "champion_competitions"
    const val CHAMPION_COMPETITION = "champion_competition"
    const val SECTION_TYPE_GARAGE = "garage"
    const val OFFER_AUTHOR_TYPE_LORROREL = "lorrorel"
    const val OFFER_AUTHOR_TYPE_BRAND = "brand"
    const val TYPE = "type"
    const val AUTHOR_NAME = "author_name"
    const val AUTHOR_PICTURE = "author_picture"
}

/*
 * Holds the string keys and section-type names used across the champion league code, visible only
 * inside this module. Each section-type object names the kinds of section for one screen, and the
 * matching MelvoRia list gives a fixed order of those kinds. None of these lists contains a TITLE
 * constant. Many values repeat across objects, such as "title", "team_cups", "city" and
 * "competition_type", so a raw string alone can't show which object it came from. The lists are
 * mutable ArrayLists held by a singleton, so a change made by one caller is seen by all the
 * others.
 */
package com.lorrorel.champion_league

internal object Const {

    /**
     * CITY and COMPETITION_TYPE have the same values as HallOfFameFilter.CITY and
     * HallOfFameFilter.COMPETITION_TYPE, so the two are interchangeable wherever only the string
     * is compared.
     */
    object Params {
        const val CITIES = "cities"
        const val CITY = "city"
        const val COMPETITION_TYPE = "competition_type"
        const val COUNTRY_ID = "country_id"
        const val COUNTRIES = "countries"
        const val CHAMPION_ID = "champion_id"
        const val FILTERS = "filters"
        const val SERVICES = "services"
        const val TEAM_ID = "team_id"
        const val IS_MY_TEAM = "is_my_team"
        const val TEMPLATE_ID = "template_id"
        const val LEADERBOARD_ID = "leaderboard_id"
        const val COMPETITION_ID = "competition_id"
        const val WINNING_TYPE = "winning_type"
    }

    /**
     * ALL sits beside TEAM and INDIVIDUAL as a third value rather than as a combination of the
     * two.
     */
    object CompetitionType {
        const val ALL = "all"
        const val TEAM = "team"
        const val INDIVIDUAL = "individual"
    }

    object PeriodType {
        const val DAILY = "daily"
        const val WEEKLY = "weekly"
        const val MONTHLY = "monthly"
        const val YEARLY = "yearly"
    }

    object HomeSectionType {
        const val TITLE = "title"
        const val HALL_OF_FAME = "hall_of_fame"
        const val ONGOING_COMPETITION = "ongoing_competition"
        const val UPCOMING_COMPETITION = "upcoming_competition"
    }

    object CupType {
        const val BRONZE = "bronze"
        const val SILVER = "silver"
        const val GOLD = "gold"
    }

    /**
     * The order here is ongoing, upcoming, hall of fame, which differs from the declaration order
     * in HomeSectionType. Code that walks this list gets this order, not the object's.
     */
    val MelvoRiaHomeSectionType = arrayListOf(
        HomeSectionType.ONGOING_COMPETITION,
        HomeSectionType.UPCOMING_COMPETITION,
        HomeSectionType.HALL_OF_FAME
    )

    object TeamSectionType {
        const val TITLE = "title"
        const val TEAM_CUPS = "team_cups"
        const val TEAM_DETAIL = "team_detail"
        const val TEAM_MEMBERS = "team_members"
        // The value is the bare "error", without the "team_" prefix its siblings use.
        const val TEAM_ERROR = "error"
    }

    /**
     * TEAM_ERROR is a member of this list, placed last after the three content types.
     */
    val MelvoRiaTeamSectionType =
        arrayListOf(
            TeamSectionType.TEAM_DETAIL,
            TeamSectionType.TEAM_CUPS,
            TeamSectionType.TEAM_MEMBERS,
            TeamSectionType.TEAM_ERROR
        )

    object ProfileSectionType {
        const val TITLE = "title"
        // This value is not in MelvoRiaProfileSectionType.
        const val EMPTY_DETIAL = "empty_detail"
        const val CHAMPION_DETAIL = "champion_detail"
        const val CHAMPION_VEHICLE = "champion_vehicle"
        const val CHAMPION_CUPS = "champion_cups"
        const val CHAMPION_COMPETITIONS = "champion_competitions"
    }

    val MelvoRiaProfileSectionType =
        arrayListOf(
            ProfileSectionType.CHAMPION_DETAIL,
            ProfileSectionType.CHAMPION_VEHICLE,
            ProfileSectionType.CHAMPION_CUPS,
            ProfileSectionType.CHAMPION_COMPETITIONS
        )

    // The champion profile's analytics events and the pages its selections open.
    const val EVENT_CHAMPION_PROFILE_SELECT_VIEW_ALL = "champion_profile_select_view_all"
    const val EVENT_CHAMPION_PROFILE_SELECT_ITEM = "champion_profile_select_item"
    const val ACTIVITY_CHAMPION_OFFER_PAGE = "champion_offer_page"
    const val ACTIVITY_CHAMPION_BRAND_PAGE = "champion_brand_page"
    const val ACTIVITY_CHAMPION_LEAGUE_EVENT = "champion_league_event"
    const val ACTIVITY_CHAMPION_LEAGUE_OFFER_ZONE = "champion_league_offer_zone"
    const val ACTIVITY_CHAMPION_LEAGUE_TERMS_AND_CON = "champion_league_terms_and_con"
    const val ACTIVITY_CHAMPION_LEAGUE_CHAMPION_REPORT = "champion_league_champion_report"

    object CompetitionDetailSectionType {
        const val TITLE = "title"
        const val COMPETITION_HEADER = "competition_header"
        const val COMPETITION_INFO = "competition_info"
        const val LEADERBOARD = "leaderboard"
        const val COMPETITION_UPCOMING = "competition_upcoming"
    }

    /**
     * All four types except TITLE appear here, in their declaration order.
     */
    val MelvoRiaCompetitionDetailSectionType =
        arrayListOf(
            CompetitionDetailSectionType.COMPETITION_HEADER,
            CompetitionDetailSectionType.COMPETITION_INFO,
            CompetitionDetailSectionType.LEADERBOARD,
            CompetitionDetailSectionType.COMPETITION_UPCOMING
        )

    object LeaderBoardSectionType {
        const val TITLE = "title"
        const val LEADERBOARD_HEADER = "leaderboard_header"
        const val LEADERBOARD_RANKING = "leaderboard_ranking"
        // This is the only leaderboard section type whose value has no "leaderboard" in it.
        const val APPLIED_FILTER = "applied_filter"
    }

    object HallOfFameFilter {
        const val CITY = "city"
        const val SERVICE = "service"
        const val COUNTRY = "country"
        const val COMPETITION_TYPE = "competition_type"
    }

    /**
     * APPLIED_FILTER comes last, after the header and the ranking.
     */
    val MelvoRiaLeaderBoardSectionType =
        arrayListOf(
            LeaderBoardSectionType.LEADERBOARD_HEADER,
            LeaderBoardSectionType.LEADERBOARD_RANKING,
            LeaderBoardSectionType.APPLIED_FILTER
        )

    object TeamAchievementSectionType {
        const val TITLE = "title"
        // This has the same string as TeamSectionType.TEAM_CUPS, so both objects produce equal
        // values.
        const val TEAM_CUPS = "team_cups"
        // The value is singular ("team_competition") even though the name is plural.
        const val TEAM_COMPETITIONS = "team_competition"
    }

    val MelvoRiaTeamAchievementSectionType =
        arrayListOf(
            TeamAchievementSectionType.TEAM_CUPS,
            TeamAchievementSectionType.TEAM_COMPETITIONS
        )

    object CompetitionListSectionType {
        const val TITLE = "title"
        const val DAILY_COMPETITION = "daily_competition"
        const val WEEKLY_COMPETITION = "weekly_competition"
        const val MONTHLY_COMPETITION = "monthly_competition"
        const val YEARLY_COMPETITION = "yearly_competition"
        const val TAB = "tab"
        const val ENDING_THIS_WEEK = "ending_this_week"
        const val WELL_RANKED = "well_ranked"
        const val NOT_WELL_RANKED = "not_well_ranked"
    }

    /**
     * The four period sections follow the PeriodType order from daily to yearly, and TAB is last.
     */
    val MelvoRiaUpcomingCompetitionListSectionType =
        arrayListOf(
            CompetitionListSectionType.DAILY_COMPETITION,
            CompetitionListSectionType.WEEKLY_COMPETITION,
            CompetitionListSectionType.MONTHLY_COMPETITION,
            CompetitionListSectionType.YEARLY_COMPETITION,
            CompetitionListSectionType.TAB
        )

    /**
     * This shares only TAB with the upcoming list, and TAB is last in both.
     */
    val MelvoRiaOngoingCompetitionListSectionType =
        arrayListOf(
            CompetitionListSectionType.ENDING_THIS_WEEK,
            CompetitionListSectionType.WELL_RANKED,
            CompetitionListSectionType.NOT_WELL_RANKED,
            CompetitionListSectionType.TAB
        )

    object GroupedCompetitionsSectionType {
        // This is an alias, not a new value: it equals
        // CompetitionDetailSectionType.COMPETITION_HEADER, so a "competition_header" string
        // matches both.
        const val COMPETITION_HEADER = CompetitionDetailSectionType.COMPETITION_HEADER
        const val TITLE = "title"
        const val WIN_CUP = "win_cup"
        const val WIN_COMPETITIONS = "win_competitions"
    }

    /**
     * This list refers to CompetitionDetailSectionType.COMPETITION_HEADER directly. Because of the
     * alias above, it holds the same string as GroupedCompetitionsSectionType.COMPETITION_HEADER.
     */
    val MelvoRiaGroupedCompetitionsSectionType =
        arrayListOf(
            CompetitionDetailSectionType.COMPETITION_HEADER,
            GroupedCompetitionsSectionType.WIN_CUP,
            GroupedCompetitionsSectionType.WIN_COMPETITIONS
        )
}

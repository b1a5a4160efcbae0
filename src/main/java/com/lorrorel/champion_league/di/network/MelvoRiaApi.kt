/*
 * Declares the app's league HTTP endpoints as a Retrofit interface. Each method posts a parameter
 * map as the JSON request body to a path under api_driver/v1/champion-league and returns an RxJava
 * 3 Observable of a typed response. The Retrofit instance that implements this interface supplies
 * the base URL, the JSON converter and the call adapter. The paths have no leading slash, so they
 * are appended to the base URL's path. Two pairs share a response type: ongoing and upcoming
 * competitions both decode to CompetitionsListResponse, and hall of fame and leaderboard both
 * decode to MelvoRiaHallOfFameResponse.
 */
package com.lorrorel.champion_league.di.network

import com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse.MelvoRiaProfilePageResponse
import com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse.MelvoRiaCompetitionDetailResponse
import com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse.CompetitionsListResponse
import com.lorrorel.champion_league.competition.melvoRiaGroupedCompetitionsResponse.MelvoRiaGroupedCompetitionsResponse
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.CityTypesResponse
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.MelvoRiaHallOfFameResponse
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.ChampionLegueHomePageResponse
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.MelvoRiaTeamDetailResponse
import com.lorrorel.champion_league.team.teamAchievementDetail.TeamAchievementDetailResponse
import com.lorrorel.core.di.network.Authenticated
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Champion League calls. Each sends the session params, with nested filters, as a JSON body and
 * gets the decoded response, so an HTTP error status comes back as an error in the stream.
 */
interface MelvoRiaApi {

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_driver/v1/champion-league/homepage")
    @Authenticated
    fun getMelvoRiaHomePageDetail(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<ChampionLegueHomePageResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_driver/v1/champion-league/profile")
    @Authenticated
    fun getChampionProfileDetail(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<MelvoRiaProfilePageResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_driver/v1/champion-league/team")
    @Authenticated
    fun getChampionTeamDetail(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<MelvoRiaTeamDetailResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_driver/v1/champion-league/team/achievements")
    @Authenticated
    fun getTeamAchievementDetail(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<TeamAchievementDetailResponse>

    /**
     * Ongoing and upcoming differ only in path; both decode into the same list response type, so
     * one parsing path can serve either.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_driver/v1/champion-league/competitions/ongoing")
    @Authenticated
    fun getOnGoingCompetitions(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<CompetitionsListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_driver/v1/champion-league/competitions/upcoming")
    @Authenticated
    fun getUpcomingCompetitions(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<CompetitionsListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_driver/v1/champion-league/competition")
    @Authenticated
    fun getCompetitionDetail(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<MelvoRiaCompetitionDetailResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_driver/v1/champion-league/competitions/template")
    @Authenticated
    fun getGroupedCompetitionsDetail(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<MelvoRiaGroupedCompetitionsResponse>

    /**
     * Hall of fame and leaderboard share MelvoRiaHallOfFameResponse, so a change to that class
     * affects both calls.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_driver/v1/champion-league/hall-of-fame")
    @Authenticated
    fun getChampionLeageHallOfFame(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<MelvoRiaHallOfFameResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_driver/v1/champion-league/leaderboard")
    @Authenticated
    fun getLeaderboard(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<MelvoRiaHallOfFameResponse>

    /**
     * Unlike the other calls, this one decodes into CityTypesResponse from the hall of fame
     * response package.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_driver/v1/champion-league/services")
    @Authenticated
    fun getFilterdServices(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<CityTypesResponse>
}

package com.solralio.data.network.clients.places

import com.solralio.data.network.response.LocationResponse
import com.solralio.data.network.response.PlaceResponse
import com.google.gson.JsonObject

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * These endpoints carry full URLs, so Retrofit ignores the configured base URL for them.
 */
internal interface PlacesService {

    @GET("https://maps.googleapis.com/maps/api/place/autocomplete/json?")
    fun findPlaces(
            @Query("input") query: String,
            @Query("key") apiKey: String,
            @Query("types") types: String,
            @Query("language") language: String
    ): Single<List<PlaceResponse>>

    /**
     * The fields default limits the details response to geometry and utc_offset.
     */
    @GET("https://maps.googleapis.com/maps/api/place/details/json?")
    fun getPlaceDetail(
            @Query("placeid") placeId: String,
            @Query("key") apiKey: String,
            @Query("fields") fields: String = "geometry,utc_offset"
    ): Single<LocationResponse>

    /**
     * Kotlin evaluates the timestamp default on every call, so each request gets the current time.
     */
    @GET("https://maps.googleapis.com/maps/api/timezone/json?")
    fun getTimeZone(
            @Query("location") string: String,
            @Query("key") apiKey: String,
            @Query("timestamp") timestamp: Long = System.currentTimeMillis() / 100
    ): Single<JsonObject>

}

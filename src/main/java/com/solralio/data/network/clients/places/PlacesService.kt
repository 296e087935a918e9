/*
 * Declares Retrofit GET calls for place autocomplete, place details and time-zone lookup, each
 * parsed from JSON into a Single. The details and time-zone calls fill extra query parameters from
 * Kotlin default arguments.
 */
package com.solralio.data.network.clients.places

import com.solralio.data.network.response.LocationResponse
import com.solralio.data.network.response.PlaceResponse
import com.google.gson.JsonObject

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * These paths are relative to the base Retrofit's URL, https://maps.googleapis.com/maps/api/ unless
 * the solralio.external.url property is set.
 */
interface PlacesService {

    @GET("place/autocomplete/json?")
    fun findPlaces(
            @Query("input") query: String,
            @Query("key") apiKey: String,
            @Query("types") types: String,
            @Query("language") language: String
    ): Single<List<PlaceResponse>>

    /**
     * fields defaults to geometry and utc_offset, which limits which details the request asks for.
     */
    @GET("place/details/json?")
    fun getPlaceDetail(
            @Query("placeid") placeId: String,
            @Query("key") apiKey: String,
            @Query("fields") fields: String = "geometry,utc_offset"
    ): Single<LocationResponse>

    /**
     * timestamp defaults to the current time in whole seconds and is evaluated on every call, so
     * 5,999 ms becomes 5. The result stays a raw JsonObject, and callers read its fields by name.
     */
    @GET("timezone/json?")
    fun getTimeZone(
            @Query("location") string: String,
            @Query("key") apiKey: String,
            @Query("timestamp") timestamp: Long = System.currentTimeMillis() / 1000
    ): Single<JsonObject>

}

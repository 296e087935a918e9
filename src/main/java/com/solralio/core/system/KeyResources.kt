/*
 * Exposes the Google Places API key as a string property.
 */
package com.solralio.core.system

interface KeyResources {

    // Google
    val googlePlacesApiKey: String

}

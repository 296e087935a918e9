package com.solralio.core.system

interface KeyResources {

    // Google
    fun getGooglePlacesApiKey(): String

}

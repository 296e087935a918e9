/*
 * Receives notice of an authorized state, flagged as implicit or not.
 */
package com.solralio.core.domain

interface UnauthrorizedStateHandler {

    fun onAuthorizedStateReceived(isImplicit: Boolean)

}

/*
 * Declares a client branch interface that has no members.
 */
package com.solralio.core.domain.client.branch

interface ClientBranchInteractor

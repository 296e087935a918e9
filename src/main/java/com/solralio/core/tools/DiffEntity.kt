/*
 * Lets an item compare itself with another for identity and for equal content.
 */
package com.solralio.core.tools

interface DiffEntity<in T> {

    fun areItemsTheSame(target: T): Boolean

    fun areContentsTheSame(target: T): Boolean

}

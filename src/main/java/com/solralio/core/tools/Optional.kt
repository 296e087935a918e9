/*
 * Serializable wrapper around a nullable value, built through the companion; empty() and of(null)
 * both give a holder whose data is null.
 */
package com.solralio.core.tools

import java.io.Serializable

class Optional<T> private constructor(val data: T?) : Serializable {

    val isEmpty: Boolean
        get() = data == null

    /**
     * The default is returned only when data is null, and it may itself be null.
     */
    fun get(default: T?): T? {
        return data ?: default
    }

    val isNotEmpty: Boolean
        get() = !isEmpty

    companion object {
        fun <T> empty(): Optional<T> {
            return Optional(null)
        }

        fun <T> of(t: T?): Optional<T> {
            return if (t == null) empty() else Optional(t)
        }
    }

}

fun <T> T.toOptional(): Optional<T> {
    return Optional.of(this)
}

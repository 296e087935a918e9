/*
 * Holds two integer version codes and a text; empty() builds a zeroed, blank-text instance.
 */
package com.solralio.core.entity

data class AppVersionEntity(
    val clientAppVersionCode: Int,
    val onwerAppVersionCode: Int,
    val text: String
) {
    companion object {

        fun empty() = AppVersionEntity(0, 0, "")

    }
}

/*
 * Holds nullable profile fields as CharSequence, so any text type can be passed in directly.
 */
package com.solralio.core.dto

data class ProfileUpdateDto(val userName: CharSequence?,
                            val email: CharSequence?,
                            val instagramNickname: CharSequence?)

/*
 * Lists the social sign-in kinds, plus an UNKNOWN value.
 */
package com.solralio.core.domain.auth

enum class SocialType {
    FACEBOOK,
    INSTAGRAM,
    UNKNOWN
}

/*
 * A style span that also carries the mentioned profile, so styled text keeps which profile each
 * mention refers to.
 */
package com.solralio.presentation.ui.common.profile.mentions

import android.text.style.StyleSpan

import com.solralio.core.entity.ProfileEntity

class ProfileMentionSpan(val profile: ProfileEntity, style: Int) : StyleSpan(style)

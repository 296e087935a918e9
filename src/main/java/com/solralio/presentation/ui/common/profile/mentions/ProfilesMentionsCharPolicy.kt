/*
 * An autocomplete character policy that starts a mention query at '@'.
 */
package com.solralio.presentation.ui.common.profile.mentions

import com.solralio.presentation.misc.autocomplete.CharPolicy

class ProfilesMentionsCharPolicy : CharPolicy('@')

/*
 * Names a notification channel by an id and a name, with value equality over both.
 */
package com.solralio.core.push

data class PushChannel(val id: String, val name: String)

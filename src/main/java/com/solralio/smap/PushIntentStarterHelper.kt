/*
 * Holds one intent action string as a shared constant.
 */
package com.solralio.smap

object PushIntentStarterHelper {
    val intentAction = "com.smap.notification.client"
}

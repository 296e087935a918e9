/*
 * Extension properties on the raw push map, shared by all handlers, for title, body and a log dump
 * of every entry.
 */
@file:JvmName("PushNotificationHandlerKt")

package com.solralio.data.push

import com.solralio.core.exceptions.PushNotificationException
import com.solralio.core.tools.Logger

/**
 * Reads "title"; when it is missing, it logs a PushNotificationException and returns "" so the
 * notification can still be built.
 */
val Map<String, String>.title: String
    get() {
        // Inside run, this is the nullable value, while this@title refers to the map.
        return this["title"].run {
            if (this == null) {
                Logger.e(PushNotificationException("Unknown title. " + this@title.printLogMessage))
                return@run ""
            }
            return@run this
        }
    }

val Map<String, String>.body: String
    get() {
        // The body comes from the "message" key, not "body".
        return this["message"].run {
            if (this == null) {
                Logger.e(PushNotificationException("Unknown message. " + this@body.printLogMessage))
                return@run ""
            }
            return@run this
        }
    }

/**
 * For {type=comment} this yields "\nPush notifications data:\t Key: type, Value:comment"; further
 * entries follow on the same line.
 */
val Map<String, String>.printLogMessage: String
    get() {
        val sb = StringBuilder()

        sb.append('\n')

        sb.append("Push notifications data:")
        for (entry in this) {
            sb.append("\t Key: ")
            sb.append(entry.key)
            sb.append(", Value:")
            sb.append(entry.value)
        }

        return sb.toString()
    }

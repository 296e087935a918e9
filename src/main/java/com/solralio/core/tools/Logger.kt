/*
 * Printers sit in one list in registration order, and every level method hands its line to each of
 * them. With none registered, a call does nothing. Forms without a tag take one from the first
 * stack frame outside the logger. The w and e forms that take only a throwable log its message, or
 * "" when it has none.
 */
package com.solralio.core.tools

import android.util.Log

/**
 * Logging facade: each line goes to every registered printer, tagged with the calling class.
 */
object Logger {

    interface Printer {
        fun log(priority: Int, tag: String, message: String, t: Throwable?)
    }

    private val printers = mutableListOf<Printer>()

    fun addPrinter(printer: Printer) {
        printers.add(printer)
    }

    fun d(msg: String) = log(Log.DEBUG, callerTag(), msg, null)

    fun d(tag: String, msg: String) = log(Log.DEBUG, tag, msg, null)

    fun i(msg: String) = log(Log.INFO, callerTag(), msg, null)

    fun w(msg: String, t: Throwable? = null) = log(Log.WARN, callerTag(), msg, t)

    fun w(t: Throwable) = log(Log.WARN, callerTag(), t.message.orEmpty(), t)

    fun e(msg: String, t: Throwable? = null) = log(Log.ERROR, callerTag(), msg, t)

    fun e(t: Throwable?) = log(Log.ERROR, callerTag(), t?.message.orEmpty(), t)

    private fun log(priority: Int, tag: String, message: String, t: Throwable?) {
        printers.forEach { it.log(priority, tag, message, t) }
    }

    /**
     * Skips frames of Logger and of this file's top-level functions, then keeps the simple class
     * name before any '$', so a frame in com.a.Foo$bar$1 tags as "Foo". With no such frame the tag
     * is "Logger".
     */
    private fun callerTag(): String =
            Throwable().stackTrace.firstOrNull { !it.className.startsWith(Logger::class.java.name) && !it.className.startsWith("com.solralio.core.tools.LoggerKt") }
                    ?.className?.substringAfterLast('.')?.substringBefore('$') ?: "Logger"
}

fun w(message: String) = Logger.w(message)

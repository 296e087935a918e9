/*
 * Property delegates whose callback fires only when an assignment changes the value by equals; the
 * one-argument form wraps the two-argument form and drops the old value.
 */
package com.solralio.core.android

import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object Delegates {

    /**
     * Like kotlin.properties.Delegates.observable, but calls back only when the new value differs from the old one.
     */
    fun <T> observableChanges(initial: T, onChange: (old: T, new: T) -> Unit): ReadWriteProperty<Any?, T> =
            object : ObservableProperty<T>(initial) {
                override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
                    // Assigning an equal value, such as a different string object with the same
                    // contents, calls nothing.
                    if (oldValue != newValue) onChange(oldValue, newValue)
                }
            }

    fun <T> observableChanges(initial: T, onChange: (new: T) -> Unit): ReadWriteProperty<Any?, T> =
            observableChanges(initial) { _: T, new: T -> onChange(new) }
}

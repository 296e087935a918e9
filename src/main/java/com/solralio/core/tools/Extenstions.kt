/*
 * Small helpers: an unsynchronized lazy delegate, a null-tolerant disposed check, byte
 * round-tripping through Java object streams, and normalisation of null or empty strings.
 */
package com.solralio.core.tools

import io.reactivex.disposables.Disposable

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Use only from one thread; concurrent first access may run the initializer more than once.
 */
fun <T> lazyNonSafety(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)

fun Disposable?.isDisposedSafe(): Boolean {
    // A null disposable counts as disposed, so there is nothing to dispose.
    return this?.isDisposed ?: true
}

fun Any.serialize(): ByteArray {
    ByteArrayOutputStream().use { out ->
        ObjectOutputStream(out).use {
            // The receiver must implement Serializable, or writeObject throws
            // NotSerializableException.
            it.writeObject(this)
            return out.toByteArray()
        }
    }
}

@Throws(IOException::class, ClassNotFoundException::class)
inline fun <reified T : Any> ByteArray.deserialize(): T {
    ByteArrayInputStream(this).use {
        ObjectInputStream(it).use {
            // Because T is reified, the cast is checked against its class, so bytes holding
            // another type throw ClassCastException here.
            return it.readObject() as T
        }
    }
}

fun String?.getOrNull(): String? {
    // Null and an empty string both become null.
    return if (this.isNullOrEmpty()) {
        null
    } else {
        this
    }
}

fun String?.nullToEmpty(): String {
    // Null and an empty string both become an empty string, the inverse of getOrNull.
    return if (this.isNullOrEmpty()) {
        ""
    } else {
        this
    }
}

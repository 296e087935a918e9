package com.solralio.core.states

/**
 * Describe states of UI after requesting data.
 * Can be
 * - [isLoading] [data] is null and [throwable] is null
 *
 * - [isSuccess] [data] is not null and [throwable] is null
 *
 * - [isError] [data] is null and [throwable] is not null
 *
 * - [isEmpty] [data] is null and [throwable] is null
 */
class UiState<T> private constructor(val isLoading: Boolean,
                                     val data: T?,
                                     val throwable: Throwable?) {

    /**
     * UiState(false) is also an empty state; the extensions send it to clear loading.
     */
    constructor(isLoading: Boolean) : this(isLoading, null, null)

    /**
     * Both data and throwable may be set here, making isSuccess and isError true at once.
     */
    constructor(data: T?, throwable: Throwable?) : this(false, data, throwable)

    constructor(data: T) : this(false, data, null)

    constructor(throwable: Throwable) : this(false, null, throwable)

    /**
     * Indicate current data call is success
     */
    val isSuccess: Boolean get() = data != null

    /**
     * Indicate current data call is error
     */
    val isError: Boolean get() = throwable != null

    /**
     * Indicate that current state is empty
     */
    val isEmpty: Boolean get() = !isLoading && !isSuccess && !isError

    override fun toString(): String =
            "UiState(isLoading=$isLoading, data=$data, throwable=$throwable)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass never equals a UiState.
        if (javaClass != other?.javaClass) return false

        other as UiState<*>

        if (isLoading != other.isLoading) return false
        if (data != other.data) return false
        if (throwable != other.throwable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isLoading.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (throwable?.hashCode() ?: 0)
        return result
    }

    /**
     * Shared empty state, used to reset a subject back to empty
     */
    companion object {
        /**
         * DataUiStateSubject matches this instance by identity, so a reset must reuse it.
         */
        @JvmStatic
        val EMPTY = UiState(null, null)
    }
}

/*
 * Holds a page of items with optional current, next and previous page numbers.
 */
package com.solralio.core.tools

data class PaginationData<out T>(
    val items: T,
    val currentPage: Optional<Int>,
    val nextPage: Optional<Int>,
    val previousPage: Optional<Int>
)

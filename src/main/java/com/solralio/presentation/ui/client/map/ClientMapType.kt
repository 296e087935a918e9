/*
 * Declares four data-free constants: MAP, LIST, SEARCH and MAP_FIRST_LAUNCH.
 */
package com.solralio.presentation.ui.client.map

enum class ClientMapType {
    MAP,
    LIST,
    SEARCH,
    MAP_FIRST_LAUNCH
}

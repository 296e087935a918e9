/*
 * Marks an item whose selected state can be both read and changed.
 */
package com.solralio.core.tools

interface Selectable {
    var isSelected: Boolean
}

/*
 * Sealed base type for QR code data; it declares no members itself.
 */
package com.solralio.core.tools

sealed class QrCodeData {
}

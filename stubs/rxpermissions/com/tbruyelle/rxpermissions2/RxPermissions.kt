// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (com.github.tbruyelle:rxpermissions, not served).
// It answers from the platform permission check and shows no request dialog.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable

class RxPermissions(private val fragment: Fragment) {

    /** Emits once: true when every permission is already granted, false otherwise. */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.fromCallable {
        val context = fragment.requireContext()
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}

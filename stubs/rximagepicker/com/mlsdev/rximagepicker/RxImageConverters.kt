// Stand-in for com.mlsdev.rximagepicker.RxImageConverters (com.mlsdev.rximagepicker:library, not served).
// Reads the Uri through the content resolver when subscribed; a null or unreadable Uri ends in onError.
package com.mlsdev.rximagepicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import io.reactivex.Observable
import java.io.File
import java.io.FileNotFoundException

object RxImageConverters {

    fun uriToFile(context: Context, uri: Uri?, file: File): Observable<File> = Observable.fromCallable {
        open(context, uri).use { source -> file.outputStream().use { source.copyTo(it) } }
        file
    }

    fun uriToBitmap(context: Context, uri: Uri): Observable<Bitmap> = Observable.fromCallable {
        open(context, uri).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("Not an image: $uri")
    }

    private fun open(context: Context, uri: Uri?) =
        context.contentResolver.openInputStream(uri ?: throw NullPointerException("uri"))
            ?: throw FileNotFoundException(uri.toString())
}

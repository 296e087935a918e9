/*
 * Declares resizing an image file within width and height bounds, emitted as a Single.
 */
package com.solralio.core.system

import io.reactivex.Single

import java.io.File

interface Converter {

    fun resizeImage(target: File, maxWidth: Int, maxHeight: Int): Single<File>

}

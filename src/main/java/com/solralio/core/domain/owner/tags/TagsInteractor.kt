/*
 * Keeps an editable tag list, changed by add, remove and reset calls and streamed by observeTags.
 * It also exposes the tags as one formatted string, both streamed and read synchronously.
 */
package com.solralio.core.domain.owner.tags

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface TagsInteractor {
    fun observeTagFormattedString(): Observable<String>
    fun getTagFormattedString(): String

    fun observeTags(): Observable<List<String>>
    fun addTag(value: String): Completable
    fun removeTag(value: String): Completable
    fun resetTags(tags: List<String>): Completable

    /**
     * Both calls accept nullable CharSequence input.
     */
    fun getTagTitles(tags: CharSequence?): Single<List<String>>
    fun getTagList(tags: CharSequence?): Single<List<String>>
}

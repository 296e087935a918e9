/*
 * Holds an in-memory tag list and a matching comma-joined display string in two replaying
 * subjects. resetTags, addTag and removeTag each emit the new list first and then rebuild the
 * string from it. That order keeps the string in step with the list. getTagList separately parses
 * a comma-separated string into trimmed entries.
 */
package com.solralio.domain.interactor.owner.tags

import com.solralio.core.domain.owner.OwnerApi
import com.solralio.core.domain.owner.tags.TagsInteractor
import com.solralio.core.persistent.LanguagePersistent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class TagsInteractorImpl @Inject constructor(
        private val ownerApi: OwnerApi,
        private val languagePersistent: LanguagePersistent) : TagsInteractor {

    /**
     * Stays without a value, so observers get nothing, until the first reset, add or remove.
     */
    private val tagsFormattedSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val tagsSubject: BehaviorSubject<List<String>> = BehaviorSubject.create()

    override fun observeTags(): Observable<List<String>> {
        return tagsSubject
    }

    /**
     * The string is rebuilt in doOnComplete, after the runnable has emitted the new list, so it
     * reflects these tags.
     */
    override fun resetTags(tags: List<String>): Completable {
        return Completable
                .fromRunnable { tagsSubject.onNext(tags) }
                .doOnComplete { tagsFormattedSubject.onNext(getTagFormattedString()) }
                .subscribeOn(Schedulers.io())
    }

    override fun observeTagFormattedString(): Observable<String> {
        return tagsFormattedSubject
    }

    /**
     * The input is trimmed, split on commas, and each piece trimmed. For example, "  a, b ,c "
     * becomes ["a","b","c"]. Empty pieces survive: "a,,b" becomes ["a","","b"]. Null or blank
     * input gives an empty list.
     */
    override fun getTagList(tags: CharSequence?): Single<List<String>> {
        return Single.create<List<String>> { subscriber ->
            if (tags.isNullOrBlank()) subscriber.onSuccess(emptyList())
            else tags!!.trim().split(',').let { array -> subscriber.onSuccess(array.map { it.trim() }) }
        }.subscribeOn(Schedulers.io()).map { it.asSequence().toList() }
    }

    override fun getTagTitles(tags: CharSequence?): Single<List<String>> {
        return getTagList(tags)
    }

    /**
     * firstOrError fails with NoSuchElementException if no list was ever set. ArrayList.remove
     * drops only the first matching entry. An absent value still re-emits an unchanged copy.
     */
    override fun removeTag(value: String): Completable {
        return tagsSubject
                .firstOrError()
                .subscribeOn(Schedulers.computation())
                .doOnSuccess {
                    with(ArrayList(it)) {
                        remove(value)
                        tagsSubject.onNext(this)
                        tagsFormattedSubject.onNext(getTagFormattedString())
                    }
                }.ignoreElement()
    }

    override fun addTag(value: String): Completable {
        return Completable
                .defer {
                    // Reading the value inside defer uses the list as it is at subscription time.
                    // With no list yet, the code starts from empty.
                    val resultTags = tagsSubject.value ?: emptyList()
                    // Duplicate or blank tags are silently skipped, and the Completable still
                    // completes. Accepted tags go to the front, so ["b"] plus "a" gives ["a","b"].
                    if (!resultTags.contains(value) && !value.isNullOrBlank()) {
                        with(resultTags.toMutableList()) {
                            add(0, value)
                            tagsSubject.onNext(this)
                            tagsFormattedSubject.onNext(getTagFormattedString())
                        }
                    }
                    return@defer Completable.complete()
                }
    }

    override fun getTagFormattedString(): String {
        // An unset or empty list yields "". For example, ["a","b"] yields "a, b".
        return if (tagsSubject.value.isNullOrEmpty()) ""
        else tagsSubject.value?.joinToString(SEP) { it } ?: ""
    }

    companion object {
        private const val SEP = ", "
    }
}

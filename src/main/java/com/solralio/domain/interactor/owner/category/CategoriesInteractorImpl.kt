/*
 * Loads categories from the owner API for the current language and keeps them in a BehaviorSubject
 * shared by every method here. getCategoryList publishes each fetched list and then streams the
 * subject, so lists later sent by selectCategory reach the same subscriber. selectCategory and
 * both selection readers work on whatever list the subject holds, so they depend on an earlier
 * load. getSelectedCategory fails with a ValidationException when nothing is selected, while
 * getSelectedCategoryId returns an empty string instead.
 */
package com.solralio.domain.interactor.owner.category

import com.solralio.core.domain.owner.OwnerApi
import com.solralio.core.domain.owner.categories.CategoriesInteractor
import com.solralio.core.entity.CategoryEntity
import com.solralio.core.exceptions.ValidationException
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.resources.SystemResources
import com.solralio.core.tools.copySelectableList
import com.solralio.core.tools.findSelectedItem

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class CategoriesInteractorImpl @Inject constructor(
    private val ownerApi: OwnerApi,
    private val languagePersistent: LanguagePersistent,
    private val systemResources: SystemResources
) : CategoriesInteractor {

    /**
     * Has no value until getCategoryList's request succeeds; each list sent replaces the previous
     * one as a whole.
     */
    private val listSubject: BehaviorSubject<List<CategoryEntity>> = BehaviorSubject.create()

    override fun getCategoryList(selectedCategory: CategoryEntity?): Observable<List<CategoryEntity>> {
        // blockingGet runs when this method is called, on the caller's thread, before subscribeOn
        // can move anything to io; !! throws if it yields null.
        return languagePersistent
            .getCurrentLanguage()
            .blockingGet()!!
            .let {
                ownerApi.getCategories(it)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess { sendUpdateEvent(it, selectedCategory) }
                    .flatMapObservable { listSubject }
            }
    }

    /**
     * Takes the held list, or waits for the first one, and sends it again through sendUpdateEvent
     * with the entity matched by ==.
     */
    override fun selectCategory(entity: CategoryEntity): Completable {
        return listSubject
            .firstElement()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { sendUpdateEvent(it, entity) }
            .ignoreElement()
    }

    /**
     * A subject with no value and a list with nothing selected both lead to the
     * ValidationException branch.
     */
    override fun getSelectedCategory(): Single<CategoryEntity> {
        return Single.create<CategoryEntity> {
            val category = listSubject.value?.findSelectedItem<CategoryEntity>()

            // Skips emitting when the subscriber has already disposed during the lookup.
            if (it.isDisposed) return@create

            if (category != null) {
                it.onSuccess(category)
            } else {
                it.onError(
                    ValidationException(
                        systemResources.getInvalidCategorySelectedMessage(),
                        "TAG_CATEGORY"
                    )
                )
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun getSelectedCategoryId(): Single<String> {
        return Single.create<String> {
            val category = listSubject.value?.findSelectedItem<CategoryEntity>()

            if (it.isDisposed) return@create

            // Both a missing list and a missing selection give an empty string.
            it.onSuccess(category?.id.orEmpty())
        }.subscribeOn(Schedulers.io())
    }

    // Publishes the list, marking the given category as selected when there is one
    private fun sendUpdateEvent(
        list: List<CategoryEntity>,
        selectedCategory: CategoryEntity?
    ) {
        // With a null selectedCategory, as in getCategoryList(null), the fetched list is published
        // unchanged.
        listSubject.onNext(
            selectedCategory?.let { selectedCategoryNotNull ->
                list.copySelectableList({ it == selectedCategoryNotNull }, { it.copy() })
            } ?: list
        )
    }

}

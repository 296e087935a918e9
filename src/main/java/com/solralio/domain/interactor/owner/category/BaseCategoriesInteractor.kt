/*
 * Keeps one shared category list in a BehaviorSubject so callers can load it, mark a selection and
 * read that selection back. getCategoryList runs the subclass's request, publishes the result and
 * then streams every later list from the subject, so selections made through selectCategory reach
 * the same subscribers. The selection readers only look at the subject's latest value, so a list
 * has to be published first.
 */
package com.solralio.domain.interactor.owner.category

import com.solralio.core.domain.owner.categories.CategoriesInteractor
import com.solralio.core.entity.CategoryEntity
import com.solralio.core.exceptions.ValidationException
import com.solralio.core.resources.SystemResources
import com.solralio.core.tools.copySelectableList
import com.solralio.core.tools.findSelectedItem

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

abstract class BaseCategoriesInteractor(
    private val systemResources: SystemResources
) : CategoriesInteractor {

    /**
     * Holds the whole current list as one value and has no value until the first load emits; every
     * list sent replaces the previous one.
     */
    protected val listSubject: BehaviorSubject<List<CategoryEntity>> = BehaviorSubject.create()

    /**
     * flatMapObservable switches to the subject after the publish in doOnSuccess, so the
     * subscriber gets the fetched list first and then each later list.
     */
    override fun getCategoryList(selectedCategory: CategoryEntity?): Observable<List<CategoryEntity>> {
        return getCategoriesApiRequest()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { sendUpdateEvent(it, selectedCategory) }
            .flatMapObservable { listSubject }
    }

    /**
     * firstElement takes the list held now, or waits for the first one if none has been published
     * yet.
     */
    override fun selectCategory(entity: CategoryEntity): Completable {
        return listSubject
            .firstElement()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { list ->
                listSubject.onNext(
                    list.copySelectableList({ it == entity }, { it.copy() })
                )
            }
            .ignoreElement()
    }

    /**
     * Reads the subject at subscription time; an empty subject and a list with nothing selected
     * both end in the ValidationException.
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

            // No list or no selection gives an empty string rather than an error, unlike
            // getSelectedCategory.
            it.onSuccess(category?.id.orEmpty())
        }.subscribeOn(Schedulers.io())
    }

    // Publishes the list, marking the given category as selected when there is one
    private fun sendUpdateEvent(
        list: List<CategoryEntity>,
        selectedCategory: CategoryEntity?
    ) {
        listSubject.onNext(
            selectedCategory?.let { selectedCategoryNotNull ->
                list.copySelectableList({ it == selectedCategoryNotNull }, { it.copy() })
            } ?: list
        )
    }

    /**
     * Called directly inside getCategoryList, so work done while building the Single runs on the
     * caller's thread; only its subscription moves to io.
     */
    protected abstract fun getCategoriesApiRequest(): Single<List<CategoryEntity>>
}

/*
 * Declares category selection as RxJava types: selectCategory records a choice, and both getters
 * read it back once as Singles.
 */
package com.solralio.core.domain.owner.categories

import com.solralio.core.entity.CategoryEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CategoriesInteractor {
    fun selectCategory(entity: CategoryEntity): Completable
    fun getSelectedCategory(): Single<CategoryEntity>
    fun getSelectedCategoryId(): Single<String>
    /**
     * selectedCategory defaults to null, so callers may omit it.
     */
    fun getCategoryList(selectedCategory: CategoryEntity? = null): Observable<List<CategoryEntity>>
}

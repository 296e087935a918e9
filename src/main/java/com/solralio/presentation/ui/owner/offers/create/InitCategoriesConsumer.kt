/*
 * Receives a loaded category list paired with an Int, adds the list to the fragment's categories
 * adapter, and never reads the Int.
 */
package com.solralio.presentation.ui.owner.offers.create

import com.solralio.core.entity.CategoryEntity
import io.reactivex.functions.Consumer

internal class InitCategoriesConsumer(private val listener: InitCategoriesTouchListener) : Consumer<Pair<List<CategoryEntity>, Int>> {
    override fun accept(t: Pair<List<CategoryEntity>, Int>) {
        listener.fragment.categoriesAdapter.run {
            addAll(emptyList())
            addAll(t.first)
        }
    }
}

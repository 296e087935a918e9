/*
 * Builds ViewModels for ViewModelProvider by looking up the requested class in a Dagger-injected
 * map of classes to providers.
 */
package com.solralio.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class DaggerViewModelFactory @Inject constructor(
    private val viewModelsMap: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact key first, else the first entry whose key is a subclass of modelClass, in map
        // iteration order.
        val viewModel: Provider<ViewModel>? =
            viewModelsMap[modelClass]
                ?: viewModelsMap.entries.firstOrNull {
                    modelClass.isAssignableFrom(it.key)
                }?.value

        requireNotNull(viewModel) { "unknown model class $modelClass" }

        return try {
            viewModel.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}

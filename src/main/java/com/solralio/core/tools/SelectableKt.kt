@file:JvmName("SelectableKt")

package com.solralio.core.tools

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Returns -1 when no item is selected; findSelectedItem returns null instead.
 */
fun <T : Selectable> Collection<T>.findSelectedIndex(): Int = indexOfFirst { it.isSelected }

fun <T : Selectable> Collection<T>.findSelectedItem(): T? = firstOrNull { it.isSelected }

/**
 * @see copyBlock use it if Selectable is mutable object for avoid changing source list
 */
fun <T : Selectable> BehaviorSubject<List<T>>.selectSelectedItem(
    condition: (T) -> Boolean,
    copyBlock: (T) -> T
): Completable = firstOrError()
    .subscribeOn(Schedulers.io())
    .doOnSuccess {
        // Every item's flag is overwritten: condition id == 2 on [1 selected, 2] emits [1
        // unselected, 2 selected]. onNext runs on the io thread.
        it
            .copySelectableList(condition, copyBlock)
            .also(this::onNext)
    }
    .ignoreElement()

/**
 * @param condition select item if true
 */
fun <T : Selectable> Collection<T>.copySelectableList(
    condition: (T) -> Boolean,
    copy: (T) -> T
): List<T> = this
    .map { selectable ->
        copy(selectable).apply { isSelected = condition(selectable) }
    }

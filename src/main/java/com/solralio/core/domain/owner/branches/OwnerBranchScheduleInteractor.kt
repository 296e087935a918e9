/*
 * Contract for editing a branch's weekly schedule. loadSchedulers seeds the state from
 * defaultItems. The mutators then change one ScheduleEntity at a time and complete without a
 * value. The current list and its formatted text are read back through the two Observables or
 * through getSelectedItems.
 */
package com.solralio.core.domain.owner.branches

import com.solralio.core.entity.ScheduleEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface OwnerBranchScheduleInteractor {

    fun loadSchedulers(defaultItems: List<ScheduleEntity>): Completable

    /**
     * Formats the given list synchronously, returning a String; observeFormatted streams such text
     * as the state changes.
     */
    fun formatList(list: List<ScheduleEntity>): String

    fun observeFormatted(): Observable<String>

    fun observeSchedulers(): Observable<List<ScheduleEntity>>

    fun toggle(value: ScheduleEntity): Completable

    /**
     * Start and end times are set from an hour-of-day and minute pair, matching a 24-hour time
     * picker.
     */
    fun setStartTime(value: ScheduleEntity, hourOfDay: Int, minute: Int): Completable

    fun setEndTime(value: ScheduleEntity, hourOfDay: Int, minute: Int): Completable

    fun setAllDayLong(value: ScheduleEntity, isAllDayLong: Boolean): Completable

    /**
     * Returns a plain list rather than a stream, for reading the current selection at save time.
     */
    fun getSelectedItems(): List<ScheduleEntity>

}

/*
 * Keeps a branch's schedule list in memory and lets callers edit it through Completables.
 * loadSchedulers fills the subject from the model. The edit methods (toggle, the time setters and
 * setAllDayLong) each take the current list once, swap one entry in a mutable copy and emit that
 * copy, so both the raw and the formatted observers see every change. firstOrError on the subject
 * waits for a value, so edits finish only after a list has been emitted. Start and end times also
 * pass through the validator before they are stored.
 */
package com.solralio.domain.interactor.owner.branches

import com.solralio.core.domain.Validator
import com.solralio.core.domain.owner.branches.OwnerBranchScheduleInteractor
import com.solralio.core.domain.owner.branches.OwnerBranchScheduleModel
import com.solralio.core.entity.ScheduleEntity
import com.solralio.core.tools.w
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class OwnerBranchScheduleInteractorImpl @Inject constructor(
    private val model: OwnerBranchScheduleModel,
    private val validator: Validator
) : OwnerBranchScheduleInteractor {

    /**
     * Replays the latest list to each new subscriber and serves as the only shared state;
     * getSelectedItems reads its current value synchronously.
     */
    internal val subject = BehaviorSubject.create<List<ScheduleEntity>>()

    override fun loadSchedulers(defaultItems: List<ScheduleEntity>): Completable {
        return model.getSchedulers()
            .doOnSuccess { result ->
                subject.onNext(
                    if (defaultItems.isNotEmpty()) {
                        // Each default replaces the first loaded entry with the same day. For
                        // example, loaded Mon, Tue with a default Tue gives Mon, default Tue. A
                        // default whose day is not loaded is dropped.
                        result.toMutableList().also {
                            defaultItems.forEach { entity ->
                                val index =
                                    it.indexOfFirst { item -> item.day == entity.day }
                                if (index != -1) it[index] = entity
                            }
                        }
                    } else {
                        result
                    }
                )
            }
            .ignoreElement()
    }

    override fun observeSchedulers(): Observable<List<ScheduleEntity>> {
        return subject
    }

    override fun observeFormatted(): Observable<String> {
        return subject.map { format(it) }
    }

    override fun toggle(value: ScheduleEntity): Completable {
        return subject
            .firstOrError()
            .subscribeOn(Schedulers.computation())
            .doOnSuccess {
                val list = it.toMutableList()
                // Matched with ==, unlike setTime, which matches by day only.
                val index = list.indexOfFirst { entity -> entity == value }
                if (index != -1) {
                    val entity = list[index]
                    // The flag is flipped on the existing object; emitting a new list instance is
                    // what notifies subscribers.
                    entity.isSelected = !entity.isSelected
                    list[index] = entity

                    subject.onNext(list)
                } else {
                    w("Schedule entity not found in array, entity = $value")
                }
            }
            .ignoreElement()
    }

    /**
     * The same converted value goes into both the start field and its copy; the third argument is
     * true for start times here and false for end times.
     */
    override fun setStartTime(value: ScheduleEntity, hourOfDay: Int, minute: Int): Completable {
        return setTime(
            value = value,
            block = {
                value.copy(
                    initialTimeStart = model.convertScheduleTime(hourOfDay, minute, true),
                    timeStartCopy = model.convertScheduleTime(hourOfDay, minute, true)
                )
            }
        )
    }

    override fun setEndTime(value: ScheduleEntity, hourOfDay: Int, minute: Int): Completable {
        return setTime(
            value = value,
            block = {
                value.copy(
                    initialTimeEnd = model.convertScheduleTime(hourOfDay, minute, false),
                    timeEndCopy = model.convertScheduleTime(hourOfDay, minute, false)
                )
            }
        )
    }

    /**
     * Returns the whole current list, selected or not, or an empty list before the first emission.
     */
    override fun getSelectedItems(): List<ScheduleEntity> {
        return subject.value ?: emptyList()
    }

    override fun setAllDayLong(value: ScheduleEntity, isAllDayLong: Boolean): Completable {
        return subject
            .firstOrError()
            .subscribeOn(Schedulers.computation())
            .doOnSuccess {
                val list = it.toMutableList()
                val index = list.indexOfFirst { entity -> entity == value }
                if (index != -1) {
                    // Edits a copy, so the entity held by the previous list is left unchanged.
                    val entity = list[index].copy()

                    entity.run {
                        isAllDayLongTurnedOn = isAllDayLong

                        // Turning on stores the current times in the copy fields and sets both
                        // initial times to 0:00. Turning off restores them only where a copy is
                        // non-null.
                        if (isAllDayLongTurnedOn) {
                            val endTime = this.initialTimeEnd
                            val startTime = this.initialTimeStart
                            timeEndCopy = endTime.copy()
                            timeStartCopy = startTime.copy()
                            initialTimeEnd = model.convertScheduleTime(0, 0, false)
                            initialTimeStart = model.convertScheduleTime(0, 0, true)
                        } else {
                            timeEndCopy?.let { initialTimeEnd = it }
                            timeStartCopy?.let { initialTimeStart = it }
                        }
                    }

                    list[index] = entity

                    subject.onNext(list)
                } else {
                    w("Schedule entity not found in array, entity = $value")
                }
            }
            .ignoreElement()
    }

    private fun setTime(
        value: ScheduleEntity,
        block: () -> ScheduleEntity
    ): Completable {
        // block() runs when setTime is called, not on subscription, so the conversion runs on the
        // caller's thread. If validation errors, the list is left unchanged.
        return validator.isValidSchedule(block())
            .subscribeOn(Schedulers.computation())
            .flatMap { entity ->
                subject
                    .firstOrError()
                    .doOnSuccess {
                        val list = it.toMutableList()
                        // Replaces by day, so the validated entity overwrites whatever that day
                        // held, even if it differs from value.
                        val index = list.indexOfFirst { v -> v.day == value.day }
                        if (index != -1) {
                            list[index] = entity
                            subject.onNext(list)

                            // Run synchronously so the all-day state is applied before completion
                            if (entity.isAllDayLong()) setAllDayLong(entity, true).blockingGet()
                        } else {
                            w("Schedule entity not found in array, entity = $value")
                        }
                    }
            }
            .ignoreElement()
    }

    override fun formatList(list: List<ScheduleEntity>): String {
        return format(list)
    }

    private fun format(list: List<ScheduleEntity>): String {
        return buildString {
            // Only selected entries are joined. For example, selected Mon and Wed with Tue
            // unselected give "Mon, Wed".
            val items = list.filter { it.isSelected }
            items.forEach {
                append(model.formatSchedule(it))
                append(SEP)
            }

            // Removes the trailing separator. The guard skips deletion when nothing was appended,
            // so an empty or all-unselected list yields "".
            if (this.length >= SEP.length) {
                delete(this.length - SEP.length, this.length)
            }
        }
    }

    companion object {
        private const val SEP = ", "
    }
}

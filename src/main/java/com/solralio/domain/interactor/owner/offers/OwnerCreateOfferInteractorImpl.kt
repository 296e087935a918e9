/*
 * Keeps the state for creating or editing an offer in BehaviorSubjects that callers observe and
 * change through the select and set methods, then turns the current values into an
 * OfferUpdateDataDto when the offer is saved. loadAllData must run first: through zipFunction it
 * fills the category, reuse policy and condition lists, either unselected for a new offer or
 * preselected from an existing one. Date pickers ask for their allowed bounds, and setDate and
 * setDatesGetting validate a range before storing it. createOffer and updateOffer validate the
 * collected state and send it through OwnerOfferApiClient on the io scheduler. Only when that call
 * succeeds do they emit an event on OffersUpdatesEventPipelines, and removeOffer does the same.
 */
package com.solralio.domain.interactor.owner.offers

import com.solralio.core.domain.Validator
import com.solralio.core.domain.owner.offers.OwnerCreateOfferInteractor
import com.solralio.core.domain.owner.offers.OwnerOfferApiClient
import com.solralio.core.dto.OfferUpdateDataDto
import com.solralio.core.entity.CategoryEntity
import com.solralio.core.entity.CategoryType
import com.solralio.core.entity.DateEntity
import com.solralio.core.entity.OfferConditionEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.ReusePolicyEntity
import com.solralio.core.entity.toDateEntityWithoutFormatting
import com.solralio.core.exceptions.ValidationCompositionException
import com.solralio.core.exceptions.ValidationException
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.pipelines.OffersUpdatesEventPipelines
import com.solralio.core.resources.OfferResources
import com.solralio.core.system.SystemData
import com.solralio.core.tools.Logger
import com.solralio.core.tools.copySelectableList
import com.solralio.core.tools.findSelectedItem
import com.solralio.core.tools.selectSelectedItem

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.rxkotlin.Singles

import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

/**
 * Holds its state per instance, so validateOfferEntity reads the values last pushed by
 * loadAllData, the select methods and the date setters on this same instance.
 */
class OwnerCreateOfferInteractorImpl @Inject constructor(
        private val offerResources: OfferResources,
        private val ownerOfferClient: OwnerOfferApiClient,
        private val offersUpdatesEventPipelines: OffersUpdatesEventPipelines,
        private val systemData: SystemData,
        private val validator: Validator,
        private val languagePersistent: LanguagePersistent
) : OwnerCreateOfferInteractor {

    /**
     * findSelectedItem on this list decides which category is validated and which name and points
     * flags are shown.
     */
    private val categoryList = BehaviorSubject.create<List<CategoryEntity>>()

    /**
     * Whether a title is required: true when no category is selected, otherwise the selected
     * category's isNameAvailable.
     */
    private val nameAvailability = BehaviorSubject.create<Boolean>()

    /**
     * Whether a points value is expected: false until a category with isNumPointsAvailable is
     * selected.
     */
    private val pointsAvailability = BehaviorSubject.create<Boolean>()

    /**
     * Has no initial value and only selectCategory emits into it, so it stays empty after
     * loadAllData until a category is picked.
     */
    private val pointsHeaderText = BehaviorSubject.create<String>()

    private val reusePolicyList = BehaviorSubject.create<List<ReusePolicyEntity>>()

    private val conditionList = BehaviorSubject.create<List<OfferConditionEntity>>()

    /**
     * Offer validity range as (start, end). It is created with (null, null), so its value is
     * always present, which validateOfferEntity relies on when it unwraps with !!.
     */
    private val dates = BehaviorSubject.createDefault<Pair<DateEntity?, DateEntity?>>(null to null)

    /**
     * A second range, edited by setDatesGetting and bounded by the offer range in the getting-date
     * methods; it is sent even for endless offers.
     */
    private val datesGetting =
            BehaviorSubject.createDefault<Pair<DateEntity?, DateEntity?>>(null to null)

    /**
     * Builds the single-use and multi-use options with the one matching isReusable selected; used
     * when an existing offer is loaded.
     */
    private fun offerReusePolicy(isReusable: Boolean = false) = listOf(
            ReusePolicyEntity(
                    title = offerResources.getCreateOfferSingleOption(),
                    isReusable = false,
                    isSelected = !isReusable
            ),
            ReusePolicyEntity(
                    title = offerResources.getCreateOfferMultipleOption(),
                    isReusable = true,
                    isSelected = isReusable
            )
    )

    /**
     * Both options start unselected, so a new offer fails validation with the action error until
     * selectReusePolicy marks one.
     */
    private fun offerReusePolicyForNewOffer(isReusable: Boolean = false) = listOf(
            ReusePolicyEntity(
                    title = offerResources.getCreateOfferSingleOption(),
                    isReusable = false,
                    isSelected = false
            ),
            ReusePolicyEntity(
                    title = offerResources.getCreateOfferMultipleOption(),
                    isReusable = true,
                    isSelected = false
            )
    )

    /**
     * Custom and automatic condition options, with the one matching isTypeAutomate selected, for
     * an existing offer.
     */
    private fun offerConditions(isTypeAutomate: Boolean = false) = listOf(
            OfferConditionEntity(
                    title = offerResources.getCreateOfferConditionCustom(),
                    typeAutomate = false,
                    isSelected = !isTypeAutomate
            ),
            OfferConditionEntity(
                    title = offerResources.getCreateOfferConditionAutomate(),
                    typeAutomate = true,
                    isSelected = isTypeAutomate
            )
    )

    /**
     * Both conditions start unselected, so a public new offer gets the conditions error until one
     * is chosen.
     */
    private fun offerConditionsForNewOffer(isTypeAutomate: Boolean = false) = listOf(
            OfferConditionEntity(
                    title = offerResources.getCreateOfferConditionCustom(),
                    typeAutomate = false,
                    isSelected = false
            ),
            OfferConditionEntity(
                    title = offerResources.getCreateOfferConditionAutomate(),
                    typeAutomate = true,
                    isSelected = false
            )
    )

    /**
     * Fills every subject as a side effect of zipFunction. For a null or blank id the result
     * completes empty; for an existing id it emits the loaded offer after the subjects are filled.
     * In both cases the work is subscribed on the io scheduler.
     */
    override fun loadAllData(offerId: String?): Maybe<OfferEntity> =
            (if (offerId.isNullOrBlank()) {
                val reusePolicyList = offerReusePolicyForNewOffer()
                val conditionList = offerConditionsForNewOffer()
                // The current language is read with blockingGet while this Single is being built,
                // so it happens on the caller's thread when loadAllData is called, not at
                // subscription.
                Singles.zip(
                        Single.just(reusePolicyList),
                        Single.just(conditionList),
                        Single.just(Pair<DateEntity?, DateEntity?>(null, null)),
                        Single.just(Pair<DateEntity?, DateEntity?>(null, null)),
                        ownerOfferClient.getOfferCategories(languagePersistent.getCurrentLanguage().blockingGet()!!),
                        zipFunction()
                ).flatMapMaybe { Maybe.empty<OfferEntity>() }
            } else {
                // Here the categories request starts only after the offer arrives, so the category
                // matching offer.categoryId can be marked selected.
                ownerOfferClient.getOfferById(offerId)
                        .flatMapMaybe { offer ->
                            Singles.zip(
                                    Single.just(offerReusePolicy(offer.reusable)),
                                    Single.just(offerConditions(offer.typeAutomate)),
                                    Single.just((offer.dateBegin?.addFormatting(true)) to (offer.dateEnd?.addFormatting(
                                            false))),
                                    Single.just((offer.dateBeginGetting?.addFormatting(true)) to (offer.dateEndGetting?.addFormatting(
                                            false))),
                                    ownerOfferClient.getOfferCategories(languagePersistent.getCurrentLanguage().blockingGet()!!)
                                            .map { categories ->
                                                categories.copySelectableList({ it.id == offer.categoryId }, { it.copy() })
                                            },
                                    zipFunction()
                            ).flatMapMaybe {
                                // The zip result is Unit and serves only to order the steps: the
                                // offer is emitted after zipFunction has filled the subjects.
                                Maybe.just(offer)
                            }
                        }

            }).subscribeOn(Schedulers.io())

    /**
     * Returns the zipper that pushes each loaded value into its subject and derives both
     * availability flags from the selected category.
     */
    private fun zipFunction(): (List<ReusePolicyEntity>, List<OfferConditionEntity>, Pair<DateEntity?, DateEntity?>, Pair<DateEntity?, DateEntity?>, List<CategoryEntity>) -> Unit {
        return { actionList, conditions, date, dateGetting, categories ->
            reusePolicyList.onNext(actionList)
            conditionList.onNext(conditions)
            categoryList.onNext(categories)
            dates.onNext(date)
            datesGetting.onNext(dateGetting)

            // True only when a category is selected and its isNumPointsAvailable is true; with
            // nothing selected, as for a new offer, the flag is false.
            pointsAvailability.onNext(categories.findSelectedItem()?.isNumPointsAvailable == true)
            // With no category selected the title counts as available, so a new offer starts with
            // name availability true.
            if (categories.findSelectedItem() == null) {
                nameAvailability.onNext(true)
            } else {
                nameAvailability.onNext(categories.findSelectedItem()?.isNameAvailable == true)
            }
        }
    }


    /**
     * A validation error becomes the Completable's error and skips both the store call and the
     * update event.
     */
    override fun createOffer(
            clientId: String?,
            branchId: String?,
            points: CharSequence?,
            text: CharSequence?,
            title: CharSequence?,
            isEndless: Boolean
    ) = validateOfferEntity(clientId, branchId, points, text, title, isEndless)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { ownerOfferClient.store(it) }
            .doOnComplete { offersUpdatesEventPipelines.sendEvent(Unit) }

    /**
     * Runs the same validation as createOffer, then passes the validated DTO together with offerId
     * to the client's update call.
     */
    override fun updateOffer(
            offerId: String,
            clientId: String?,
            branchId: String?,
            points: CharSequence?,
            text: CharSequence?,
            title: CharSequence?,
            isEndless: Boolean
    ) = validateOfferEntity(clientId, branchId, points, text, title, isEndless)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { ownerOfferClient.update(offerId, it) }
            .doOnComplete { offersUpdatesEventPipelines.sendEvent(Unit) }

    /**
     * Does no local validation and changes no subject; it makes only the client call and, once
     * that completes, sends the update event.
     */
    override fun removeOffer(offerId: String) = ownerOfferClient.removeOffer(offerId)
            .subscribeOn(Schedulers.io())
            .doOnComplete { offersUpdatesEventPipelines.sendEvent(Unit) }

    override fun observeCategory() = categoryList

    /**
     * The flags and header text are refreshed only when the selection update completes. The header
     * uses the percent message for PERCENT categories and the points message for every other type.
     */
    override fun selectCategory(entity: CategoryEntity) =
            categoryList.selectSelectedItem({ it == entity }, { it.copy() })
                    .doOnComplete {
                        nameAvailability.onNext(entity.isNameAvailable)
                        pointsAvailability.onNext(entity.isNumPointsAvailable)
                        pointsHeaderText.onNext(
                                if (entity.type == CategoryType.PERCENT) {
                                    offerResources.getPercentHeaderMessage()
                                } else {
                                    offerResources.getPointsHeaderMessage()
                                }
                        )
                    }

    override fun observeNameAvailability() = nameAvailability

    override fun observePointsAvailability() = pointsAvailability

    override fun observePointsHeaderText() = pointsHeaderText

    override fun observeConditions() = conditionList

    override fun selectCondition(entity: OfferConditionEntity) =
            conditionList.selectSelectedItem({ it == entity }, { it.copy() })

    override fun observeReusePolicy() = reusePolicyList

    override fun selectReusePolicy(entity: ReusePolicyEntity) =
            reusePolicyList.selectSelectedItem({ it == entity }, { it.copy() })

    override fun observeDates() = dates

    /**
     * Updates the offer range; the private setDate keeps the other side of the pair and validates
     * the result.
     */
    override fun setDate(
            isStartDate: Boolean,
            year: Int,
            month: Int,
            dayOfMonth: Int
    ) = setDate(dates, isStartDate, year, month, dayOfMonth)

    /**
     * Earliest allowed start: the current moment in the system time zone, converted without
     * formatting.
     */
    override fun getAvailableStartDate() =
            Single.fromCallable {
                val systemCurrentCalendar =
                        systemData.getCurrentCalendar(systemData.currentTimeZone)
                systemCurrentCalendar.toDateEntityWithoutFormatting()
            }.subscribeOn(Schedulers.io())

    /**
     * Earliest allowed end: the selected start date, or now when no start is set, computed by
     * getMinEndDate from a single read of the range.
     */
    override fun getAvailableEndDate() =
            dates.firstOrError()
                    .map { getMinEndDate(it.first) }
                    .subscribeOn(Schedulers.io())

    /**
     * Upper bound for the getting start. It expects the offer end date to be set, which is the
     * condition isDatesGettingAvailable reports.
     */
    private fun getAvailableMaxEndDate() =
            dates.firstOrError()
                    .subscribeOn(Schedulers.io())
                    .map { it.second!! }


    /////////////////////////////////////////////
    ///////////     DATES GETTING     ///////////
    ///////////////////////////////////////////

    override fun observeDatesGetting() = datesGetting

    /**
     * True only when both offer dates are set; the local dates shadows the field and holds the
     * subject's current value.
     */
    override fun isDatesGettingAvailable(): Single<Boolean> {
        return Single.fromCallable {
            val dates = dates.value
            dates != null && dates.first != null && dates.second != null
        }
                .subscribeOn(Schedulers.io())
    }

    override fun setDatesGetting(
            isStartDate: Boolean,
            year: Int,
            month: Int,
            dayOfMonth: Int
    ) = setDate(datesGetting, isStartDate, year, month, dayOfMonth)

    /**
     * Emits (min, max) for the getting start: min is the offer start, or today when it is unset;
     * max is the offer end.
     */
    override fun getAvailableStartDateGetting() =
            Singles.zip(
                    dates.firstOrError()
                            .flatMap { (startDate, _) ->
                                if (startDate == null) {
                                    getAvailableStartDate()
                                } else {
                                    Single.just(startDate)
                                }
                            },
                    getAvailableMaxEndDate()
            )

    /**
     * Emits (min, max) for the getting end. Min is the chosen getting start, or else the minimal
     * end derived from the offer start; max is the offer end, or that same fallback.
     */
    override fun getAvailableEndDateGetting(): Single<Pair<DateEntity, DateEntity>> {
        return Singles.zip(
                datesGetting.firstOrError()
                        .flatMap { (startDate, _) ->
                            if (startDate == null) {
                                getMinAvailableEndDateGetting()
                            } else {
                                Single.just(startDate)
                            }
                        },
                getMaxAvailableEndDateGetting()
        )
    }

    /**
     * Same bound as the offer's minimal end date, so an unset getting start falls back to the
     * offer start, or to now.
     */
    override fun getMinAvailableEndDateGetting() =
            getAvailableEndDate()

    // without an end date, falls back to the minimal end date for the start date
    override fun getMaxAvailableEndDateGetting() =
            dates.firstOrError()
                    .map { it.second ?: getMinEndDate(it.first) }

    /////////////////////////////////////////////

    private fun getMinEndDate(starDate: DateEntity?): DateEntity {
        // Starts from the current time, so a missing start date makes now the minimum end.
        val calendar = systemData.getCurrentCalendar(systemData.currentTimeZone)

        if (starDate != null) {
            // With a start date the minimum end is the start instant itself, not a later day. For
            // example, a start at 00:00:00.000 gives a minimum end on that same day.
            calendar.timeInMillis = starDate.dateInMillis
        }

        return calendar.toDateEntityWithoutFormatting(0)
    }


    /**
     * Reads the current pair once, replaces the start or the end, and validates only when both
     * sides are set. On a validation error doOnSuccess is skipped, so the subject keeps its old
     * pair and the error reaches the returned Completable.
     */
    private fun setDate(
            datesSubject: BehaviorSubject<Pair<DateEntity?, DateEntity?>>,
            isStartDate: Boolean,
            year: Int,
            month: Int,
            dayOfMonth: Int
    ) =
            datesSubject.firstOrError()
                    .subscribeOn(Schedulers.io())
                    .map { values ->
                        return@map if (isStartDate) {
                            createDateEntity(isStartDate, year, month, dayOfMonth) to values.second

                        } else {
                            values.first to createDateEntity(isStartDate, year, month, dayOfMonth)
                        }
                    }
                    .flatMap {
                        if (it.first != null && it.second != null) {
                            // The pair that isValidDates emits is what doOnSuccess stores, not the
                            // pair built above.
                            validator.isValidDates(it.first!!, it.second!!)
                        } else {
                            Single.just(it)
                        }
                    }
                    .doOnSuccess { datesSubject.onNext(it) }
                    .ignoreElement()

    /**
     * The month follows java.util.Calendar, so 0 is January; year, month and day are stored on the
     * entity exactly as given.
     */
    private fun createDateEntity(
            isStartDate: Boolean,
            year: Int,
            month: Int,
            dayOfMonth: Int
    ): DateEntity {
        // The Calendar starts at the current time, which is why every time field below is set
        // explicitly.
        val instance = Calendar.getInstance(languagePersistent.getCurrentLocale())
        instance.set(Calendar.YEAR, year)
        instance.set(Calendar.MONTH, month)
        instance.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // A start date takes the day's first millisecond and an end date its last. Picking the
        // same day for both therefore gives a range of one day minus one millisecond, and the end
        // day is included.
        if (isStartDate) { // reset time to 00:00:00
            instance.set(Calendar.HOUR_OF_DAY, instance.getActualMinimum(Calendar.HOUR_OF_DAY))
            instance.set(Calendar.MINUTE, instance.getActualMinimum(Calendar.MINUTE))
            instance.set(Calendar.SECOND, instance.getActualMinimum(Calendar.SECOND))
            instance.set(Calendar.MILLISECOND, instance.getActualMinimum(Calendar.MILLISECOND))
        } else {                       // set time to 23:59:59
            instance.set(Calendar.HOUR_OF_DAY, instance.getActualMaximum(Calendar.HOUR_OF_DAY))
            instance.set(Calendar.MINUTE, instance.getActualMaximum(Calendar.MINUTE))
            instance.set(Calendar.SECOND, instance.getActualMaximum(Calendar.SECOND))
            instance.set(Calendar.MILLISECOND, instance.getActualMaximum(Calendar.MILLISECOND))
        }

        // timeInMillis is read only after all fields are set, so Calendar computes the instant
        // from the final values.
        val timeInMillis = instance.timeInMillis
        val dateFormatted = if (isStartDate) {
            offerResources.getStartDateFormat(instance.time)
        } else {
            offerResources.getEndDateFormat(instance.time)
        }
        return DateEntity(
                timeInMillis,
                dateFormatted,
                year,
                month,
                dayOfMonth
        )
    }

    /**
     * Keeps dateInMillis and only redoes the display text in the current locale, for dates that
     * come from getOfferById.
     */
    private fun DateEntity.addFormatting(isStartDate: Boolean): DateEntity {
        val instance = Calendar.getInstance(languagePersistent.getCurrentLocale())
        instance.timeInMillis = dateInMillis

        val dateFormatted = if (isStartDate) {
            offerResources.getStartDateFormat(instance.time)
        } else {
            offerResources.getEndDateFormat(instance.time)
        }
        return copy(dateFormatted = dateFormatted)
    }

    /**
     * Collects independent field errors into one ValidationCompositionException. It fails at once
     * with a single ValidationException for an invalid date range and for reusable offers with the
     * automatic condition, and because those checks run first they take precedence over the
     * collected errors.
     */
    private fun validateOfferEntity(
            clientId: String?,
            branchId: String?,
            points: CharSequence?,
            text: CharSequence?,
            title: CharSequence?,
            isEndless: Boolean
    ) = Single.create<OfferUpdateDataDto> {
        val errorExceptions = ArrayList<ValidationException>()

        // Reads current subject values instead of parameters, so validation sees whatever was
        // selected last.
        val categoryEntity = categoryList.value?.findSelectedItem()

        // The title is required only when the selected category allows a name; with no category,
        // only the category error is added here.
        if (categoryEntity?.isNameAvailable == true) {
            if (title.isNullOrBlank()) {
                errorExceptions.add(
                        ValidationException(
                                offerResources.getWrongTitleMessage(),
                                "TAG_OFFER_TITLE"
                        )
                )
            }
        }

        if (categoryEntity == null) {

            errorExceptions.add(
                    ValidationException(
                            offerResources.getWrongCategoryMessage(),
                            "TAG_OFFER_CATEGORY"
                    )
            )
        }

        // toIntOrNull accepts only a plain integer: "12" gives 12, while "12.5" or " 12" give
        // null. A null points becomes the text "null", which also gives null.
        val pointsCount: Int? = points.toString().toIntOrNull()

        // A missing category also adds a points error, so an empty form reports both. A present
        // category adds this error only when it expects points and none parse.
        if (categoryEntity == null
                || (categoryEntity.isNumPointsAvailable
                        && pointsCount == null)) {
            // PERCENT categories get the percent wording under the same TAG_OFFER_POINTS tag.
            if (categoryEntity?.type == CategoryType.PERCENT) {
                errorExceptions.add(
                        ValidationException(
                                offerResources.getWrongPercentsMessage(),
                                "TAG_OFFER_POINTS"
                        )
                )
            } else {
                errorExceptions.add(
                        ValidationException(
                                offerResources.getWrongPointsCountMessage(),
                                "TAG_OFFER_POINTS"
                        )
                )
            }
        }

        // dates was created with a default pair, so its value is present.
        val (startDate, endDate) = dates.value!!
        // Endless offers skip every date check and later send null offer dates.
        if (!isEndless) {
            if (startDate != null && endDate != null) {
                // Completable.blockingGet returns the error, or null on success, which turns the
                // validator's check into an inline one on this thread.
                val validationException =
                        validator.isValidDates(startDate, endDate).ignoreElement().blockingGet()

                if (validationException != null) {
                    Logger.e(validationException)

                    // The validator's own error is logged and replaced by the general dates
                    // message, and the method stops before the action and condition checks run.
                    it.onError(
                            ValidationException(
                                    offerResources.getWrongDatesMessage()
                            )
                    )
                    return@create
                }
            } else {
                errorExceptions.add(
                        ValidationException(
                                offerResources.getWrongDateMessage(),
                                "TAG_OFFER_DATE"
                        )
                )
            }
        }

        // No selected reuse option, as for a new offer until one is chosen, adds the action error.
        val actionEntity = reusePolicyList.value?.findSelectedItem()
        if (actionEntity == null) {
            errorExceptions.add(
                    ValidationException(
                            offerResources.getWrongActionMessage(),
                            "TAG_OFFER_ACTION"
                    )
            )
        }

        val offerConditionEntity = conditionList.value?.findSelectedItem()
        // Conditions are required only when clientId is null; any non-null clientId, even an empty
        // one, skips this check.
        if (offerConditionEntity == null && clientId == null) {
            errorExceptions.add(
                    ValidationException(
                            offerResources.getWrongConditionsMessage(),
                            "TAG_OFFER_CONDITIONS"
                    )
            )
        }

        // No selection counts as single use.
        val isReusable = actionEntity?.isReusable == true
        // Getting dates are used without checks here; only setDatesGetting validated them when
        // they were set.
        val (startDateGetting, endDateGetting) = datesGetting.value!!

        // Checked before the general rule below, so a GIFT category gets its own message for the
        // same reusable plus automatic combination.
        if (categoryEntity?.type == CategoryType.GIFT
                && isReusable
                && offerConditionEntity?.typeAutomate == true) {

            it.onError(
                    ValidationException(
                            offerResources.getWrongActionIfTypeGiftMessage()
                    )
            )
            return@create
        }

        // Reusable offers cannot use the automatic condition; the message depends on whether
        // clientId is null or empty.
        if (offerConditionEntity?.typeAutomate == true && isReusable) {
            it.onError(
                    ValidationException(
                            if (clientId.isNullOrEmpty())
                                offerResources.getWrongActionIfConditionAutoMessage()
                            else
                                offerResources.getWrongActionIfConditionAutoMessageAndPrivate()
                    )
            )
            return@create
        }

        // Reached only when none of the immediate failures fired; all collected field errors are
        // then reported together.
        if (errorExceptions.isNotEmpty()) {
            it.onError(ValidationCompositionException(errorExceptions))
            return@create
        }

        // For POINTS categories the title is built from the points count and the typed title is
        // ignored. isPublic depends only on whether clientId is null. isAuto also requires the
        // automatic condition. Getting dates are sent even for endless offers.
        val offer = OfferUpdateDataDto(
                branchId = branchId,
                categoryId = categoryEntity?.id,
                title = if (categoryEntity?.type == CategoryType.POINTS) {
                    // pointsCount can be null here only for a POINTS category without
                    // isNumPointsAvailable, because any other null case has already failed above.
                    offerResources.getPointsTitle(pointsCount)
                } else title?.toString()?.trim() ?: "",
                description = if (text.isNullOrEmpty()) "" else text.toString().trim(),
                isReusable = isReusable,
                startDate = if (isEndless) null else startDate,
                endDate = if (isEndless) null else endDate,
                startDateGetting = startDateGetting,
                endDateGetting = endDateGetting,
                isPublic = clientId == null,
                numPoints = pointsCount?.toString(),
                clientId = clientId,
                isAuto = clientId.isNullOrEmpty() && offerConditionEntity?.typeAutomate == true,
                isEndless = isEndless
        )
        // numPoints comes from the parsed integer, so an input of "007" is sent as "7". isAuto
        // uses isNullOrEmpty while isPublic uses a null check, so an empty clientId gives a
        // non-public offer that can still be automatic.
        it.onSuccess(offer)
    }
}

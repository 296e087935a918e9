/*
 * Declares the offer editor's state and actions. Observable streams expose availability flags, the
 * points header, the selectable conditions, reuse policies and categories, and two separate date
 * ranges. The select and set calls change that state and return Completable. loadAllData returns
 * the stored offer for an existing id. createOffer and updateOffer submit raw form text together
 * with the isEndless flag.
 */
package com.solralio.core.domain.owner.offers

import com.solralio.core.entity.CategoryEntity
import com.solralio.core.entity.DateEntity
import com.solralio.core.entity.OfferConditionEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.ReusePolicyEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface OwnerCreateOfferInteractor {
    fun observeNameAvailability(): Observable<Boolean>
    fun observePointsHeaderText(): Observable<String>
    fun observePointsAvailability(): Observable<Boolean>
    fun observeConditions(): Observable<List<OfferConditionEntity>>
    fun observeReusePolicy(): Observable<List<ReusePolicyEntity>>
    fun observeCategory(): Observable<List<CategoryEntity>>

    /**
     * Either end of the pair may be null, so an unset start or end date is carried as null.
     */
    fun observeDates(): Observable<Pair<DateEntity?, DateEntity?>>
    fun getAvailableStartDate(): Single<DateEntity>
    fun getAvailableEndDate(): Single<DateEntity>
    /**
     * isStartDate picks which end of the range the year, month and dayOfMonth values are applied
     * to.
     */
    fun setDate(isStartDate: Boolean, year: Int, month: Int, dayOfMonth: Int): Completable

    /**
     * The methods named with Getting form a second date range alongside observeDates and setDate.
     * isDatesGettingAvailable returns a Boolean for it.
     */
    fun observeDatesGetting(): Observable<Pair<DateEntity?, DateEntity?>>
    fun getMinAvailableEndDateGetting(): Single<DateEntity>
    fun getMaxAvailableEndDateGetting(): Single<DateEntity>
    /**
     * Unlike getAvailableStartDate, these two return a pair of non-null DateEntity values rather
     * than a single date.
     */
    fun getAvailableStartDateGetting(): Single<Pair<DateEntity, DateEntity>>
    fun getAvailableEndDateGetting(): Single<Pair<DateEntity, DateEntity>>
    fun isDatesGettingAvailable(): Single<Boolean>
    fun setDatesGetting(isStartDate: Boolean, year: Int, month: Int, dayOfMonth: Int): Completable

    fun selectCondition(entity: OfferConditionEntity): Completable
    fun selectReusePolicy(entity: ReusePolicyEntity): Completable
    fun selectCategory(entity: CategoryEntity): Completable

    /**
     * offerId is nullable; the Maybe is empty for a new offer.
     */
    fun loadAllData(offerId: String?): Maybe<OfferEntity>

    fun createOffer(
        clientId: String?,
        branchId: String?,
        points: CharSequence?,
        text: CharSequence?,
        title: CharSequence?,
        isEndless: Boolean
    ): Completable

    /**
     * Same inputs as createOffer plus an offerId; points arrive as CharSequence, not a
     * number.
     */
    fun updateOffer(
        offerId: String,
        clientId: String?,
        branchId: String?,
        points: CharSequence?,
        text: CharSequence?,
        title: CharSequence?,
        isEndless: Boolean
    ): Completable

    fun removeOffer(offerId: String): Completable
}

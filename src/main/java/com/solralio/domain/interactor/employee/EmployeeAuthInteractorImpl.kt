/*
 * Guards and records employee sign-in from a QR token. checkTokenFromQrCode refuses when an
 * employee token is already stored; otherwise it validates the token on the io scheduler and saves
 * it with the EMPLOYEE type. logout clears the stored user.
 */
package com.solralio.domain.interactor.employee

import com.solralio.core.domain.employee.EmployeeAuthInteractor
import com.solralio.core.exceptions.ApiAuthException
import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.core.persistent.UserType
import com.solralio.core.resources.SystemResources

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class EmployeeAuthInteractorImpl @Inject constructor(
    private val currentUserPersistent: CurrentUserPersistent,
    private val systemResources: SystemResources
) : EmployeeAuthInteractor {


    override fun checkTokenFromQrCode(token: String): Single<String> {
        // Both conditions must hold, so a null or empty stored token, or a different user type,
        // lets a new token through.
        return if (currentUserPersistent.userType == UserType.EMPLOYEE && currentUserPersistent.authToken.orEmpty().isNotEmpty()) {
            Single.error(ApiAuthException(systemResources.getAlreadyAuthorizedMessage()))
        } else {
            checkEmployeeToken(token)
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    // Nothing is stored unless validation succeeds.
                    currentUserPersistent.authToken = it
                    currentUserPersistent.userType = UserType.EMPLOYEE
                }
        }
    }

    override fun logout(): Completable {
        return Completable.create {
            currentUserPersistent.clear()
            it.onComplete()
        }
    }

    private fun checkEmployeeToken(token: String): Single<String> {
        // An empty token fails with a bare Throwable, and any other string is emitted unchanged.
        return if (token.isEmpty()) Single.error(Throwable()) else Single.just(token)
    }
}

/*
 * Wraps the stock RxJava2 call adapter so that Retrofit calls returned as Observable, Flowable,
 * Single, Maybe or Completable report their errors through parse. The factory gets an adapter from
 * RxJava2CallAdapterFactory, built with the given scheduler, and wraps it. The wrapper keeps the
 * stock adapter's response type and replaces any error signal with parse's result. parse logs the
 * throwable. It turns an HttpException into the exception ApiErrorHandler picks for the status
 * code and JSON error body, or else into an ApiException, and passes other throwables through.
 */
package com.solralio.data.network

import android.content.res.Resources
import com.solralio.core.exceptions.ApiException
import com.solralio.core.tools.Logger
import com.solralio.data.network.errors.ApiErrorHandler
import com.google.gson.JsonParser
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxErrorHandlingCallAdapterFactory private constructor(scheduler: Scheduler, val resources: Resources) : CallAdapter.Factory() {
    private val original: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(scheduler)

    /**
     * The stock adapter is cast to Any types so that one wrapper class can serve every reactive
     * return type.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> =
            RxCallAdapterWrapper(original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>)

    inner class RxCallAdapterWrapper(private val wrapped: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {

        override fun responseType(): Type = wrapped.responseType()

        override fun adapt(call: Call<Any>): Any {
            // Each reactive type gets its own onErrorResumeNext that re-emits parse's result as an
            // error; any other adapted value is returned unchanged.
            return when (val result = wrapped.adapt(call)) {
                is Observable<*> -> (result as Observable<Any>).onErrorResumeNext { throwable: Throwable -> Observable.error<Any>(parse(throwable)) }
                is Flowable<*> -> (result as Flowable<Any>).onErrorResumeNext { throwable: Throwable -> Flowable.error<Any>(parse(throwable)) }
                is Single<*> -> (result as Single<Any>).onErrorResumeNext { throwable: Throwable -> Single.error<Any>(parse(throwable)) }
                is Maybe<*> -> (result as Maybe<Any>).onErrorResumeNext { throwable: Throwable -> Maybe.error<Any>(parse(throwable)) }
                is Completable -> result.onErrorResumeNext { throwable: Throwable -> Completable.error(parse(throwable)) }
                else -> result
            }
        }
    }

    fun parse(throwable: Throwable): Throwable {
        Logger.e(throwable)

        if (throwable is HttpException) {
            // A response with no error body skips straight to the generic ApiException below.
            throwable.response()?.errorBody()?.also { responseBody ->
                try {
                    JsonParser().parse(responseBody.string()).let { return@let it.asJsonObject }.also { jsonObject ->
                        // A body that is not a JSON object, or a failure inside the code-specific
                        // handler, is only logged, so the call falls through to the generic ApiException.
                        ApiErrorHandler.init(throwable.code()).execute(throwable, jsonObject, resources)?.let { return it }
                    }
                } catch (e: Throwable) {
                    Logger.e("Failed to parse API exception", e)
                }
            }

            // For example, a 404 whose handler returns null ends here, wrapped with the HTTP
            // message and the original exception.
            return ApiException(throwable.message(), throwable)
        }
        return throwable;
    }

    companion object {
        /**
         * The constructor is private, so this is the way to build the factory; the Resources go to
         * every ApiErrorHandler call.
         */
        fun create(scheduler: Scheduler, resources: Resources): CallAdapter.Factory =
                RxErrorHandlingCallAdapterFactory(scheduler, resources)
    }
}

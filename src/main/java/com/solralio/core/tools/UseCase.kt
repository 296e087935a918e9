/*
 * Contract for an operation that takes one parameter value and returns Result.
 */
package com.solralio.core.tools

interface UseCase<Params, out Result> {

    fun execute(params: Params): Result

}

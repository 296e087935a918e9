/*
 * Like UseCase, but execute takes two separately typed parameters.
 */
package com.solralio.core.tools

interface UseCaseBiParams<P1, P2, out Result> {

    fun execute(params1: P1, params2: P2): Result

}

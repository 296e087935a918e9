/*
 * Supplies two executors, one for fetch work and one for main-thread work.
 */
package com.solralio.core.system

import java.util.concurrent.Executor

interface AppExecutors {

    val fetchExecutor: Executor

    val mainExecutor: Executor

}

/*
 * Supplies lazily built executors: one that queues each task on the main thread, and a fixed
 * two-thread pool for fetching.
 */
package com.solralio.data.system

import android.os.Handler
import android.os.Looper
import com.solralio.core.system.AppExecutors
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject

class AppExecutorsImpl @Inject constructor() : AppExecutors {

	override val mainExecutor by lazy { MainThreadExecutor() }
	override val fetchExecutor by lazy { Executors.newFixedThreadPool(2) }

	class MainThreadExecutor : Executor {
		/**
		 * Bound to the main looper, so every posted command runs on the UI thread.
		 */
		private val handler: Handler = Handler(Looper.getMainLooper())

		override fun execute(command: Runnable) {
			handler.post(command)
		}
	}
}

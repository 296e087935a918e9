/*
 * Small component whose only job is to inject fields of PermissionDispatcherActivity from the
 * application-level graph.
 */
package com.solralio.data.di

import com.solralio.data.system.permissions.PermissionDispatcherActivity
import com.solralio.di.App
import com.solralio.di.component.ApplicationProvider
import dagger.Component

/**
 * This component has no scope, so it holds no shared instances, and every init call builds a fresh
 * one.
 */
@Component(
        dependencies = [
            ApplicationProvider::class
        ]
)
interface PermissionResultDispatcherComponent {

    fun inject(permissionDispatcherActivity: PermissionDispatcherActivity)

    object Initializer {

        // The ApplicationProvider is taken from app; the builder needs it before build() can
        // succeed.
        fun init(app: App): PermissionResultDispatcherComponent {

            return DaggerPermissionResultDispatcherComponent.builder()
                    .applicationProvider(app.applicationProvider())
                    .build()
        }
    }
}

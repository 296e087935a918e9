/*
 * Runtime-retained qualifier distinguishing the Employee binding from others of its type.
 */
package com.solralio.core.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Employee

/*
 * Combines seven provider interfaces into one type exposing all their getters.
 */
package com.solralio.di.component

interface ApplicationProvider : MainToolsProvider,
        NetworkProvider,
        DomainProvider,
        DataProvider,
        PersistentProvider,
        PipelinesProvider,
        QrProvider

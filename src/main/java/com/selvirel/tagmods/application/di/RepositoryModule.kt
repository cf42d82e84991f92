/*
 * Hilt module that builds the Repository from the remote and local data sources.
 */
package com.selvirel.tagmods.application.di

import com.selvirel.tagmods.core.local.LocalDataSource
import com.selvirel.tagmods.core.remote.RemoteDataSource
import com.selvirel.tagmods.domain.Repository
import com.selvirel.tagmods.domain.implementation.RepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * With no scope annotation, each injection creates a new RepositoryImpl over the provided
     * sources.
     */
    @Provides
    fun provideRepository(
        remoteDataSource: RemoteDataSource,
        localDataSource: LocalDataSource
    ): Repository = RepositoryImpl(remoteDataSource, localDataSource)
}

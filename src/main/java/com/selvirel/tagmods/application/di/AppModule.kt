/*
 * Hilt module for the app-wide singleton component. It builds the Retrofit Api and the Room
 * database once each, and creates the two data sources over them.
 */
package com.selvirel.tagmods.application.di

import android.content.Context
import androidx.room.Room
import com.selvirel.tagmods.application.helpers.Constants
import com.selvirel.tagmods.core.local.LocalDataSource
import com.selvirel.tagmods.core.local.contract.RoomContract
import com.selvirel.tagmods.core.local.db.AppDatabase
import com.selvirel.tagmods.core.remote.RemoteDataSource
import com.selvirel.tagmods.core.remote.service.Api
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The system property "tagmods.url" points the catalogue at another server; Constants.URL
     * otherwise.
     */
    @Provides
    @Singleton
    fun provideWebService(): Api = Retrofit.Builder()
        .baseUrl(System.getProperty("tagmods.url", Constants.URL))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(Api::class.java)

    @Provides
    @Singleton
    fun provideDataBase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, RoomContract.DB).build()

    /**
     * Not scoped: each injection gets a new LocalDataSource, all wrapping the DAO of the one
     * database.
     */
    @Provides
    fun provideLocalSource(dataBase: AppDatabase): LocalDataSource = LocalDataSource(dataBase.modDao())

    /**
     * Also unscoped; every instance shares the singleton Api.
     */
    @Provides
    fun provideRemoteSource(api: Api): RemoteDataSource = RemoteDataSource(api)
}

/*
 * Sets up Koin dependency injection when the app process starts. The module registers the
 * controller and the three view models as single instances shared app-wide, and builds the list
 * adapters fresh on each request.
 */
package com.dorsalio.holeinone

import android.app.Application
import com.dorsalio.holeinone.CONTROLLER.GolfController
import com.dorsalio.holeinone.VIEW.pages.field.ScoreListAdapter
import com.dorsalio.holeinone.VIEW.pages.field.ScoreViewModel
import com.dorsalio.holeinone.VIEW.pages.lounge.LoungeViewModel
import com.dorsalio.holeinone.VIEW.pages.lounge.NameListAdapter
import com.dorsalio.holeinone.VIEW.pages.result.RankListAdapter
import com.dorsalio.holeinone.VIEW.pages.result.RankViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.dsl.module

class HoleInOneApplication : Application() {

    val appModule = module {
        // Each get() in this module resolves the registered definition matching that constructor
        // parameter's type, and fails at resolution time if none is registered.
        single { GolfController() }

        // save LoungeViewModel as a single instance
        single { LoungeViewModel(get()) }

        // adapters get a new instance on every request
        factory { NameListAdapter(get()) }

        // ScoreViewModel
        single { ScoreViewModel(get()) }
        factory { ScoreListAdapter(get()) }

        // RankViewModel
        single { RankViewModel(get()) }
        factory { RankListAdapter(get()) }
    }

    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs before any activity, so the graph is ready when screens inject
        // from it.
        startKoin {
            // declare Android context
            androidLogger()
            // Lets definitions obtain the application Context through Koin.
            androidContext(this@HoleInOneApplication)
            // declare modules
            modules(appModule)
        }
    }
}

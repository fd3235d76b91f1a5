/*
 * Shows the splash layout, then after 800 ms on the main thread opens LoungeActivity and finishes
 * itself so that back does not return here.
 */
package com.dorsalio.holeinone.VIEW.pages

import android.content.Intent

import com.dorsalio.holeinone.R
import com.dorsalio.holeinone.VIEW.common.BaseActivity
import com.dorsalio.holeinone.VIEW.pages.lounge.LoungeActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

class SplashActivity: BaseActivity() {

    override fun contentResource(): Int = R.layout.activity_splash

    override fun viewDidLoad() {
        // The subscription sits in disposeBag, so destroying the activity before the delay ends
        // cancels the navigation.
        Observable.just(Intent(this, LoungeActivity::class.java))
            .delay(800, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { intent ->
                startActivity(intent)
                finish()
            }.addTo(disposeBag)
    }

}

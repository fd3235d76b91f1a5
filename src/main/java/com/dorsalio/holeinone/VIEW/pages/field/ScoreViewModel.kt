/*
 * Tracks which hole of the round is current and reads or writes each player's shot count for that
 * hole in the controller's user list. holeIndex is the shared cursor: init, moveNextHole and
 * movePrevHole change it and push the matching Hole into holeObservable, which is a
 * BehaviorSubject, so subscribers to hole get the current hole at once. Every shot getter and
 * setter indexes user.shots by holeIndex, so it acts on whichever hole was selected last.
 */
package com.dorsalio.holeinone.VIEW.pages.field

import androidx.lifecycle.ViewModel

import com.dorsalio.holeinone.CONTROLLER.GolfController
import com.dorsalio.holeinone.MODEL.Hole
import com.dorsalio.holeinone.MODEL.Holes
import com.dorsalio.holeinone.MODEL.User

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ScoreViewModel(val controller: GolfController) : ViewModel() {

    private var holeIndex: Int = 0
    private val holeObservable = BehaviorSubject.createDefault(Holes.holes[holeIndex])
    val hole: Observable<Hole> = holeObservable

    fun init() {
        holeIndex = 0
        holeObservable.onNext(Holes.holes[holeIndex])
    }

    fun userLength(): Int {
        return controller.users.size
    }

    fun getUser(index: Int): User {
        return controller.users[index]
    }

    fun getUserShotText(index: Int): String {
        val hole = Holes.holes[holeIndex]
        return controller.shotText(hole, getUserShot(index))
    }

    fun getUserShot(index: Int): Int? {
        val user = getUser(index)
        // Null means no shot has been entered for this hole yet, because new users start with
        // all-null shot arrays.
        return user.shots[holeIndex]
    }

    fun setUserShot(userIndex: Int, shot: Int) {
        val user = getUser(userIndex)
        user.shots[holeIndex] = shot
    }

    fun moveNextHole(): Boolean {
        // With N holes, index N-1 fails the check and returns false without emitting, so the
        // cursor never leaves the list.
        if (holeIndex + 1 >= Holes.holes.size) return false
        holeIndex += 1
        holeObservable.onNext(Holes.holes[holeIndex])
        return true
    }

    fun movePrevHole(): Boolean {
        if (holeIndex - 1 < 0) return false
        holeIndex -= 1
        holeObservable.onNext(Holes.holes[holeIndex])
        return true
    }

}

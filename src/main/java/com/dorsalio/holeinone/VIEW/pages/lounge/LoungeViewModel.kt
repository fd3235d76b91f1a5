/*
 * Manages the shared controller.users list for the lounge screen. Each change that alters the list
 * pushes the same mutable list into usersObservable, which makes NameListAdapter redraw.
 * prepareNewGame replaces every user with a copy whose shots are cleared, and it emits nothing.
 */
package com.dorsalio.holeinone.VIEW.pages.lounge

import androidx.lifecycle.ViewModel

import com.dorsalio.holeinone.CONTROLLER.GolfController
import com.dorsalio.holeinone.MODEL.Holes
import com.dorsalio.holeinone.MODEL.User
import com.dorsalio.holeinone.MODEL.getRandomName

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class LoungeViewModel(val controller: GolfController) : ViewModel() {

    val usersObservable: Subject<List<User>> = BehaviorSubject.createDefault(controller.users)

    fun usersCount(): Int {
        return controller.users.size
    }

    fun getUser(at: Int): User? {
        if (at < 0 || at >= usersCount()) return null
        return controller.users[at]
    }

    fun addNewUser(name: String) {
        // One slot per hole, all null, meaning no hole has been played yet.
        val shots: Array<Int?> = Array(size = Holes.length, init = { null })
        val user = User(name, shots)
        controller.users.add(user)
        usersObservable.onNext(controller.users)
    }

    fun clearUsers() {
        // Returning early avoids an emission, and a full list redraw, when the list is already
        // empty.
        if (controller.users.isEmpty()) return
        controller.users.clear()
        usersObservable.onNext(controller.users)
    }

    fun deleteUser(user: User) {
        val removed = controller.users.remove(user)
        if (removed) {
            usersObservable.onNext(controller.users)
        }
    }

    fun prepareNewGame() {
        // 게임이 시작되면 유저의 참가기록을 초기화시킵니다.
        val tempUsers = controller.users.map {
            User(
                it.name,
                Array(Holes.length) { null }
            )
        }
        controller.users.clear()
        controller.users.addAll(tempUsers)
    }

    fun randomName(): String {
        var name = getRandomName()
        // Draws again until the name is not already used by a listed player, so random adds never
        // create duplicates.
        while (controller.users.map { it.name }.contains(name)) {
            name = getRandomName()
        }
        return name
    }
}

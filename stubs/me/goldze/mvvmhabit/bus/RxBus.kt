// Stand-in for the event bus of an MVVM library that no registry serves: one RxJava 1 subject.
package me.goldze.mvvmhabit.bus

import rx.subjects.PublishSubject
import rx.subjects.Subject

class RxBus private constructor() {

    companion object {
        private val bus = RxBus()

        fun getDefault() = bus
    }

    val subject: Subject<Any, Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        subject.onNext(event)
    }
}

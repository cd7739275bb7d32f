// Stand-in for the event bus of an MVVM library that no registry serves: one RxJava 1 subject.
package me.goldze.mvvmhabit.d

import rx.subjects.PublishSubject
import rx.subjects.Subject

class b_2 private constructor() {

    companion object {
        private val bus = b_2()

        fun d() = bus
    }

    val subject: Subject<Any, Any> = PublishSubject.create<Any>().toSerialized()

    fun a(event: Any) {
        subject.onNext(event)
    }
}

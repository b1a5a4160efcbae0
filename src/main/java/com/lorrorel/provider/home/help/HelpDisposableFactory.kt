/*
 * Creates a new, empty CompositeDisposable on each invocation.
 */
package com.lorrorel.provider.home.help

import io.reactivex.rxjava3.disposables.CompositeDisposable

class HelpDisposableFactory: () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}

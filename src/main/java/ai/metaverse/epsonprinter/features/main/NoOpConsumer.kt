/*
 * An RxJava Consumer that discards every value it receives, null included.
 */
package ai.metaverse.epsonprinter.features.main

import io.reactivex.functions.Consumer

class NoOpConsumer : Consumer<Any> {
    override fun accept(t: Any?) = Unit
}

package ai.metaverse.epsonprinter.features.main

import unnamed.be0

class NoOpConsumer : be0<Any> {
    /**
     * Accepts any value, including null, and discards it without side effects.
     */
    override fun accept(t: Any?) = Unit
}

/*
 * Declares a Koin module that registers no definitions.
 */
package ai.metaverse.epsonprinter.di

import org.koin.dsl.module

val UtilityModule = module {
}

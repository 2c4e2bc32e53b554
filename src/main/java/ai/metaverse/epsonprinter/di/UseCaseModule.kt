package ai.metaverse.epsonprinter.di

import org.koin.dsl.module

/**
 * DI module for all use-case classes.
 */
val UseCaseModule = module {

}

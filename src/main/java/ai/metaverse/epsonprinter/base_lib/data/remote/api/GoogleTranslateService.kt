/*
 * Declares a member-less interface that TranslateRepository takes as a constructor dependency.
 */
package ai.metaverse.epsonprinter.base_lib.data.remote.api

interface GoogleTranslateService

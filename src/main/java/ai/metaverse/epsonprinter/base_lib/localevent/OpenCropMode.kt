package ai.metaverse.epsonprinter.base_lib.localevent

/**
 * event open crop image screen
 */
object OpenCropMode

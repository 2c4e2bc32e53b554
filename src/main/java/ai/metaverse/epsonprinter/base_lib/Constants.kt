/*
 * Shared constants: a network cache size in bytes (100 × 1024 = 102,400) and the base address for
 * the translation API.
 */
package ai.metaverse.epsonprinter.base_lib

const val NETWORK_CACHE = 100L * 1024L

const val GG_TRANSLATE_BASE_URL = "https://translation.googleapis.com/"

/*
 * Shared event parameter values; NONE fills in for a missing printer name.
 */
package ai.metaverse.epsonprinter.base_lib.management

const val NONE = "none"
const val SUCCESS = "success"
const val FAIL = "fail"

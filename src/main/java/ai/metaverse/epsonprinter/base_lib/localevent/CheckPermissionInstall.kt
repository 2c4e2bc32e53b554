package ai.metaverse.epsonprinter.base_lib.localevent

/**
 * check permission install để kiểm tra user có cho app quyền install app không
 */
object CheckPermissionInstall

package ai.metaverse.epsonprinter.base_lib.localevent

//Back ở Activity về Home Screen
object BackFromActivityToHome

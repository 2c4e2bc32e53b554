package ai.metaverse.epsonprinter.base_lib.localevent

//Khi vào màn hình home, khi user click +
object ActionAddPrinterAtHomeClicked

/*
 * Maps each supported printer make to its display name, the name of the print plugin it needs, and
 * the store page where that plugin is installed. The three strings are set once by the constructor
 * and read through public final fields or getters, and allValues lists the six makes in
 * declaration order.
 */
package ai.metaverse.epsonprinter.base_lib.localevent;

import org.jetbrains.annotations.NotNull;

public enum PrinterBrand {
    HP("HP", "HP", "https://play.google.com/store/apps/details?id=com.hp.android.printservice"),
    BROTHER("BROTHER", "BROTHER", "https://play.google.com/store/apps/details?id=com.brother.printservice"),
    EPSON("EPSON", "EPSON", "https://play.google.com/store/apps/details?id=com.epson.mobilephone.android.epsonprintserviceplugin"),
    CANON("CANON", "CANON", "https://play.google.com/store/apps/details?id=jp.co.canon.android.printservice.plugin"),
    /**
     * FX is the one constant whose plugin name differs from its brand name; every other constant
     * repeats its brand name.
     */
    FX("FX", "MOPRIA", "https://play.google.com/store/apps/details?id=org.mopria.printplugin"),
    LEXMARK("LEXMARK", "LEXMARK", "https://play.google.com/store/apps/details?id=com.lexmark.print.plugin");

    @NotNull
    public final String nameBrand;

    @NotNull
    public final String namePlugin;

    @NotNull
    public final String urlStore;

    /**
     * Arguments arrive as brand name, plugin name and store address, in that order.
     */
    PrinterBrand(String str, String str2, String str3) {
        this.nameBrand = str;
        this.namePlugin = str2;
        this.urlStore = str3;
    }

    @NotNull
    public final String getNameBrand() {
        return this.nameBrand;
    }

    @NotNull
    public final String getNamePlugin() {
        return this.namePlugin;
    }

    @NotNull
    public final String getUrlStore() {
        return this.urlStore;
    }

    @NotNull
    public static final PrinterBrand[] allValues() {
        return new PrinterBrand[] { HP, BROTHER, EPSON, CANON, FX, LEXMARK };
    }
}

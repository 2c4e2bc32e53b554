/*
 * Gson-mapped item inside a Printable category, holding id, name, thumbnail and url strings, lock
 * and sale flags, and per-language names built from Printable.ItemNameMultiLang.
 */
package ai.metaverse.epsonprinter.base_lib.model

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") var name: String? = "",
    @SerializedName("thumb") val thumb: String? = "",
    @SerializedName("url") val url: String? = "",
    @SerializedName("isLock")
    val isLock: Boolean? = null,
    @SerializedName("isSale")
    val isSale: Boolean? = null,
    @SerializedName("nameMultiLang")
    val nameMultiLang: List<Printable.ItemNameMultiLang> = emptyList(),
)

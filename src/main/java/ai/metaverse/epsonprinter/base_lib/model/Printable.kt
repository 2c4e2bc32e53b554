/*
 * Gson-mapped category of printable items, holding its Item list, an optional parent, a
 * sub-category flag that defaults to true, and names for each language code.
 */
package ai.metaverse.epsonprinter.base_lib.model

import com.google.gson.annotations.SerializedName

data class Printable(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("parent")
    val parent: String? = null,
    @SerializedName("isSubCategory")
    val isSubCategory: Boolean = true,
    @SerializedName("items")
    val items: List<Item> = emptyList(),
    @SerializedName("name")
    var name: String = "",
    @SerializedName("nameMultiLang")
    val nameMultiLang: List<ItemNameMultiLang> = emptyList(),
){
    /**
     * One localized name, where langCode defaults to "en" and name to an empty string.
     */
    data class ItemNameMultiLang(
        @SerializedName("langCode")
        val langCode: String="en",
        @SerializedName("name")
        val name: String=""
    )
}

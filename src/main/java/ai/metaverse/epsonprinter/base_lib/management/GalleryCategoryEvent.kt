package ai.metaverse.epsonprinter.base_lib.management

import co.solvaza.library.managers.EventInfo
import java.util.Locale

/**
 * user_status is the UserType enum name lowercased with the root locale.
 */
class GalleryCategoryEvent(
    galleryCategoryName: String,
    galleryTemplateName: String,
    userStatus: UserType
) : EventInfo(
    eventName = "gallery_category",
    params = mapOf(
        "gallery_category_name" to galleryCategoryName,
        "gallery_template_name" to galleryTemplateName,
        "user_status" to userStatus.name.lowercase(Locale.ROOT)
    )
)

/*
 * Defines the fixed set of runtime permissions the app asks for. Each one pairs a manifest
 * permission with a request code and string resource ids. For both permissions, message and
 * description point to the same text.
 */
package ai.metaverse.epsonprinter.base_lib.utils

import ai.metaverse.epsonprinter.base_lib.R
import android.Manifest

sealed class AppPermission(
    val permissionName: String,
    val requestCode: Int,
    val messageResId: Int,
    val descriptionResId: Int,
) {
    companion object {
        /**
         * Built on first access, and lists camera before storage.
         */
        val permissions: List<AppPermission> by lazy {
            listOf(CameraPermission, StoragePermission)
        }
    }

    object CameraPermission :
        AppPermission(
            permissionName = Manifest.permission.CAMERA,
            requestCode = 42,
            messageResId = R.string.permission_camera_required_text,
            descriptionResId = R.string.permission_camera_required_text
        )

    object StoragePermission :
        AppPermission(
            permissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE,
            requestCode = 44,
            messageResId = R.string.permission_storage_required_text,
            descriptionResId = R.string.permission_storage_required_text
        )

}

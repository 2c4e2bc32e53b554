package ai.metaverse.epsonprinter.extension

import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import ai.metaverse.epsonprinter.databinding.LayoutGoToSettingPermissionBinding
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/**
 * Shows the view that explains the refused permissions; its button opens this app's page in the
 * system settings, where they can be granted.
 */
fun LayoutGoToSettingPermissionBinding.showGoToSettingPermission(
    activity: Activity,
    permissions: Array<PermissionWithTextDescr>,
    requestCode: Int
) {
    root.visibility = View.VISIBLE
    tvDescr.text = permissions.joinToString("\n") { activity.getString(it.idTextRequestPermission) }
    tvSetting.setOnSingleClickListener {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivityForResult(intent, requestCode)
    }
}

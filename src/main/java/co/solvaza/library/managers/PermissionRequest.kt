package co.solvaza.library.managers

/** Posted on RxBus; the activity on screen asks for the permissions and answers [callback]. */
data class PermissionRequest(
    val permissionList: List<String>,
    val callback: (Boolean) -> Unit,
)

/*
 * Pairs an Android runtime permission name with the string resource id of the text shown when
 * requesting it, so callers can find the explanation for a permission. The companion's
 * findByPermission scans the declared constants for an exact string match and returns null when
 * none matches.
 */
package ai.metaverse.epsonprinter.extension;

import ai.metaverse.epsonprinter.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PermissionWithTextDescr {
    CAMERA(android.Manifest.permission.CAMERA, R.string.cam_permission);

    public static final Companion Companion = new Companion(null);
    public final String permission;
    public final int idTextRequestPermission;

    PermissionWithTextDescr(String permission, int idTextRequestPermission) {
        this.permission = permission;
        this.idTextRequestPermission = idTextRequestPermission;
    }

    public static final PermissionWithTextDescr[] getAll() {
        return new PermissionWithTextDescr[]{CAMERA};
    }

    public final int getIdTextRequestPermission() {
        return this.idTextRequestPermission;
    }

    public final String getPermission() {
        return this.permission;
    }

    public static final class Companion {

        /**
         * Linear search using equals over values(); with only the camera constant declared, only
         * the camera permission string gives a non-null result.
         */
        public final PermissionWithTextDescr findByPermission(String permission) {
            Intrinsics.checkNotNullParameter(permission, "permission");
            PermissionWithTextDescr[] descrs = PermissionWithTextDescr.values();
            int length = descrs.length;
            for (int i = 0; i < length; i++) {
                PermissionWithTextDescr descr = descrs[i];
                if (Intrinsics.areEqual(descr.getPermission(), permission)) {
                    return descr;
                }
            }
            return null;
        }

        public Companion() {}

        /**
         * The marker argument is ignored; the static Companion field is built through this
         * overload with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

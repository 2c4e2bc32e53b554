/*
 * Wraps a nullable Drive File with a mutable isFlagMore flag that starts false.
 */
package ai.metaverse.epsonprinter.model

import com.google.api.services.drive.model.File

class LazyLoadableFileDrive(val data:File?,var isFlagMore:Boolean = false)
{

}

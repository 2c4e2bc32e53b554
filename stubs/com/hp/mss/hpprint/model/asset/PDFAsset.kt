// Stand-in for the outside print SDK's PDF asset (com.hp.mss.hpprint is not served): the PDF file a
// print item sends to the printer.
package com.hp.mss.hpprint.model.asset

import android.net.Uri

/** Every caller passes false as the second argument; nothing here depends on it. */
class PDFAsset(internal val uri: Uri?, @Suppress("UNUSED_PARAMETER") flag: Boolean)

// Stand-in for UMP's form error (com.google.android.ump).
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)

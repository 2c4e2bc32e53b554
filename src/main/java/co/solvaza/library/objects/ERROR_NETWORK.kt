package co.solvaza.library.objects

import java.io.IOException

/** A load that failed because the device is offline; retried after a shorter wait. */
class ERROR_NETWORK : IOException("No network connection")

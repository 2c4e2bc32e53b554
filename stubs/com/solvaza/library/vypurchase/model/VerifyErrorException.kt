// Stand-in for the verification backend's error type (com.solvaza.library.vypurchase.model),
// which is not published: the backend's answer that a purchase is not valid.
package com.solvaza.library.vypurchase.model

class VerifyErrorException(val error: Throwable?) : Exception(error)

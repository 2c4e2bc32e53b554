// Stand-in for the Firestore Kotlin extension (firebase-firestore-ktx is not served): gives the
// local Firestore stand-in as Firebase.firestore.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

private val instance = FirebaseFirestore()

val Firebase.firestore: FirebaseFirestore
    get() = instance

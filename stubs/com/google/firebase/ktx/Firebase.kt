/* Stand-in for Firebase's Kotlin entry object (not served here). */
package com.google.firebase.ktx

object Firebase

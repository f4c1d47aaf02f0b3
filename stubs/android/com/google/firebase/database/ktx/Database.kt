/* Stand-in for the database extension of firebase-database-ktx, which the Maven registry does not serve:
 * Firebase.database on the Firebase object of the served firebase-common. */
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()

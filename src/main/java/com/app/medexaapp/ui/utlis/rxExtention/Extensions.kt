package com.app.medexaapp.ui.utlis.rxExtention

import android.Manifest
import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.app.medexaapp.ui.base.BaseActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/** Logs msg at debug level under this tag. */
fun String.log(msg: String) {
    Log.d(this, msg)
}

@JvmName("logWithTag")
fun log(tag: String, msg: String) = tag.log(msg)

fun String.toast(context: Context, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, this, duration).show()
}

@JvmName("toastMessage")
fun toast(message: String, context: Context, duration: Int = Toast.LENGTH_SHORT) = message.toast(context, duration)

/**
 * Asks for the fine location permission; the answer comes to the activity's
 * onRequestPermissionsResult with BaseActivity.MY_PERMISSIONS_REQUEST.
 */
fun checkPermissions(activity: Activity) {
    ActivityCompat.requestPermissions(
        activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), BaseActivity.MY_PERMISSIONS_REQUEST
    )
}

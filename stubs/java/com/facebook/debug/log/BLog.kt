// Stand-in for the glasses SDK's logging helper BLog: every call goes to android.util.Log.
package com.facebook.debug.log

import android.util.Log

object BLog {
  @JvmStatic
  @JvmOverloads
  fun d(tag: String, msg: String, tr: Throwable? = null) {
    Log.d(tag, msg, tr)
  }

  @JvmStatic
  @JvmOverloads
  fun i(tag: String, msg: String, tr: Throwable? = null) {
    Log.i(tag, msg, tr)
  }

  @JvmStatic
  @JvmOverloads
  fun w(tag: String, msg: String, tr: Throwable? = null) {
    Log.w(tag, msg, tr)
  }

  @JvmStatic
  @JvmOverloads
  fun e(tag: String, msg: String, tr: Throwable? = null) {
    Log.e(tag, msg, tr)
  }
}

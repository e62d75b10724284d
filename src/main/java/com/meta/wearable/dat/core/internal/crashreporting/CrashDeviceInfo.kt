package com.meta.wearable.dat.core.internal.crashreporting

/** The device a crash happened on, as recorded in each crash report. */
internal data class CrashDeviceInfo(
    val model: String,
    val osVersion: String,
    val arch: String,
)

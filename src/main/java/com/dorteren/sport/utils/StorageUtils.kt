/*
 * Resolves the primary shared-storage path by API level: from Android 11 it reads the primary
 * volume's directory, from Android 7 it calls the volume's getPath by reflection, and earlier it
 * uses the external storage directory. Callers must handle both null, when the volume has no
 * directory, and an empty string, when reflection fails.
 */
package com.dorteren.sport.utils

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import androidx.annotation.RequiresApi
import org.hl.libary.LibGlobals

object StorageUtils {
    @RequiresApi(Build.VERSION_CODES.N)
    private fun getPathViaReflection(): String {
        val storageManager: StorageManager = LibGlobals.getContext().getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val primaryStorageVolume = storageManager.primaryStorageVolume
        var result = ""
        try {
            val storageVolumeClazz = Class.forName("android.os.storage.StorageVolume")
            val getPath = storageVolumeClazz.getMethod("getPath")
            // Any reflection failure is printed and leaves the empty string as the result.
            result = getPath.invoke(primaryStorageVolume) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @TargetApi(Build.VERSION_CODES.R)
    private fun getPrimaryStoragePath(): String? {
        val storageManager: StorageManager = LibGlobals.getContext().getSystemService(Context.STORAGE_SERVICE) as StorageManager
        return storageManager.primaryStorageVolume.directory?.path
    }

    fun getStoragePath(): String? {
        val storagePath: String? = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                getPrimaryStoragePath()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                getPathViaReflection()
            }
            else -> {
                Environment.getExternalStorageDirectory().absolutePath
            }
        }
        return storagePath
    }
}

/*
 * Passes one required photo id string to the fullscreen room photo dialog, writing it to a Bundle
 * or SavedStateHandle under the key "roomPhotoId" and reading it back. Reading from either
 * container throws IllegalArgumentException if the key is missing or its value is null. An empty
 * string is accepted unchanged.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RoomPhotoFullscreenDialogArgs(
  val roomPhotoId: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("roomPhotoId", this.roomPhotoId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["roomPhotoId"] = this.roomPhotoId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RoomPhotoFullscreenDialogArgs {
      // Setting the class loader first lets the bundle unmarshal its contents with the loader that
      // loaded this class.
      bundle.setClassLoader(RoomPhotoFullscreenDialogArgs::class.java.classLoader)
      val __roomPhotoId : String?
      if (bundle.containsKey("roomPhotoId")) {
        __roomPhotoId = bundle.getString("roomPhotoId")
        if (__roomPhotoId == null) {
          throw IllegalArgumentException("Argument \"roomPhotoId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roomPhotoId\" is missing and does not have an android:defaultValue")
      }
      return RoomPhotoFullscreenDialogArgs(__roomPhotoId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RoomPhotoFullscreenDialogArgs {
      val __roomPhotoId : String?
      if (savedStateHandle.contains("roomPhotoId")) {
        // The key was found, but it may still map to null, which the non-null property cannot
        // accept.
        __roomPhotoId = savedStateHandle["roomPhotoId"]
        if (__roomPhotoId == null) {
          throw IllegalArgumentException("Argument \"roomPhotoId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roomPhotoId\" is missing and does not have an android:defaultValue")
      }
      return RoomPhotoFullscreenDialogArgs(__roomPhotoId)
    }
  }
}

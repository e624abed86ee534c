/*
 * Carries the arguments for the room photos dialog: a required array of photo ids, a required
 * hotel flag, and an optional selected photo id that defaults to null. Both to-methods write all
 * three keys, including a null selectedPhotoId. The from-methods treat a missing or null
 * selectedPhotoId as null, but throw IllegalArgumentException when photoIds or isHotel is missing
 * or photoIds is null. Values are passed to the constructor positionally in the order photoIds,
 * isHotel, selectedPhotoId, which differs from the order the keys are written.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RoomPhotosDialogArgs(
  val photoIds: Array<String>,
  val isHotel: Boolean,
  val selectedPhotoId: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is written even when the value is null, so on reading, containsKey is true and
    // getString returns null.
    result.putString("selectedPhotoId", this.selectedPhotoId)
    result.putStringArray("photoIds", this.photoIds)
    result.putBoolean("isHotel", this.isHotel)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["selectedPhotoId"] = this.selectedPhotoId
    result["photoIds"] = this.photoIds
    result["isHotel"] = this.isHotel
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RoomPhotosDialogArgs {
      bundle.setClassLoader(RoomPhotosDialogArgs::class.java.classLoader)
      val __selectedPhotoId : String?
      if (bundle.containsKey("selectedPhotoId")) {
        __selectedPhotoId = bundle.getString("selectedPhotoId")
      } else {
        // Only selectedPhotoId has a fallback: a missing key and a stored null both end up as
        // null.
        __selectedPhotoId = null
      }
      val __photoIds : Array<String>?
      if (bundle.containsKey("photoIds")) {
        __photoIds = bundle.getStringArray("photoIds")
        if (__photoIds == null) {
          throw IllegalArgumentException("Argument \"photoIds\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoIds\" is missing and does not have an android:defaultValue")
      }
      val __isHotel : Boolean
      // getBoolean returns false for a missing key, so presence is checked first to keep isHotel
      // required instead of silently becoming false.
      if (bundle.containsKey("isHotel")) {
        __isHotel = bundle.getBoolean("isHotel")
      } else {
        throw IllegalArgumentException("Required argument \"isHotel\" is missing and does not have an android:defaultValue")
      }
      return RoomPhotosDialogArgs(__photoIds, __isHotel, __selectedPhotoId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RoomPhotosDialogArgs {
      val __selectedPhotoId : String?
      if (savedStateHandle.contains("selectedPhotoId")) {
        __selectedPhotoId = savedStateHandle["selectedPhotoId"]
      } else {
        __selectedPhotoId = null
      }
      val __photoIds : Array<String>?
      if (savedStateHandle.contains("photoIds")) {
        __photoIds = savedStateHandle["photoIds"]
        if (__photoIds == null) {
          throw IllegalArgumentException("Argument \"photoIds\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoIds\" is missing and does not have an android:defaultValue")
      }
      // Unlike a Bundle boolean, the handle can hold null under this key, so the flag is read as
      // Boolean? and null is rejected before it reaches the non-null constructor parameter.
      val __isHotel : Boolean?
      if (savedStateHandle.contains("isHotel")) {
        __isHotel = savedStateHandle["isHotel"]
        if (__isHotel == null) {
          throw IllegalArgumentException("Argument \"isHotel\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isHotel\" is missing and does not have an android:defaultValue")
      }
      return RoomPhotosDialogArgs(__photoIds, __isHotel, __selectedPhotoId)
    }
  }
}

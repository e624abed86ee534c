/*
 * Carries the agent filter's selected agent names between screens as one required string array
 * under the key selectedAgents. toBundle and toSavedStateHandle write it out, and the matching
 * fromBundle and fromSavedStateHandle factories read it back. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so a built instance never holds a
 * null array.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class FilterAgentsFragmentArgs(
    val selectedAgents: Array<String>
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("selectedAgents", this.selectedAgents)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["selectedAgents"] = this.selectedAgents
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FilterAgentsFragmentArgs {
            // Set before any read so values in the bundle are unmarshalled with this class's
            // loader; the assignment stays on the caller's bundle afterwards.
            bundle.classLoader = FilterAgentsFragmentArgs::class.java.classLoader
            val __selectedAgents : Array<String>?
            if (bundle.containsKey("selectedAgents")) {
                __selectedAgents = bundle.getStringArray("selectedAgents")
                if (__selectedAgents == null) {
                    throw IllegalArgumentException("Argument \"selectedAgents\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAgents\" is missing and does not have an android:defaultValue")
            }
            return FilterAgentsFragmentArgs(__selectedAgents)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterAgentsFragmentArgs
                {
            val __selectedAgents : Array<String>?
            if (savedStateHandle.contains("selectedAgents")) {
                __selectedAgents = savedStateHandle["selectedAgents"]
                if (__selectedAgents == null) {
                    throw IllegalArgumentException("Argument \"selectedAgents\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAgents\" is missing and does not have an android:defaultValue")
            }
            return FilterAgentsFragmentArgs(__selectedAgents)
        }
    }

    override fun hashCode(): Int {
        // Hashes the array's contents, so two args holding equal names in the same order hash
        // alike even when they are different array objects.
        return selectedAgents.contentHashCode()
    }
}

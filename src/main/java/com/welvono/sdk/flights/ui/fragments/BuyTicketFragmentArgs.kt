/*
 * Moves the two arguments of a navigation destination, proposalId and agentName, between this data
 * class, a Bundle and a SavedStateHandle. Both arguments are required and have no defaults. Each
 * from* method therefore throws IllegalArgumentException when either key is absent or holds null,
 * and otherwise rebuilds an instance equal to the one written by the matching to* method.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both parameters are String, so swapping them at a call site or in the from* methods would
 * compile and silently exchange the proposal id with the agent name.
 */
data class BuyTicketFragmentArgs(
        val proposalId: String,
        val agentName: String,
) : NavArgs {
    /**
     * The keys written here must match the literals read in fromBundle and fromSavedStateHandle.
     */
    fun toBundle(): Bundle {
        @Suppress("DEPRECATION")
        val result = Bundle()
        result.putString("proposalId", this.proposalId)
        result.putString("agentName", this.agentName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("proposalId", this.proposalId)
        result.set("agentName", this.agentName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyTicketFragmentArgs {
            // Sets the Bundle's class loader for unparcelling before any key is read.
            bundle.classLoader = BuyTicketFragmentArgs::class.java.classLoader
            val __proposalId : String?
            if (bundle.containsKey("proposalId")) {
                __proposalId = bundle.getString("proposalId")
                if (__proposalId == null) {
                    throw IllegalArgumentException("Argument \"proposalId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"proposalId\" is missing and does not have an android:defaultValue")
            }
            val __agentName : String?
            if (bundle.containsKey("agentName")) {
                __agentName = bundle.getString("agentName")
                if (__agentName == null) {
                    throw IllegalArgumentException("Argument \"agentName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"agentName\" is missing and does not have an android:defaultValue")
            }
            return BuyTicketFragmentArgs(__proposalId, __agentName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BuyTicketFragmentArgs {
            // Applies the same presence and null checks as fromBundle, but reads the values from
            // the handle.
            val __proposalId : String?
            if (savedStateHandle.contains("proposalId")) {
                __proposalId = savedStateHandle["proposalId"]
                if (__proposalId == null) {
                    throw IllegalArgumentException("Argument \"proposalId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"proposalId\" is missing and does not have an android:defaultValue")
            }
            val __agentName : String?
            if (savedStateHandle.contains("agentName")) {
                __agentName = savedStateHandle["agentName"]
                if (__agentName == null) {
                    throw IllegalArgumentException("Argument \"agentName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"agentName\" is missing and does not have an android:defaultValue")
            }
            // The arguments are in constructor order: proposalId first, then agentName.
            return BuyTicketFragmentArgs(__proposalId, __agentName)
        }
    }
}

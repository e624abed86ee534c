/*
 * Hosts whichever navigation graph the caller picks: createIntent puts the graph resource id in an
 * extra, and onCreate reads it back and sets it on the NavHostFragment in the layout.
 */
package com.welvono.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

class TravelSdkActivity : AppCompatActivity(R.layout.ta_activity_sdk) {

    companion object {
        fun createIntent(context: Context, graphId: Int): Intent {
            return Intent(context, TravelSdkActivity::class.java)
                .putExtra(GRAPH_ID_EXTRA, graphId)
        }

        private const val GRAPH_ID_EXTRA = "graph_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra this yields 0, which is no graph resource.
        val graphId = intent.getIntExtra(GRAPH_ID_EXTRA, 0)
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .navController.setGraph(graphId)
    }
}

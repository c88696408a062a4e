package app.runnable

import app.prinovex.PrinoVexController

/** Runs after a vote: reads the saved choice back, so the panel shows the vote as stored. */
class IndexedRunnable(private val controller: PrinoVexController, private val index: Int) : Runnable {
    override fun run() {
        controller.firebaseViewModel.getSavedPollOptions(controller, controller.pollKey)
    }
}

package app.runnable

import app.prinovex.PrinoVexController

/** The live poll's vote refresh: fetches the counts now, then again every voteUpdateDuration. */
class VoteRefreshRunnable(private val controller: PrinoVexController, private val index: Int) : Runnable {
    override fun run() {
        controller.firebaseViewModel.getPollVotes(controller, controller.pollKey)
        controller.handler?.postDelayed(this, controller.voteUpdateDuration)
    }
}

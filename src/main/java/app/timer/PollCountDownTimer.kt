package app.timer

import android.os.CountDownTimer
import android.view.View
import app.prinovex.PrinoVexController

/**
 * Counts the poll's time down in the subtitle of its panels, each second. The time left is kept as
 * the controller's startOffset, which an extension of the poll adds to.
 */
class PollCountDownTimer(millis: Long, private val index: Int, private val controller: PrinoVexController) :
    CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        controller.startOffset = millisUntilFinished
        val seconds = millisUntilFinished / 1000
        show(String.format("%02d:%02d", seconds / 60, seconds % 60))
    }

    override fun onFinish() {
        controller.startOffset = 0L
        show("00:00")
    }

    private fun show(text: String) {
        for (panel in listOfNotNull(controller.pollLayout, controller.landscapeLayout)) {
            panel.subtitleText.visibility = View.VISIBLE
            panel.subtitleText.text = text
        }
    }
}

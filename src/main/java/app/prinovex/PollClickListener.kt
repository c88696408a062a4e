package app.prinovex

import android.view.View
import app.databinding.ListPanelBinding

/**
 * Clicks of the live poll panel: 0 and 1 (icon and title) open or close the portrait options list,
 * 2 and 3 the landscape one, 4 and 5 (the leaderboard toggles) open the leaderboard.
 */
class PollClickListener(private val controller: PrinoVexController, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0, 1 -> toggle(controller.pollLayout)
            2, 3 -> controller.landscapeLayout?.let { toggle(it) }
            else -> controller.firebaseViewModel.getLeaderBoardList(controller.pollKey, controller, controller.pollCount)
        }
    }

    private fun toggle(panel: ListPanelBinding) {
        val open = panel.list.visibility == View.VISIBLE
        panel.list.visibility = if (open) View.GONE else View.VISIBLE
        panel.icon.rotation = if (open) 0f else 180f
    }
}

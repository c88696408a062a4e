/*
 * Drives a live poll panel from a map-based data source through the DataCallback methods.
 * Construction sets up the leaderboard dialog and adapters, then asks FirebaseViewModel for the
 * poll, which comes back through onMapLoaded. onMapLoaded applies the poll config, keeps the
 * countdown in step and, when created_at changes, requests saved options, which arrive in
 * onListResult and rebuild the option lists. A tap on an option arrives in onPairLoaded, which
 * sends a vote and starts vote refresh; counts come back through onMapResult. Shared state such as
 * selectedOptions, parentModel, the handler/runnable pair and the timer values ties these
 * callbacks together.
 */
package app.prinovex

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListItemBinding
import app.databinding.ListPanelBinding
import app.log.PollLog
import app.mvp.view.DataCallback
import app.runnable.IndexedRunnable
import app.runnable.VoteRefreshRunnable
import app.timer.PollCountDownTimer
import com.tornevo.core.R
import com.tornevo.core.adapter.LeaderboardAdapter
import com.tornevo.core.adapter.PollOptionsAdapter
import com.tornevo.core.model.PrinoVexOptionModel
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.viewmodel.FirebaseViewModel

/**
 * Controller for a live class poll: loads the poll, handles voting, vote refresh,
 * the countdown, the option adapters and the leaderboard dialog for a portrait
 * [ListPanelBinding] and an optional landscape one.
 *
 * Implements [DataCallback] because [FirebaseViewModel.getLiveClassPoll] and
 * [FirebaseViewModel.getSavedPollOptions] deliver their results through it.
 */
class PrinoVexController(
    val activity: Activity,
    val pollKey: String,
    val firebaseViewModel: FirebaseViewModel,
    val pollLayout: ListPanelBinding,
    val landscapeLayout: ListPanelBinding?,
    val leaderboardBinding: ListItemBinding,
    val pollToggle: TextView,
    val landscapeToggle: ImageView?
) : DataCallback {

    // ── State ──
    lateinit var parentModel: HashMap<String, Any?>
    /**
     * Read from poll_config.count_poll; it is only stored in the shown code.
     */
    var pollCount = 0L
    /**
     * Holds the chosen option indices, or a single sentinel: -1 while voting is open and nothing
     * is chosen, -2 while voting is disabled.
     */
    var selectedOptions = ArrayList<Long>()
    /**
     * Copied from active_poll_data.answer; it is passed to each option model and to every
     * updateVotes call.
     */
    var correctAnswers: ArrayList<Long>? = null
    /**
     * Becomes the poll's type string in onListResult; any value other than "single_correct" makes
     * the poll multiple choice.
     */
    var pollType = "single_correct"
    var isMultipleChoice = false
    var leaderboardEnabled = false
    var isPrivatePoll = true
    /**
     * Default, replaced by poll_config.update_vote_duration when that key is present.
     */
    var voteUpdateDuration = 5000L
    /**
     * created_at of the poll now shown; a different created_at from the server marks a new poll.
     */
    var lastCreatedAt = 0L
    /**
     * Set only by showPollView; it decides whether landscape views are shown and how wide the
     * leaderboard dialog is.
     */
    var isLandscape = false
    var hasActivePoll = false

    // Vote tracking
    var optionVotes = ArrayList<Long>()
    /**
     * Sum of all entries in optionVotes, recomputed on every onMapResult.
     */
    var totalVotes = 0L

    // Timer / refresh
    var handler: android.os.Handler? = null
    /**
     * Non-null handler and pollRunnable together mean a refresh is running; scheduleRefresh and
     * cancelPendingUpdates rely on this pair.
     */
    var pollRunnable: VoteRefreshRunnable? = null
    /**
     * Remaining time, start offset and last duration feed the countdown arithmetic in onMapLoaded.
     */
    var countDownTimer: PollCountDownTimer? = null
    var lastPollDuration = 0L
    var remainingTime = 0L
    var startOffset = 0L

    // Adapters
    lateinit var singleOptionAdapter: PollOptionsAdapter
    /**
     * Only the adapter that matches isMultipleChoice at the last setupAdapters call is created, so
     * code must branch on isMultipleChoice before using either one.
     */
    lateinit var multipleOptionAdapter: PollOptionsAdapter
    var landscapeSingleOptionAdapter: PollOptionsAdapter? = null
    /**
     * Stay null when there is no landscape layout, so every use goes through a safe call.
     */
    var landscapeMultipleOptionAdapter: PollOptionsAdapter? = null

    // Leaderboard dialog
    val leaderboardDialog = Dialog(activity, R.style.LeaderboardDialog)

    /**
     * Steps run in this order: the dialog is set up before anything can show it, and the adapters
     * exist before the poll request, because its callbacks write to them.
     */
    init {
        leaderboardDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        leaderboardDialog.setContentView(leaderboardBinding.root)
        leaderboardDialog.setCanceledOnTouchOutside(true)

        // Wire portrait leaderboard toggle
        pollToggle.setOnClickListener(PollClickListener(this, 4))
        // Wire landscape leaderboard toggle
        landscapeToggle?.setOnClickListener(PollClickListener(this, 5))

        setupAdapters()
        firebaseViewModel.getLiveClassPoll(this, pollKey)
    }

    // ════════════════════════════════════════════════════════════
    //  DataCallback implementation
    // ════════════════════════════════════════════════════════════

    override fun onMapLoaded(model: HashMap<String, Any?>?, isTimerUpdate: Boolean) {
        // A null model is ignored, and all earlier state is kept.
        if (model == null) return
        // parentModel must be set here before onListResult runs, because that method reads it;
        // getSavedPollOptions is only requested later in this method.
        this.parentModel = model

        // Unchecked casts: a value of another type under these keys throws ClassCastException
        // here.
        val activePollData = parentModel["active_poll_data"] as HashMap<String, Any?>?
        val pollConfig = parentModel["poll_config"] as HashMap<String, Any?>?

        if (pollConfig != null) {
            if (pollConfig["count_poll"] != null) {
                // Parsed through toString so that any numeric type or a numeric string is
                // accepted.
                pollCount = pollConfig["count_poll"].toString().toLong()
            }
            // A missing key hides both toggles but keeps the previous leaderboardEnabled value.
            if (pollConfig["enable_leaderboard"] == null) {
                pollToggle.visibility = View.GONE
                landscapeToggle?.visibility = View.GONE
            } else {
                leaderboardEnabled = pollConfig["enable_leaderboard"] as Boolean
                pollToggle.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
                // Outside landscape the landscape toggle is left alone; showPollView sets it once
                // landscape is entered.
                if (isLandscape) {
                    landscapeToggle?.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
                }
                // Turning the leaderboard off also closes a dialog that is already open.
                if (!leaderboardEnabled && leaderboardDialog.isShowing) {
                    leaderboardDialog.dismiss()
                }
            }

            // Only a sentinel selection is changed; a real vote is left as it is when voting opens
            // or closes.
            if (!CommonUtils.isEmpty(selectedOptions) && pollConfig["start_polling"] != null) {
                val isStartPolling = selectedOptions[0] == -1L || selectedOptions[0] == -2L
                if (isStartPolling) {
                    // "1" (case-insensitive) reopens voting with -1; any other value shows a toast
                    // and stores -2.
                    if (pollConfig["start_polling"].toString().equals("1", ignoreCase = true)) {
                        selectedOptions.clear(); selectedOptions.add(0, -1L)
                    } else {
                        Toast.makeText(activity, "Poll Voting is disabled", Toast.LENGTH_SHORT).show()
                        selectedOptions.clear(); selectedOptions.add(0, -2L)
                    }
                    if (isMultipleChoice) {
                        multipleOptionAdapter.updateSelection(selectedOptions)
                        landscapeMultipleOptionAdapter?.updateSelection(selectedOptions)
                    } else {
                        singleOptionAdapter.updateSelection(selectedOptions)
                        landscapeSingleOptionAdapter?.updateSelection(selectedOptions)
                    }
                }
            }

            // Private poll
            if (pollConfig["enable_private_poll"] != null) {
                isPrivatePoll = pollConfig["enable_private_poll"] as Boolean
                // A private poll hides results and stops refresh. A public poll starts refresh
                // only if a real vote exists; with a sentinel it stops refresh.
                if (isPrivatePoll) {
                    if (isMultipleChoice) {
                        multipleOptionAdapter.hideResults()
                        landscapeMultipleOptionAdapter?.hideResults()
                    } else {
                        singleOptionAdapter.hideResults()
                        landscapeSingleOptionAdapter?.hideResults()
                    }
                    cancelPendingUpdates()
                } else if (!CommonUtils.isEmpty(selectedOptions)) {
                    if (selectedOptions[0] != -1L && selectedOptions[0] != -2L) {
                        scheduleRefresh()
                    } else {
                        cancelPendingUpdates()
                    }
                }
            }

            if (pollConfig["update_vote_duration"] != null) {
                // Hard cast: a stored Int instead of Long throws here.
                voteUpdateDuration = pollConfig["update_vote_duration"] as Long
            }
        }

        // Active poll data / countdown
        if (activePollData != null) {
            hasActivePoll = true
            // The countdown is recomputed only when the caller marks this load as a timer update.
            if (isTimerUpdate) {
                val createdAt = activePollData["created_at"] as Long?
                val pollDuration = activePollData["poll_duration"] as Long
                // The first timer update has no earlier duration, so it gives a delta of 0 and
                // takes the created_at branch below.
                val timeDelta = if (lastPollDuration != 0L) pollDuration - lastPollDuration else 0L
                lastPollDuration = pollDuration

                PollLog.log(createdAt, pollDuration, timeDelta, lastPollDuration)

                // A longer duration extends the running timer. For example, remainingTime 30000,
                // startOffset 5000 and timeDelta 10000 give offsetDifference 25000 and a new
                // remainingTime of 15000.
                if (timeDelta > 0) {
                    val offsetDifference = remainingTime - startOffset
                    remainingTime = remainingTime - offsetDifference + timeDelta
                    PollLog.log(remainingTime, startOffset, offsetDifference)
                    countDownTimer?.cancel()
                    countDownTimer = PollCountDownTimer(remainingTime, 2, this)
                    countDownTimer!!.start()
                } else if (pollDuration > 0) {
                    // Time left is created_at plus duration minus now and offset. For example, a
                    // poll created 20000 earlier with duration 60000 and offset 0 leaves 40000.
                    remainingTime = createdAt!! + pollDuration - System.currentTimeMillis() - startOffset
                    PollLog.log(remainingTime, startOffset)
                    // Clamped so that a created_at ahead of the local clock cannot give more time
                    // than the whole duration.
                    if (remainingTime > pollDuration) remainingTime = pollDuration
                    if (remainingTime > 0) {
                        countDownTimer?.cancel()
                        countDownTimer = PollCountDownTimer(remainingTime, 2, this)
                        countDownTimer!!.start()
                    }
                } else {
                    // With no positive duration the countdown state is reset and the subtitle
                    // hidden; a running timer is not cancelled here.
                    startOffset = 0L; lastPollDuration = 0L; remainingTime = 0L
                    pollLayout.subtitleText.visibility = View.INVISIBLE
                    landscapeLayout?.subtitleText?.visibility = View.INVISIBLE
                }
            }
            // A changed created_at means a different poll, so the saved selection is fetched;
            // onListResult then records the new created_at.
            if (lastCreatedAt != activePollData["created_at"] as Long) {
                firebaseViewModel.getSavedPollOptions(this, pollKey)
            }
        } else {
            // With no active poll, all vote and timer state is cleared, refresh stops and both
            // panels are hidden.
            hasActivePoll = false
            selectedOptions = ArrayList()
            countDownTimer?.cancel()
            startOffset = 0L; lastPollDuration = 0L; remainingTime = 0L
            optionVotes = ArrayList(); totalVotes = 0L
            cancelPendingUpdates()
            landscapeLayout?.root?.visibility = View.GONE
            pollLayout.root.visibility = View.GONE
        }
    }

    /**
     * Handles a tap on an option: it updates the selection and the adapters, sends the vote and
     * starts vote refresh.
     */
    override fun onPairLoaded(optionIndex: String, optionText: String) {
        val votingOption = ArrayList<Long>()
        val votingOptionString = ArrayList<String>()
        if (isMultipleChoice) {
            // In multiple choice the selection accumulates in place of the "no vote" sentinel, but
            // votingOption holds only the option just tapped. Each updateVotes call therefore sends
            // a single option.
            selectedOptions.remove(-1L)
            selectedOptions.add(optionIndex.toLong())
            votingOption.add(optionIndex.toLong())
            votingOptionString.add(optionText)
            multipleOptionAdapter.selectedIndices = selectedOptions
            multipleOptionAdapter.notifyDataChanged()
            landscapeMultipleOptionAdapter?.selectedIndices = selectedOptions
            landscapeMultipleOptionAdapter?.notifyDataChanged()
        } else {
            // Single choice replaces any earlier selection, sentinel included, with the tapped
            // index.
            selectedOptions.clear(); selectedOptions.add(0, optionIndex.toLong())
            votingOption.add(0, optionIndex.toLong())
            votingOptionString.add(0, optionText)
            // Writes slot 0 in place, so the adapter's selectedIndices must already have at least
            // one entry.
            singleOptionAdapter.selectedIndices[0] = optionIndex.toLong()
            singleOptionAdapter.notifyDataChanged()
            landscapeSingleOptionAdapter?.selectedIndices?.set(0, optionIndex.toLong())
            landscapeSingleOptionAdapter?.notifyDataChanged()
        }
        // lastCreatedAt ties the vote to the poll instance now shown.
        firebaseViewModel.updateVotes(
            pollKey, votingOption, votingOptionString,
            correctAnswers, pollType, lastCreatedAt
        )
        // Starts refresh only if the poll is public and no refresh is already running.
        scheduleRefresh()
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(IndexedRunnable(this, 27), 2000L)
    }

    override fun onListLoaded(leaderBoardList: MutableList<Any?>) {
        PollLog.log()
        // Skips showing a dialog for an activity that is finishing.
        if (activity.isFinishing) return
        if (isLandscape) {
            // The dialog takes 70% of screen width in landscape and 90% in portrait; on a 2000 px
            // wide screen that is 1400 or 1800 px.
            leaderboardDialog.window!!.setLayout(
                (activity.resources.displayMetrics.widthPixels * 0.7).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            leaderboardDialog.window!!.setLayout(
                (activity.resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        leaderboardDialog.show()
        // Pads the list with nulls to ten entries, e.g. seven entries get three nulls at indices 7
        // to 9; a longer list gets an empty range and is left unchanged.
        if (leaderBoardList.size != 10) {
            for (i in leaderBoardList.size..9) leaderBoardList.add(null)
        }
        val leaderboardAdapter = LeaderboardAdapter(leaderBoardList, 3)
        // Spans 2, orientation 1 (vertical), not reversed.
        leaderboardBinding.list.layoutManager = GridLayoutManager(activity, 2, 1, false)
        leaderboardBinding.list.adapter = leaderboardAdapter
    }

    /**
     * Rebuilds vote counts from the keys option_0 to option_(totalOptions−1) and passes them to
     * the active adapters.
     */
    override fun onMapResult(model: HashMap<String, Any?>?) {
        if (model == null) return
        try {
            // Counts are reset first. If a key is missing, its "null" text fails to parse and the
            // catch leaves only the entries read so far. For example, option_0=3 and option_1=5
            // give totalVotes 8 and optionVotes [3, 5].
            totalVotes = 0L; optionVotes = ArrayList()
            for (i in 0 until model["totalOptions"].toString().toInt()) {
                totalVotes += model["option_$i"].toString().toLong()
                optionVotes.add(model["option_$i"].toString().toLong())
            }
            if (isMultipleChoice) {
                multipleOptionAdapter.setVotes(totalVotes, optionVotes)
                landscapeMultipleOptionAdapter?.setVotes(totalVotes, optionVotes)
            } else {
                singleOptionAdapter.setVotes(totalVotes, optionVotes)
                landscapeSingleOptionAdapter?.setVotes(totalVotes, optionVotes)
            }
        } catch (e: Exception) {
            PollLog.log()
        }
    }

    /**
     * Applies a saved selection, then redraws the question and options from active_poll_data.
     */
    override fun onListResult(options: List<Long>) {
        if (!CommonUtils.isEmpty(options)) {
            // A non-empty saved selection replaces the local one and starts refresh, because the
            // user has already voted.
            selectedOptions = ArrayList(options)
            scheduleRefresh()
        }
        try {
            val activePollData = parentModel["active_poll_data"] as HashMap<String, Any?>?
            if (activePollData == null) return
            // Computed before lastCreatedAt is overwritten on the next line.
            val newPoll = lastCreatedAt != activePollData["created_at"] as Long
            PollLog.log(); lastCreatedAt = activePollData["created_at"] as Long
            pollLayout.root.visibility = View.VISIBLE
            if (isLandscape) {
                landscapeLayout?.root?.visibility = View.VISIBLE
            }
            // With no saved vote, the "open" sentinel -1 marks that nothing is chosen yet.
            if (CommonUtils.isEmpty(selectedOptions)) selectedOptions.add(-1L)
            if (activePollData["type"] != null) {
                pollType = activePollData["type"].toString()
                isMultipleChoice = activePollData["type"] != "single_correct"
            }
            // Made once the type is known, and only for a new poll: a read-back of the vote keeps the counts.
            if (newPoll) setupAdapters()
            // Portrait
            pollLayout.icon.rotation = 180f
            pollLayout.list.visibility = View.VISIBLE
            // Landscape
            landscapeLayout?.icon?.rotation = 180f
            landscapeLayout?.list?.visibility = View.VISIBLE
            // Title
            if (activePollData["question"] != null) {
                pollLayout.titleText.text = activePollData["question"].toString()
                landscapeLayout?.titleText?.text = activePollData["question"].toString()
            }
            // Options
            if (activePollData["options"] != null) {
                // Cast as a list of Long; any other element type fails later, where it is used.
                val answers = activePollData["answer"] as List<Long>?
                correctAnswers = if (answers != null) ArrayList(answers) else null

                // Build the list of PrinoVexOptionModel from the raw poll data
                val rawOptions = activePollData["options"] as List<Any?>

                val optionModels = ArrayList<PrinoVexOptionModel>()
                for (i in 0 until rawOptions.size) {
                    optionModels.add(PrinoVexOptionModel(rawOptions[i], correctAnswers))
                }
                if (!CommonUtils.isEmpty(optionModels)) {
                    if (isMultipleChoice) {
                        multipleOptionAdapter.setOptions(optionModels, selectedOptions)
                    } else {
                        singleOptionAdapter.setOptions(optionModels, selectedOptions)
                    }
                    if (landscapeLayout != null) {
                        // Span count equals option count, so all options sit in one landscape row;
                        // this replaces the 4 spans set in setupAdapters, and the empty check
                        // above avoids a span of 0.
                        landscapeLayout.list.layoutManager = GridLayoutManager(activity, optionModels.size)
                        if (isMultipleChoice) {
                            landscapeMultipleOptionAdapter?.setOptions(optionModels, selectedOptions)
                        } else {
                            landscapeSingleOptionAdapter?.setOptions(optionModels, selectedOptions)
                        }
                    }
                }
            }
            // Click listeners
            pollLayout.icon.setOnClickListener(PollClickListener(this, 0))
            // Listeners are attached again on every load; the integer tells PollClickListener
            // which view was clicked.
            pollLayout.titleText.setOnClickListener(PollClickListener(this, 1))
            if (landscapeLayout != null) {
                landscapeLayout.icon.setOnClickListener(PollClickListener(this, 2))
            }
            if (landscapeLayout != null) {
                landscapeLayout.titleText.setOnClickListener(PollClickListener(this, 3))
            }
        } catch (e: Exception) {
            PollLog.log()
        }
    }

    // ════════════════════════════════════════════════════════════
    //  Internal helpers
    // ════════════════════════════════════════════════════════════

    fun scheduleRefresh() {
        // The handler/runnable pair works as a "running" flag, so calling this again while refresh
        // runs does nothing; the first run happens right away on the calling thread.
        if (!isPrivatePoll && handler == null && pollRunnable == null) {
            handler = android.os.Handler(android.os.Looper.getMainLooper())
            pollRunnable = VoteRefreshRunnable(this, 12)
            pollRunnable!!.run()
        }
    }

    /**
     * Sets layout managers and creates only the adapter kinds that match isMultipleChoice; calling
     * it again replaces earlier adapters and their data.
     */
    fun setupAdapters() {
        pollLayout.list.layoutManager = LinearLayoutManager(activity)
        if (isMultipleChoice) {
            multipleOptionAdapter = PollOptionsAdapter(this, false, false)
            pollLayout.list.adapter = multipleOptionAdapter
        } else {
            singleOptionAdapter = PollOptionsAdapter(this, true, false)
            pollLayout.list.adapter = singleOptionAdapter
        }
        if (landscapeLayout != null) {
            // Four spans by default; onListResult later sets it to the option count.
            landscapeLayout.list.layoutManager = GridLayoutManager(activity, 4)
            if (isMultipleChoice) {
                landscapeMultipleOptionAdapter = PollOptionsAdapter(this, false, true)
                landscapeLayout.list.adapter = landscapeMultipleOptionAdapter
            } else {
                landscapeSingleOptionAdapter = PollOptionsAdapter(this, true, true)
                landscapeLayout.list.adapter = landscapeSingleOptionAdapter
            }
        }
    }

    /**
     * Marks landscape mode, then shows the landscape panel and toggle only if a poll is active and
     * the leaderboard is enabled.
     */
    fun showPollView() {
        isLandscape = true
        landscapeLayout?.root?.visibility = if (hasActivePoll) View.VISIBLE else View.GONE
        landscapeToggle?.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Drops every pending message on the handler, not just the refresh runnable.
     */
    fun cancelPendingUpdates() {
        if (handler != null && pollRunnable != null) {
            handler!!.removeCallbacks(pollRunnable!!)
            handler!!.removeCallbacksAndMessages(null)
        }
        // Clearing both fields lets a later scheduleRefresh start a new refresh.
        handler = null; pollRunnable = null
    }
}

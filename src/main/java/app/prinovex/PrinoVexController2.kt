/*
 * Drives a poll panel in a chat room and its leaderboard dialog, acting as the DataCallback the
 * view model answers. onMapLoaded keeps the poll config and asks for saved poll options.
 * onListResult restores the selection, picks a single or multiple choice adapter and fills the
 * question and options from activePollData. Taps come back through onPairLoaded, which sends the
 * vote and may start a main thread loop whose vote counts reach onMapResult. selectedOptions is
 * shared by all of these and holds real option ids or one sentinel, -1 or -2.
 */
package app.prinovex

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListItemBinding
import app.mvp.view.DataCallback
import app.views.PollViews
import com.tornevo.core.R
import com.tornevo.core.adapter.LeaderboardAdapter
import com.tornevo.core.adapter.PollOptionsAdapter
import com.tornevo.core.model.PrinoVexOptionModel
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.utils.ErrorLogger
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel

class PrinoVexController2(
    private val activity: Activity,
    private val pollViews: PollViews,
    private val binding: ListItemBinding,
    chatRoomViewModel: FolderCourseChatRoomViewModel,
    extra: String?,) : DataCallback {

    private val viewModel: FolderCourseChatRoomViewModel = chatRoomViewModel
    /**
     * setupAdapter creates only the adapter matching multipleChoice. Touching the other one, or
     * either one before onListResult has run, throws UninitializedPropertyAccessException.
     */
    private lateinit var singleOptionPollAdapter: PollOptionsAdapter
    private lateinit var multipleOptionsPollAdapter: PollOptionsAdapter
    private var answers: MutableList<Any?>? = null
    private var handler: Handler? = null
    private var pollRunnable: Runnable? = null
    private var totalVotes: Long = 0L
    /**
     * Any poll type other than single_correct sets this, and nothing sets it back to false.
     */
    private var multipleChoice: Boolean = false
    private var pollConfig: HashMap<String?, Any?>? = null
    private var pollData: HashMap<String?, Any?>? = null

    private val leaderboardDialog: Dialog

    /**
     * Holds real option ids or a single sentinel: -1 ("no vote") or -2, which applyPollConfig
     * chooses from pollStatus.
     */
    private var selectedOptions: MutableList<Any?> = ArrayList()
    private var pollType = "single_correct"
    /**
     * The runnable reads this on each repost, so a new value takes effect from the next delay.
     */
    private var updateVoteDuration: Long = 5000
    private var optionVotes: ArrayList<Long> = ArrayList()

    /**
     * Starts true, so startPolling does nothing until applyPollConfig reads enablePrivatePoll as
     * false.
     */
    private var privatePoll = true
    private var pollId = extra ?: ""
    private var pollStatus = ""

    init {
        // The dialog shows binding.root, so binding.list is the grid that onListLoaded fills.
        leaderboardDialog = Dialog(activity, R.style.LeaderboardDialog)
        leaderboardDialog.setContentView(binding.root)
    }

    override fun onListLoaded(leaderBoardList: MutableList<Any?>) {
        if (activity.isFinishing) return
        // The dialog is 90% of the screen width, so 1080 px gives 972 px.
        leaderboardDialog.window!!.setLayout((activity.resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        leaderboardDialog.show()
        // Pads the list to ten entries with nulls, so 7 entries gain 3. A list longer than ten is
        // left as it is.
        if (leaderBoardList.size != 10) {
            var i = leaderBoardList.size
            while (i < 10) {
                leaderBoardList.add(null)
                i++
            }
        }

        binding.list.layoutManager = GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false)
        binding.list.adapter = LeaderboardAdapter(leaderBoardList, 3)
    }

    /**
     * optionIndex must parse as a Long, or the NumberFormatException escapes.
     */
    override fun onPairLoaded(optionIndex: String, optionText: String) {
        val ids: MutableList<Long?> = ArrayList()
        val texts: MutableList<String?> = ArrayList()
        // ids and texts hold only the option just tapped, so updateVotes is sent that single
        // option. In multiple choice, selectedOptions keeps every tap, in place of the "no vote"
        // sentinel.
        if (multipleChoice) {
            selectedOptions.remove(-1L)
            selectedOptions.add(optionIndex.toLong())
            ids.add(optionIndex.toLong())
            texts.add(optionText)
            multipleOptionsPollAdapter.selectedIndices = selectedOptions
            multipleOptionsPollAdapter.notifyDataChanged()
        } else {
            selectedOptions.clear()
            selectedOptions.add(0, optionIndex.toLong())
            ids.add(0, optionIndex.toLong())
            texts.add(0, optionText)
            singleOptionPollAdapter.selectedIndices[0] = optionIndex.toLong()
            singleOptionPollAdapter.notifyDataChanged()
        }
        // startPolling acts only when results are public and no loop is running, so repeated taps
        // don't stack loops.
        viewModel.updateVotes(pollId, ids, texts, answers, pollType)
        startPolling()
    }

    override fun onMapLoaded(data: HashMap<String?, Any?>?, loaded: Boolean) {
        this.pollData = data
        if (this.pollData != null) {
            // If pollConfig is not a map, this throws a ClassCastException that nothing here
            // catches.
            this.pollConfig = data!!["pollConfig"] as HashMap<String?, Any?>?
            pollStatus = pollConfig?.get("pollStatus")?.toString() ?: ""
            viewModel.getSavedPollOptions(this, pollId)
        }
    }

    /**
     * Expects totalOptions plus one count under option0, option1 and so on. For totalOptions 3
     * with counts 2, 5 and 0, totalVotes becomes 7 and optionVotes becomes [2, 5, 0].
     */
    override fun onMapResult(map: HashMap<String?, Any?>?) {
        try {
            if (map != null) {
                totalVotes = 0
                optionVotes = ArrayList()
                val totalOptions = map["totalOptions"].toString().toInt()
                for (i in 0..<totalOptions) {
                    totalVotes += map["option" + i].toString().toLong()
                    optionVotes.add(map["option" + i].toString().toLong())
                }
                if (multipleChoice) {
                    multipleOptionsPollAdapter.setVotes(totalVotes, optionVotes)
                } else {
                    singleOptionPollAdapter.setVotes(totalVotes, optionVotes)
                }
            }
        } catch (e: Exception) {
            // A missing key, a non-numeric count or an adapter not yet set up ends here, and the
            // adapter keeps its last votes.
            ErrorLogger.log()
        }
    }

    /**
     * privatePoll still holds its earlier value here, true on first load. So startPolling usually
     * waits for applyPollConfig to decide.
     */
    override fun onListResult(options: MutableList<Long>) {
        if (!CommonUtils.isListEmpty(options)) {
            selectedOptions = ArrayList(options)
            startPolling()
        }
        try {
            val pollMap = pollData!!["activePollData"] as HashMap<String?, Any?>? ?: return
            ErrorLogger.log()
            // The cast must succeed. A missing or non-Long createdAt throws, and the catch skips
            // the rest of the setup.
            val createdAt = pollMap["createdAt"] as Long
            pollViews.container.visibility = View.VISIBLE
            // The "no vote" sentinel fills an empty selection, so applyPollConfig can turn it into
            // -1 or -2.
            if (CommonUtils.isListEmpty(selectedOptions)) selectedOptions.add(-1L)

            if (pollMap["type"] != null) {
                pollType = pollMap["type"].toString()
                if (pollMap["type"] != "single_correct") {
                    multipleChoice = true
                }
            }
            // The adapter is made once the poll's type is known, so a multiple choice poll gets its own.
            setupAdapter()
            pollViews.arrowView.rotation = 180f
            pollViews.recyclerView.visibility = View.VISIBLE
            if (pollMap["question"] != null) {
                pollViews.questionView.text = pollMap["question"].toString()
            }
            if (pollMap["options"] != null) {
                val answersList = pollMap["answer"] as List<Any?>?
                answers = if (answersList != null) ArrayList(answersList) else null
                // options must be a List or the cast throws. Each option model shares the same
                // answers list.
                val options = pollMap["options"] as List<Any>
                val list: MutableList<PrinoVexOptionModel> = ArrayList()
                for (i in options.indices) {
                    list.add(PrinoVexOptionModel(options[i], answers))
                }
                if (!CommonUtils.isListEmpty(list)) {
                    if (multipleChoice) {
                        multipleOptionsPollAdapter.setOptions(list, selectedOptions)
                    } else {
                        singleOptionPollAdapter.setOptions(list, selectedOptions)
                    }
                }
            }

           // Runs after the adapter has its options, because it may rewrite the adapter's
           // selection and start or stop polling.
           applyPollConfig()

            pollViews.arrowView.setOnClickListener(object : View.OnClickListener {

                override fun onClick(view: View) {
                    pollViews.container.visibility = View.GONE
                }
            })

            pollViews.questionView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Details are requested only when the first leaderboard entry is non-null. The
                    // dialog is shown either way.
                    val leaderBoardList =
                        pollData!!["pollLeaderBoardList"] as MutableList<Any?>?
                    if (!CommonUtils.isListEmpty(leaderBoardList) && leaderBoardList!![0] != null) {
                        activity.runOnUiThread {
                            viewModel.getUserDetails(this@PrinoVexController2)
                        }
                    }
                    leaderboardDialog.show()
                }
            })
        } catch (e: Exception) {
            ErrorLogger.log()
        }
    }

    private fun startPolling() {
        if (privatePoll) return
        // A handler or runnable already present means a loop is running. The first fetch runs at
        // once on the calling thread, and later ones run on the main thread.
        if (handler == null && pollRunnable == null) {
            handler = Handler(Looper.getMainLooper())
            pollRunnable = object : Runnable {
                override fun run() {
                    viewModel.getVotes(this@PrinoVexController2, pollId)
                    handler!!.postDelayed(
                        this,
                        updateVoteDuration
                    ) // Run again after delay
                }
            }
            pollRunnable!!.run() // Start immediately
        }
    }

    /**
     * Each call makes a new adapter, so the selection survives only through selectedOptions, which
     * is passed back by setOptions.
     */
    private fun setupAdapter() {
        pollViews.recyclerView.layoutManager = LinearLayoutManager(activity)
        if (multipleChoice) {
            multipleOptionsPollAdapter = PollOptionsAdapter(this, false, false)
            pollViews.recyclerView.adapter = multipleOptionsPollAdapter
        } else {
            singleOptionPollAdapter = PollOptionsAdapter(this, true, false)
            pollViews.recyclerView.adapter = singleOptionPollAdapter
        }
    }

    private fun applyPollConfig() {
        if (pollConfig == null) return

        // Only a sentinel selection is rewritten: pollStatus "1" (in any case) gives -1, and any
        // other status gives -2. Status "0" turns [-1] into [-2], while a real vote such as [3] is
        // kept.
        if (!CommonUtils.isListEmpty(selectedOptions) && pollConfig!!["pollStatus"] != null && ((selectedOptions[0] as Number).toLong() == -1L || (selectedOptions[0] as Number).toLong() == -2L)) {
            if (pollConfig!!["pollStatus"].toString().equals("1", ignoreCase = true)) {
                selectedOptions.clear()
                selectedOptions.add(0, -1L)
            } else {
                selectedOptions.clear()
                selectedOptions.add(0, -2L)
            }
            if (multipleChoice) {
                multipleOptionsPollAdapter.updateSelection(selectedOptions)
            } else {
                singleOptionPollAdapter.updateSelection(selectedOptions)
            }
        }
        if (pollConfig!!["enablePrivatePoll"] != null) {
            // The value must be a Boolean. If the key is absent, privatePoll keeps its earlier
            // value.
            privatePoll = pollConfig!!["enablePrivatePoll"] as Boolean
            if (privatePoll) {
                if (multipleChoice) {
                    multipleOptionsPollAdapter.hideResults()
                } else {
                    singleOptionPollAdapter.hideResults()
                }
                stopPolling()
            }else{
                if (!CommonUtils.isListEmpty(selectedOptions)) {
                    // Only a real vote is polled: [3] starts the loop, while [-1] or [-2] stops
                    // it.
                    if ((selectedOptions[0] as Number).toLong() != -1L && (selectedOptions[0] as Number).toLong() != -2L) {
                        startPolling()
                    }else{
                        stopPolling()
                    }
                }
            }
        }
        if (pollConfig!!["updateVoteDuration"] != null) {
            // This is set after the startPolling call above, so the first delay still uses the
            // earlier duration.
            updateVoteDuration = pollConfig!!["updateVoteDuration"] as Long
        }
    }

    /**
     * Works even when no loop is running. It clears both fields so the next startPolling builds a
     * new handler and runnable.
     */
    fun stopPolling() {
        if (handler != null && pollRunnable != null) {
            handler!!.removeCallbacks(pollRunnable!!)
            handler!!.removeCallbacksAndMessages(null)
        }
        handler = null
        pollRunnable = null
    }
}

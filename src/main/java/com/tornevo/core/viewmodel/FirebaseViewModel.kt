/*
 * Wraps Firebase Realtime Database access for live classes: chat, pinned admin messages, chat
 * switching, viewer presence, recorded comments, live doubts, quick polls with votes and a
 * leaderboard, browser screen sharing, user block status and hand-raise audio calls. Root
 * references are built once in init, and each feature either writes directly or attaches a
 * ValueEventListener whose callback forwards parsed data to a view interface. A listener is kept
 * in one nullable field per feature, so each add call replaces the stored listener and the
 * matching remove call detaches only that one. Poll voting depends on state cached by the poll
 * listener, so getLiveClassPoll must deliver data before updateVotes runs.
 */
package com.tornevo.core.viewmodel

import logging.Logger
import android.app.Application
import android.os.Handler
import android.util.ArrayMap
import app.mvp.view.AdminMessagesListener
import app.mvp.view.BrowserScreenShareListener
import listeners.ChatStatusListener
import app.mvp.view.CommentsView
import app.mvp.view.DataCallback
import app.mvp.view.HandRaiseView
import app.mvp.view.LiveDoubtView
import app.mvp.view.LiveDoubtsListener
import app.mvp.view.MessageCallback
import app.mvp.view.StatusView
import com.tornevo.core.model.FirebaseLiveDoubtModel
import com.tornevo.core.model.HandRaiseModel
import com.tornevo.core.model.LiveChatModel
import com.tornevo.core.model.LiveDoubtChatModel
import com.tornevo.core.model.PollLeaderboardModel
import com.tornevo.core.model.RecordedCommentModel
import com.tornevo.core.utils.CommonUtils
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * View model holding one DatabaseReference per feature root plus the currently attached listener
 * for each streamed feature; remove methods null the field whether or not a listener was attached,
 * so repeated removes are harmless.
 */
class FirebaseViewModel(application: Application) : CustomViewModel(application) {
    private val liveChat: DatabaseReference
    private val recordedComments: DatabaseReference
    private val adminOrPinnedChat: DatabaseReference
    private val liveUsersData: DatabaseReference
    private val liveDoubts: DatabaseReference
    private val liveClassPoll: DatabaseReference
    private val liveDoubtsChat: DatabaseReference
    /**
     * Internal rather than private, so code outside this class in the same module can read the
     * quick-poll root directly.
     */
    internal val quickLiveClassPoll: DatabaseReference
    /**
     * Points at the very same node as quickLiveClassPoll; getPollVotes reads through this name and
     * every other poll method uses quickLiveClassPoll.
     */
    private val quickLiveClassPollVotes: DatabaseReference
    private val chatSwitcher: DatabaseReference
    private val userBlockStatus: DatabaseReference
    private val browserLiveScreenShare: DatabaseReference
    private val handRaise: DatabaseReference

    /**
     * Each listener field holds only the latest listener for its feature, so detaching needs the
     * same child key that was used when attaching.
     */
    private var liveChatListener: ValueEventListener? = null
    private var adminOrPinnedListener: ValueEventListener? = null
    private var quickLiveClassPollListener: ValueEventListener? = null

    private var chatSwitchListener: ValueEventListener? = null
    /**
     * Shared by getLiveDoubts and listenToClassEnd, so removeLiveDoubtListener detaches whichever
     * of the two was registered last.
     */
    private var liveDoubtsListener: ValueEventListener? = null
    private var liveDoubtsChatListener: ValueEventListener? = null

    private var browserLiveScreenShareListener: ValueEventListener? = null

    private var userBlockStatusListener: ValueEventListener? = null

    private var handRaiseStatusListener: ValueEventListener? = null

    private var handler: Handler? = null
    private var runnable: Runnable? = null

    init {
        // All references come from the default FirebaseDatabase instance; building them only
        // creates path handles and does no network work.
        val firebaseDatabase = FirebaseDatabase.getInstance()
        liveChat = firebaseDatabase.reference.child("youtubedata")
        recordedComments = firebaseDatabase.reference.child("recordedComments")
        adminOrPinnedChat = firebaseDatabase.reference.child("adminMessages")
        liveUsersData = firebaseDatabase.reference.child("LiveViewData")
        liveDoubts = firebaseDatabase.reference.child("liveDoubts")
        liveClassPoll = firebaseDatabase.reference.child("live_class_poll")
        liveDoubtsChat = firebaseDatabase.reference.child("liveDoubtChats")

        // Poll, block-status, screen-share and hand-raise data live under a common "data" parent,
        // unlike the chat and doubt roots.
        quickLiveClassPoll = firebaseDatabase.reference.child("data").child("live_quick_polls")
        quickLiveClassPollVotes = quickLiveClassPoll

        chatSwitcher = firebaseDatabase.reference.child("chat_switcher")
        userBlockStatus = firebaseDatabase.reference.child("data").child("user_block_status")

        browserLiveScreenShare = firebaseDatabase.reference.child("data").child("browserlive_screenshare")

        handRaise = firebaseDatabase.reference.child("data").child("handRaise")
    }

    /**
     * Streams the newest `limit` messages under the given chat key; the listener fires again on
     * every change within that window, e.g. limit 50 keeps re-delivering the latest 50 entries.
     */
    fun getAllLiveChat(listener: AdminMessagesListener, key: String, limit: Int) {
        liveChatListener = AllLiveChatValueListener(listener)
        val query = liveChat.child(key).limitToLast(limit)
        query.addValueEventListener(liveChatListener!!)
    }

    /**
     * Must be called with the same key given to getAllLiveChat, because removal targets the
     * listener on that exact child path.
     */
    fun removeLiveChatListener(key: String) {
        if (liveChatListener != null) {
            val query = liveChat.child(key)
            query.removeEventListener(liveChatListener!!)
        }
        liveChatListener = null
    }

    /**
     * Keeps receiving updates for the chat switcher node of this key until removeChatSwitcher is
     * called with the same key.
     */
    fun listenToChatSwitcher(listener: ChatStatusListener, key: String) {
        chatSwitchListener = ChatSwitcherValueListener(listener)
        val query = chatSwitcher.child(key)
        query.addValueEventListener(chatSwitchListener!!)
    }

    fun removeChatSwitcher(key: String) {
        if (chatSwitchListener != null) {
            val query = chatSwitcher.child(key)
            query.removeEventListener(chatSwitchListener!!)
        }
        chatSwitchListener = null
    }

    /**
     * Streams every entry under the key with no limit, unlike getAllLiveChat.
     */
    fun getAdminPinnedMessages(listener: AdminMessagesListener, key: String) {
        adminOrPinnedListener = AdminPinnedMessagesValueListener(listener)
        val query = adminOrPinnedChat.child(key)
        query.addValueEventListener(adminOrPinnedListener!!)
    }

    fun removeAdminOrPinnedListener(key: String) {
        if (adminOrPinnedListener != null) {
            val query = adminOrPinnedChat.child(key)
            query.removeEventListener(adminOrPinnedListener!!)
        }
        adminOrPinnedListener = null
    }

    /**
     * push() creates a new time-ordered unique child, so concurrent senders never overwrite each
     * other's comments.
     */
    fun sendLiveComment(model: LiveChatModel, key: String) {
        liveChat.child(key).push().setValue(model)
    }

    /**
     * Presence marker: a true value under the user's id shows the user as watching this session.
     */
    fun setLiveUser(key: String, userId: String) {
        val reference = liveUsersData.child(key).child(userId)
        reference.setValue(true)
    }

    fun removeLiveUser(key: String, userId: String) {
        val reference = liveUsersData.child(key).child(userId)
        // Writing null deletes the node, so the user disappears from the session's viewer list.
        reference.setValue(null)
    }

    /**
     * Fetches recorded comments once; in sync mode it pages forward from the last key stored in
     * preferences, otherwise it loads the newest `limit` comments through
     * RecordedCommentsCallback, which receives the same empty replies list to fill.
     */
    fun getRecordedComments(listener: CommentsView, key: String, limit: Int, recorded: Boolean, isSync: Boolean) {
        val replies = ArrayList<Map<String, RecordedCommentModel>>()
        val lastVisibleElementKey = sharedPreferences.getString("LAST_KEY", "")
        if (isSync) {
            Logger.debug(lastVisibleElementKey)
            // Keys sort chronologically for push ids; with a stored key K and limit 20, this
            // returns the last 20 children whose keys come after K.
            val fetchedComments = recordedComments.child(key).orderByKey().limitToLast(limit).startAfter(lastVisibleElementKey)
            val task = fetchedComments.get()

            task.addOnSuccessListener { dataSnapshot ->
                if (dataSnapshot.value == null) {
                    return@addOnSuccessListener
                }
                if (dataSnapshot.childrenCount > 0) {
                    // Stores the newest key of this page so the next sync call starts after it; it
                    // is written before parsing, so a page that fails to parse is still skipped
                    // next time.
                    sharedPreferences.edit().putString("LAST_KEY", dataSnapshot.children.last().key).apply()
                }
                for (item in dataSnapshot.children) {
                    val map = ArrayMap<String, RecordedCommentModel>()
                    val comment = item.getValue(RecordedCommentModel::class.java)
                    val key = item.key
                    // Each comment is wrapped in its own single-entry map keyed by its database
                    // key, so the view keeps the id it needs for replies.
                    map[key!!] = comment!!
                    replies.add(map)
                }
                listener.setRecordedComments(replies.toList())
            }
        } else {
            val fetchedComments = recordedComments.child(key).limitToLast(limit)
            val task = fetchedComments.get()

            task.addOnSuccessListener(
                RecordedCommentsCallback(recorded, this, replies, listener)
            )
        }
    }

    /**
     * Registers the poll listener only while none is attached, so repeated calls with other keys
     * do nothing until removePollListener clears it.
     */
    fun getLiveClassPoll(listener: DataCallback, key: String) {
        if (quickLiveClassPollListener == null) {
            Logger.debug()
            quickLiveClassPollListener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.value != null) {
                        // Reads the previous snapshot cached in parentPollModel to decide whether
                        // this update is a new poll or just a change to the current one.
                        val previous = parentPollModel?.get("active_poll_data") as HashMap<String, Any>?
                        val map = snapshot.value as HashMap<String, Any>?
                        val currentKeyValue = if (map?.containsKey("active_poll_data") == true) {
                            map["active_poll_data"] as HashMap<String, Any>
                        } else {
                            null
                        }

                        // A poll counts as new when nothing was cached, or when both snapshots
                        // carry created_at and poll_duration and either value differs; e.g. cached
                        // created_at 100 vs incoming 200 gives true, while identical values or any
                        // missing field gives false.
                        val pollAlive: Boolean = if (previous != null && currentKeyValue != null) {
                            if (
                                previous.containsKey("created_at") && previous.containsKey("poll_duration")
                                && currentKeyValue.containsKey("created_at") && currentKeyValue.containsKey("poll_duration")
                            ) {
                                previous["created_at"] != currentKeyValue["created_at"] || previous["poll_duration"] != currentKeyValue["poll_duration"]
                            } else {
                                false
                            }
                        } else if (previous == null) {
                            true
                        } else {
                            false
                        }

                        // The whole snapshot map is cached, including poll_config, which
                        // updateVotes later reads for marks.
                        parentPollModel = map
                        Logger.debug()
                        Logger.debug(pollAlive)
                        listener.onMapLoaded(map, pollAlive)
                    } else {
                        // A deleted or empty poll node reports no poll and leaves the cached model
                        // in place.
                        listener.onMapLoaded(null, false)
                    }
                }

                // Cancellation, such as a permission failure, is silently ignored, so the listener
                // is not notified.
                override fun onCancelled(error: DatabaseError) {}
            }
            val query = quickLiveClassPoll.child(key).child("active_poll_v2")
            query.addValueEventListener(quickLiveClassPollListener!!)
        }
    }

    /**
     * Records one user's vote: bumps each chosen option's counter, stores the user's answer, then
     * adds elapsed time and score to their leaderboard entry.
     */
    fun updateVotes(key: String, optionKey: List<Long>, optionText: List<String>, correctIds: List<Long>?, type: String, pollStartTime: Long) {
        // Correctness is judged only for single_correct polls with a non-empty correct list, by
        // comparing the first correct id with the first selected id as strings; multi-select polls
        // always score as incorrect.
        val is_correct = if (!CommonUtils.isEmpty(correctIds) && (type == "single_correct")) correctIds!![0].toString() == optionKey[0].toString() else false
        val user_answer = ArrayMap<String, Any>()
        user_answer["name"] = loginManager.getName().trim()
        user_answer["userId"] = loginManager.getUserId()
        user_answer["is_correct"] = is_correct
        user_answer["selected_option_answers"] = optionKey
        user_answer["selected_option_text"] = optionText
        user_answer["source"] = "app"

        for (id in optionKey) {
            val voteReference = quickLiveClassPoll.child(key).child("active_poll_answer").child("option_$id")
            // ServerValue.increment is applied by the server, so votes from many users at once add
            // up without read-modify-write races.
            voteReference.setValue(ServerValue.increment(1))
        }

        val userAnswers = quickLiveClassPoll.child(key).child("user_answers")
        // Keyed by user, so voting again overwrites the earlier stored answer while the option
        // counters above keep growing.
        userAnswers.child("user_${loginManager.getUserId()}").setValue(user_answer)

        // Depends on getLiveClassPoll having cached a snapshot that holds poll_config; without one
        // this line throws.
        val pollConfig = parentPollModel!!["poll_config"] as HashMap<String, Any?>
        val rankData = ArrayMap<String, Any>()
        rankData["name"] = loginManager.getName().trim()

        // Milliseconds from the poll's start to now; e.g. start 10,000 and now 14,500 adds 4,500
        // to time_consumed.
        val moreTime = (System.currentTimeMillis() - pollStartTime)
        Logger.debug()

        rankData["time_consumed"] = ServerValue.increment(moreTime)

        if (is_correct) {
            // Marks may arrive as numbers or strings, so they are parsed through toString; a
            // missing positive_marks awards 1.
            val positiveMarks: Long = if (pollConfig["positive_marks"] == null) 1L else pollConfig["positive_marks"].toString().toLong()
            rankData["score"] = ServerValue.increment(positiveMarks)
        } else {
            val negativeMarks: Long = if (pollConfig["negative_marks"] == null) 0L else pollConfig["negative_marks"].toString().toLong()
            if (negativeMarks != 0L) {
                // Wrong answers subtract negative_marks; e.g. a value of 2 adds -2 to the score.
                rankData["score"] = ServerValue.increment(-negativeMarks)
            } else {
                // An increment of 0 still writes the score field, so users with no penalty appear
                // on the leaderboard with a score.
                rankData["score"] = ServerValue.increment(0)
            }
        }

        quickLiveClassPoll.child(key).child("leaderboard").child("user_${loginManager.getUserId()}").setValue(rankData)
    }

    /**
     * Reads once the option ids this user stored in user_answers so a reopened poll can show the
     * earlier choice.
     */
    fun getSavedPollOptions(listener: DataCallback, chatId: String) {
        val selectedOptionIds = ArrayList<Long>()
        val selectedOptionIdsQuery = quickLiveClassPoll.child(chatId).child("user_answers")
        val query = selectedOptionIdsQuery.child("user_${loginManager.getUserId()}").child("selected_option_answers")
        val task = query.get()

        task.addOnSuccessListener(
            SavedPollOptionsCallback(selectedOptionIds, listener)
        )
    }

    private var parentPollModel: HashMap<String, Any>? = null

    /**
     * The push key is generated on the device, so it is returned at once while the write proceeds
     * in the background.
     */
    fun setLiveDoubts(model: FirebaseLiveDoubtModel): String? {
        val doubt = liveDoubts.push()
        doubt.setValue(model)
        return doubt.key
    }

    fun setLiveDoubtStatus(key: String) {
        // Sets the doubt's status field to 0 without touching its other fields.
        liveDoubts.child(key).child("status").setValue(0)
    }

    fun sendLiveDoubtsChatMessage(model: LiveDoubtChatModel, key: String) {
        liveDoubtsChat.child(key).push().setValue(model)
    }

    /**
     * Streams the whole chat of one doubt; the listener stays attached with no matching remove
     * method in this class.
     */
    fun getLiveDoubtsChat(listener: MessageCallback, key: String) {
        liveDoubtsChatListener = LiveDoubtsChatValueListener(listener)
        liveDoubtsChat.child(key).addValueEventListener(liveDoubtsChatListener!!)
    }

    /**
     * Listens on the entire liveDoubts root; the key is handed to LiveDoubtsValueListener, which
     * filters the data itself.
     */
    fun getLiveDoubts(listener: LiveDoubtsListener, key: String) {
        liveDoubtsListener = LiveDoubtsValueListener(key, this, listener)
        liveDoubts.addValueEventListener(liveDoubtsListener!!)
    }

    /**
     * Reuses liveDoubtsListener, replacing any doubts listener registered by getLiveDoubts.
     */
    fun listenToClassEnd(listener: LiveDoubtView, key: String) {
        liveDoubtsListener = ClassEndValueListener(key, listener)
        liveDoubts.addValueEventListener(liveDoubtsListener!!)
    }

    fun removeLiveDoubtListener() {
        if (liveDoubtsListener != null) {
            liveDoubts.removeEventListener(liveDoubtsListener!!)
        }
        liveDoubtsListener = null
    }

    /**
     * Must receive the key used in getLiveClassPoll; clearing the field also lets a later
     * getLiveClassPoll register again.
     */
    fun removePollListener(key: String) {
        if (quickLiveClassPollListener != null) {
            Logger.debug()
            quickLiveClassPoll.child(key).child("active_poll_v2").removeEventListener(quickLiveClassPollListener!!)
        }
        quickLiveClassPollListener = null
    }

    fun sendRecordedComment(model: RecordedCommentModel, key: String) {
        recordedComments.child(key).push().setValue(model)
    }

    fun sendRecordedCommentReply(replies: List<RecordedCommentModel>, key: String, commentId: String) {
        // Replaces the complete replies list of a comment, so callers must pass all existing
        // replies plus the new one.
        recordedComments.child(key).child(commentId).child("replies").setValue(replies)
    }

    fun setSelectedLiveDoubtModel(liveDoubtModel: FirebaseLiveDoubtModel?) {
        // Stores the selected doubt as JSON in preferences; commit writes synchronously, so a read
        // right after sees the value.
        val json = Gson().toJson(liveDoubtModel)
        editor.putString("LIVE_DOUBT_FIREBASE_MODEL", json)
        editor.commit()
    }

    /**
     * Reads back the JSON written by setSelectedLiveDoubtModel and rebuilds the model with Gson.
     */
    fun getSelectedLiveDoubtModel(): FirebaseLiveDoubtModel {
        val json = sharedPreferences.getString("LIVE_DOUBT_FIREBASE_MODEL", "")
        val type = object : TypeToken<FirebaseLiveDoubtModel>() {}.type
        return Gson().fromJson(json, type)
    }

    /**
     * One-time read of every option counter written by updateVotes.
     */
    fun getPollVotes(listener: DataCallback, key: String) {
        val votes = quickLiveClassPollVotes.child(key).child("active_poll_answer")
        val task = votes.get()

        task.addOnSuccessListener(
            PollVotesCallback(listener)
        )
    }

    fun getLeaderBoardList(chatId: String, listener: DataCallback, pollStartTime: Long) {
        val leaderBoardModelList = ArrayList<PollLeaderboardModel>()

        // Sorted ascending by score, so limitToLast(50) keeps the 50 highest scores; the read
        // happens once rather than streaming.
        quickLiveClassPoll.child(chatId).child("leaderboard").orderByChild("score").limitToLast(50).addListenerForSingleValueEvent(
            LeaderBoardValueListener(leaderBoardModelList, listener, pollStartTime, this, chatId)
        )
    }

    /**
     * Single read: the block status is checked once per call and the listener field is never
     * detached.
     */
    fun checkUserBlockStatus(listener: ChatStatusListener, userId: String) {
        userBlockStatusListener = UserBlockStatusValueListener(listener)
        val query = userBlockStatus.child(userId)
        query.addListenerForSingleValueEvent(userBlockStatusListener!!)
    }

    fun listenToBrowserLiveScreenShare(listener: BrowserScreenShareListener, key: String) {
        Logger.debug()
        browserLiveScreenShareListener = BrowserLiveScreenShareValueListener(listener)
        val query = browserLiveScreenShare.child(key)
        query.addValueEventListener(browserLiveScreenShareListener!!)
    }

    fun removeBrowserLiveScreenShare(key: String) {
        if (browserLiveScreenShareListener != null) {
            val query = browserLiveScreenShare.child(key)
            query.removeEventListener(browserLiveScreenShareListener!!)
        }
        browserLiveScreenShareListener = null
    }

    /**
     * Finds this user's most recent hand-raise request: children are sorted by created_at newest
     * first and the first one whose user_id matches is reported.
     */
    fun isUserBlockedForHandRaise(id: String, listener: HandRaiseView) {
        val query = handRaise.child(id).child("users")
        val task = query.get()

        task.addOnSuccessListener { dataSnapshot ->
            val requests = if (dataSnapshot.childrenCount > 0L) {
                dataSnapshot.children.sortedByDescending { item ->
                    val handRaiseModel = item.getValue(HandRaiseModel::class.java)
                    handRaiseModel?.created_at
                }
            } else {
                // With no requests at all the listener is not called, while a failed read reports
                // null model and key.
                return@addOnSuccessListener
            }

            for (item in requests) {
                val model = item.getValue(HandRaiseModel::class.java)
                if (model != null) {
                    if (model.user_id == loginManager.getUserId()) {
                        Logger.info()
                        listener.setHandRaiseModel(model, item.key)
                        break
                    }
                }
            }
        }.addOnFailureListener {
            Logger.info()
            listener.setHandRaiseModel(null, null)
        }
    }

    fun createHandRaise(id: String): String? {
        // ServerValue.TIMESTAMP makes the server fill in creation time, which the newest-first
        // sort above relies on; new requests start as Pending.
        val handRaiseModel = HandRaiseModel(ServerValue.TIMESTAMP, "Pending", loginManager.getUserId(), loginManager.getName(), "", "")
        val child = handRaise.child(id).child("users").push()
        child.setValue(handRaiseModel)
        return child.key
    }

    /**
     * Streams one request node so the view sees status changes made elsewhere, such as approval or
     * ending.
     */
    fun listenToRequestStatus(id: String, key: String, listener: StatusView) {
        handRaiseStatusListener = RequestStatusValueListener(listener)
        val query = handRaise.child(id).child("users").child(key)
        query.addValueEventListener(handRaiseStatusListener!!)
    }

    fun removeHandRaiseStatus(id: String, key: String) {
        if (handRaiseStatusListener != null) {
            val query = handRaise.child(id).child("users").child(key)
            query.removeEventListener(handRaiseStatusListener!!)
        }
        handRaiseStatusListener = null
    }

    fun updateHandRaise(id: String, key: String) {
        // updateChildren changes only request_status and keeps the request's other fields.
        val map = mapOf("request_status" to "Ended")
        handRaise.child(id).child("users").child(key).updateChildren(map)
    }

    /**
     * Reads this user's entry under current_live_call once; a failed read reports nulls to the
     * view.
     */
    fun getRoomIdAndVoiceCallToken(listener: HandRaiseView, id: String) {
        val query = handRaise.child(id).child("current_live_call").child(loginManager.getUserId())
        val task = query.get()

        task.addOnSuccessListener(
            RoomIdTokenCallback(listener)
        ).addOnFailureListener {
            Logger.info()
            listener.setToken(null, null)
        }
    }

    /**
     * Ends the call in two independent writes: the request is marked Ended and the user's
     * live-call entry is deleted.
     */
    fun endAudioCall(id: String, key: String) {
        handRaise.child(id).child("users").child(key).child("request_status").setValue("Ended")
        handRaise.child(id).child("current_live_call").child(loginManager.getUserId()).setValue(null)
    }
}

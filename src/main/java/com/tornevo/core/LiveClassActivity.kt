/*
 * Runs a live class screen: onCreate reads the ids from the intent, wires the chat list, and
 * starts Firebase, broadcast and chat-room requests that name this activity as their callback
 * target. The many interface methods are those callbacks, and most turn the delivered data into
 * text on one view; setHandRaiseModel also starts a request-status listener. Two poll controllers
 * share the screen: one for the class poll over the portrait and landscape panels, and one for the
 * room poll over the folder-course views. onDestroy detaches the class listeners and stops the
 * poll timer and polling, then calls the superclass.
 */
package com.tornevo.core

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ChatScreenBinding
import app.databinding.ListItemBinding
import app.databinding.ListPanelBinding
import app.mvp.view.AdminMessagesListener
import app.mvp.view.BrowserScreenShareListener
import app.mvp.view.CommentsView
import app.mvp.view.DebouncedClickListener
import app.mvp.view.HandRaiseView
import app.mvp.view.LiveDoubtView
import app.mvp.view.LiveDoubtsListener
import app.mvp.view.MessageCallback
import app.mvp.view.StatusView
import app.prinovex.PrinoVexController
import app.prinovex.PrinoVexController2
import app.views.PollViews
import com.tornevo.core.model.BroadcastModel
import com.tornevo.core.model.FirebaseLiveDoubtModel
import com.tornevo.core.model.FolderCourseChatModel
import com.tornevo.core.model.FolderCourseChatRoomModel
import com.tornevo.core.model.HandRaiseModel
import com.tornevo.core.model.LiveChatModel
import com.tornevo.core.model.LiveDoubtChatModel
import com.tornevo.core.model.RecordedCommentModel
import com.tornevo.core.viewmodel.BroadcastViewModel
import com.tornevo.core.viewmodel.FirebaseViewModel
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel
import listeners.BroadcastView
import listeners.ChatRoomsListener
import listeners.ChatStatusListener
import listeners.PinnedMessageListener
import messages.MessageAdapter

/**
 * The live class screen. The class, course and room ids come with the intent's extras ("classId",
 * "courseId", "roomId", and "doubtId" for the user's open doubt); the user is the signed-in one.
 */
class LiveClassActivity : Activity(), AdminMessagesListener, ChatStatusListener, BrowserScreenShareListener,
    LiveDoubtsListener, HandRaiseView, StatusView, ChatRoomsListener, PinnedMessageListener, CommentsView,
    MessageCallback, LiveDoubtView, BroadcastView {

    private lateinit var binding: ChatScreenBinding
    private lateinit var firebaseViewModel: FirebaseViewModel
    private lateinit var broadcastViewModel: BroadcastViewModel
    private lateinit var pollController: PrinoVexController
    private lateinit var roomPoll: PrinoVexController2
    /**
     * Created with the activity and attached in onCreate; setLiveChat replaces its whole list on
     * each delivery.
     */
    private val chatAdapter = MessageAdapter()
    /**
     * classId and userId are set early in onCreate because the requests started there and the
     * cleanup in onDestroy both key on them.
     */
    private lateinit var classId: String
    private lateinit var userId: String
    /**
     * Null until setHandRaiseModel receives a token; onDestroy removes the hand-raise status only
     * when one was stored.
     */
    private var handRaiseKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated once, and the same root serves setContentView, the binding and
        // the root lookups below.
        val root = layoutInflater.inflate(R.layout.chat_screen, null)
        setContentView(root)
        binding = ChatScreenBinding.bind(root)
        // The !! makes a missing "classId", "courseId" or "roomId" extra throw a
        // NullPointerException, so the screen never starts without all three.
        classId = intent.getStringExtra("classId")!!
        val courseId = intent.getStringExtra("courseId")!!
        val roomId = intent.getStringExtra("roomId")!!

        firebaseViewModel = FirebaseViewModel(application)
        // userId comes from the preferences through LoginManager; it keys the live-user entry, the
        // block check and every sent comment.
        userId = firebaseViewModel.loginManager.getUserId()
        // The list gets its manager and chatAdapter before getAllLiveChat starts, so chat
        // deliveries land in an adapter that is already attached.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = chatAdapter
        // Marks the user live in this class; onDestroy undoes it with removeLiveUser for the same
        // classId and userId.
        firebaseViewModel.setLiveUser(classId, userId)
        firebaseViewModel.getAllLiveChat(this, classId, 50)
        firebaseViewModel.getAdminPinnedMessages(this, classId)
        firebaseViewModel.listenToChatSwitcher(this, classId)
        firebaseViewModel.checkUserBlockStatus(this, userId)
        firebaseViewModel.listenToBrowserLiveScreenShare(this, classId)
        firebaseViewModel.isUserBlockedForHandRaise(classId, this)
        firebaseViewModel.getRecordedComments(this, classId, 20, true, false)
        // The doubt, doubt-chat and class-end requests start only when a "doubtId" extra is
        // present, and they key on that id, not on classId.
        intent.getStringExtra("doubtId")?.let {
            firebaseViewModel.getLiveDoubts(this, it)
            firebaseViewModel.getLiveDoubtsChat(this, it)
            firebaseViewModel.listenToClassEnd(this, it)
        }
        binding.actionView.setOnClickListener(DebouncedClickListener { sendComment() })

        // The class poll controller gets the portrait panel, the landscape panel bound from its
        // own view, a fresh option row binding and the two toggle views. The cast of binding.panel
        // throws if it is not a ListPanelBinding, and requireViewById throws if an id is absent
        // from the layout.
        pollController = PrinoVexController(
            this, classId, firebaseViewModel, binding.panel as ListPanelBinding,
            ListPanelBinding.bind(root.requireViewById(R.id.landscape_panel)), ListItemBinding.inflate(layoutInflater),
            root.requireViewById(R.id.poll_toggle), root.requireViewById(R.id.landscape_toggle)
        )
        // Only a landscape start shows the poll view at once; in portrait, showPollView is not
        // called here.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) pollController.showPollView()

        // Broadcast listening starts here and stops in onDestroy through removeBroadcast.
        broadcastViewModel = BroadcastViewModel(application)
        broadcastViewModel.listenToBroadcast()
        broadcastViewModel.getBroadcastCount(this)
        broadcastViewModel.getBroadcastMessagesByTopics(this)

        // The chat-room view model lives only in this method; it is handed to roomPoll for the
        // room poll.
        val chatRoomViewModel = FolderCourseChatRoomViewModel(application)
        // Rooms come from the user's assigned rooms for courseId; the pinned message is a single
        // read for roomId, not a live listener.
        chatRoomViewModel.getChatRooms(this, courseId)
        chatRoomViewModel.getPinnedMessage(this, roomId)
        val pollViews = PollViews(
            root.requireViewById(R.id.folder_poll), root.requireViewById(R.id.folder_poll_arrow),
            root.requireViewById(R.id.folder_poll_options), root.requireViewById(R.id.folder_poll_question)
        )
        roomPoll = PrinoVexController2(this, pollViews, ListItemBinding.inflate(layoutInflater), chatRoomViewModel, roomId)
        // roomId doubles as the poll id, so the room poll is read once from
        // folderCoursePolls/<roomId>/poll and delivered to roomPoll's onMapLoaded.
        chatRoomViewModel.getPoll(roomPoll, roomId)
    }

    /**
     * Trims the input and sends nothing for a blank comment, leaving the field as it was. For
     * example, "  hi " is sent as "hi", with the current time in milliseconds, as text, for
     * postedAt.
     */
    private fun sendComment() {
        val input = binding.inputView as EditText
        val comment = input.text.toString().trim()
        if (comment.isEmpty()) return
        val name = firebaseViewModel.loginManager.getName()
        firebaseViewModel.sendLiveComment(LiveChatModel(userId, name, comment, System.currentTimeMillis().toString()), classId)
        // The field is cleared only after sendLiveComment has been called, so a blank input is
        // never cleared.
        input.setText("")
    }

    /**
     * Detaches the class listeners and stops both poll controllers before super.onDestroy.
     */
    override fun onDestroy() {
        firebaseViewModel.removeLiveChatListener(classId)
        firebaseViewModel.removeAdminOrPinnedListener(classId)
        firebaseViewModel.removeChatSwitcher(classId)
        firebaseViewModel.removeBrowserLiveScreenShare(classId)
        firebaseViewModel.removeLiveDoubtListener()
        firebaseViewModel.removePollListener(classId)
        // The hand-raise status is removed only when setHandRaiseModel stored a key.
        handRaiseKey?.let { firebaseViewModel.removeHandRaiseStatus(classId, it) }
        firebaseViewModel.removeLiveUser(classId, userId)
        pollController.cancelPendingUpdates()
        // The countdown timer may be null, so it is cancelled only when one exists.
        pollController.countDownTimer?.cancel()
        roomPoll.stopPolling()
        broadcastViewModel.removeBroadcast()
        super.onDestroy()
    }

    /**
     * Each message becomes "name: comment" and replaces the adapter's whole list; an empty
     * delivery empties it.
     */
    override fun setLiveChat(messages: List<LiveChatModel>) {
        chatAdapter.setMessages(messages.map { "${it.userName}: ${it.userComment}" })
    }

    /**
     * Admin messages go one per line into labelText; an empty list clears it.
     */
    override fun setAdminMessages(messages: List<LiveChatModel>) {
        binding.labelText.text = messages.joinToString("\n") { "${it.userName}: ${it.userComment}" }
    }

    /**
     * A null status shows "Chat: on"; any other value shows as its text, e.g. "off" gives "Chat:
     * off".
     */
    override fun setChatStatus(status: Any?) {
        binding.titleText.text = "Chat: ${status ?: "on"}"
    }

    /**
     * A null status enables the input; any other value disables it and puts the status into the
     * hint, e.g. "spam" gives "Blocked: spam".
     */
    override fun setBlockStatus(status: Any?) {
        val input = binding.inputView as EditText
        input.isEnabled = status == null
        if (status != null) input.hint = "Blocked: $status"
    }

    /**
     * Null clears the subtitle; any other value is shown after "Screen share: ".
     */
    override fun onScreenShareChange(screenShare: Any?) {
        binding.subtitleText.text = if (screenShare == null) "" else "Screen share: $screenShare"
    }

    override fun onLiveDoubtChange(model: FirebaseLiveDoubtModel) {
        binding.messageText.text = "Doubt: ${model.doubt}"
    }

    /**
     * A null token leaves everything as is. Otherwise the token is kept for onDestroy, and the
     * request status under it is listened to with this activity as the callback.
     */
    override fun setHandRaiseModel(handRaiseModel: HandRaiseModel?, token: String?) {
        if (token == null) return
        handRaiseKey = token
        firebaseViewModel.listenToRequestStatus(classId, token, this)
    }

    /**
     * The channel is ignored; the token shows in statusText, which setStatus and ratingSubmitted
     * also overwrite.
     */
    override fun setToken(token: String?, channel: String?) {
        binding.statusText.text = "Call room: $token"
    }

    override fun setStatus(status: String) {
        binding.statusText.text = "Hand raise: $status"
    }

    /**
     * Room names are joined with ", "; an empty list gives "Rooms: ".
     */
    override fun setChatRooms(chatRooms: List<FolderCourseChatRoomModel>) {
        requireViewById<TextView>(R.id.rooms).text = "Rooms: " + chatRooms.joinToString { it.name }
    }

    /**
     * A null message gives "Pinned: null", since the template prints null as text.
     */
    override fun setPinnedMessage(message: FolderCourseChatModel?) {
        requireViewById<TextView>(R.id.pinned).text = "Pinned: ${message?.message}"
    }

    /**
     * Each element must be a map whose values are RecordedCommentModel, or the casts throw
     * ClassCastException. The values of all maps are flattened in order into one "name: comment"
     * line each, and replies are not shown. For example, two maps holding one and two comments
     * give three lines.
     */
    override fun setRecordedComments(commentsList: List<*>) {
        requireViewById<TextView>(R.id.recorded_comments).text = commentsList.flatMap { (it as Map<*, *>).values }
            .joinToString("\n") { "${(it as RecordedCommentModel).userName}: ${it.userComment}" }
    }

    /**
     * Each element is cast to LiveDoubtChatModel and shown as "name: message", one per line.
     */
    override fun onMessageReceived(list: ArrayList<*>) {
        requireViewById<TextView>(R.id.doubt_chat).text =
            list.joinToString("\n") { "${(it as LiveDoubtChatModel).userName}: ${it.message}" }
    }

    override fun ratingSubmitted() {
        binding.statusText.text = "Rating submitted"
    }

    /**
     * Delegates to setToken, so the voice token shows as "Call room: <token>".
     */
    override fun setVoiceCallToken(token: String) = setToken(token, null)

    /**
     * The count replaces the text on each call.
     */
    override fun setBroadcastCount(count: Long) {
        requireViewById<TextView>(R.id.broadcast_count).text = "Broadcasts: $count"
    }

    override fun setBroadcastMessages(messages: List<BroadcastModel>) {
        requireViewById<TextView>(R.id.broadcasts).text = messages.joinToString("\n") { "${it.title}: ${it.message}" }
    }
}

/*
 * Exercises FirebaseViewModel against the realtime database under Robolectric: live and admin
 * chat, chat switcher and block status, screen share, recorded comments, quick polls with votes
 * and leaderboard, live doubts, hand raises and voice calls. One Views object implements every
 * listener interface the view model reports to and records each call under a short name, so tests
 * read results with all() and last(). Each test uses a fresh nanoTime key as its path so tests do
 * not share data. A typical test writes data, attaches a listener, idles the main looper, and
 * checks that removing the listener stops any further calls.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import com.tornevo.core.model.HandRaiseModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LiveDoubtChatModel;
import com.tornevo.core.model.PollLeaderboardModel;
import com.tornevo.core.model.RecordedCommentModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.view.AdminMessagesListener;
import app.mvp.view.BrowserScreenShareListener;
import app.mvp.view.CommentsView;
import app.mvp.view.DataCallback;
import app.mvp.view.HandRaiseView;
import app.mvp.view.LiveDoubtView;
import app.mvp.view.LiveDoubtsListener;
import app.mvp.view.MessageCallback;
import app.mvp.view.StatusView;
import listeners.ChatStatusListener;

@RunWith(RobolectricTestRunner.class)
public class FirebaseViewModelTest {
    private FirebaseViewModel viewModel;
    private final Views views = new Views();
    /**
     * Each entry is one list handed to setLiveChat, so the last entry is the most recent delivery.
     */
    private final List<List<LiveChatModel>> chats = new ArrayList<>();

    private final AdminMessagesListener chatListener = new AdminMessagesListener() {
        @Override
        public void setLiveChat(List<LiveChatModel> messages) {
            chats.add(messages);
        }

        @Override
        public void setAdminMessages(List<LiveChatModel> messages) {
        }
    };

    /** Every view the view model reports to: each call is recorded under a name. */
    @SuppressWarnings("unchecked")
    private static class Views implements AdminMessagesListener, ChatStatusListener, BrowserScreenShareListener,
            CommentsView, DataCallback, HandRaiseView, LiveDoubtView, LiveDoubtsListener, MessageCallback, StatusView {
        /**
         * Maps a call name to its recorded arguments in call order; names with no calls read back
         * as an empty list.
         */
        final Map<String, List<Object>> calls = new HashMap<>();

        void got(String name, Object... args) {
            // One argument is stored as itself and several as a list, so got("chat", "on") records
            // "on" while got("poll", map, true) records [map, true].
            calls.computeIfAbsent(name, n -> new ArrayList<>()).add(args.length == 1 ? args[0] : Arrays.asList(args));
        }

        List<Object> all(String name) {
            return calls.getOrDefault(name, Collections.emptyList());
        }

        <T> T last(String name) {
            // Unchecked cast to whatever type the caller expects; it throws if the name was never
            // recorded.
            return (T) all(name).get(all(name).size() - 1);
        }

        public void setLiveChat(List<LiveChatModel> messages) {}
        public void setAdminMessages(List<LiveChatModel> messages) { got("admin", messages); }
        public void setChatStatus(Object status) { got("chat", status); }
        public void setBlockStatus(Object status) { got("blocked", status); }
        public void onScreenShareChange(Object screenShare) { got("share", screenShare); }
        public void setRecordedComments(List comments) { got("comments", comments); }
        public void onPairLoaded(String id, String response) {}
        public void onListLoaded(List list) { got("list", list); }
        public void onMapLoaded(HashMap<String, Object> map, boolean status) { got("poll", map, status); }
        public void onListResult(List<Long> list) { got("saved", list); }
        public void onMapResult(HashMap<String, Object> map) { got("votes", map); }
        public void setToken(String token, String channel) { got("token", token, channel); }
        public void setHandRaiseModel(HandRaiseModel m, String key) {
            // A hand-raise model is reduced to "user_id request_status" and recorded with the key,
            // e.g. ["7 Pending", key].
            got("handRaise", m == null ? null : m.user_id + " " + m.request_status, key);
        }
        public void onLiveDoubtChange(FirebaseLiveDoubtModel model) { got("doubt", model); }
        public void ratingSubmitted() {}
        public void setVoiceCallToken(String token) {}
        public void onMessageReceived(ArrayList list) { got("doubtChat", list); }
        public void setStatus(String status) { got("status", status); }
    }

    @Before
    public void signIn() {
        // USER_ID "7" is the signed-in user that the live-user, poll and hand-raise tests expect
        // in their paths.
        signIn("7");
        viewModel = new FirebaseViewModel(RuntimeEnvironment.getApplication());
    }

    private static void signIn(String userId) {
        Application app = RuntimeEnvironment.getApplication();
        // commit() makes the write synchronous, which matters when a test switches users between
        // two view-model calls.
        app.getSharedPreferences("examplecoaching_prefs", Context.MODE_PRIVATE).edit()
                .putString("USER_ID", userId).putString("NAME", "Asha ").commit();
    }

    private static DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance().getReference().child(path);
    }

    private static Object read(String path) {
        // get().getResult() reads synchronously here, so direct writes by the view model can be
        // checked without idling.
        return db(path).get().getResult().getValue();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String key() {
        return "k" + System.nanoTime();
    }

    @Test
    public void liveChatHandsOnTheNewestCommentsUntilRemoved() {
        // With a limit of 1 the listener gets only the newest comment ("second"). After removing
        // it, a new listener with limit 5 gets both, oldest first. A third comment brings a
        // delivery of 3. Once removed again, the fourth comment must not add a delivery.
        String key = key();
        viewModel.sendLiveComment(new LiveChatModel("1", "A", "first", "1"), key);
        viewModel.sendLiveComment(new LiveChatModel("2", "B", "second", "2"), key);
        viewModel.getAllLiveChat(chatListener, key, 1);
        idle();
        assertEquals(1, chats.get(chats.size() - 1).size());
        assertEquals("second", chats.get(chats.size() - 1).get(0).userComment);
        viewModel.removeLiveChatListener(key);
        viewModel.getAllLiveChat(chatListener, key, 5);
        idle();
        assertEquals("first", chats.get(chats.size() - 1).get(0).userComment);
        viewModel.sendLiveComment(new LiveChatModel("3", "C", "third", "3"), key);
        idle();
        assertEquals(3, chats.get(chats.size() - 1).size());
        viewModel.removeLiveChatListener(key);
        int seen = chats.size();
        viewModel.sendLiveComment(new LiveChatModel("4", "D", "fourth", "4"), key);
        idle();
        assertEquals(seen, chats.size());
    }

    @Test
    public void adminPinnedMessagesReachTheListenerUntilRemoved() {
        String key = key();
        db("adminMessages/" + key).push().setValue(new LiveChatModel("1", "Admin", "pinned", "1"));
        // The pinned message written before listening is delivered; after
        // removeAdminOrPinnedListener the later push must not reach the view, so exactly one
        // delivery is recorded.
        viewModel.getAdminPinnedMessages(views, key);
        idle();
        List<LiveChatModel> admin = views.last("admin");
        assertEquals("pinned", admin.get(0).userComment);
        viewModel.removeAdminOrPinnedListener(key);
        db("adminMessages/" + key).push().setValue(new LiveChatModel("1", "Admin", "later", "2"));
        idle();
        assertEquals(1, views.all("admin").size());
    }

    @Test
    public void chatSwitcherIsHandedOnUntilRemovedAndBlockStatusIsRead() {
        String key = key();
        // The listener reports the current value and then each change ("off", "on"); the "off"
        // written after removeChatSwitcher is not reported.
        db("chat_switcher/" + key).setValue("off");
        viewModel.listenToChatSwitcher(views, key);
        idle();
        db("chat_switcher/" + key).setValue("on");
        idle();
        viewModel.removeChatSwitcher(key);
        db("chat_switcher/" + key).setValue("off");
        idle();
        assertEquals(Arrays.asList("off", "on"), views.all("chat"));
        db("data/user_block_status/" + key).setValue(true);
        // A key with a stored true reports true, and a key with nothing stored reports null, in
        // call order.
        viewModel.checkUserBlockStatus(views, key);
        viewModel.checkUserBlockStatus(views, "free" + key);
        idle();
        assertEquals(Arrays.asList(true, null), views.all("blocked"));
    }

    @Test
    public void liveUserIsStoredAndRemoved() {
        String key = key();
        // setLiveUser stores true under LiveViewData/key/userId, and removeLiveUser deletes it so
        // the read returns null.
        viewModel.setLiveUser(key, "7");
        assertEquals(true, read("LiveViewData/" + key + "/7"));
        viewModel.removeLiveUser(key, "7");
        assertNull(read("LiveViewData/" + key + "/7"));
    }

    @Test
    public void browserScreenShareIsHandedOnUntilRemoved() {
        String key = key();
        // With nothing stored yet the first report is null; then the node as a map with the url;
        // the deletion after removal is not reported.
        viewModel.listenToBrowserLiveScreenShare(views, key);
        idle();
        db("data/browserlive_screenshare/" + key + "/url").setValue("u");
        idle();
        viewModel.removeBrowserLiveScreenShare(key);
        db("data/browserlive_screenshare/" + key).setValue(null);
        idle();
        assertEquals(Arrays.asList(null, Collections.singletonMap("url", "u")), views.all("share"));
    }

    /**
     * Each page entry is a one-entry map from a comment's database key to the comment; this takes
     * each entry's text.
     */
    private static List<String> texts(List<Map<String, RecordedCommentModel>> page) {
        List<String> texts = new ArrayList<>();
        for (Map<String, RecordedCommentModel> m : page) texts.add(m.values().iterator().next().userComment);
        return texts;
    }

    @Test
    public void recordedCommentsComeAsAPageThenASyncOfNewerOnes() {
        // Of three comments, a page of 2 returns the two newest, "second" then "third", oldest
        // first. The key of "second" is then used to post a reply, stored as element 0 of its
        // replies list. With the last flag true and "fourth" added, the call returns only
        // "fourth", the comment newer than the page.
        String key = key();
        for (String text : Arrays.asList("first", "second", "third")) {
            viewModel.sendRecordedComment(new RecordedCommentModel("1", "A", text, "1", null), key);
        }
        viewModel.getRecordedComments(views, key, 2, true, false);
        idle();
        List<Map<String, RecordedCommentModel>> page = views.last("comments");
        assertEquals(Arrays.asList("second", "third"), texts(page));
        String second = page.get(0).keySet().iterator().next();
        viewModel.sendRecordedCommentReply(
                Collections.singletonList(new RecordedCommentModel("2", "B", "reply", "2", null)), key, second);
        assertEquals("reply", read("recordedComments/" + key + "/" + second + "/replies/0/userComment"));
        viewModel.sendRecordedComment(new RecordedCommentModel("1", "A", "fourth", "3", null), key);
        viewModel.getRecordedComments(views, key, 10, true, true);
        idle();
        assertEquals(Collections.singletonList("fourth"), texts(views.last("comments")));
    }

    /**
     * Builds an active_poll_v2 value: created_at identifies the poll, with a 30 duration, +4 marks
     * for a correct answer and -1 (negative_marks 1) for a wrong one.
     */
    private static Map<String, Object> poll(long createdAt) {
        Map<String, Object> data = new HashMap<>(), config = new HashMap<>(), poll = new HashMap<>();
        data.put("created_at", createdAt);
        data.put("poll_duration", 30);
        config.put("positive_marks", 4);
        config.put("negative_marks", 1);
        poll.put("active_poll_data", data);
        poll.put("poll_config", config);
        return poll;
    }

    @Test
    public void livePollTellsANewPollFromTheSameOneUntilRemoved() {
        // Four reports are expected, each recorded as [map, flag]. The first load has flag true.
        // Changing only positive_marks keeps created_at at 1000, so the flag is false. A new
        // created_at (2000) is flagged true again. Deleting the poll reports [null, false]. The
        // poll written after removePollListener is not reported.
        String key = key(), poll = "data/live_quick_polls/" + key + "/active_poll_v2";
        db(poll).setValue(poll(1000));
        viewModel.getLiveClassPoll(views, key);
        idle();
        db(poll + "/poll_config/positive_marks").setValue(2);
        idle();
        db(poll + "/active_poll_data/created_at").setValue(2000);
        idle();
        db(poll).setValue(null);
        idle();
        viewModel.removePollListener(key);
        db(poll).setValue(poll(3000));
        idle();
        List<Object> seen = views.all("poll");
        assertEquals(4, seen.size());
        assertEquals(true, ((List<?>) seen.get(0)).get(1));
        assertEquals(false, ((List<?>) seen.get(1)).get(1));
        assertEquals(true, ((List<?>) seen.get(2)).get(1));
        assertEquals(Arrays.asList(null, false), seen.get(3));
    }

    @Test
    public void votesRaiseTheCountersStoreTheAnswerAndScoreWithThePollsMarks() {
        String key = key(), root = "data/live_quick_polls/" + key;
        // The poll is loaded and idled before voting, and the scores then follow its marks.
        db(root + "/active_poll_v2").setValue(poll(1000));
        viewModel.getLiveClassPoll(views, key);
        idle();
        List<Long> correct = Collections.singletonList(2L);
        viewModel.updateVotes(key, correct, Collections.singletonList("B"), correct, "single_correct", 0);
        signIn("8");
        // User 7 picks [2], which equals the correct list, giving is_correct true and score 4.
        // User 8 picks [3, 2], giving false and -1. Option counters become option_2 = 2 and
        // option_3 = 1.
        viewModel.updateVotes(key, Arrays.asList(3L, 2L), Arrays.asList("C", "B"), correct, "single_correct", 0);
        assertEquals(true, read(root + "/user_answers/user_7/is_correct"));
        assertEquals(correct, read(root + "/user_answers/user_7/selected_option_answers"));
        assertEquals(false, read(root + "/user_answers/user_8/is_correct"));
        assertEquals(4L, read(root + "/leaderboard/user_7/score"));
        assertEquals(-1L, read(root + "/leaderboard/user_8/score"));
        viewModel.getPollVotes(views, key);
        viewModel.getSavedPollOptions(views, key);
        // Saved options are read per signed-in user: user 8 gets [3, 2], and user 9, who never
        // voted, gets an empty list.
        signIn("9");
        viewModel.getSavedPollOptions(views, key);
        idle();
        Map<String, Object> votes = views.last("votes");
        assertEquals(2L, votes.get("option_2"));
        assertEquals(1L, votes.get("option_3"));
        assertEquals(Arrays.asList(Arrays.asList(3L, 2L), Collections.emptyList()), views.all("saved"));
    }

    /**
     * time may be null, in which case time_consumed is stored as missing; user_3 below uses this.
     */
    private static void entry(String path, String name, long score, Long time) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("name", name);
        entry.put("score", score);
        entry.put("time_consumed", time);
        db(path).setValue(entry);
    }

    @Test
    public void leaderBoardListsTheBestFirstAndCapsScoresAtThePollCount() {
        String key = key(), board = "data/live_quick_polls/" + key + "/leaderboard/";
        entry(board + "user_1", "One", 1, 5L);
        entry(board + "user_2", "Two", 5, 10L);
        entry(board + "user_3", "Three", 2, null);
        // With a poll count of 3, user_2's score of 5 is capped to 3 and written back to the
        // database. The list is best first: Two with 3, then One with 1. Three has no
        // time_consumed and does not appear in the list.
        viewModel.getLeaderBoardList(key, views, 3);
        idle();
        StringBuilder listed = new StringBuilder();
        for (Object m : views.<List<?>>last("list")) {
            listed.append(((PollLeaderboardModel) m).name).append(((PollLeaderboardModel) m).score).append(' ');
        }
        assertEquals("Two3 One1 ", listed.toString());
        assertEquals(3L, read(board + "user_2/score"));
    }

    @Test
    public void liveDoubtIsHandedOnKeptAndClosed() {
        // setLiveDoubts returns the new doubt's key, which the later listeners use.
        String key = viewModel.setLiveDoubts(new FirebaseLiveDoubtModel("7", "Asha", "why?", 1));
        viewModel.getLiveDoubts(views, key);
        idle();
        assertEquals("why?", views.<FirebaseLiveDoubtModel>last("doubt").doubt);
        assertEquals("why?", viewModel.getSelectedLiveDoubtModel().doubt);
        Views classEnd = new Views();
        viewModel.listenToClassEnd(classEnd, key);
        // Setting the status to 0 must reach the doubt listener, the selected model and the
        // class-end listener. After removeLiveDoubtListener, the class-end listener still gets the
        // next edit, so it ends with 2 reports.
        viewModel.setLiveDoubtStatus(key);
        idle();
        assertEquals(0, views.<FirebaseLiveDoubtModel>last("doubt").status);
        assertEquals(0, viewModel.getSelectedLiveDoubtModel().status);
        assertEquals(0, classEnd.<FirebaseLiveDoubtModel>last("doubt").status);
        viewModel.removeLiveDoubtListener();
        db("liveDoubts/" + key + "/doubt").setValue("again");
        idle();
        assertEquals(2, classEnd.all("doubt").size());
    }

    @Test
    public void liveDoubtChatHandsOnEveryMessageInOrder() {
        String key = key();
        viewModel.sendLiveDoubtsChatMessage(new LiveDoubtChatModel("7", "Asha", "hi", "1"), key);
        // Each report carries the whole chat so far in send order: after the second message the
        // list has 2 entries, the tutor's last.
        viewModel.getLiveDoubtsChat(views, key);
        idle();
        viewModel.sendLiveDoubtsChatMessage(new LiveDoubtChatModel("1", "Tutor", "hello", "2"), key);
        idle();
        List<LiveDoubtChatModel> chat = views.last("doubtChat");
        assertEquals(2, chat.size());
        assertEquals("hello", chat.get(1).message);
    }

    @Test
    public void handRaiseFindsTheUsersNewestRequestAndFollowsItsStatus() {
        String id = key(), users = "data/handRaise/" + id + "/users/";
        // An older, ended request by user 7 and a newer pending one by user 8 surround the request
        // created for 7. The reported model must be 7's own pending request with its key, ["7
        // Pending", key], not the other user's newer one or 7's old one.
        db(users + "--old").setValue(new HandRaiseModel(1000L, "Ended", "7", "Asha", "", ""));
        String key = viewModel.createHandRaise(id);
        db(users).push().setValue(new HandRaiseModel(System.currentTimeMillis() + 60000, "Pending", "8", "Ravi", "", ""));
        viewModel.isUserBlockedForHandRaise(id, views);
        viewModel.listenToRequestStatus(id, key, views);
        idle();
        assertEquals(Arrays.asList("7 Pending", key), views.last("handRaise"));
        viewModel.updateHandRaise(id, key);
        idle();
        viewModel.removeHandRaiseStatus(id, key);
        db(users + key + "/request_status").setValue("Pending");
        idle();
        // The status listener reports "Pending" and then "Ended" after updateHandRaise; the reset
        // to "Pending" after removeHandRaiseStatus is not reported, and the request keeps user_id
        // 7.
        assertEquals(Arrays.asList("Pending", "Ended"), views.all("status"));
        assertEquals("7", read(users + key + "/user_id"));
    }

    @Test
    public void voiceCallTokenIsHandedOnAndEndingTheCallRemovesIt() {
        String id = key(), key = viewModel.createHandRaise(id), call = "data/handRaise/" + id + "/current_live_call/7";
        Map<String, Object> entry = new HashMap<>();
        entry.put("room_id", "r1");
        entry.put("voice_call_token", "t1");
        db(call).setValue(entry);
        // room_id and voice_call_token are handed on in that order through setToken, recorded as
        // ["r1", "t1"].
        viewModel.getRoomIdAndVoiceCallToken(views, id);
        idle();
        assertEquals(Arrays.asList("r1", "t1"), views.last("token"));
        // Ending the call marks the request "Ended" and deletes the user's current_live_call
        // entry; both are checked without idling.
        viewModel.endAudioCall(id, key);
        assertEquals("Ended", read("data/handRaise/" + id + "/users/" + key + "/request_status"));
        assertNull(read(call));
    }
}

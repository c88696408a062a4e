package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.tornevo.core.model.LiveChatModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.mvp.view.AdminMessagesListener;

@RunWith(RobolectricTestRunner.class)
public class FirebaseViewModelTest {
    private FirebaseViewModel viewModel;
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

    @Before
    public void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("examplecoaching_prefs", Context.MODE_PRIVATE).edit()
                .putString("USER_ID", "7").putString("NAME", "Asha ").commit();
        viewModel = new FirebaseViewModel(app);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String key() {
        return "k" + System.nanoTime();
    }

    @Test
    public void liveChatHandsOnTheNewestCommentsUntilRemoved() {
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
}

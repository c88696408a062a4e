/*
 * Receives chat comments and admin messages, each as a list of LiveChatModel.
 */
package app.mvp.view;

import com.tornevo.core.model.LiveChatModel;

import java.util.List;

public interface AdminMessagesListener extends BaseView {
    void setLiveChat(List<LiveChatModel> messages);

    void setAdminMessages(List<LiveChatModel> messages);
}

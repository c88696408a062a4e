/*
 * Groups a chat screen's message input, message list and toolbar binding so code can reach all
 * three through one object.
 */
package app.databinding;

import android.widget.RelativeLayout;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public final class ChatBinding {

    public final MessageInput messageInput;

    public final MessagesList messagesList;

    public final ChatToolbarBinding toolbarBinding;

    /**
     * No field holds rootView, so a caller that needs the root layout must keep its own reference.
     */
    public ChatBinding(RelativeLayout rootView, MessageInput messageInput, MessagesList messagesList, ChatToolbarBinding toolbarBinding) {
        this.messageInput = messageInput;
        this.messagesList = messagesList;
        this.toolbarBinding = toolbarBinding;
    }

}

/*
 * Groups a chat input screen's views into final fields set once by the constructor: a message
 * input, a message list, a voice record button and record view, a GIF image and a nested toolbar
 * binding.
 */
package app.databinding;

import android.widget.RelativeLayout;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import pl.droidsonroids.gif.GifImageView;

public final class ChatInputBinding {

    public final MessageInput messageInput;

    public final MessagesList messagesList;

    public final RecordButton recordButton;

    public final RecordView recordView;

    public final GifImageView gifImageView;

    public final ChatToolbarBinding toolbar;

    /**
     * The RelativeLayout root is accepted but only the six children are stored, and nothing here
     * checks any of them for null.
     */
    public ChatInputBinding(RelativeLayout root, MessageInput messageInput, MessagesList messagesList, RecordButton recordButton, RecordView recordView, GifImageView gifImageView, ChatToolbarBinding toolbar)
    {
        this.messageInput = messageInput;
        this.messagesList = messagesList;
        this.recordButton = recordButton;
        this.recordView = recordView;
        this.gifImageView = gifImageView;
        this.toolbar = toolbar;
    }
}

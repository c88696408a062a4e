/*
 * Receives one chat model as the pinned message through setPinnedMessage.
 */
package listeners;

import com.tornevo.core.model.FolderCourseChatModel;

public interface PinnedMessageListener {
    void setPinnedMessage(FolderCourseChatModel message);
}

/*
 * Receives a whole list of chat room models in one call.
 */
package listeners;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

public interface ChatRoomsListener {
    void setChatRooms(List<FolderCourseChatRoomModel> chatRooms);
}

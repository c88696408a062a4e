/*
 * Receives the broadcast count and the list of broadcast messages.
 */
package listeners;

import com.tornevo.core.model.BroadcastModel;

import java.util.List;

public interface BroadcastView {
    void setBroadcastCount(Long count);

    void setBroadcastMessages(List<BroadcastModel> messages);
}

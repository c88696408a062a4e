/*
 * Shows a list of strings in a RecyclerView, one padded TextView row per string; setMessages swaps
 * the whole list and redraws every row.
 */
package messages;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The lines of a chat, one row each. */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.LineHolder> {
    /**
     * Starts empty, so getItemCount is zero before setMessages.
     */
    private List<String> lines = new ArrayList<>();

    public void setMessages(List<String> lines) {
        // Keeps the caller's list itself, not a copy, so later changes to it show only after
        // another notify call.
        this.lines = lines;
        notifyDataSetChanged();
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Padding is in raw pixels, not dp.
        view.setPadding(16, 8, 16, 8);
        return new LineHolder(view);
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        holder.text.setText(lines.get(position));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    /** A row of one line of text; the app's other lists use it too. */
    public static class LineHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public LineHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}

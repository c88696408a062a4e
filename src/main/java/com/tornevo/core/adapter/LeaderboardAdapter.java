/*
 * Builds each row as a padded TextView. The list and topPlaces are fixed at construction, and rank
 * numbers come from row positions, not from the entries.
 */
package com.tornevo.core.adapter;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.PollLeaderboardModel;

import java.util.List;

import messages.MessageAdapter.LineHolder;

/** The leaderboard, best first; null entries pad it and show as empty rows, the top places in bold. */
public class LeaderboardAdapter extends RecyclerView.Adapter<LineHolder> {
    private final List entries;
    private final int topPlaces;

    public LeaderboardAdapter(List entries, int topPlaces) {
        this.entries = entries;
        this.topPlaces = topPlaces;
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(24, 12, 24, 12);
        return new LineHolder(view);
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        // Rank is position + 1, e.g. the entry at position 0 shows "1. name  score". The raw list
        // is cast per row, so a non-leaderboard element throws ClassCastException.
        PollLeaderboardModel entry = (PollLeaderboardModel) entries.get(position);
        holder.text.setText(entry == null ? "" : (position + 1) + ". " + entry.name + "  " + entry.score);
        // Set on every bind since holders are recycled; a null padding row inside topPlaces is
        // still made bold.
        holder.text.setTypeface(null, position < topPlaces ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}

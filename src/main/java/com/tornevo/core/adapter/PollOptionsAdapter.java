/*
 * Lists a poll's options as text rows, marking chosen ones with a check and bold, and adds each
 * option's vote count and share once setVotes gives counts. setOptions and updateSelection replace
 * the selection, while setVotes and hideResults replace the counts; each ends in a full refresh. A
 * tap is checked against the selection at tap time, not at bind time.
 */
package com.tornevo.core.adapter;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.PrinoVexOptionModel;

import java.util.ArrayList;
import java.util.List;

import app.mvp.view.DataCallback;
import messages.MessageAdapter.LineHolder;

/**
 * One row a poll option. A tap hands the option's index and text to the callback's onPairLoaded
 * while a vote may be cast: -2 first in the selection means voting is disabled, and a single
 * choice poll takes one vote. Vote counts and shares show once they are given.
 */
public class PollOptionsAdapter extends RecyclerView.Adapter<LineHolder> {
    private final DataCallback callback;
    private final boolean singleChoice;
    private final boolean landscape;
    /**
     * Empty until setOptions, so no rows show before then.
     */
    private List<PrinoVexOptionModel> options = new ArrayList<>();
    /** The chosen option indices; -1 first means no vote yet. */
    public List selectedIndices = new ArrayList<>(List.of(-1L));
    private long totalVotes;
    /**
     * Counts by option position; rows at positions beyond its size show no count.
     */
    private List<Long> votes = new ArrayList<>();

    public PollOptionsAdapter(DataCallback callback, boolean singleChoice, boolean landscape) {
        this.callback = callback;
        this.singleChoice = singleChoice;
        this.landscape = landscape;
    }

    public void setOptions(List<PrinoVexOptionModel> options, List selected) {
        this.options = options;
        updateSelection(selected);
    }

    public void updateSelection(List selected) {
        // Stores the caller's list itself, not a copy, so later changes to that list change what
        // counts as selected.
        selectedIndices = selected;
        notifyDataChanged();
    }

    public void setVotes(long totalVotes, List<Long> votes) {
        this.totalVotes = totalVotes;
        this.votes = votes;
        notifyDataChanged();
    }

    public void hideResults() {
        setVotes(0, new ArrayList<>());
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    private boolean isSelected(long index) {
        // Entries are compared by longValue, so Integer and Long indices both match, e.g. 2 and 2L
        // both select row 2.
        for (Object selected : selectedIndices) {
            if (((Number) selected).longValue() == index) return true;
        }
        return false;
    }

    /**
     * An empty selection allows any tap. Otherwise, a single-choice poll with [-1] allows a vote
     * and with [3] allows none; a multiple-choice poll with [0, 2] allows a tap on row 1 but not
     * on rows 0 or 2.
     */
    private boolean canVote(int position) {
        if (selectedIndices.isEmpty()) return true;
        long first = ((Number) selectedIndices.get(0)).longValue();
        if (first == -2L) return false;
        return singleChoice ? first == -1L : !isSelected(position);
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(24, 16, 24, 16);
        view.setTextSize(landscape ? 12 : 16);
        return new LineHolder(view);
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        PrinoVexOptionModel option = options.get(position);
        String text = option.text;
        if (position < votes.size()) {
            long count = votes.get(position);
            // Shares use integer division and a zero total gives 0%, e.g. 1 of 3 votes shows "1
            // (33%)".
            text += "  " + count + " (" + (totalVotes == 0 ? 0 : count * 100 / totalVotes) + "%)";
        }
        boolean selected = isSelected(position);
        holder.text.setText(selected ? "✓ " + text : text);
        // Typeface and click listener are set on every bind because rows are recycled and would
        // otherwise keep another position's state.
        holder.text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.text.setOnClickListener(view -> {
            // The index goes to onPairLoaded as text, e.g. row 2 sends "2".
            if (canVote(position)) callback.onPairLoaded(String.valueOf(position), option.text);
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}

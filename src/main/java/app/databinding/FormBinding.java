/*
 * Collects a form screen's views: a RecyclerView, a text input inside an input layout, a submit
 * button, title and empty texts, and a nested toolbar. It also holds a MessageAdapter, and all of
 * these are fixed at construction.
 */
package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import messages.MessageAdapter;
import shared.ToolbarBinding;

public final class FormBinding {

    public final RecyclerView recyclerView;

    public final EditText inputText;

    /**
     * Holds an adapter object, not a view, so the binding gives callers an adapter alongside the
     * views; the constructor stores whatever instance it is given.
     */
    public final MessageAdapter messageAdapter;

    public final TextView titleText;

    public final LinearLayout inputLayout;

    public final Button submitButton;

    public final TextView emptyText;

    public final ToolbarBinding toolbar;

    public FormBinding(LinearLayout root, RecyclerView recyclerView, EditText inputText, MessageAdapter messageAdapter, TextView titleText, LinearLayout inputLayout, Button submitButton, TextView emptyText, ToolbarBinding toolbar)
    {
        this.recyclerView = recyclerView;
        this.inputText = inputText;
        this.messageAdapter = messageAdapter;
        this.titleText = titleText;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }
}

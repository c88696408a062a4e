package app.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The views of a folder-course poll. */
class PollViews(val container: View, val arrowView: ImageView, val recyclerView: RecyclerView, val questionView: TextView)

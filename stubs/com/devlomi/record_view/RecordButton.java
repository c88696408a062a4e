// Stand-in for record_view's record button (library not served): the type only.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RecordButton extends ImageView {

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for record_view's recording view (library not served): the type only.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RecordView extends RelativeLayout {

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

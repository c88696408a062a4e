/*
 * bind ignores its view and returns a new empty instance each call.
 */
package toolbar;

import android.view.View;

public final class ToolbarBinding {

    public static ToolbarBinding bind(View view) {
        return new ToolbarBinding();
    }
}

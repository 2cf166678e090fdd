/*
 * A GridView that adds nothing. Its three constructors pass straight to GridView, so it can be
 * created in code or inflated from a layout with attributes and a default style.
 */
package quality.screen.test.apps.labs.Model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** The exit screen's app grid. */
public class TwoWayGridView extends GridView {

    public TwoWayGridView(Context context) {
        super(context);
    }

    public TwoWayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoWayGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

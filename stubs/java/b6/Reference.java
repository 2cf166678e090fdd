// Stand-in for a Realtime Database reference (DatabaseReference): keeps the listeners added to it.
package b6;

import java.util.ArrayList;
import java.util.List;

public class Reference {

    public final List<i_2> listeners = new ArrayList<>();

    /** Adds a value listener and returns it. */
    public i_2 a(i_2 listener) {
        listeners.add(listener);
        return listener;
    }
}

// Stand-in for a Realtime Database path (Path).
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

public class Path {

    private final List<String> segments = new ArrayList<>();

    public Path(String path) {
        // Null yields an empty path; the library throws instead.
        if (path != null) {
            for (String segment : path.split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(segment);
                }
            }
        }
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}

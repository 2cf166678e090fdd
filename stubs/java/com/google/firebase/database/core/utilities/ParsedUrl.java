// Stand-in for a parsed Realtime Database URL (ParsedUrl).
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

public class ParsedUrl {
    public RepoInfo repoInfo;
    public Path path;
}

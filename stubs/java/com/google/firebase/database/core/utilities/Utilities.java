// Stand-in for the Realtime Database URL parser (Utilities.parseUrl).
package com.google.firebase.database.core.utilities;

import java.net.URI;
import java.net.URISyntaxException;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

public class Utilities {

    public static ParsedUrl parseUrl(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException ex) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        host = host.toLowerCase();
        RepoInfo repoInfo = new RepoInfo();
        repoInfo.host = uri.getPort() == -1 ? host : host + ":" + uri.getPort();
        repoInfo.secure = scheme.equals("https") || scheme.equals("wss");
        int dot = host.indexOf('.');
        // The namespace is only the first host label; the real parser also reads an ns query
        // parameter.
        repoInfo.namespace = dot == -1 ? host : host.substring(0, dot);
        ParsedUrl parsed = new ParsedUrl();
        parsed.repoInfo = repoInfo;
        parsed.path = new Path(uri.getPath());
        return parsed;
    }
}

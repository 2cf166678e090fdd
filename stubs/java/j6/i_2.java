// Stand-in for the Realtime Database URL parser (Utilities.parseUrl).
package j6;

import java.net.URI;
import java.net.URISyntaxException;

import b6.b_2;

public class i_2 {

    public static e d(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException ex) {
            throw new b_2("Invalid Firebase Database url specified: " + url);
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            throw new b_2("Invalid Firebase Database url specified: " + url);
        }
        host = host.toLowerCase();
        RepoInfo repoInfo = new RepoInfo();
        repoInfo.host = uri.getPort() == -1 ? host : host + ":" + uri.getPort();
        repoInfo.secure = scheme.equals("https") || scheme.equals("wss");
        int dot = host.indexOf('.');
        repoInfo.namespace = dot == -1 ? host : host.substring(0, dot);
        e parsed = new e();
        parsed.a = repoInfo;
        parsed.b = new Path(uri.getPath());
        return parsed;
    }
}

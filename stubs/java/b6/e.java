// Stand-in for the Realtime Database (FirebaseDatabase).
package b6;

import j6.RepoInfo;

public class e {

    public final RepoInfo repoInfo;
    private final Reference root = new Reference();

    public e(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
    }

    /** The root reference. */
    public Reference a() {
        return root;
    }
}

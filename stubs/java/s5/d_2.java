// Stand-in for the Firebase app (FirebaseApp): the default app built from the app's string resources.
package s5;

import android.content.Context;
import android.content.res.Resources;

public class d_2 {

    private static d_2 defaultApp;

    public final AppOptions c;
    public final ComponentContainer d = new ComponentContainer();

    private d_2(AppOptions options) {
        c = options;
    }

    /** Makes the default app from the string resources; null when google_app_id is missing. */
    public static synchronized d_2 f(Context context) {
        if (defaultApp != null) {
            return defaultApp;
        }
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        AppOptions options = new AppOptions();
        options.b = readString(resources, packageName, "google_app_id");
        if (options.b == null || options.b.isEmpty()) {
            return null;
        }
        options.c = readString(resources, packageName, "firebase_database_url");
        options.g = readString(resources, packageName, "project_id");
        defaultApp = new d_2(options);
        return defaultApp;
    }

    public static synchronized d_2 c() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    /** Checks the app is not deleted (it never is here). */
    public void b() {
    }

    private static String readString(Resources resources, String packageName, String name) {
        int id = resources.getIdentifier(name, "string", packageName);
        return id == 0 ? null : resources.getString(id);
    }
}

// Stand-in for the Firebase app's options (FirebaseOptions).
package s5;

public class AppOptions {
    /** Application id (google_app_id). */
    public String b;
    /** Database URL (firebase_database_url). */
    public String c;
    /** Project id (project_id). */
    public String g;
}

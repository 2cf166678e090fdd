// Stand-in for the not-null check the Firebase code uses (Preconditions.checkNotNull).
package s3;

public class l_2 {

    public static <T> T j(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}

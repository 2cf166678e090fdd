// Stand-in for the Realtime Database exception (DatabaseException).
package b6;

public class b_2 extends RuntimeException {

    public b_2(String message) {
        super(message);
    }
}

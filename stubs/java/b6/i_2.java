// Stand-in for a Realtime Database value listener (ValueEventListener).
package b6;

public abstract class i_2 {
}

// Plain stand-in for the Google Mobile Ads interface OnInitializationCompleteListener (which no registry here serves); called members only.
package u2;

public interface b_2 {
    void a();
}

// Stand-in for the string helper the Firebase code uses: appends two parts and returns the text.
package n5;

public class c0_2 {

    public static String a(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}

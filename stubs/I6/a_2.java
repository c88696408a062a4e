package I6;

/** Stand-in for a logging library whose calls reach this slice with their arguments stripped. */
public final class a_2 {
    public static void a() {
    }

    public static void b() {
    }

    public static void c() {
    }
}

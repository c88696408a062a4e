package X3;

/** Stand-in for a download library's listener type (types only). */
public interface a_2 {
}

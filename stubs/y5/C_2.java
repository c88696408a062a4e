package y5;

/** Stand-in for the HTTP client's response body type (types only). */
public class C_2 {
}

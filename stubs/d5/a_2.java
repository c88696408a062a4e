package d5;

/** Stand-in for the language runtime's no-argument function type. */
public interface a_2 {
    void invoke();
}

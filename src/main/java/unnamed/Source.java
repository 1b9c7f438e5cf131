package unnamed;

/**
 * Factory for Format values.
 */
public interface Source {
    Format create();
}

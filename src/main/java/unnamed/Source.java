package unnamed;

/**
 * Factory for Base values.
 */
public interface Source {
    Base create();
}

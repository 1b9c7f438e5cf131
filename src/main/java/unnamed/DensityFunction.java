package unnamed;

/**
 * Marks the density and curve classes. Their methods differ (evaluate, density, halfPower), so
 * nothing is called through this type and it declares no method.
 */
public interface DensityFunction {
}

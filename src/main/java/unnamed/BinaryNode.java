package unnamed;

import multime.MultiME;

/**
 * Evaluates both operands freshly on each call and applies the operator code. The result is built
 * in the first operand's Format, which is mutated and returned. An unknown code returns the first
 * operand unchanged.
 */
public final class BinaryNode implements Source {
    private final Source first;
    private final Source second;
    private final int operator;

    static {
        MultiME.classLoaded("c");
    }

    public BinaryNode(final int operator, final Source first, final Source second) {
        this.operator = operator;
        this.first = first;
        this.second = second;
    }

    public final Format create() {
        final Format left = this.first.create();
        final Format right = this.second.create();
        switch (this.operator) {
            case 11: {
                left.add(right);
                return left;
            }
            case 12: {
                left.subtract(right);
                return left;
            }
            case 13: {
                left.multiply(right);
                return left;
            }
            case 14: {
                left.divide(right);
                return left;
            }
            case 16: {
                left.power(right);
                return left;
            }
            case 42: {
                // permutations n! / (n - r)!; a negative n with integer r is mapped to a positive one
                if (left.isNegative() && right.isInteger()) {
                    // Parity must be read now, because right is overwritten below.
                    final boolean odd = right.isOdd();
                    left.negate();
                    // left becomes m = -n - 1, and right becomes r + m. For example n = -3 and
                    // r = 2 give m = 2 and r + m = 4 before the factorials.
                    left.subtract(Format.ONE);
                    right.add(left);
                    right.factorial();
                    left.factorial();
                    left.divideInto(right);
                    if (odd) {
                        left.negate();
                    }
                }
                else {
                    MultiME.out.println(left.toString());
                    MultiME.out.println(right.toString());
                    // right becomes n - r, so 5 and 2 give 5! over 3!, which is 120 / 6 = 20.
                    right.negate();
                    right.add(left);
                    right.factorial();
                    left.factorial();
                    left.divide(right);
                    MultiME.out.println(left.toString());
                }
                return left;
            }
            case 43: {
                // combinations n! / (r! (n - r)!); a negative n with integer r is mapped to a positive one
                final Format rFactorial = new Format();
                if (left.isNegative() && right.isInteger()) {
                    final boolean odd = right.isOdd();
                    // r! is kept in rFactorial, because right is reused for n - r.
                    rFactorial.set(right);
                    rFactorial.factorial();
                    left.negate();
                    left.subtract(Format.ONE);
                    right.add(left);
                    right.factorial();
                    left.factorial();
                    left.multiply(rFactorial);
                    left.divideInto(right);
                    if (odd) {
                        left.negate();
                    }
                }
                else {
                    // For n = 5 and r = 2, rFactorial is 2 and right becomes 3! * 2 = 12, giving
                    // 120 / 12 = 10.
                    rFactorial.set(right);
                    rFactorial.factorial();
                    right.negate();
                    right.add(left);
                    right.factorial();
                    right.multiply(rFactorial);
                    left.factorial();
                    left.divide(right);
                }
                return left;
            }
            default: {
                return left;
            }
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("c");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

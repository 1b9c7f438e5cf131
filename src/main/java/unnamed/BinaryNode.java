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
        final Format format = this.first.create();
        final Format format2 = this.second.create();
        switch (this.operator) {
            case 11: {
                format.add(format2);
                return format;
            }
            case 12: {
                format.subtract(format2);
                return format;
            }
            case 13: {
                format.multiply(format2);
                return format;
            }
            case 14: {
                format.divide(format2);
                return format;
            }
            case 16: {
                format.power(format2);
                return format;
            }
            case 42: {
                // permutations n! / (n - r)!; a negative n with integer r is mapped to a positive one
                if (format.isNegative() && format2.isInteger()) {
                    // Parity must be read now, because format2 is overwritten below.
                    final boolean odd = format2.isOdd();
                    format.negate();
                    // format becomes m = -n - 1, and format2 becomes r + m. For example n = -3 and
                    // r = 2 give m = 2 and r + m = 4 before the factorials.
                    format.subtract(Format.ONE);
                    format2.add(format);
                    format2.factorial();
                    format.factorial();
                    format.divideInto(format2);
                    if (odd) {
                        format.negate();
                    }
                }
                else {
                    MultiME.out.println(format.toString());
                    MultiME.out.println(format2.toString());
                    // format2 becomes n - r, so 5 and 2 give 5! over 3!, which is 120 / 6 = 20.
                    format2.negate();
                    format2.add(format);
                    format2.factorial();
                    format.factorial();
                    format.divide(format2);
                    MultiME.out.println(format.toString());
                }
                return format;
            }
            case 43: {
                // combinations n! / (r! (n - r)!); a negative n with integer r is mapped to a positive one
                final Format format3 = new Format();
                if (format.isNegative() && format2.isInteger()) {
                    final boolean odd = format2.isOdd();
                    // r! is kept in format3, because format2 is reused for n - r.
                    format3.set(format2);
                    format3.factorial();
                    format.negate();
                    format.subtract(Format.ONE);
                    format2.add(format);
                    format2.factorial();
                    format.factorial();
                    format.multiply(format3);
                    format.divideInto(format2);
                    if (odd) {
                        format.negate();
                    }
                }
                else {
                    // For n = 5 and r = 2, format3 is 2 and format2 becomes 3! * 2 = 12, giving
                    // 120 / 12 = 10.
                    format3.set(format2);
                    format3.factorial();
                    format2.negate();
                    format2.add(format);
                    format2.factorial();
                    format2.multiply(format3);
                    format.factorial();
                    format.divide(format2);
                }
                return format;
            }
            default: {
                return format;
            }
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("c");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

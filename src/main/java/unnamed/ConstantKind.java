/*
 * Holds four shared instances, created once when the class loads. All four are built with the same
 * kind byte, which is passed up to RangeFactory.
 */
package unnamed;

public final class ConstantKind extends RangeFactory {
    public static final ConstantKind primary;
    public static final ConstantKind secondary;
    public static final ConstantKind tertiary;
    public static final ConstantKind quaternary;

    public ConstantKind(byte kind) {
        super(kind);
    }

    static {
        byte b = (byte) 17;
        primary = new ConstantKind(b);
        secondary = new ConstantKind(b);
        tertiary = new ConstantKind(b);
        quaternary = new ConstantKind(b);
    }
}

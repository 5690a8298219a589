// Stands in for a library base class whose instances are made from a kind byte (ConstantKind);
// not final, as ConstantKind extends it.
package unnamed;

public class RangeFactory {
    public RangeFactory(byte kind) {
    }
}

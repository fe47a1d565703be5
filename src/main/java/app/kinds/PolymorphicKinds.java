package app.kinds;

public final class PolymorphicKinds extends PolymorphicKind {

	/**
	 * Both constants are built with kind 2 and are separate instances.
	 */
	public static final PolymorphicKinds ONE = new PolymorphicKinds(2);
	public static final PolymorphicKinds TWO = new PolymorphicKinds(2);

	public PolymorphicKinds(int kind) {
		super(kind);
	}
}

package app.kinds;

public final class KindPairA extends AbstractKindA {

	/**
	 * Both constants are built with kind 2 and are separate instances.
	 */
	public static final KindPairA ONE = new KindPairA(2);
	public static final KindPairA TWO = new KindPairA(2);

	public KindPairA(int kind) {
		super(kind);
	}
}

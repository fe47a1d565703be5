package app.kinds;

public final class KindSetSmall extends AbstractKindC {

	/**
	 * All four constants share kind 2, so kind alone does not distinguish them.
	 */
	public static final KindSetSmall SMALL_B = new KindSetSmall(2);
	public static final KindSetSmall SMALL_C = new KindSetSmall(2);
	public static final KindSetSmall SMALL_D = new KindSetSmall(2);
	public static final KindSetSmall SMALL_E = new KindSetSmall(2);

	public KindSetSmall(int kind) {
		super(kind);
	}
}

package app.kinds;

public final class KindSet extends AbstractKindB {

	/**
	 * Every option is built with kind 2, so the kind value alone cannot tell them apart.
	 */
	public static final KindSet OPTION_B = new KindSet(2);

	public static final KindSet OPTION_C = new KindSet(2);
	public static final KindSet OPTION_D = new KindSet(2);
	public static final KindSet OPTION_E = new KindSet(2);
	public static final KindSet OPTION_F = new KindSet(2);
	public static final KindSet OPTION_G = new KindSet(2);
	public static final KindSet OPTION_H = new KindSet(2);
	public static final KindSet OPTION_I = new KindSet(2);
	public static final KindSet OPTION_J = new KindSet(2);

	public KindSet(int kind) {
		super(kind);
	}
}

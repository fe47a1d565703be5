package app.kinds;

public final class PrimitiveKinds extends PrimitiveKind {

	/**
	 * Every option is built with kind 2, so the kind value alone cannot tell them apart.
	 */
	public static final PrimitiveKinds OPTION_B = new PrimitiveKinds(2);

	public static final PrimitiveKinds OPTION_C = new PrimitiveKinds(2);
	public static final PrimitiveKinds OPTION_D = new PrimitiveKinds(2);
	public static final PrimitiveKinds OPTION_E = new PrimitiveKinds(2);
	public static final PrimitiveKinds OPTION_F = new PrimitiveKinds(2);
	public static final PrimitiveKinds OPTION_G = new PrimitiveKinds(2);
	public static final PrimitiveKinds OPTION_H = new PrimitiveKinds(2);
	public static final PrimitiveKinds OPTION_I = new PrimitiveKinds(2);
	public static final PrimitiveKinds STRING = new PrimitiveKinds(2);

	public PrimitiveKinds(int kind) {
		super(kind);
	}
}

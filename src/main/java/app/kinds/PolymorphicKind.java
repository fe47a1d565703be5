package app.kinds;

public abstract class PolymorphicKind extends c.b_2 {

	/**
	 * Forwards kind unchanged to c.b_2 and adds no state.
	 */
	public PolymorphicKind(int kind) {
		super(kind);
	}
}

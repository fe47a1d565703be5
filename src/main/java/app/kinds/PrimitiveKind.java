package app.kinds;

public abstract class PrimitiveKind extends c.b_2 {

	public PrimitiveKind(int kind) {
		// Forwards kind unchanged to c.b_2 and adds no state.
		super(kind);
	}
}

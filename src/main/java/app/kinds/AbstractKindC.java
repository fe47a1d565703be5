package app.kinds;

public abstract class AbstractKindC extends c.b_2 {

	public AbstractKindC(int kind) {
		// Forwards kind unchanged to c.b_2 and adds no state.
		super(kind);
	}
}

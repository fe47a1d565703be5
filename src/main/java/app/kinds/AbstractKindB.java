package app.kinds;

public abstract class AbstractKindB extends c.b_2 {

	public AbstractKindB(int kind) {
		// Forwards kind unchanged to c.b_2 and adds no state.
		super(kind);
	}
}

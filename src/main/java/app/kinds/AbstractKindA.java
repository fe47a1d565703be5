package app.kinds;

public abstract class AbstractKindA extends c.b_2 {

	/**
	 * Forwards kind unchanged to c.b_2 and adds no state.
	 */
	public AbstractKindA(int kind) {
		super(kind);
	}
}

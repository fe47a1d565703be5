package app.kinds;

public abstract class StructureKind extends c.b_2 {

	public StructureKind(int kind) {
		// Forwards kind unchanged to c.b_2 and adds no state.
		super(kind);
	}
}

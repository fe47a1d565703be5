package app.kinds;

public final class StructureKinds extends StructureKind {

	/**
	 * All four constants share kind 2, so kind alone does not distinguish them.
	 */
	public static final StructureKinds SMALL_B = new StructureKinds(2);
	public static final StructureKinds LIST = new StructureKinds(2);
	public static final StructureKinds SMALL_D = new StructureKinds(2);
	public static final StructureKinds OBJECT = new StructureKinds(2);

	public StructureKinds(int kind) {
		super(kind);
	}
}

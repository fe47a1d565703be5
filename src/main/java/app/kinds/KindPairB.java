/*
 * Kind subclass with two shared instances, both created with kind 2.
 */
package app.kinds;

public final class KindPairB extends c.b_2 {

	public static final KindPairB FIRST = new KindPairB(2);
	public static final KindPairB SECOND = new KindPairB(2);

	public KindPairB(int kind) {
		super(kind);
	}
}

package ads.bridge;

/** A rule at a nesting depth; evaluating it matches it against the parse state. */
public abstract class RuleBase implements Rule {
    public final byte depth;

    protected RuleBase(byte depth) {
        this.depth = depth;
    }

    public abstract int sizeUpTo(ParseState state);

    public abstract MatchResult match(ParseState state, ScriptContext context);

    @Override
    public MatchResult evaluate(ParseState state, ScriptContext context) {
        return match(state, context);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((RuleBase) other).depth == depth;
    }

    @Override
    public int hashCode() {
        return depth;
    }
}

package ads.bridge;

/** One rule of a parsed script pattern. */
public interface Rule {
    int size();

    MatchResult evaluate(ParseState state, ScriptContext context);
}

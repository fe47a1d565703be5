/*
 * A rule made of ordered child rules, tried one after another until one reports success, a partial
 * match or a stop. While matching, the caller's ParseState.position holds the index of the child
 * being tried, and sizeUpTo reads that index. The position is put back before returning.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class RuleSequence extends RuleBase {

    public final Rule[] rules;

    public RuleSequence(ArrayList rules, byte depth) {
        super(depth);

        // toArray copies the list's references into a fixed array, so later changes to the passed
        // list do not change this sequence.
        this.rules = new Rule[rules.size()];
        rules.toArray(this.rules);
    }

    @Override
    public int size() {
        // The size is two plus the sizes of all children; for example, children of sizes 1, 2 and
        // 3 give 8.
        int size = 2;
        for (Rule rule : rules) {
            size += rule.size();
        }
        return size;
    }

    @Override
    public int sizeUpTo(ParseState state) {
        // Counts one plus the sizes of the children before the current index; at position 2 with
        // sizes 1 and 2 before it, that is 4.
        int size = 1;
        for (int i = 0; i < state.position; i++) {
            size += rules[i].size();
        }
        return size;
    }

    @Override
    public MatchResult match(ParseState state, ScriptContext context) {
        MatchResult result = new MatchResult(null);
        // Children are evaluated against a fresh child state with an empty map and this state as
        // parent, so their bindings stay separate from the caller's.
        ParseState current = new ParseState(new HashMap(), state, false);

        int startPos = state.position;
        state.position = 0;

        for (Rule rule : rules) {
            result = rule.evaluate(current, context);
            // The first decisive child ends the walk. If no child is decisive, the last child's
            // result is returned, and an empty sequence returns the initial MatchResult(null).
            if (result.success || result.partial || result.stop) {
                state.position = startPos;
                return result;
            }
            state.position++;
        }

        state.position = startPos;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!super.equals(other)) return false;
        RuleSequence sequence = (RuleSequence) other;
        return Arrays.equals(rules, sequence.rules);
    }

    @Override
    public int hashCode() {
        // The hash uses only the children, which matches the children comparison in equals.
        return Arrays.hashCode(rules);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));

        for (Rule rule : rules) {
            // Each child line is indented by depth pairs of spaces, and the closing line below
            // uses one pair fewer.
            for (int i = 0; i < depth; i++) {
                builder.append("  ");
            }
            builder.append(rule.toString());
            builder.append("\n");
        }

        for (int i = 0; i < depth - 1; i++) {
            builder.append("  ");
        }
        builder.append(StringFog.decrypt("", ""));
        return builder.toString();
    }
}

/*
 * A single suspend-style operation that takes only a continuation and returns a result.
 */
package app.flow;

public interface Handler2 {
    Object execute(kotlin.coroutines.Continuation mediaLabelContent);
}

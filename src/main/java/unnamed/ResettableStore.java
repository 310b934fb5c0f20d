/*
 * reset takes a force flag and answers with a CompletionStage of unspecified type.
 */
package unnamed;

import java.util.concurrent.CompletionStage;

public interface ResettableStore {
    CompletionStage<?> reset(boolean force);
}
